/*
 * Exposes the full name of a C2D_MESSAGE permission as a string constant in a nested permission
 * class.
 */
package com.prisarel.etrader;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.prisarel.etrader.permission.C2D_MESSAGE";
	}
}
