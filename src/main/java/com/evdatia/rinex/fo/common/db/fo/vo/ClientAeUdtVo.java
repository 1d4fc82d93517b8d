package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

/**
 * Db Table Name: CLIENT_AE_UDT
 */
public class ClientAeUdtVo
	extends
		BaseVo
{
	/**
	 * Every field starts as null, so any column the loader did not fill reads back as null, not
	 * zero or empty. Callers must check for null before unboxing or comparing.
	 */
	protected Long m_objRef = null;
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected String m_strAeCode = null;
	protected Date m_objStartDt = null;
	protected Date m_objEndDt = null;
	protected String m_strCrtUsr = null;
	protected Date m_objCrtTime = null;
	protected String m_strCnlUsr = null;
	protected Date m_objCnlTime = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	/**
	 * Get <b>REF</b>.
	 * @return <b>REF</b>
	 */
	public Long getRef()
	{
		// This may be null until a value is assigned. Unboxing it to a primitive long would throw
		// a NullPointerException.
		return this.m_objRef;
	}

	/**
	 * Set <b>REF</b>.
	 * @param p_objRef <b>REF</b>
	 */
	public void setRef(Long p_objRef)
	{
		this.m_objRef = p_objRef;
	}

	/**
	 * Get <b>CO_CODE</b>.
	 * @return <b>CO_CODE</b>
	 */
	public String getCoCode()
	{
		return this.m_strCoCode;
	}

	/**
	 * Set <b>CO_CODE</b>.
	 * @param p_strCoCode <b>CO_CODE</b>
	 */
	public void setCoCode(String p_strCoCode)
	{
		this.m_strCoCode = p_strCoCode;
	}

	/**
	 * Get <b>CLT_CODE</b>.
	 * @return <b>CLT_CODE</b>
	 */
	public String getCltCode()
	{
		return this.m_strCltCode;
	}

	/**
	 * Set <b>CLT_CODE</b>.
	 * @param p_strCltCode <b>CLT_CODE</b>
	 */
	public void setCltCode(String p_strCltCode)
	{
		this.m_strCltCode = p_strCltCode;
	}

	/**
	 * Get <b>AE_CODE</b>.
	 * @return <b>AE_CODE</b>
	 */
	public String getAeCode()
	{
		return this.m_strAeCode;
	}

	/**
	 * Set <b>AE_CODE</b>.
	 * @param p_strAeCode <b>AE_CODE</b>
	 */
	public void setAeCode(String p_strAeCode)
	{
		this.m_strAeCode = p_strAeCode;
	}

	/**
	 * Get <b>START_DT</b>.
	 * @return <b>START_DT</b>
	 */
	public Date getStartDt()
	{
		// The stored Date reference is returned as is. Changing it through the caller's handle
		// also changes this object's start date.
		return this.m_objStartDt;
	}

	/**
	 * Set <b>START_DT</b>.
	 * @param p_objStartDt <b>START_DT</b>
	 */
	public void setStartDt(Date p_objStartDt)
	{
		// The argument is stored by reference, not copied. Later changes to the caller's Date show
		// up here.
		this.m_objStartDt = p_objStartDt;
	}

	/**
	 * Get <b>END_DT</b>.
	 * @return <b>END_DT</b>
	 */
	public Date getEndDt()
	{
		// As with the start date, the returned Date is the same instance this object holds.
		return this.m_objEndDt;
	}

	/**
	 * Set <b>END_DT</b>.
	 * @param p_objEndDt <b>END_DT</b>
	 */
	public void setEndDt(Date p_objEndDt)
	{
		// The argument is stored by reference. Nothing checks that it falls on or after the start
		// date, so any ordering rule must be enforced by the caller.
		this.m_objEndDt = p_objEndDt;
	}

	/**
	 * Get <b>CRT_USR</b>.
	 * @return <b>CRT_USR</b>
	 */
	public String getCrtUsr()
	{
		return this.m_strCrtUsr;
	}

	/**
	 * Set <b>CRT_USR</b>.
	 * @param p_strCrtUsr <b>CRT_USR</b>
	 */
	public void setCrtUsr(String p_strCrtUsr)
	{
		this.m_strCrtUsr = p_strCrtUsr;
	}

	/**
	 * Get <b>CRT_TIME</b>.
	 * @return <b>CRT_TIME</b>
	 */
	public Date getCrtTime()
	{
		return this.m_objCrtTime;
	}

	/**
	 * Set <b>CRT_TIME</b>.
	 * @param p_objCrtTime <b>CRT_TIME</b>
	 */
	public void setCrtTime(Date p_objCrtTime)
	{
		this.m_objCrtTime = p_objCrtTime;
	}

	/**
	 * Get <b>CNL_USR</b>.
	 * @return <b>CNL_USR</b>
	 */
	public String getCnlUsr()
	{
		return this.m_strCnlUsr;
	}

	/**
	 * Set <b>CNL_USR</b>.
	 * @param p_strCnlUsr <b>CNL_USR</b>
	 */
	public void setCnlUsr(String p_strCnlUsr)
	{
		this.m_strCnlUsr = p_strCnlUsr;
	}

	/**
	 * Get <b>CNL_TIME</b>.
	 * @return <b>CNL_TIME</b>
	 */
	public Date getCnlTime()
	{
		return this.m_objCnlTime;
	}

	/**
	 * Set <b>CNL_TIME</b>.
	 * @param p_objCnlTime <b>CNL_TIME</b>
	 */
	public void setCnlTime(Date p_objCnlTime)
	{
		this.m_objCnlTime = p_objCnlTime;
	}

	/**
	 * Get <b>STATUS</b>.
	 * @return <b>STATUS</b>
	 */
	public String getStatus()
	{
		return this.m_strStatus;
	}

	/**
	 * Set <b>STATUS</b>.
	 * @param p_strStatus <b>STATUS</b>
	 */
	public void setStatus(String p_strStatus)
	{
		this.m_strStatus = p_strStatus;
	}

	/**
	 * Get <b>LAST_UDT</b>.
	 * @return <b>LAST_UDT</b>
	 */
	public Date getLastUdt()
	{
		return this.m_objLastUdt;
	}

	/**
	 * Set <b>LAST_UDT</b>.
	 * @param p_objLastUdt <b>LAST_UDT</b>
	 */
	public void setLastUdt(Date p_objLastUdt)
	{
		this.m_objLastUdt = p_objLastUdt;
	}

	/**
	 * Get <b>LAST_UDT_USR</b>.
	 * @return <b>LAST_UDT_USR</b>
	 */
	public String getLastUdtUsr()
	{
		return this.m_strLastUdtUsr;
	}

	/**
	 * Set <b>LAST_UDT_USR</b>.
	 * @param p_strLastUdtUsr <b>LAST_UDT_USR</b>
	 */
	public void setLastUdtUsr(String p_strLastUdtUsr)
	{
		this.m_strLastUdtUsr = p_strLastUdtUsr;
	}

	@Override
	public String toString()
	{
		// Nulls print as the text "null" through string concatenation, so an unset column and a
		// column that holds the word "null" look the same in logs.
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ClientAeUdtVo[");
		// The fields are listed in declaration order. A new column needs its own append here, or
		// it will be silently left out of the output.
		l_sbReturn.append("Ref=" + this.m_objRef);
		l_sbReturn.append(", CoCode=" + this.m_strCoCode);
		l_sbReturn.append(", CltCode=" + this.m_strCltCode);
		l_sbReturn.append(", AeCode=" + this.m_strAeCode);
		l_sbReturn.append(", StartDt=" + this.m_objStartDt);
		l_sbReturn.append(", EndDt=" + this.m_objEndDt);
		l_sbReturn.append(", CrtUsr=" + this.m_strCrtUsr);
		l_sbReturn.append(", CrtTime=" + this.m_objCrtTime);
		l_sbReturn.append(", CnlUsr=" + this.m_strCnlUsr);
		l_sbReturn.append(", CnlTime=" + this.m_objCnlTime);
		l_sbReturn.append(", Status=" + this.m_strStatus);
		l_sbReturn.append(", LastUdt=" + this.m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + this.m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
