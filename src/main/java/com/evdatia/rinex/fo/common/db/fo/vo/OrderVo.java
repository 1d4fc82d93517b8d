/*
 * Holds one order record as a flat set of nullable fields and renders them all as one text line in
 * toString. Each field has a getter and setter pair. No method checks, converts or copies a value:
 * setters store the reference they receive and getters return that same reference. As a result the
 * object enforces no rule between fields, and any combination is accepted, including all nulls.
 * The fields fall into reference and party codes, open-side and close-side rate and lot values,
 * trailing-stop settings, Boolean flags, and audit values for users, times, addresses and codes.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is protected, so subclasses and classes in this package can assign the fields
 * directly without going through the setters; logic later added to a setter would not run for such
 * writes.
 */
public class OrderVo extends BaseVo {
	/**
	 * A boxed Long rather than long lets an unassigned reference stay null, distinct from zero;
	 * unboxing it, as in long x = getRef(), throws NullPointerException while it is null.
	 */
	protected Long m_objRef = null;
	protected String m_strStpRef = null;
	/**
	 * Both dates are mutable java.util.Date objects held by reference, so a caller that later
	 * calls setTime on the Date it passed in, or on one returned by a getter, changes this
	 * object's value too.
	 */
	protected Date m_objDt = null;
	protected Date m_objEntryDt = null;
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected String m_strAeCode = null;
	protected String m_strCont = null;
	protected String m_strBs = null;
	protected String m_strType = null;
	/**
	 * Lot and the executed lot values are BigDecimal, so quantities keep exact decimal digits;
	 * BigDecimal.equals also compares scale, so a lot of 1.0 and one of 1.00 are not equal even
	 * though compareTo returns 0.
	 */
	protected BigDecimal m_objLot = null;
	protected BigDecimal m_objOpenExecLot = null;
	/**
	 * The open-side group holds limit, stop, trigger and suggest rates, plus a hit time and an Apt
	 * flag for the limit and stop rates; the close side below mirrors it. Nothing ties a hit time
	 * to its rate, so a hit time may be set while the rate is null.
	 */
	protected BigDecimal m_objOpenLimitRate = null;
	protected Date m_objOpenLimitRateHitTime = null;
	/**
	 * Boolean rather than boolean gives three states, with null for never set; if
	 * (getOpenLimitRateApt()) throws NullPointerException in that case, while
	 * Boolean.TRUE.equals(getOpenLimitRateApt()) treats null as false.
	 */
	protected Boolean m_objOpenLimitRateApt = null;
	protected BigDecimal m_objOpenStopRate = null;
	protected Date m_objOpenStopRateHitTime = null;
	protected Boolean m_objOpenStopRateApt = null;
	protected BigDecimal m_objOpenTriggerRate = null;
	protected BigDecimal m_objOpenSuggestRate = null;
	protected Boolean m_objOpenGapHit = null;
	/**
	 * The close-side group has the same shape as the open side but is declared in limit, trigger,
	 * suggest, gap hit, stop order; the accessors and toString list stop before trigger instead.
	 */
	protected BigDecimal m_objCloseExecLot = null;
	protected BigDecimal m_objCloseLimitRate = null;
	protected Date m_objCloseLimitRateHitTime = null;
	protected Boolean m_objCloseLimitRateApt = null;
	protected BigDecimal m_objCloseTriggerRate = null;
	protected BigDecimal m_objCloseSuggestRate = null;
	protected Boolean m_objCloseGapHit = null;
	protected BigDecimal m_objCloseStopRate = null;
	protected Date m_objCloseStopRateHitTime = null;
	protected Boolean m_objCloseStopRateApt = null;
	protected Long m_objClosePosRef = null;
	/**
	 * Trailing-stop distance and step are Short, so each holds -32768 to 32767 or null; passing a
	 * larger int needs a narrowing cast, which wraps, e.g. (short) 40000 becomes -25536.
	 */
	protected Short m_objTrailStopDist = null;
	protected Short m_objTrailStopStep = null;
	protected String m_strHitType = null;
	protected String m_strExpMode = null;
	protected String m_strAnalyCode = null;
	/**
	 * These six Boolean flags are independent; the class sets no relation among them, so IsActive
	 * and IsProcessed can both be true, both false, or null in any mix.
	 */
	protected Boolean m_objIsActive = null;
	protected Boolean m_objIsPartial = null;
	protected Boolean m_objIsNoFix = null;
	protected Boolean m_objIsNoPip = null;
	protected Boolean m_objIsNoCreditChk = null;
	protected Boolean m_objIsProcessed = null;
	protected Long m_objLastRef = null;
	/**
	 * The audit and origin values cover the creating, cancelling and Apt users with their times
	 * and rates, two address strings and several codes; none is format-checked, so an address
	 * string is kept exactly as given.
	 */
	protected String m_strCrtUsr = null;
	protected String m_strCnlUsr = null;
	protected Date m_objCnlTime = null;
	protected String m_strAptOpenUsr = null;
	protected Date m_objAptOpenTime = null;
	protected BigDecimal m_objAptOpenRate = null;
	protected String m_strAptCloseUsr = null;
	protected Date m_objAptCloseTime = null;
	protected BigDecimal m_objAptCloseRate = null;
	protected String m_strIntIp = null;
	protected String m_strExtIp = null;
	protected String m_strApnCode = null;
	protected String m_strInMtd = null;
	protected String m_strTeCode = null;
	/**
	 * RtnCode is a Short, so code that compares it with == against another Short compares
	 * references rather than values outside the small cached range; equals or shortValue compares
	 * the numbers.
	 */
	protected Short m_objRtnCode = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	/**
	 * The BaseVo no-argument constructor runs first, and the null initializers above run only
	 * after super() returns, so every field declared in this class is null on a fresh instance.
	 */
	public OrderVo() {
		super();
	}

	public Long getRef() {
		return m_objRef;
	}

	/**
	 * Stores the argument as given, null included; no check for zero, negative or duplicate
	 * references is made here.
	 */
	public void setRef(Long p_objRef) {
		m_objRef = p_objRef;
	}

	public String getStpRef() {
		return m_strStpRef;
	}

	public void setStpRef(String p_strStpRef) {
		m_strStpRef = p_strStpRef;
	}

	public Date getDt() {
		return m_objDt;
	}

	/**
	 * Keeps the caller's Date instance rather than a copy, so from here on the caller and this
	 * object share it.
	 */
	public void setDt(Date p_objDt) {
		m_objDt = p_objDt;
	}

	/**
	 * Returns the stored Date itself, so changing it through the returned reference changes this
	 * object.
	 */
	public Date getEntryDt() {
		return m_objEntryDt;
	}

	public void setEntryDt(Date p_objEntryDt) {
		m_objEntryDt = p_objEntryDt;
	}

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getCltCode() {
		return m_strCltCode;
	}

	public void setCltCode(String p_strCltCode) {
		m_strCltCode = p_strCltCode;
	}

	public String getAeCode() {
		return m_strAeCode;
	}

	public void setAeCode(String p_strAeCode) {
		m_strAeCode = p_strAeCode;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		m_strCont = p_strCont;
	}

	public String getBs() {
		return m_strBs;
	}

	public void setBs(String p_strBs) {
		m_strBs = p_strBs;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		m_strType = p_strType;
	}

	public BigDecimal getLot() {
		return m_objLot;
	}

	/**
	 * Accepts any BigDecimal, including zero, negative or null; BigDecimal is immutable, so unlike
	 * the Date fields a later change by the caller cannot reach this value through the shared
	 * reference.
	 */
	public void setLot(BigDecimal p_objLot) {
		m_objLot = p_objLot;
	}

	public BigDecimal getOpenExecLot() {
		return m_objOpenExecLot;
	}

	public void setOpenExecLot(BigDecimal p_objOpenExecLot) {
		m_objOpenExecLot = p_objOpenExecLot;
	}

	public BigDecimal getOpenLimitRate() {
		return m_objOpenLimitRate;
	}

	public void setOpenLimitRate(BigDecimal p_objOpenLimitRate) {
		m_objOpenLimitRate = p_objOpenLimitRate;
	}

	public Date getOpenLimitRateHitTime() {
		return m_objOpenLimitRateHitTime;
	}

	public void setOpenLimitRateHitTime(Date p_objOpenLimitRateHitTime) {
		m_objOpenLimitRateHitTime = p_objOpenLimitRateHitTime;
	}

	public Boolean getOpenLimitRateApt() {
		return m_objOpenLimitRateApt;
	}

	public void setOpenLimitRateApt(Boolean p_objOpenLimitRateApt) {
		m_objOpenLimitRateApt = p_objOpenLimitRateApt;
	}

	public BigDecimal getOpenStopRate() {
		return m_objOpenStopRate;
	}

	public void setOpenStopRate(BigDecimal p_objOpenStopRate) {
		m_objOpenStopRate = p_objOpenStopRate;
	}

	public Date getOpenStopRateHitTime() {
		return m_objOpenStopRateHitTime;
	}

	public void setOpenStopRateHitTime(Date p_objOpenStopRateHitTime) {
		m_objOpenStopRateHitTime = p_objOpenStopRateHitTime;
	}

	public Boolean getOpenStopRateApt() {
		return m_objOpenStopRateApt;
	}

	public void setOpenStopRateApt(Boolean p_objOpenStopRateApt) {
		m_objOpenStopRateApt = p_objOpenStopRateApt;
	}

	public BigDecimal getOpenTriggerRate() {
		return m_objOpenTriggerRate;
	}

	public void setOpenTriggerRate(BigDecimal p_objOpenTriggerRate) {
		m_objOpenTriggerRate = p_objOpenTriggerRate;
	}

	public BigDecimal getOpenSuggestRate() {
		return m_objOpenSuggestRate;
	}

	public void setOpenSuggestRate(BigDecimal p_objOpenSuggestRate) {
		m_objOpenSuggestRate = p_objOpenSuggestRate;
	}

	public Boolean getOpenGapHit() {
		return m_objOpenGapHit;
	}

	public void setOpenGapHit(Boolean p_objOpenGapHit) {
		m_objOpenGapHit = p_objOpenGapHit;
	}

	public BigDecimal getCloseExecLot() {
		return m_objCloseExecLot;
	}

	public void setCloseExecLot(BigDecimal p_objCloseExecLot) {
		m_objCloseExecLot = p_objCloseExecLot;
	}

	public BigDecimal getCloseLimitRate() {
		return m_objCloseLimitRate;
	}

	public void setCloseLimitRate(BigDecimal p_objCloseLimitRate) {
		m_objCloseLimitRate = p_objCloseLimitRate;
	}

	public Date getCloseLimitRateHitTime() {
		return m_objCloseLimitRateHitTime;
	}

	public void setCloseLimitRateHitTime(Date p_objCloseLimitRateHitTime) {
		m_objCloseLimitRateHitTime = p_objCloseLimitRateHitTime;
	}

	public Boolean getCloseLimitRateApt() {
		return m_objCloseLimitRateApt;
	}

	public void setCloseLimitRateApt(Boolean p_objCloseLimitRateApt) {
		m_objCloseLimitRateApt = p_objCloseLimitRateApt;
	}

	public BigDecimal getCloseStopRate() {
		return m_objCloseStopRate;
	}

	public void setCloseStopRate(BigDecimal p_objCloseStopRate) {
		m_objCloseStopRate = p_objCloseStopRate;
	}

	public Date getCloseStopRateHitTime() {
		return m_objCloseStopRateHitTime;
	}

	public void setCloseStopRateHitTime(Date p_objCloseStopRateHitTime) {
		m_objCloseStopRateHitTime = p_objCloseStopRateHitTime;
	}

	public Boolean getCloseStopRateApt() {
		return m_objCloseStopRateApt;
	}

	public void setCloseStopRateApt(Boolean p_objCloseStopRateApt) {
		m_objCloseStopRateApt = p_objCloseStopRateApt;
	}

	public BigDecimal getCloseTriggerRate() {
		return m_objCloseTriggerRate;
	}

	public void setCloseTriggerRate(BigDecimal p_objCloseTriggerRate) {
		m_objCloseTriggerRate = p_objCloseTriggerRate;
	}

	public BigDecimal getCloseSuggestRate() {
		return m_objCloseSuggestRate;
	}

	public void setCloseSuggestRate(BigDecimal p_objCloseSuggestRate) {
		m_objCloseSuggestRate = p_objCloseSuggestRate;
	}

	public Boolean getCloseGapHit() {
		return m_objCloseGapHit;
	}

	public void setCloseGapHit(Boolean p_objCloseGapHit) {
		m_objCloseGapHit = p_objCloseGapHit;
	}

	public Long getClosePosRef() {
		return m_objClosePosRef;
	}

	public void setClosePosRef(Long p_objClosePosRef) {
		m_objClosePosRef = p_objClosePosRef;
	}

	/**
	 * Returns the boxed value; assigning it to a short or int unboxes it and throws
	 * NullPointerException when no distance was set.
	 */
	public Short getTrailStopDist() {
		return m_objTrailStopDist;
	}

	public void setTrailStopDist(Short p_objTrailStopDist) {
		m_objTrailStopDist = p_objTrailStopDist;
	}

	public Short getTrailStopStep() {
		return m_objTrailStopStep;
	}

	public void setTrailStopStep(Short p_objTrailStopStep) {
		m_objTrailStopStep = p_objTrailStopStep;
	}

	public String getHitType() {
		return m_strHitType;
	}

	public void setHitType(String p_strHitType) {
		m_strHitType = p_strHitType;
	}

	public String getExpMode() {
		return m_strExpMode;
	}

	public void setExpMode(String p_strExpMode) {
		m_strExpMode = p_strExpMode;
	}

	public String getAnalyCode() {
		return m_strAnalyCode;
	}

	public void setAnalyCode(String p_strAnalyCode) {
		m_strAnalyCode = p_strAnalyCode;
	}

	/**
	 * Because the property is a boxed Boolean, JavaBeans introspection does not treat an
	 * is-prefixed getter as its reader. With the get prefix used here, it reports a property named
	 * isActive of type Boolean.
	 */
	public Boolean getIsActive() {
		return m_objIsActive;
	}

	public void setIsActive(Boolean p_objIsActive) {
		m_objIsActive = p_objIsActive;
	}

	public Boolean getIsPartial() {
		return m_objIsPartial;
	}

	public void setIsPartial(Boolean p_objIsPartial) {
		m_objIsPartial = p_objIsPartial;
	}

	public Boolean getIsNoFix() {
		return m_objIsNoFix;
	}

	public void setIsNoFix(Boolean p_objIsNoFix) {
		m_objIsNoFix = p_objIsNoFix;
	}

	public Boolean getIsNoPip() {
		return m_objIsNoPip;
	}

	public void setIsNoPip(Boolean p_objIsNoPip) {
		m_objIsNoPip = p_objIsNoPip;
	}

	public Boolean getIsNoCreditChk() {
		return m_objIsNoCreditChk;
	}

	public void setIsNoCreditChk(Boolean p_objIsNoCreditChk) {
		m_objIsNoCreditChk = p_objIsNoCreditChk;
	}

	public Boolean getIsProcessed() {
		return m_objIsProcessed;
	}

	public void setIsProcessed(Boolean p_objIsProcessed) {
		m_objIsProcessed = p_objIsProcessed;
	}

	/**
	 * LastRef is a plain Long with no link enforced to Ref; setting one never changes the other.
	 */
	public Long getLastRef() {
		return m_objLastRef;
	}

	public void setLastRef(Long p_objLastRef) {
		m_objLastRef = p_objLastRef;
	}

	public String getCrtUsr() {
		return m_strCrtUsr;
	}

	public void setCrtUsr(String p_strCrtUsr) {
		m_strCrtUsr = p_strCrtUsr;
	}

	public String getCnlUsr() {
		return m_strCnlUsr;
	}

	public void setCnlUsr(String p_strCnlUsr) {
		m_strCnlUsr = p_strCnlUsr;
	}

	public Date getCnlTime() {
		return m_objCnlTime;
	}

	public void setCnlTime(Date p_objCnlTime) {
		m_objCnlTime = p_objCnlTime;
	}

	public String getAptOpenUsr() {
		return m_strAptOpenUsr;
	}

	public void setAptOpenUsr(String p_strAptOpenUsr) {
		m_strAptOpenUsr = p_strAptOpenUsr;
	}

	public Date getAptOpenTime() {
		return m_objAptOpenTime;
	}

	public void setAptOpenTime(Date p_objAptOpenTime) {
		m_objAptOpenTime = p_objAptOpenTime;
	}

	public BigDecimal getAptOpenRate() {
		return m_objAptOpenRate;
	}

	public void setAptOpenRate(BigDecimal p_objAptOpenRate) {
		m_objAptOpenRate = p_objAptOpenRate;
	}

	public String getAptCloseUsr() {
		return m_strAptCloseUsr;
	}

	public void setAptCloseUsr(String p_strAptCloseUsr) {
		m_strAptCloseUsr = p_strAptCloseUsr;
	}

	public Date getAptCloseTime() {
		return m_objAptCloseTime;
	}

	public void setAptCloseTime(Date p_objAptCloseTime) {
		m_objAptCloseTime = p_objAptCloseTime;
	}

	public BigDecimal getAptCloseRate() {
		return m_objAptCloseRate;
	}

	public void setAptCloseRate(BigDecimal p_objAptCloseRate) {
		m_objAptCloseRate = p_objAptCloseRate;
	}

	public String getIntIp() {
		return m_strIntIp;
	}

	public void setIntIp(String p_strIntIp) {
		m_strIntIp = p_strIntIp;
	}

	public String getExtIp() {
		return m_strExtIp;
	}

	public void setExtIp(String p_strExtIp) {
		m_strExtIp = p_strExtIp;
	}

	public String getApnCode() {
		return m_strApnCode;
	}

	public void setApnCode(String p_strApnCode) {
		m_strApnCode = p_strApnCode;
	}

	public String getInMtd() {
		return m_strInMtd;
	}

	public void setInMtd(String p_strInMtd) {
		m_strInMtd = p_strInMtd;
	}

	public String getTeCode() {
		return m_strTeCode;
	}

	public void setTeCode(String p_strTeCode) {
		m_strTeCode = p_strTeCode;
	}

	public Short getRtnCode() {
		return m_objRtnCode;
	}

	public void setRtnCode(Short p_objRtnCode) {
		m_objRtnCode = p_objRtnCode;
	}

	public String getStatus() {
		return m_strStatus;
	}

	/**
	 * Takes any string with no check against a fixed set of status values, and null clears the
	 * status.
	 */
	public void setStatus(String p_strStatus) {
		m_strStatus = p_strStatus;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	public void setLastUdt(Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;
	}

	/**
	 * Builds one line listing every field declared in this class as Name=value, comma separated,
	 * in accessor order; BaseVo state is not included. Null fields print as the word null because
	 * string concatenation turns a null reference into "null", so a fresh instance gives
	 * OrderVo[Ref=null, StpRef=null, ... , LastUdtUsr=null].
	 */
	@Override
	public String toString() {
		// Each append receives a piece already built by + concatenation, so the buffer only joins
		// finished strings in order.
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("OrderVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", StpRef=" + m_strStpRef);
		// Dates print through Date.toString, which formats in the JVM default time zone, so the
		// same instant can print differently on machines with different zone settings.
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", EntryDt=" + m_objEntryDt);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", Bs=" + m_strBs);
		l_sbReturn.append(", Type=" + m_strType);
		// BigDecimal values print through toString, which may use exponent notation: new
		// BigDecimal("1E+3") prints as 1E+3 rather than 1000, and 0.00000001 prints as 1E-8.
		l_sbReturn.append(", Lot=" + m_objLot);
		l_sbReturn.append(", OpenExecLot=" + m_objOpenExecLot);
		l_sbReturn.append(", OpenLimitRate=" + m_objOpenLimitRate);
		l_sbReturn.append(", OpenLimitRateHitTime=" + m_objOpenLimitRateHitTime);
		l_sbReturn.append(", OpenLimitRateApt=" + m_objOpenLimitRateApt);
		l_sbReturn.append(", OpenStopRate=" + m_objOpenStopRate);
		l_sbReturn.append(", OpenStopRateHitTime=" + m_objOpenStopRateHitTime);
		l_sbReturn.append(", OpenStopRateApt=" + m_objOpenStopRateApt);
		l_sbReturn.append(", OpenTriggerRate=" + m_objOpenTriggerRate);
		l_sbReturn.append(", OpenSuggestRate=" + m_objOpenSuggestRate);
		l_sbReturn.append(", OpenGapHit=" + m_objOpenGapHit);
		l_sbReturn.append(", CloseExecLot=" + m_objCloseExecLot);
		l_sbReturn.append(", CloseLimitRate=" + m_objCloseLimitRate);
		l_sbReturn.append(", CloseLimitRateHitTime=" + m_objCloseLimitRateHitTime);
		l_sbReturn.append(", CloseLimitRateApt=" + m_objCloseLimitRateApt);
		l_sbReturn.append(", CloseStopRate=" + m_objCloseStopRate);
		l_sbReturn.append(", CloseStopRateHitTime=" + m_objCloseStopRateHitTime);
		l_sbReturn.append(", CloseStopRateApt=" + m_objCloseStopRateApt);
		// Trigger and suggest follow stop here, matching the getter order rather than the field
		// declarations.
		l_sbReturn.append(", CloseTriggerRate=" + m_objCloseTriggerRate);
		l_sbReturn.append(", CloseSuggestRate=" + m_objCloseSuggestRate);
		l_sbReturn.append(", CloseGapHit=" + m_objCloseGapHit);
		l_sbReturn.append(", ClosePosRef=" + m_objClosePosRef);
		l_sbReturn.append(", TrailStopDist=" + m_objTrailStopDist);
		l_sbReturn.append(", TrailStopStep=" + m_objTrailStopStep);
		l_sbReturn.append(", HitType=" + m_strHitType);
		l_sbReturn.append(", ExpMode=" + m_strExpMode);
		l_sbReturn.append(", AnalyCode=" + m_strAnalyCode);
		// Boolean flags print as true, false or null, so the output distinguishes an unset flag
		// from one set to false.
		l_sbReturn.append(", IsActive=" + m_objIsActive);
		l_sbReturn.append(", IsPartial=" + m_objIsPartial);
		l_sbReturn.append(", IsNoFix=" + m_objIsNoFix);
		l_sbReturn.append(", IsNoPip=" + m_objIsNoPip);
		l_sbReturn.append(", IsNoCreditChk=" + m_objIsNoCreditChk);
		l_sbReturn.append(", IsProcessed=" + m_objIsProcessed);
		l_sbReturn.append(", LastRef=" + m_objLastRef);
		l_sbReturn.append(", CrtUsr=" + m_strCrtUsr);
		l_sbReturn.append(", CnlUsr=" + m_strCnlUsr);
		l_sbReturn.append(", CnlTime=" + m_objCnlTime);
		l_sbReturn.append(", AptOpenUsr=" + m_strAptOpenUsr);
		l_sbReturn.append(", AptOpenTime=" + m_objAptOpenTime);
		l_sbReturn.append(", AptOpenRate=" + m_objAptOpenRate);
		l_sbReturn.append(", AptCloseUsr=" + m_strAptCloseUsr);
		l_sbReturn.append(", AptCloseTime=" + m_objAptCloseTime);
		l_sbReturn.append(", AptCloseRate=" + m_objAptCloseRate);
		l_sbReturn.append(", IntIp=" + m_strIntIp);
		l_sbReturn.append(", ExtIp=" + m_strExtIp);
		l_sbReturn.append(", ApnCode=" + m_strApnCode);
		l_sbReturn.append(", InMtd=" + m_strInMtd);
		l_sbReturn.append(", TeCode=" + m_strTeCode);
		// The Short prints as its decimal value, and a null return code prints as null rather than
		// as zero.
		l_sbReturn.append(", RtnCode=" + m_objRtnCode);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");
		// A new String is built on every call and nothing is cached, so values changed by setters
		// show up in the next call.
		return l_sbReturn.toString();
	}
}
