/*
 * Stores a chosen language code and reapplies it on every configuration change. setLocale compares
 * the code with the locale strings of three Language values. On a match it sets that locale as the
 * JVM default and on the base context's resource configuration. A null or unmatched code leaves
 * the locale untouched.
 */
package com.evdatia.rinex.android.application;

import android.content.res.Configuration;

import com.evdatia.rinex.fo.client.ts.android.lang.Language;

import java.util.Locale;

public class LanguageAwareApplication extends RinexApplication  {
	private String appLanguage = null;
	
	public void setAppLanguage(String appLanguage) {
		this.appLanguage = appLanguage;
	}
	
	public String getAppLanguage() {
		return appLanguage;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// This runs after the superclass handler, so the stored language is applied on top of the
		// new configuration.
		setLocale();
	}
	
	private void setLocale() {
		Language language = null;
		if(appLanguage != null) {
			if(appLanguage.equals(Language.getLocale(Language.EN_US).toString())) {
				language = Language.EN_US;
			} else if(appLanguage.equals(Language.getLocale(Language.ZH_CN).toString())) {
				language = Language.ZH_CN;
			} else if(appLanguage.equals(Language.getLocale(Language.ZH_TW).toString()) || appLanguage.equals(Language.getLocale(Language.ZH_TW).toString())) {
				language = Language.ZH_TW;
			} 
		} 
		
		if(language != null) {
			Configuration config = getBaseContext().getResources().getConfiguration();
			Locale locale = Language.getLocale(language);
			Locale.setDefault(locale);
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		} 
	}
	
}
