/*
 * Holds one trading signal message as a plain bean for Jackson 1.x (org.codehaus) data binding.
 * Nine fields are tied to JSON keys by @JsonProperty, and the key cat fills the field category.
 * The class-level annotation lets extra keys pass without error. The other fields hold instrument
 * data, a date, two BigDecimal prices, EN and ZHCN text sections and a chart image URL, and are
 * filled only through their public setters, which Jackson's default setter detection also uses. No
 * method derives one field from another, and toString reports only the JSON-keyed fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import java.math.BigDecimal;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * With ignoreUnknown set, any incoming key that matches no property is skipped instead of making
 * deserialization throw, so new keys in the payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradingCentralSignalVo {

	@JsonProperty("msgContent")
	private String msgContent;

	@JsonProperty("msgTitle")
	private String msgTitle;

	@JsonProperty("msgSummary")
	private String msgSummary;

	/**
	 * The creation date stays the raw JSON string; nothing here parses it or copies it into the
	 * separate Date field.
	 */
	@JsonProperty("crtDt")
	private String crtDt;

	@JsonProperty("crtUsr")
	private String crtUsr;

	@JsonProperty("coCode")
	private String coCode;

	@JsonProperty("msgId")
	private String msgId;

	@JsonProperty("lang")
	private String lang;
	
	/**
	 * The JSON key cat differs from the Java name, so renaming this annotation changes the wire
	 * format. As a primitive int, a missing key leaves 0 rather than null.
	 */
	@JsonProperty("cat")
	private int category;

	private long messageId;
	private Date date;
	private String ticker;
	private String ric;
	private String name;
	private String product;
	/**
	 * Both prices are BigDecimal and stay null until set; callers must check for null before doing
	 * arithmetic.
	 */
	private BigDecimal last;
	private BigDecimal pivot;
	private String keywords;
	
	/**
	 * The EN group and the ZHCN group below have the same five text parts, but no method picks
	 * between them by the lang field, so callers choose the group themselves.
	 */
	private String titleEN;
	private String summaryEN;
	private String paragraphOurPreferenceEN;
	private String paragraphAlternativeScenarioEN;
	private String paragraphCommentEN;
	
	private String titleZHCN;
	private String summaryZHCN;
	private String paragraphOurPreferenceZHCN;
	private String paragraphAlternativeScenarioZHCN;
	private String paragraphCommentZHCN;
	
	private String chartImageUrl;
	
	
	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	public String getMsgSummary() {
		return msgSummary;
	}

	public void setMsgSummary(String msgSummary) {
		this.msgSummary = msgSummary;
	}

	public String getCrtDt() {
		return crtDt;
	}

	public void setCrtDt(String crtDt) {
		this.crtDt = crtDt;
	}

	public String getCrtUsr() {
		return crtUsr;
	}

	public void setCrtUsr(String crtUsr) {
		this.crtUsr = crtUsr;
	}

	public String getCoCode() {
		return coCode;
	}

	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public long getMessageId() {
		return messageId;
	}

	public void setMessageId(long messageId) {
		this.messageId = messageId;
	}

	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public String getTicker() {
		return ticker;
	}
	public void setTicker(String ticker) {
		this.ticker = ticker;
	}
	public String getRic() {
		return ric;
	}
	public void setRic(String ric) {
		this.ric = ric;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public BigDecimal getLast() {
		return last;
	}
	public void setLast(BigDecimal last) {
		this.last = last;
	}
	public BigDecimal getPivot() {
		return pivot;
	}
	public void setPivot(BigDecimal pivot) {
		this.pivot = pivot;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public String getTitleEN() {
		return titleEN;
	}
	public void setTitleEN(String titleEN) {
		this.titleEN = titleEN;
	}
	public String getSummaryEN() {
		return summaryEN;
	}
	public void setSummaryEN(String summaryEN) {
		this.summaryEN = summaryEN;
	}
	public String getParagraphOurPreferenceEN() {
		return paragraphOurPreferenceEN;
	}
	public void setParagraphOurPreferenceEN(String paragraphOurPreferenceEN) {
		this.paragraphOurPreferenceEN = paragraphOurPreferenceEN;
	}
	public String getParagraphAlternativeScenarioEN() {
		return paragraphAlternativeScenarioEN;
	}
	public void setParagraphAlternativeScenarioEN(
			String paragraphAlternativeScenarioEN) {
		this.paragraphAlternativeScenarioEN = paragraphAlternativeScenarioEN;
	}
	public String getParagraphCommentEN() {
		return paragraphCommentEN;
	}
	public void setParagraphCommentEN(String paragraphCommentEN) {
		this.paragraphCommentEN = paragraphCommentEN;
	}
	public String getTitleZHCN() {
		return titleZHCN;
	}
	public void setTitleZHCN(String titleZHCN) {
		this.titleZHCN = titleZHCN;
	}
	public String getSummaryZHCN() {
		return summaryZHCN;
	}
	public void setSummaryZHCN(String summaryZHCN) {
		this.summaryZHCN = summaryZHCN;
	}
	public String getParagraphOurPreferenceZHCN() {
		return paragraphOurPreferenceZHCN;
	}
	public void setParagraphOurPreferenceZHCN(String paragraphOurPreferenceZHCN) {
		this.paragraphOurPreferenceZHCN = paragraphOurPreferenceZHCN;
	}
	public String getParagraphAlternativeScenarioZHCN() {
		return paragraphAlternativeScenarioZHCN;
	}
	public void setParagraphAlternativeScenarioZHCN(
			String paragraphAlternativeScenarioZHCN) {
		this.paragraphAlternativeScenarioZHCN = paragraphAlternativeScenarioZHCN;
	}
	public String getParagraphCommentZHCN() {
		return paragraphCommentZHCN;
	}
	public void setParagraphCommentZHCN(String paragraphCommentZHCN) {
		this.paragraphCommentZHCN = paragraphCommentZHCN;
	}
	
	public String getChartImageUrl() {
		return chartImageUrl;
	}

	public void setChartImageUrl(String chartImageUrl) {
		this.chartImageUrl = chartImageUrl;
	}

	/**
	 * Joins the nine JSON-keyed values in declaration order, with category last. Null strings
	 * print as "null" through concatenation, and an unset category prints 0. The fields from
	 * messageId onward never appear here.
	 */
	@Override
	public String toString() {
		return "[TradingCentralSignalVo] " + getMsgContent() + ", " + getMsgTitle() + ", " + getMsgSummary() + ", "
		+ getCrtDt() + ", " + getCrtUsr() + ", " + getCoCode() + ", " + getMsgId() + ", " + getLang() + ", " + getCategory();
	}
}
