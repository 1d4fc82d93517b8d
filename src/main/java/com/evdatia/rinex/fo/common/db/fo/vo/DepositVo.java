/*
 * Holds one deposit record as a mutable bean. It carries a Long Ref, several dates, the client and
 * company codes, a currency and a BigDecimal amount, the users who created, cancelled and approved
 * it, a return code, a status and the last update details. Each field starts as null and is
 * changed only through a setter that stores its argument unchanged. No method checks how fields
 * relate to each other. toString prints every field in declaration order.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The fields are protected, so subclasses and classes in this package can set them directly,
 * skipping the setters.
 */
public class DepositVo extends BaseVo {

	/**
	 * Ref is a Long, so an unassigned deposit reports null rather than 0. Unboxing it without a
	 * null test throws NullPointerException.
	 */
	protected Long m_objRef = null;

	protected String m_strType = null;
	protected Date m_objDt = null;
	/**
	 * The Date setters keep the caller's object rather than a copy. Mutating a Date after passing
	 * it in also changes this record.
	 */
	protected Date m_objEntryDt = null;
	protected Date m_objExecDt = null;
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected String m_strAeCode = null;
	protected String m_strCcy = null;
	/**
	 * Amt may be null, zero or negative, since setAmt stores any value. Compare amounts with
	 * compareTo, because BigDecimal.equals treats 5.0 and 5.00 as different.
	 */
	protected BigDecimal m_objAmt = null;
	/**
	 * IsActive has three states, and null is distinct from false.
	 * Boolean.TRUE.equals(getIsActive()) tests it without risking a NullPointerException.
	 */
	protected Boolean m_objIsActive = null;
	/**
	 * CrtUsr, CnlUsr and AppUsr are independent strings. Nothing ties CnlUsr to CnlTime, so either
	 * can be set while the other stays null.
	 */
	protected String m_strCrtUsr = null;
	protected String m_strCnlUsr = null;
	protected Date m_objCnlTime = null;
	protected String m_strAppUsr = null;
	/**
	 * RtnCode is a Short, limited to -32768 to 32767, and is null until setRtnCode runs.
	 */
	protected Short m_objRtnCode = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public Long getRef() {
		return m_objRef;
	}

	public void setRef(Long p_objRef) {
		m_objRef = p_objRef;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		m_strType = p_strType;
	}

	public Date getDt() {
		return m_objDt;
	}

	public void setDt(Date p_objDt) {
		m_objDt = p_objDt;
	}

	public Date getEntryDt() {
		return m_objEntryDt;
	}

	public void setEntryDt(Date p_objEntryDt) {
		m_objEntryDt = p_objEntryDt;
	}

	public Date getExecDt() {
		return m_objExecDt;
	}

	public void setExecDt(Date p_objExecDt) {
		m_objExecDt = p_objExecDt;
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

	public String getCcy() {
		return m_strCcy;
	}

	public void setCcy(String p_strCcy) {
		m_strCcy = p_strCcy;
	}

	public BigDecimal getAmt() {
		return m_objAmt;
	}

	public void setAmt(BigDecimal p_objAmt) {
		m_objAmt = p_objAmt;
	}

	public Boolean getIsActive() {
		return m_objIsActive;
	}

	public void setIsActive(Boolean p_objIsActive) {
		m_objIsActive = p_objIsActive;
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

	public String getAppUsr() {
		return m_strAppUsr;
	}

	public void setAppUsr(String p_strAppUsr) {
		m_strAppUsr = p_strAppUsr;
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
	 * Appends each field as Name=value after DepositVo[. A null field prints as null, so a deposit
	 * with only Ref 7 gives DepositVo[Ref=7, Type=null, Dt=null, ...]. Dates use Date.toString in
	 * the JVM's default time zone.
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("DepositVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", EntryDt=" + m_objEntryDt);
		l_sbReturn.append(", ExecDt=" + m_objExecDt);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", Amt=" + m_objAmt);
		l_sbReturn.append(", IsActive=" + m_objIsActive);
		l_sbReturn.append(", CrtUsr=" + m_strCrtUsr);
		l_sbReturn.append(", CnlUsr=" + m_strCnlUsr);
		l_sbReturn.append(", CnlTime=" + m_objCnlTime);
		l_sbReturn.append(", AppUsr=" + m_strAppUsr);
		l_sbReturn.append(", RtnCode=" + m_objRtnCode);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
