/*
 * Holds one rate record as a mutable bean of sixty-two nullable fields, each with a plain getter
 * and setter, plus a toString that prints them all. No method reads one field to compute another,
 * validates input or converts types, so each getter returns exactly the value or reference last
 * set, including null. Callers fill the object through setters in any order and read it back
 * through getters; no call order is required. toString is the only method that touches every field
 * at once, so a new field must be added there as well as given its own accessors.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;

/**
 * Uses nothing from BaseVo directly; every field here is protected, so subclasses and other
 * classes in this package can read and write the fields without going through the setters.
 */
public class RateVo extends BaseVo{
	/**
	 * Every field is a wrapper or reference type set to null, so a new RateVo reports null rather
	 * than zero or false for anything never set; unboxing such a value, as in short s =
	 * vo.getDps() on a fresh object, throws NullPointerException.
	 */
	protected String m_strCoCode = null;
	protected String m_strRateCode = null;
	/**
	 * Short fields hold only -32768 to 32767; a caller that casts a larger int before calling a
	 * setter wraps silently, so (short) 40000 arrives as -25536.
	 */
	protected Short m_objSpdGrp = null;
	protected Short m_objSpdMode = null;
	protected Short m_objSpdBid = null;
	protected Short m_objSpdAsk = null;
	protected Short m_objDps = null;
	protected Short m_objDispGrp = null;
	protected Short m_objDispSeq = null;
	/**
	 * ValDt and NvalDt are plain Strings despite the obj prefix; no format is checked or parsed
	 * here, so any text, empty or not, is kept as given.
	 */
	protected String m_objValDt = null;
	protected String m_objNvalDt = null;
	/**
	 * Price fields are BigDecimal and keep the scale they were built with; BigDecimal.equals
	 * treats 1.10 and 1.1 as different while compareTo reports them equal, which matters to any
	 * caller comparing these values.
	 */
	protected BigDecimal m_objBid = null;
	protected BigDecimal m_objAsk = null;
	protected BigDecimal m_objHighBid = null;
	protected BigDecimal m_objHighAsk = null;
	protected BigDecimal m_objLowBid = null;
	protected BigDecimal m_objLowAsk = null;
	protected BigDecimal m_objClsBid = null;
	protected BigDecimal m_objClsAsk = null;
	/**
	 * InputVar and InputVar1, like SpreadVar and SpreadVar1, are separate fields; nothing here
	 * links a value to its partner with the 1 suffix.
	 */
	protected Short m_objInputVar = null;
	protected Short m_objInputVar1 = null;
	protected Short m_objSpreadVar = null;
	protected Short m_objSpreadVar1 = null;
	/**
	 * The Integer fields can hold values beyond Short's range; no unit or bound is enforced on any
	 * of them here.
	 */
	protected Integer m_objNoRateTime = null;
	protected Short m_objResumeMode = null;
	protected Integer m_objResumeTime = null;
	protected Short m_objResumeCnt = null;
	protected Short m_objOrderLowerLmt = null;
	protected Short m_objOrderUpperLmt = null;
	protected Short m_objOrderIfdoneLmt = null;
	protected Integer m_objDirectInputVar = null;
	protected Integer m_objDirectInputMfp = null;
	protected Short m_objTraderOrderLowerLmt = null;
	protected Short m_objTraderOrderUpperLmt = null;
	protected Short m_objTraderOrderIfdoneLmt = null;
	protected Integer m_objTraderInputVar = null;
	/**
	 * Boolean fields are three-state: TRUE, FALSE or null when never set, so if (vo.getHoliday())
	 * throws NullPointerException on an unset value, while Boolean.TRUE.equals(vo.getHoliday())
	 * treats null as false.
	 */
	protected Boolean m_objLastDigitRound = null;
	protected Short m_objBoRateMode = null;
	protected Integer m_objOrderHitPceBuf = null;
	protected Integer m_objOrderHitComCnt = null;
	protected Integer m_objOrderHitTimeout = null;
	/**
	 * The Lot and Mpr amounts are BigDecimal while the nearby limit and count fields are Short or
	 * Integer, so these amounts keep exact decimal fractions with no binary rounding.
	 */
	protected BigDecimal m_objOrderHitAutoLot = null;
	protected BigDecimal m_objOrderHitAutoLimitLot = null;
	protected BigDecimal m_objOrderHitAutoStopLot = null;
	protected Short m_objOrderGapVar = null;
	protected Short m_objOrderFreezeVar = null;
	protected BigDecimal m_objOrderLimitMpr = null;
	protected BigDecimal m_objOrderHitAutoLotMpr = null;
	protected BigDecimal m_objOrderFreezeMpr = null;
	protected BigDecimal m_objOrderGapMpr = null;
	/**
	 * QuoteMode, MarginMode and Status are free text; no set of allowed values is enforced in this
	 * class.
	 */
	protected String m_strQuoteMode = null;
	protected String m_strMarginMode = null;
	protected String m_strStatus = null;
	protected Boolean m_objService = null;
	protected Boolean m_objHoliday = null;
	protected Boolean m_objEnableNewTrade = null;
	protected Boolean m_objEnableClsTrade = null;
	protected Boolean m_objEnableLckTrade = null;
	protected Boolean m_objEnableStpBuy = null;
	protected Boolean m_objEnableStpSell = null;
	protected java.util.Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;
	
	/**
	 * Accessors below are pure field reads and writes with no null checks, trimming or validation;
	 * each setter overwrites its field, and passing null returns it to the unset state.
	 */
	public String getCoCode() {
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}
	public String getRateCode() {
		return m_strRateCode;
	}
	public void setRateCode(String p_strRateCode) {
		m_strRateCode = p_strRateCode;
	}
	public Short getSpdGrp() {
		return m_objSpdGrp;
	}
	public void setSpdGrp(Short p_objSpdGrp) {
		m_objSpdGrp = p_objSpdGrp;
	}
	public Short getSpdMode() {
		return m_objSpdMode;
	}
	public void setSpdMode(Short p_objSpdMode) {
		m_objSpdMode = p_objSpdMode;
	}
	public Short getSpdBid() {
		return m_objSpdBid;
	}
	public void setSpdBid(Short p_objSpdBid) {
		m_objSpdBid = p_objSpdBid;
	}
	public Short getSpdAsk() {
		return m_objSpdAsk;
	}
	public void setSpdAsk(Short p_objSpdAsk) {
		m_objSpdAsk = p_objSpdAsk;
	}
	public Short getDps() {
		return m_objDps;
	}
	public void setDps(Short p_objDps) {
		m_objDps = p_objDps;
	}
	public Short getDispGrp() {
		return m_objDispGrp;
	}
	public void setDispGrp(Short p_objDispGrp) {
		m_objDispGrp = p_objDispGrp;
	}
	public Short getDispSeq() {
		return m_objDispSeq;
	}
	public void setDispSeq(Short p_objDispSeq) {
		m_objDispSeq = p_objDispSeq;
	}
	public String getValDt() {
		return m_objValDt;
	}
	public void setValDt(String p_objValDt) {
		m_objValDt = p_objValDt;
	}
	public String getNvalDt() {
		return m_objNvalDt;
	}
	public void setNvalDt(String p_objNvalDt) {
		m_objNvalDt = p_objNvalDt;
	}
	public BigDecimal getBid() {
		return m_objBid;
	}
	public void setBid(BigDecimal p_objBid) {
		m_objBid = p_objBid;
	}
	public BigDecimal getAsk() {
		return m_objAsk;
	}
	public void setAsk(BigDecimal p_objAsk) {
		m_objAsk = p_objAsk;
	}
	public BigDecimal getHighBid() {
		return m_objHighBid;
	}
	public void setHighBid(BigDecimal p_objHighBid) {
		m_objHighBid = p_objHighBid;
	}
	public BigDecimal getHighAsk() {
		return m_objHighAsk;
	}
	public void setHighAsk(BigDecimal p_objHighAsk) {
		m_objHighAsk = p_objHighAsk;
	}
	public BigDecimal getLowBid() {
		return m_objLowBid;
	}
	public void setLowBid(BigDecimal p_objLowBid) {
		m_objLowBid = p_objLowBid;
	}
	public BigDecimal getLowAsk() {
		return m_objLowAsk;
	}
	public void setLowAsk(BigDecimal p_objLowAsk) {
		m_objLowAsk = p_objLowAsk;
	}
	public BigDecimal getClsBid() {
		return m_objClsBid;
	}
	public void setClsBid(BigDecimal p_objClsBid) {
		m_objClsBid = p_objClsBid;
	}
	public BigDecimal getClsAsk() {
		return m_objClsAsk;
	}
	public void setClsAsk(BigDecimal p_objClsAsk) {
		m_objClsAsk = p_objClsAsk;
	}
	public Short getInputVar() {
		return m_objInputVar;
	}
	public void setInputVar(Short p_objInputVar) {
		m_objInputVar = p_objInputVar;
	}
	public Short getInputVar1() {
		return m_objInputVar1;
	}
	public void setInputVar1(Short p_objInputVar1) {
		m_objInputVar1 = p_objInputVar1;
	}
	public Short getSpreadVar() {
		return m_objSpreadVar;
	}
	public void setSpreadVar(Short p_objSpreadVar) {
		m_objSpreadVar = p_objSpreadVar;
	}
	public Short getSpreadVar1() {
		return m_objSpreadVar1;
	}
	public void setSpreadVar1(Short p_objSpreadVar1) {
		m_objSpreadVar1 = p_objSpreadVar1;
	}
	public Integer getNoRateTime() {
		return m_objNoRateTime;
	}
	public void setNoRateTime(Integer p_objNoRateTime) {
		m_objNoRateTime = p_objNoRateTime;
	}
	public Short getResumeMode() {
		return m_objResumeMode;
	}
	public void setResumeMode(Short p_objResumeMode) {
		m_objResumeMode = p_objResumeMode;
	}
	public Integer getResumeTime() {
		return m_objResumeTime;
	}
	public void setResumeTime(Integer p_objResumeTime) {
		m_objResumeTime = p_objResumeTime;
	}
	public Short getResumeCnt() {
		return m_objResumeCnt;
	}
	public void setResumeCnt(Short p_objResumeCnt) {
		m_objResumeCnt = p_objResumeCnt;
	}
	public Short getOrderLowerLmt() {
		return m_objOrderLowerLmt;
	}
	public void setOrderLowerLmt(Short p_objOrderLowerLmt) {
		m_objOrderLowerLmt = p_objOrderLowerLmt;
	}
	public Short getOrderUpperLmt() {
		return m_objOrderUpperLmt;
	}
	public void setOrderUpperLmt(Short p_objOrderUpperLmt) {
		m_objOrderUpperLmt = p_objOrderUpperLmt;
	}
	public Short getOrderIfdoneLmt() {
		return m_objOrderIfdoneLmt;
	}
	public void setOrderIfdoneLmt(Short p_objOrderIfdoneLmt) {
		m_objOrderIfdoneLmt = p_objOrderIfdoneLmt;
	}
	public Integer getDirectInputVar() {
		return m_objDirectInputVar;
	}
	public void setDirectInputVar(Integer p_objDirectInputVar) {
		m_objDirectInputVar = p_objDirectInputVar;
	}
	public Integer getDirectInputMfp() {
		return m_objDirectInputMfp;
	}
	public void setDirectInputMfp(Integer p_objDirectInputMfp) {
		m_objDirectInputMfp = p_objDirectInputMfp;
	}
	public Short getTraderOrderLowerLmt() {
		return m_objTraderOrderLowerLmt;
	}
	public void setTraderOrderLowerLmt(Short p_objTraderOrderLowerLmt) {
		m_objTraderOrderLowerLmt = p_objTraderOrderLowerLmt;
	}
	public Short getTraderOrderUpperLmt() {
		return m_objTraderOrderUpperLmt;
	}
	public void setTraderOrderUpperLmt(Short p_objTraderOrderUpperLmt) {
		m_objTraderOrderUpperLmt = p_objTraderOrderUpperLmt;
	}
	public Short getTraderOrderIfdoneLmt() {
		return m_objTraderOrderIfdoneLmt;
	}
	public void setTraderOrderIfdoneLmt(Short p_objTraderOrderIfdoneLmt) {
		m_objTraderOrderIfdoneLmt = p_objTraderOrderIfdoneLmt;
	}
	public Integer getTraderInputVar() {
		return m_objTraderInputVar;
	}
	public void setTraderInputVar(Integer p_objTraderInputVar) {
		m_objTraderInputVar = p_objTraderInputVar;
	}
	/**
	 * The get prefix suits a Boolean wrapper under the JavaBeans convention, since the is prefix
	 * applies only to primitive boolean, so bean tools find these properties the same way as the
	 * others.
	 */
	public Boolean getLastDigitRound() {
		return m_objLastDigitRound;
	}
	public void setLastDigitRound(Boolean p_objLastDigitRound) {
		m_objLastDigitRound = p_objLastDigitRound;
	}
	public Short getBoRateMode() {
		return m_objBoRateMode;
	}
	public void setBoRateMode(Short p_objBoRateMode) {
		m_objBoRateMode = p_objBoRateMode;
	}
	public Integer getOrderHitPceBuf() {
		return m_objOrderHitPceBuf;
	}
	public void setOrderHitPceBuf(Integer p_objOrderHitPceBuf) {
		m_objOrderHitPceBuf = p_objOrderHitPceBuf;
	}
	public Integer getOrderHitComCnt() {
		return m_objOrderHitComCnt;
	}
	public void setOrderHitComCnt(Integer p_objOrderHitComCnt) {
		m_objOrderHitComCnt = p_objOrderHitComCnt;
	}
	public Integer getOrderHitTimeout() {
		return m_objOrderHitTimeout;
	}
	public void setOrderHitTimeout(Integer p_objOrderHitTimeout) {
		m_objOrderHitTimeout = p_objOrderHitTimeout;
	}
	public BigDecimal getOrderHitAutoLot() {
		return m_objOrderHitAutoLot;
	}
	public void setOrderHitAutoLot(BigDecimal p_objOrderHitAutoLot) {
		m_objOrderHitAutoLot = p_objOrderHitAutoLot;
	}
	public BigDecimal getOrderHitAutoLimitLot() {
		return m_objOrderHitAutoLimitLot;
	}
	public void setOrderHitAutoLimitLot(BigDecimal p_objOrderHitAutoLimitLot) {
		m_objOrderHitAutoLimitLot = p_objOrderHitAutoLimitLot;
	}
	public BigDecimal getOrderHitAutoStopLot() {
		return m_objOrderHitAutoStopLot;
	}
	public void setOrderHitAutoStopLot(BigDecimal p_objOrderHitAutoStopLot) {
		m_objOrderHitAutoStopLot = p_objOrderHitAutoStopLot;
	}
	public Short getOrderGapVar() {
		return m_objOrderGapVar;
	}
	public void setOrderGapVar(Short p_objOrderGapVar) {
		m_objOrderGapVar = p_objOrderGapVar;
	}
	public Short getOrderFreezeVar() {
		return m_objOrderFreezeVar;
	}
	public void setOrderFreezeVar(Short p_objOrderFreezeVar) {
		m_objOrderFreezeVar = p_objOrderFreezeVar;
	}
	public BigDecimal getOrderLimitMpr() {
		return m_objOrderLimitMpr;
	}
	public void setOrderLimitMpr(BigDecimal p_objOrderLimitMpr) {
		m_objOrderLimitMpr = p_objOrderLimitMpr;
	}
	public BigDecimal getOrderHitAutoLotMpr() {
		return m_objOrderHitAutoLotMpr;
	}
	public void setOrderHitAutoLotMpr(BigDecimal p_objOrderHitAutoLotMpr) {
		m_objOrderHitAutoLotMpr = p_objOrderHitAutoLotMpr;
	}
	public BigDecimal getOrderFreezeMpr() {
		return m_objOrderFreezeMpr;
	}
	public void setOrderFreezeMpr(BigDecimal p_objOrderFreezeMpr) {
		m_objOrderFreezeMpr = p_objOrderFreezeMpr;
	}
	public BigDecimal getOrderGapMpr() {
		return m_objOrderGapMpr;
	}
	public void setOrderGapMpr(BigDecimal p_objOrderGapMpr) {
		m_objOrderGapMpr = p_objOrderGapMpr;
	}
	public String getQuoteMode() {
		return m_strQuoteMode;
	}
	public void setQuoteMode(String p_strQuoteMode) {
		m_strQuoteMode = p_strQuoteMode;
	}
	public String getMarginMode() {
		return m_strMarginMode;
	}
	public void setMarginMode(String p_strMarginMode) {
		m_strMarginMode = p_strMarginMode;
	}
	public String getStatus() {
		return m_strStatus;
	}
	public void setStatus(String p_strStatus) {
		m_strStatus = p_strStatus;
	}
	public Boolean getService() {
		return m_objService;
	}
	public void setService(Boolean p_objService) {
		m_objService = p_objService;
	}
	public Boolean getHoliday() {
		return m_objHoliday;
	}
	public void setHoliday(Boolean p_objHoliday) {
		m_objHoliday = p_objHoliday;
	}
	public Boolean getEnableNewTrade() {
		return m_objEnableNewTrade;
	}
	public void setEnableNewTrade(Boolean p_objEnableNewTrade) {
		m_objEnableNewTrade = p_objEnableNewTrade;
	}
	public Boolean getEnableClsTrade() {
		return m_objEnableClsTrade;
	}
	public void setEnableClsTrade(Boolean p_objEnableClsTrade) {
		m_objEnableClsTrade = p_objEnableClsTrade;
	}
	public Boolean getEnableLckTrade() {
		return m_objEnableLckTrade;
	}
	public void setEnableLckTrade(Boolean p_objEnableLckTrade) {
		m_objEnableLckTrade = p_objEnableLckTrade;
	}
	public Boolean getEnableStpBuy() {
		return m_objEnableStpBuy;
	}
	public void setEnableStpBuy(Boolean p_objEnableStpBuy) {
		m_objEnableStpBuy = p_objEnableStpBuy;
	}
	public Boolean getEnableStpSell() {
		return m_objEnableStpSell;
	}
	public void setEnableStpSell(Boolean p_objEnableStpSell) {
		m_objEnableStpSell = p_objEnableStpSell;
	}
	/**
	 * Returns the stored Date itself, so a caller that changes it also changes what this object
	 * holds.
	 */
	public java.util.Date getLastUdt() {
		return m_objLastUdt;
	}
	/**
	 * Keeps the caller's Date object, not a copy; later changes the caller makes to that Date show
	 * up here too.
	 */
	public void setLastUdt(java.util.Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;
	}
	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}
	/**
	 * Nothing here keeps LastUdtUsr in step with LastUdt; each must be set on its own.
	 */
	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;
	}
	
	/**
	 * Builds a one-line dump of every field in declaration order without calling super.toString(),
	 * so nothing from BaseVo appears; a null field prints as the text null through string
	 * concatenation, so a new object starts RateVo[CoCode=null, RateCode=null, SpdGrp=null.
	 */
	@Override
	public String toString() {
		// The buffer is local to this call, so no other thread ever sees it; each append receives
		// a String already joined with the plus operator.
		StringBuffer l_sbReturn = new StringBuffer();
		
		l_sbReturn.append("RateVo[");
		// Only the first entry lacks the leading comma and space; any field inserted later must
		// start with ", " to keep the output uniform.
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		l_sbReturn.append(", SpdGrp=" + m_objSpdGrp);
		l_sbReturn.append(", SpdMode=" + m_objSpdMode);
		l_sbReturn.append(", SpdBid=" + m_objSpdBid);
		l_sbReturn.append(", SpdAsk=" + m_objSpdAsk);
		l_sbReturn.append(", Dps=" + m_objDps);
		l_sbReturn.append(", DispGrp=" + m_objDispGrp);
		l_sbReturn.append(", DispSeq=" + m_objDispSeq);
		// ValDt and NvalDt print exactly as stored, since they are Strings and undergo no date
		// formatting.
		l_sbReturn.append(", ValDt=" + m_objValDt);
		l_sbReturn.append(", NvalDt=" + m_objNvalDt);
		// BigDecimal values print through BigDecimal.toString, which keeps scale and can switch to
		// exponent form: a Bid of new BigDecimal("1.50") prints as Bid=1.50, but new
		// BigDecimal("0.0000001") prints as Bid=1E-7.
		l_sbReturn.append(", Bid=" + m_objBid);
		l_sbReturn.append(", Ask=" + m_objAsk);
		l_sbReturn.append(", HighBid=" + m_objHighBid);
		l_sbReturn.append(", HighAsk=" + m_objHighAsk);
		l_sbReturn.append(", LowBid=" + m_objLowBid);
		l_sbReturn.append(", LowAsk=" + m_objLowAsk);
		l_sbReturn.append(", ClsBid=" + m_objClsBid);
		l_sbReturn.append(", ClsAsk=" + m_objClsAsk);
		l_sbReturn.append(", InputVar=" + m_objInputVar);
		l_sbReturn.append(", InputVar1=" + m_objInputVar1);
		l_sbReturn.append(", SpreadVar=" + m_objSpreadVar);
		l_sbReturn.append(", SpreadVar1=" + m_objSpreadVar1);
		l_sbReturn.append(", NoRateTime=" + m_objNoRateTime);
		l_sbReturn.append(", ResumeMode=" + m_objResumeMode);
		l_sbReturn.append(", ResumeTime=" + m_objResumeTime);
		l_sbReturn.append(", ResumeCnt=" + m_objResumeCnt);
		l_sbReturn.append(", OrderLowerLmt=" + m_objOrderLowerLmt);
		l_sbReturn.append(", OrderUpperLmt=" + m_objOrderUpperLmt);
		l_sbReturn.append(", OrderIfdoneLmt=" + m_objOrderIfdoneLmt);
		l_sbReturn.append(", DirectInputVar=" + m_objDirectInputVar);
		l_sbReturn.append(", DirectInputMfp=" + m_objDirectInputMfp);
		l_sbReturn.append(", TraderOrderLowerLmt=" + m_objTraderOrderLowerLmt);
		l_sbReturn.append(", TraderOrderUpperLmt=" + m_objTraderOrderUpperLmt);
		l_sbReturn.append(", TraderOrderIfdoneLmt=" + m_objTraderOrderIfdoneLmt);
		l_sbReturn.append(", TraderInputVar=" + m_objTraderInputVar);
		// Boolean fields print as true, false or null, so an unset flag stays visible in the
		// output rather than reading as false.
		l_sbReturn.append(", LastDigitRound=" + m_objLastDigitRound);
		l_sbReturn.append(", BoRateMode=" + m_objBoRateMode);
		l_sbReturn.append(", OrderHitPceBuf=" + m_objOrderHitPceBuf);
		l_sbReturn.append(", OrderHitComCnt=" + m_objOrderHitComCnt);
		l_sbReturn.append(", OrderHitTimeout=" + m_objOrderHitTimeout);
		l_sbReturn.append(", OrderHitAutoLot=" + m_objOrderHitAutoLot);
		l_sbReturn.append(", OrderHitAutoLimitLot=" + m_objOrderHitAutoLimitLot);
		l_sbReturn.append(", OrderHitAutoStopLot=" + m_objOrderHitAutoStopLot);
		l_sbReturn.append(", OrderGapVar=" + m_objOrderGapVar);
		l_sbReturn.append(", OrderFreezeVar=" + m_objOrderFreezeVar);
		l_sbReturn.append(", OrderLimitMpr=" + m_objOrderLimitMpr);
		l_sbReturn.append(", OrderHitAutoLotMpr=" + m_objOrderHitAutoLotMpr);
		l_sbReturn.append(", OrderFreezeMpr=" + m_objOrderFreezeMpr);
		l_sbReturn.append(", OrderGapMpr=" + m_objOrderGapMpr);
		l_sbReturn.append(", QuoteMode=" + m_strQuoteMode);
		l_sbReturn.append(", MarginMode=" + m_strMarginMode);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", Service=" + m_objService);
		l_sbReturn.append(", Holiday=" + m_objHoliday);
		l_sbReturn.append(", EnableNewTrade=" + m_objEnableNewTrade);
		l_sbReturn.append(", EnableClsTrade=" + m_objEnableClsTrade);
		l_sbReturn.append(", EnableLckTrade=" + m_objEnableLckTrade);
		l_sbReturn.append(", EnableStpBuy=" + m_objEnableStpBuy);
		l_sbReturn.append(", EnableStpSell=" + m_objEnableStpSell);
		// LastUdt prints through Date.toString, which renders in the JVM's default time zone, so
		// the same instant can read differently on hosts with different zone settings.
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		// Closes the bracket opened by RateVo[ before the first field; a new field must be
		// appended above this line to appear inside it.
		l_sbReturn.append("]");
		
		// A new String is built on every call and nothing is cached, so any setter call made since
		// the last toString is reflected in the next one.
		return l_sbReturn.toString();
	}
}
