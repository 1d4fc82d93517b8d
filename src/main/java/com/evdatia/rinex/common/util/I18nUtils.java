/*
 * Turns a rate code into display text. Fourteen known codes map to Android string resource IDs.
 * getRateCodei18n looks the code up and reads the string from the context's resources when it is
 * found, or returns the code unchanged otherwise. The map is filled once, in the static block,
 * when the class loads.
 */
package com.evdatia.rinex.common.util;

import android.content.Context;

import com.evdatia.rinex.chart.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Utils helping getting internationalization
 */
public class I18nUtils {

	/**
	 * Keys are matched by exact, case-sensitive equals, so the mixed suffixes here (Bo versus
	 * m_BO) must match incoming codes character for character.
	 */
	private static final String AUDUSDBO = "AUDUSDBo";
	private static final String EURJPYBO = "EURJPYBo";
	private static final String EURUSDBO = "EURUSDBo";
	private static final String GBPJPYBO = "GBPJPYBo";
	private static final String GBPUSDBO = "GBPUSDBo";
	private static final String NZDUSDBO = "NZDUSDBo";
	private static final String USDCADBO = "USDCADBo";
	private static final String USDJPYBO = "USDJPYBo";
	private static final String XAUUSDBO = "XAUUSDBo";
	private static final String USOILM_BO = "USOILm_BO";
	private static final String XAUUSDM_BO = "XAUUSDm_BO";
	private static final String GBPJPYM_BO = "GBPJPYm_BO";
	private static final String GBPUSDM_BO = "GBPUSDm_BO";
	private static final String EURUSDM_BO = "EURUSDm_BO";

	/**
	 * Cache if rate code can be found in translation string
	 */
	private static Map<String, Integer> rateCodeI18nMap = new HashMap<String, Integer>();
	static {
		// Each key is paired with the string resource of the same name, so a code added here needs
		// its string resource too, or the R.string field is absent and compilation fails.
		rateCodeI18nMap.put(AUDUSDBO, R.string.AUDUSDBo);
		rateCodeI18nMap.put(EURJPYBO, R.string.EURJPYBo);
		rateCodeI18nMap.put(EURUSDBO, R.string.EURUSDBo);
		rateCodeI18nMap.put(GBPJPYBO, R.string.GBPJPYBo);
		rateCodeI18nMap.put(GBPUSDBO, R.string.GBPUSDBo);
		rateCodeI18nMap.put(NZDUSDBO, R.string.NZDUSDBo);
		rateCodeI18nMap.put(USDCADBO, R.string.USDCADBo);
		rateCodeI18nMap.put(USDJPYBO, R.string.USDJPYBo);
		rateCodeI18nMap.put(XAUUSDBO, R.string.XAUUSDBo);
		rateCodeI18nMap.put(USOILM_BO, R.string.USOILm_BO);
		rateCodeI18nMap.put(XAUUSDM_BO, R.string.XAUUSDm_BO);
		rateCodeI18nMap.put(GBPJPYM_BO, R.string.GBPJPYm_BO);
		rateCodeI18nMap.put(GBPUSDM_BO, R.string.GBPUSDm_BO);
		rateCodeI18nMap.put(EURUSDM_BO, R.string.EURUSDm_BO);
	}

	/**
	 * @param context
	 * @param rateCode
	 * @return rate code i18n
	 */
	public static String getRateCodei18n(final Context context, final String rateCode) {
		// For example, "EURUSDBo" yields its localized string, while "EURUSD" or "eurusdbo" is
		// returned as given; a null code is never a key, so null comes back.
		return rateCodeI18nMap.containsKey(rateCode) ? context.getResources()
				.getString(rateCodeI18nMap.get(rateCode)) : rateCode;
	}
}
