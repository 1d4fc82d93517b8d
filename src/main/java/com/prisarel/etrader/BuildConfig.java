package com.prisarel.etrader;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
