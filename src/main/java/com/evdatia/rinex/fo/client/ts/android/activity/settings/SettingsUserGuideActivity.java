/*
 * Loads the online user guide into an embedded WebView, choosing the guide's language folder from
 * the saved language preference. applyDefaultValues sets up zoom, JavaScript and wide-viewport
 * fit-to-screen display, then loads a URL built by getUserManualUrl. That method substitutes the
 * folder code for the current language into a URL pattern, so the pattern must contain exactly one
 * string placeholder.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.HashMap;
import java.util.Map;

public class SettingsUserGuideActivity extends TradingStationActivity {
    
    /**
     * Maps each of three supported languages to the folder code used in the guide URL; a language
     * not in the map yields null.
     */
    private static final Map<Language, String> languageToFolderMap;
    static {
        languageToFolderMap = new HashMap<Language, String>();
        languageToFolderMap.put(Language.EN_US, "en");
        languageToFolderMap.put(Language.ZH_CN, "sc");
        languageToFolderMap.put(Language.ZH_TW, "tc");
    }

    private TextView tvTitle;
    private WebView wvUserManual;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_user_guide;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
        wvUserManual = (WebView) findViewById(R.id.wvUserManual);
    }

    @Override
    protected void handleSettingsAction() {
        onBackPressed();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        tvTitle.setText(getString(R.string.header_settings_user_guide));

        WebSettings websettings = wvUserManual.getSettings();
        websettings.setSupportZoom(true);
        // Wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        websettings.setJavaScriptEnabled(true);
        websettings.setBuiltInZoomControls(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setUseWideViewPort(true);
        wvUserManual.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to an external browser.
                return false;
            }
        });
        wvUserManual.loadUrl(getUserManualUrl(SystemConstants.USER_MANUAL_URL_HBL));
    }
    
    private String getUserManualUrl(String urlPattern) {
        Language language = Language.getInstance(SharedPreferenceManager.getLanguageCode());
        // For example, if the pattern held one %s and the language were ZH_CN, the placeholder
        // would become "sc"; a language missing from the map formats as the text "null".
        String url = String.format(urlPattern, languageToFolderMap.get(language));
        
        logger.debug("Lang for user manual: {} / {}", language, url);

        return url;
    }

}
