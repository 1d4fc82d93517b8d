/*
 * Lists the supported UI languages, reads them from codes without regard to case and falls back to
 * ZH_TW, and maps each one to a Java Locale.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

import java.util.Locale;

public enum Language {

	EN_US,
	ZH_CN,
	ZH_TW,
	VI_VN,
	JA_JP;

	/**
	 * Locale has no built-in constant for Vietnamese.
	 */
	private static final Locale	VIETNAMESE	= new Locale("vi", "VN");
	
	/**
	 * Null or unknown codes give ZH_TW; "en_us" becomes EN_US after upper-casing.
	 */
	public static Language getInstance(String code) {
		Language lang = ZH_TW;
		if (code != null) {
			try {
				lang = Language.valueOf(code.toUpperCase());
			} catch (Exception e) {
				// do nothing
			}
		}
		return lang;
	}
	
	public static Locale getLocale(Language lang) {
		Locale locale;
		switch(lang) {
		case EN_US:
			locale = Locale.ENGLISH;
			break;
		case ZH_CN:
			locale = Locale.SIMPLIFIED_CHINESE;
			break;
		case VI_VN:
			locale = VIETNAMESE;
			break;
		case JA_JP:
			locale = Locale.JAPANESE;
			break;
		case ZH_TW:
		default:
			locale = Locale.TRADITIONAL_CHINESE;
		}
		return locale;
	}
	
	/**
	 * Returns the constant's name, so getInstance(lang.code()) gives back the same language.
	 */
	public String code() {
		return toString();
	}
}
