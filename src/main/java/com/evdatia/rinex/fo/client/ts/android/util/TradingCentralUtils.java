/*
 * Turns trading signal value objects into display text and fields, and records which signal
 * providers the server reports for a client. A signal's message content is one delimited string;
 * each content getter splits it again and reads one position: rate code, chart image URL, then
 * three paragraphs. The preview and full-content builders join the title, summary and those
 * paragraphs. getTradingSignalProvider blocks until a web-service lookup completes, then
 * setTradingSignalProviderModeByResult writes the shared static mode, tab name and category
 * fields. The getters at the end only reflect the server after that lookup has run; until then
 * they return the defaults.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.app.Activity;

import com.evdatia.rinex.android.application.LanguageAwareApplication;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral.TradingSignalProviderRequestor;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingSignalProviderResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.TradingCentralSignalVo;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.TradingSignalProviderVo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradingCentralUtils {
	
	protected static final transient Logger logger = LoggerFactory.getLogger(TradingCentralUtils.class);
	private static final String DATE_FORMAT_CREATE_DATE = "yyyy/MM/dd HH:mm:ss";
	private static final String TRADING_CENTRAL_LANGUAGE_ENGLISH = "ENG";
	private static final String TRADING_CENTRAL_LANGUAGE_CHINESE = "CHI";
	
	public static final String SYMBOL_XAUUSD = "XAUUSD";
	public static final String SYMBOL_XAGUSD = "XAGUSD";
	/**
	 * String.split treats this as a regular expression, and the backslash escapes the closing
	 * brace, so content is split on the literal text <#,%}. The index constants below give each
	 * field's position in the split result.
	 */
	private static final String MESSAGE_CONTENT_DELIMITER = "<#,%\\}"; 
	private static final int MESSAGE_CONTENT_SIZE= 5; 
	private static final int MESSAGE_CONTENT_RATE_CODE_INDEX = 0; 
	private static final int MESSAGE_CONTENT_CHART_IMAGE_URL_INDEX = 1;
	private static final int MESSAGE_CONTENT_PARAGRAPH_OUR_PREFERENCE_INDEX = 2;
	private static final int MESSAGE_CONTENT_PARAGRAPH_ALTERNATIVESCENARIO_INDEX = 3;
	private static final int MESSAGE_CONTENT_PARAGRAPH_COMMENT_INDEX = 4;
	private static String NEXT_LINE = "\n";
    /**
     * Filled once in the static block and only read afterwards; it maps signal rate codes to the
     * symbol constants above.
     */
    private static Map<String,String> rateCodeMap;
    
    public static final String TRADING_SIGNAL_PROVIDER_SINGLE_MODE = "providerSingleMode";
    public static final String TRADING_SIGNAL_PROVIDER_MULTIPLE_MODE = "providerMultipleMode";
    public static final String TRADING_SIGNAL_PROVIDER_UNKNOWN_MODE = "providerUnknownMode";
    private static final int TRADING_SIGNAL_PROVIDER_CATEGORY_UNKNOWN = -1;
    private static final int TRADING_SIGNAL_PROVIDER_CATEGORY_TRADING_CENTRAL = 1;
    
    /**
     * Shared static state, written only by setTradingSignalProviderModeByResult and read by the
     * getters at the end. Before any successful lookup these report an empty tab name, the unknown
     * mode and category 1.
     */
    private static String tradingSignalTabName = "";
    private static String tradingSignalProviderMode = TradingCentralUtils.TRADING_SIGNAL_PROVIDER_UNKNOWN_MODE;
    private static int tradingSignalProviderCategory = TRADING_SIGNAL_PROVIDER_CATEGORY_TRADING_CENTRAL;

	static {
		rateCodeMap = new HashMap<String,String>();
		rateCodeMap.put("XAU=",SYMBOL_XAUUSD);
		rateCodeMap.put("XAG=",SYMBOL_XAGUSD);
	}	
	
    /**
     * Any code not in the map gives "", including null, because containsKey(null) is false for
     * this map. For example, "XAG=" gives "XAGUSD" and "XAU" gives "".
     */
    public static String getRateCodeBySignalRateCode(String signalRateCode) {
        if (rateCodeMap.containsKey(signalRateCode)) {
            return rateCodeMap.get(signalRateCode);
        } else {
            return "";
        }
    }

	/**
	 * Each part is "" when missing, so a null signal still yields a single newline.
	 */
	public static String getTradingCentralSignalPreviewContent(TradingCentralSignalVo signalVo) {
		StringBuilder preview = new StringBuilder();
	
		preview.append(getTitle(signalVo));
		preview.append(NEXT_LINE);
		preview.append(getSummary(signalVo));
		
		return preview.toString();
	}

	/**
	 * Every paragraph is preceded by a newline and the marker even when that paragraph is empty,
	 * so the text always has three marked sections after the summary.
	 */
	public static String getTradingCentralSignalFullContent(TradingCentralSignalVo signalVo) {
		
		StringBuilder fullContent = new StringBuilder();
		String paragraphMarker = "\ufffd\ufffd";
		fullContent.append(getTitle(signalVo));
		fullContent.append(NEXT_LINE);
		fullContent.append(getSummary(signalVo));
		fullContent.append(NEXT_LINE + paragraphMarker);
		fullContent.append(getParagraphOurPreference(signalVo));
		fullContent.append(NEXT_LINE + paragraphMarker );
		fullContent.append(getParagraphAlternativeScenario(signalVo));
		fullContent.append(NEXT_LINE + paragraphMarker);
		fullContent.append(getParagraphComment(signalVo));
		
		return fullContent.toString();
	}

	/**
	 * A null signal or a blank title both give "", so callers never receive null. getSummary below
	 * follows the same rule.
	 */
	public static String getTitle(TradingCentralSignalVo signalVo) {
		String title = "";
	
		if (signalVo!=null) {
			if (StringUtils.isNotBlank(signalVo.getMsgTitle())) {
				title = signalVo.getMsgTitle();
			}
		}
			
		return title;
	}

	public static String getSummary(TradingCentralSignalVo signalVo) {
		String summary = "";
	
		if (signalVo!=null) {
			if (StringUtils.isNotBlank(signalVo.getMsgSummary())) {
				summary = signalVo.getMsgSummary();
			}
		}
			
		return summary;
		}

	/**
	 * split drops trailing empty strings, so the index is checked against the array length. For
	 * example, "XAU=<#,%}url<#,%}pref" splits into three parts: this method returns "pref", while
	 * the alternative-scenario and comment getters return "". A part that is present but blank
	 * also gives "".
	 */
	public static String getParagraphOurPreference(TradingCentralSignalVo signalVo) {
		String paragraph = "";
		
		if (signalVo!=null) {
			String[] messageContentArray = signalVo.getMsgContent().split(MESSAGE_CONTENT_DELIMITER);
			if (MESSAGE_CONTENT_PARAGRAPH_OUR_PREFERENCE_INDEX < messageContentArray.length) {
				paragraph = messageContentArray[MESSAGE_CONTENT_PARAGRAPH_OUR_PREFERENCE_INDEX];
				if (StringUtils.isNotBlank(paragraph)) {
					return paragraph;
				}
			}
		}
			
		return "";
		}

	public static String getParagraphAlternativeScenario(TradingCentralSignalVo signalVo) {
		String paragraph = "";
		if (signalVo!=null) {
			String[] messageContentArray = signalVo.getMsgContent().split(MESSAGE_CONTENT_DELIMITER);
			if (MESSAGE_CONTENT_PARAGRAPH_ALTERNATIVESCENARIO_INDEX < messageContentArray.length) {
				paragraph = messageContentArray[MESSAGE_CONTENT_PARAGRAPH_ALTERNATIVESCENARIO_INDEX];
				if (StringUtils.isNotBlank(paragraph)) {
					return paragraph;
				}
			}
		}
			
		return "";
		}

	public static String getParagraphComment(TradingCentralSignalVo signalVo) {
		String paragraph = "";
		if (signalVo!=null) {
			String[] messageContentArray = signalVo.getMsgContent().split(MESSAGE_CONTENT_DELIMITER);
			if (MESSAGE_CONTENT_PARAGRAPH_COMMENT_INDEX < messageContentArray.length) {
				paragraph = messageContentArray[MESSAGE_CONTENT_PARAGRAPH_COMMENT_INDEX];
				if (StringUtils.isNotBlank(paragraph)) {
					return paragraph;
				}
			}
		}
			
		return "";
		}
	
	public static String getChartImageStringURL(TradingCentralSignalVo signalVo) {
		String chartImageURL = "";
		if (signalVo!=null) {
			String[] messageContentArray = signalVo.getMsgContent().split(MESSAGE_CONTENT_DELIMITER);
			if (MESSAGE_CONTENT_CHART_IMAGE_URL_INDEX < messageContentArray.length) {
				chartImageURL = messageContentArray[MESSAGE_CONTENT_CHART_IMAGE_URL_INDEX];
				if (StringUtils.isNotBlank(chartImageURL)) {
					return chartImageURL;
				}
			}
		}
		return "";
	}

    
    /**
     * Index 0 always exists, because split returns at least one element. Empty content splits into
     * [""], and that blank element gives "".
     */
    public static String getRateCode(TradingCentralSignalVo signalVo) {
        String rateCode = "";
        if (signalVo!=null) {
            String[] messageContentArray = signalVo.getMsgContent().split(MESSAGE_CONTENT_DELIMITER);
            if (MESSAGE_CONTENT_RATE_CODE_INDEX<messageContentArray.length) {
                rateCode = messageContentArray[MESSAGE_CONTENT_RATE_CODE_INDEX];
                if (StringUtils.isNotBlank(rateCode)) {
                    return rateCode;
                }
            }
        }
        return "";
    }
    
    /**
     * The text is read with the yyyy/MM/dd HH:mm:ss pattern in the Hong Kong zone constant.
     * signalVo must be non-null here.
     */
    public static Date getCrtDate(TradingCentralSignalVo signalVo) {
        return TimeZoneUtils.getDateFromDateString(signalVo.getCrtDt(), DATE_FORMAT_CREATE_DATE, TimeZoneUtils.TIME_ZONE_HONG_KONG);
    }    
    
    /**
     * Only exact matches count: "zh_TW" gives "CHI", while "fr" or "zh" gives "". The activity's
     * application must be a LanguageAwareApplication, or the cast throws ClassCastException.
     */
    public static String getWebServiceLanguage(Activity activity) {
        String translatedLanguage = "";
        LanguageAwareApplication app = (LanguageAwareApplication)activity.getApplication();
        if (app.getAppLanguage().equals("en")) {
            translatedLanguage = TRADING_CENTRAL_LANGUAGE_ENGLISH;
        } else if (app.getAppLanguage().equals("zh_CN") || app.getAppLanguage().equals("zh_TW")) {
            translatedLanguage = TRADING_CENTRAL_LANGUAGE_CHINESE;
        } else {
            translatedLanguage = "";
        }
        return translatedLanguage;
    }
    
	/**
	 * The request runs on a new thread, but join makes the caller wait, so the static provider
	 * fields are already updated when this returns. An exception inside the request is swallowed
	 * and leaves the fields as they were. If the join is interrupted, the stack trace is printed
	 * and the method returns while the request may still finish and write the fields later.
	 */
	public static void getTradingSignalProvider(final Activity activity, final String clientCode) {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					TradingSignalProviderRequestor tradingSignalProviderRequestor = new TradingSignalProviderRequestor();
					GetTradingSignalProviderResult result = tradingSignalProviderRequestor.sendWebServiceRequest(clientCode,
							getWebServiceLanguage(activity));
					setTradingSignalProviderModeByResult(result);
				} catch (Exception e) {
				}
			}
		});

		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
		
    /**
     * The mode is reset to unknown first, so a failed status, a null list or an empty list never
     * keeps an earlier mode. One provider sets the tab name, mode and category from that provider.
     * Several providers set only the multiple mode, leaving the tab name and category from any
     * earlier single-provider result.
     */
    public static void setTradingSignalProviderModeByResult(GetTradingSignalProviderResult result) {
        tradingSignalProviderMode = TradingCentralUtils.TRADING_SIGNAL_PROVIDER_UNKNOWN_MODE;
        if (result == null || !result.getStatus().equals("success")) {
            return;
        } 
        if (result.getSignalProviderList() == null) {
            return;
        }
        
            if (result.getSignalProviderList().size() == 1) {
                TradingSignalProviderVo signalProviderVo = result.getSignalProviderList().get(0);
                tradingSignalTabName = signalProviderVo.getName();
                tradingSignalProviderMode = TradingCentralUtils.TRADING_SIGNAL_PROVIDER_SINGLE_MODE;
                tradingSignalProviderCategory = signalProviderVo.getCategory();
            } else if (result.getSignalProviderList().size()> 1) {
                tradingSignalProviderMode = TradingCentralUtils.TRADING_SIGNAL_PROVIDER_MULTIPLE_MODE;
            }
    }
    
    public static String getTradingSignalTabName() {
        return tradingSignalTabName;
    }
    public static String getTradingSignalProviderMode() {
        return tradingSignalProviderMode;
    }
    public static int getTradingSignalProviderCategory() {
        return tradingSignalProviderCategory;
    }
    
}
