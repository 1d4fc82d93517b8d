/*
 * Shows a news item's title, date and HTML description, read from the intent extras "newsTitle",
 * "newsDate" and "newsDescription". initializeWidgets finds the widgets and then fills them, and
 * applyDefaultValues sets the header, a transparent web view background and a default font size of
 * 13.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.webkit.WebView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

public class NewsDetailActivity extends TradingStationActivity {
  private static final String ENCODING = "utf-8";
  private static final String MIME_TYPE = "text/html";
  /**
   * These pieces form valid HTML only in the order used in setNewsDetail: CSS_FONT opens the style
   * block, and CSS_BODY closes it and the head before opening the body.
   */
  private static final String HTML_START_TAG = "<html><head>";
  private static final String CSS_FONT = "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/18836_HELR45W.ttf\")}";
  private static final String CSS_BODY = "body {font-family: MyFont;color: #fff;}</style></head><body>";
  private static final String HTML_END_TAG = "</body></html>";

  private TextView tvTitle;
  private TextView tvNewsTitle;
  private TextView tvNewsPubDate;
  private WebView wvNewsDescription;

  @Override
  protected int getLayoutResourceId() {
    return R.layout.news_detail;
  }

  @Override
  protected void initializeWidgets() {
    super.initializeWidgets();
    tvTitle = findTextViewById(R.id.tvTitle, true);
    tvNewsTitle = findTextViewById(R.id.tvNewsTitle);
    tvNewsPubDate = findTextViewById(R.id.tvNewsPubDate);
    wvNewsDescription = (WebView) findViewById(R.id.wvNewsDescription);

    setNewsDetail();
  }

  @Override
  protected void applyDefaultValues() {
    super.applyDefaultValues();
    tvTitle.setText(R.string.header_news_detail);
    // 0x00000000 is fully transparent ARGB, so whatever lies behind the web view shows through.
    wvNewsDescription.setBackgroundColor(0x00000000);
    wvNewsDescription.getSettings().setDefaultFontSize(13);
  }

  private void setNewsDetail() {
    tvNewsTitle.setText(getExtraString("newsTitle"));
    tvNewsPubDate.setText(getExtraString("newsDate"));

    // The description is inserted without escaping, so any markup in it renders as HTML in the
    // white, asset-font body style.
    final String htmlString = HTML_START_TAG + CSS_FONT + CSS_BODY + getExtraString("newsDescription") + HTML_END_TAG;
    wvNewsDescription.loadDataWithBaseURL(null, htmlString, MIME_TYPE, ENCODING, null);
  }
}
