/*
 * Holds the same time-window fields as BusTimeRateVo but without CoCode or RateCode: a Short
 * BusTimeId, start and end date and time Strings, and LastUdt and LastUdtUsr, on top of BaseVo.
 * Each field starts as null, and each setter simply assigns the reference.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class BusTimeSysVo extends BaseVo
{
	protected Short m_objBusTimeId = null;
	protected String m_strStartDate = null;
	protected String m_strStartTime = null;
	protected String m_strEndDate = null;
	protected String m_strEndTime = null;
	/**
	 * The getter and setter pass the same Date object, so changing it outside this instance
	 * changes what is stored here.
	 */
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;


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
	 * Only this class's fields appear, in declaration order; with just BusTimeId set to 3 it
	 * prints "BusTimeSysVo[BusTimeId=3, StartDate=null, StartTime=null, EndDate=null,
	 * EndTime=null, LastUdt=null, LastUdtUsr=null]".
	 */
	public String toString()
	{	
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("BusTimeSysVo[");

		l_sbReturn.append("BusTimeId=" + m_objBusTimeId);
		l_sbReturn.append(", StartDate=" + m_strStartDate);
		l_sbReturn.append(", StartTime=" + m_strStartTime);
		l_sbReturn.append(", EndDate=" + m_strEndDate);
		l_sbReturn.append(", EndTime=" + m_strEndTime);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
