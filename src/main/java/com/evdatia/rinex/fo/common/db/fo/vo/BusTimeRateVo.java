/*
 * Carries CoCode, RateCode, a Short BusTimeId, start and end dates and times as Strings, and
 * LastUdt and LastUdtUsr, each through a plain getter and setter on top of BaseVo. Fields start as
 * null, and setters assign without validation or copying.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class BusTimeRateVo extends BaseVo
{
	protected String m_strCoCode = null;
	protected String m_strRateCode = null;
	/**
	 * BusTimeId is a boxed Short, so it can be null and is limited to -32768..32767; auto-unboxing
	 * an unset value throws NullPointerException.
	 */
	protected Short m_objBusTimeId = null;
	protected String m_strStartDate = null;
	protected String m_strStartTime = null;
	protected String m_strEndDate = null;
	protected String m_strEndTime = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;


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

	public Short getBusTimeId() {
		return m_objBusTimeId;
	}
	public void setBusTimeId(Short p_objBusTimeId) {
		m_objBusTimeId = p_objBusTimeId;	
	}

	public String getStartDate() {
		return m_strStartDate;
	}
	public void setStartDate(String p_strStartDate) {
		m_strStartDate = p_strStartDate;	
	}

	public String getStartTime() {
		return m_strStartTime;
	}
	public void setStartTime(String p_strStartTime) {
		m_strStartTime = p_strStartTime;	
	}

	public String getEndDate() {
		return m_strEndDate;
	}
	public void setEndDate(String p_strEndDate) {
		m_strEndDate = p_strEndDate;	
	}

	public String getEndTime() {
		return m_strEndTime;
	}
	public void setEndTime(String p_strEndTime) {
		m_strEndTime = p_strEndTime;	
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
	 * Covers only the fields declared here, in declaration order, without super.toString(); a
	 * fresh instance prints "BusTimeRateVo[CoCode=null, RateCode=null, BusTimeId=null, ...]".
	 */
	public String toString()
	{	
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("BusTimeRateVo[");

		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		l_sbReturn.append(", BusTimeId=" + m_objBusTimeId);
		l_sbReturn.append(", StartDate=" + m_strStartDate);
		l_sbReturn.append(", StartTime=" + m_strStartTime);
		l_sbReturn.append(", EndDate=" + m_strEndDate);
		l_sbReturn.append(", EndTime=" + m_strEndTime);
		// Date.toString formats in the JVM default time zone, so hosts with different zone
		// settings print different text for one instant.
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
