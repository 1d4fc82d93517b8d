/*
 * Carries one entry tied to a CoCode and a RateCode as nullable fields, holding its start and end
 * as separate date and time strings, plus two Boolean switches and a status. Accessors pass values
 * through unchanged, and toString lists each field in declaration order. Nothing in the class
 * parses the date and time strings or relates them to each other, so format rules are not enforced
 * here.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class BusTimeHolidayVo
	extends BaseVo
{
	protected Long m_objRef 	 = null;
	protected String m_strCoCode = null;
	protected String m_strRateCode = null;
	protected String m_strDesp = null;
	/**
	 * These five date and time values are Strings, not Date like m_objLastUdt, so they compare as
	 * text and keep whatever format was used; a time written with or without a colon is stored as
	 * given.
	 */
	protected String m_strTradeDate = null;
	protected String m_strStartDate = null;
	protected String m_strStartTime = null;
	/**
	 * Start and end are not checked for order or completeness; an end before the start, or a start
	 * date with no start time, is stored as is.
	 */
	protected String m_strEndDate = null;
	protected String m_strEndTime = null;
	/**
	 * Both switches start null, so reading one that was never set gives null rather than false,
	 * and assigning it to a boolean throws NullPointerException.
	 */
	protected Boolean m_objDisableService = null;
	protected Boolean m_objAdjustNvalDt = null;
	protected String m_strStatus = null;
	protected Date   m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public BusTimeHolidayVo()
	{
	}

	public Long getRef() { return m_objRef; }

	public void setRef(Long p_objRef) { m_objRef = p_objRef; }

	public String getCoCode() { return m_strCoCode; }

	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	public String getRateCode() { return m_strRateCode; }

	public void setRateCode(String p_strRateCode) { m_strRateCode = p_strRateCode; }

	public String getDesp() { return m_strDesp; }

	public void setDesp(String p_strDesp) { m_strDesp = p_strDesp; }

	public String getTradeDate() { return m_strTradeDate; }

	public void setTradeDate(String p_strTradeDate) { m_strTradeDate = p_strTradeDate; }

	public String getStartDate() { return m_strStartDate; }

	public void setStartDate(String p_strStartDate) { m_strStartDate = p_strStartDate; }

	public String getStartTime() { return m_strStartTime; }

	public void setStartTime(String p_strStartTime) { m_strStartTime = p_strStartTime; }

	public String getEndDate() { return m_strEndDate; }

	public void setEndDate(String p_strEndDate) { m_strEndDate = p_strEndDate; }

	public String getEndTime() { return m_strEndTime; }

	public void setEndTime(String p_strEndTime) { m_strEndTime = p_strEndTime; }

	public Boolean getDisableService() { return m_objDisableService; }

	public void setDisableService(Boolean p_objDisableService) { m_objDisableService = p_objDisableService; }

	public Boolean getAdjustNvalDt() { return m_objAdjustNvalDt; }

	public void setAdjustNvalDt(Boolean p_objAdjustNvalDt) { m_objAdjustNvalDt = p_objAdjustNvalDt; }

	public String getStatus() { return m_strStatus; }

	public void setStatus(String p_strStatus) { m_strStatus = p_strStatus; }

	public Date getLastUdt() { return m_objLastUdt; }

	public void setLastUdt(Date p_objLastUdt) { m_objLastUdt = p_objLastUdt; }

	public String getLastUdtUsr() { return m_strLastUdtUsr; }

	public void setLastUdtUsr(String p_strLastUdtUsr) { m_strLastUdtUsr = p_strLastUdtUsr; }

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();

		// Strings print without quotes, so an empty StartTime shows as StartTime= while an unset
		// one shows as StartTime=null.
		l_sbReturn.append("BusTimeHolidayVo[");
		l_sbReturn.append("Ref="                + m_objRef);
		l_sbReturn.append(", CoCode="           + m_strCoCode);
		l_sbReturn.append(", RateCode="         + m_strRateCode);
		l_sbReturn.append(", Desp="             + m_strDesp);
		l_sbReturn.append(", TradeDate="        + m_strTradeDate);
		l_sbReturn.append(", StartDate="        + m_strStartDate);
		l_sbReturn.append(", StartTime="        + m_strStartTime);
		l_sbReturn.append(", EndDate="          + m_strEndDate);
		l_sbReturn.append(", EndTime="          + m_strEndTime);
		l_sbReturn.append(", DisableService="   + m_objDisableService);
		l_sbReturn.append(", AdjustNvalDt="     + m_objAdjustNvalDt);
		l_sbReturn.append(", Status="           + m_strStatus);
		l_sbReturn.append(", LastUdt="          + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr="       + m_strLastUdtUsr);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
