/*
 * Holds one credit voucher record as a mutable bean. Each field starts as null and is changed only
 * through its setter, which stores the argument unchanged. toString lists every field in
 * declaration order. Ref is a Long, so a record not yet given a Ref reports null rather than 0.
 * Unboxing Ref, IsActive or RtnCode without a null test throws NullPointerException.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The fields are protected, so subclasses and classes in this package can reach them without going
 * through the accessors.
 */
public class CreditVoucherVo extends BaseVo {

	protected Long m_objRef = null;
	
	protected String m_strType = null;
	/**
	 * Dt, ValDt, EntryDt and LastUdt keep the Date object the caller passed. Changing that object
	 * afterwards changes this record too.
	 */
	protected Date m_objDt = null;
	protected Date m_objValDt = null;
	protected Date m_objEntryDt = null;
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected String m_strAeCode = null;
	protected String m_strCcy = null;
	/**
	 * Nothing enforces a sign or scale on Amt. A negative, zero or null amount is kept as given,
	 * and BigDecimal.equals treats 10.0 and 10.00 as unequal, so compare amounts with compareTo.
	 */
	protected BigDecimal m_objAmt = null;
	/**
	 * IsActive may be null as well as true or false. Boolean.TRUE.equals(getIsActive()) reads null
	 * as inactive without throwing.
	 */
	protected Boolean m_objIsActive = null;
	protected String m_strRemarks = null;
	protected Short m_objRtnCode = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;
	
	
	public Long getRef()
	{
		return m_objRef;
	}
	/**
	 * setRef(null) clears the Ref. No check here keeps it positive or unique.
	 */
	public void setRef(Long p_objRef)
	{
		m_objRef = p_objRef;
	}
	
	public String getType()
	{
		return m_strType;
	}
	public void setType(String p_strType)
	{
		m_strType = p_strType;
	}
	
	public Date getDt()
	{
		return m_objDt;
	}
	public void setDt(Date p_objDt)
	{
		m_objDt = p_objDt;
	}
	
	public Date getValDt()
	{
		return m_objValDt;
	}
	public void setValDt(Date p_objValDt)
	{
		m_objValDt = p_objValDt;
	}
	
	public Date getEntryDt()
	{
		return m_objEntryDt;
	}
	public void setEntryDt(Date p_objEntryDt)
	{
		m_objEntryDt = p_objEntryDt;
	}
	
	public String getCoCode()
	{
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}
	
	public String getCltCode()
	{
		return m_strCltCode;
	}
	public void setCltCode(String p_strCltCode)
	{
		m_strCltCode = p_strCltCode;
	}
	
	public String getAeCode()
	{
		return m_strAeCode;
	}
	public void setAeCode(String p_strAeCode)
	{
		m_strAeCode = p_strAeCode;
	}
	
	public String getCcy()
	{
		return m_strCcy;
	}
	public void setCcy(String p_strCcy)
	{
		m_strCcy = p_strCcy;
	}
	
	public BigDecimal getAmt()
	{
		return m_objAmt;
	}
	public void setAmt(BigDecimal p_objAmt)
	{
		m_objAmt = p_objAmt;
	}
	
	public Boolean getIsActive()
	{
		return m_objIsActive;
	}
	public void setIsActive(Boolean p_objIsActive)
	{
		m_objIsActive = p_objIsActive;
	}
	
	public String getRemarks()
	{
		return m_strRemarks;
	}
	public void setRemarks(String p_strRemarks)
	{
		m_strRemarks = p_strRemarks;
	}
	
	public Short getRtnCode()
	{
		return m_objRtnCode;
	}
	public void setRtnCode(Short p_objRtnCode)
	{
		m_objRtnCode = p_objRtnCode;
	}
	
	public String getStatus()
	{
		return m_strStatus;
	}
	public void setStatus(String p_strStatus)
	{
		m_strStatus = p_strStatus;
	}
	
	public Date getLastUdt()
	{
		return m_objLastUdt;
	}
	public void setLastUdt(Date p_objLastUdt)
	{
		m_objLastUdt = p_objLastUdt;
	}
	
	public String getLastUdtUsr()
	{
		return m_strLastUdtUsr;
	}
	public void setLastUdtUsr(String p_strLastUdtUsr)
	{
		m_strLastUdtUsr = p_strLastUdtUsr;
	}


	/**
	 * Builds the text from each field in turn, with null fields shown as null. For example, a
	 * voucher with Ref 5 and Ccy set to X prints CreditVoucherVo[Ref=5, Type=null, Dt=null, ...,
	 * Ccy=X, ...].
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("CreditVoucherVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", ValDt=" + m_objValDt);
		l_sbReturn.append(", EntryDt=" + m_objEntryDt);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", Amt=" + m_objAmt);
		l_sbReturn.append(", IsActive=" + m_objIsActive);
		l_sbReturn.append(", Remarks=" + m_strRemarks);
		l_sbReturn.append(", RtnCode=" + m_objRtnCode);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		
		l_sbReturn.append("]");
		
		return l_sbReturn.toString();
	}

}
