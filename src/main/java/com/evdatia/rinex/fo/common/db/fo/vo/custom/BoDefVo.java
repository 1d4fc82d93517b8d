/*
 * Holds one definition row for a rate code and option type. The row has a duration code, start and
 * end times kept as strings, and one nullable Boolean flag per weekday. It also has timeout,
 * interval, payout and display settings, plus audit fields. Two isWeekdayMatched overloads test
 * whether the definition is active on a given day: one takes a Calendar day-of-week number, the
 * other one of the BO_DURATION day codes. Both overloads read the flags through the day getters.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class BoDefVo extends BaseVo
{
	/**
	 * Duration codes. The seven weekday codes pair with the day flags in isWeekdayMatched(String),
	 * while DAY pairs with no flag and so never matches there.
	 */
	public static String BO_DURATION_DAY = "DAY";
	public static String BO_DURATION_MON = "MON";
	public static String BO_DURATION_TUE = "TUE";
	public static String BO_DURATION_WED = "WED";
	public static String BO_DURATION_THU = "THU";
	public static String BO_DURATION_FRI = "FRI";
	public static String BO_DURATION_SAT = "SAT";
	public static String BO_DURATION_SUN = "SUN";
	
	protected String m_strCoCode = null;
	protected String m_strRateCode = null;
	protected String m_strOptionType = null;
	protected String m_strDuration = null;
	protected String m_strName = null;
	/**
	 * Times are held as strings; nothing in this class parses or compares them.
	 */
	protected String m_strStartTime = null;
	protected String m_strEndTime = null;
	/**
	 * Callers set this as its own value; nothing in this class derives it from the end time and a
	 * timeout.
	 */
	protected String m_strEndTimeWithTimeout = null;
	/**
	 * Weekday flags; null means unset, and isWeekdayMatched unboxes the flag of the day it is
	 * asked about.
	 */
	protected Boolean m_objMon = null;
	protected Boolean m_objTue = null;
	protected Boolean m_objWed = null;
	protected Boolean m_objThu = null;
	protected Boolean m_objFri = null;
	protected Boolean m_objSat = null;
	protected Boolean m_objSun = null;
	/**
	 * Its accessors are isSchEnd and setIsSchEnd, not the get/set pair the other fields use.
	 */
	protected Boolean m_objIsSchEnd = null;
	/**
	 * These Short wrappers stay null when unset, so callers that unbox them must check for null
	 * first.
	 */
	protected Short m_objSchEndTimeout = null;
	protected Short m_objInputTimeout = null;
	protected Short m_objInterval = null;
	protected BigDecimal m_objPayoutLevel = null;
	protected Short m_objDispSeq = null;
   	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;
	
	public BoDefVo()
	{
		super();
	}
	
	public String getCoCode()
	{
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}
	public String getRateCode()
	{
		return m_strRateCode;
	}
	public void setRateCode(String p_strRateCode)
	{
		m_strRateCode = p_strRateCode;
	}
	public String getOptionType()
	{
		return m_strOptionType;
	}
	public void setOptionType(String p_strOptionType)
	{
		m_strOptionType = p_strOptionType;
	}
	public String getDuration()
	{
		return m_strDuration;
	}
	public void setDuration(String p_strDuration)
	{
		m_strDuration = p_strDuration;
	}
	public String getName()
	{
		return m_strName;
	}
	public void setName(String p_strName)
	{
		m_strName = p_strName;
	}
	public String getStartTime()
	{
		return m_strStartTime;
	}
	public void setStartTime(String p_strStartTime)
	{
		m_strStartTime = p_strStartTime;
	}
	public String getEndTime()
	{
		return m_strEndTime;
	}
	public void setEndTime(String p_strEndTime)
	{
		m_strEndTime = p_strEndTime;
	}
	public String getEndTimeWithTimeout()
	{
		return m_strEndTimeWithTimeout;
	}
	public void setEndTimeWithTimeout(String p_strEndTimeWithTimeout)
	{
		m_strEndTimeWithTimeout = p_strEndTimeWithTimeout;
	}
	public Boolean getMon()
	{
		return m_objMon;
	}
	public void setMon(Boolean p_objMon)
	{
		m_objMon = p_objMon;
	}
	public Boolean getTue()
	{
		return m_objTue;
	}
	public void setTue(Boolean p_objTue)
	{
		m_objTue = p_objTue;
	}
	public Boolean getWed()
	{
		return m_objWed;
	}
	public void setWed(Boolean p_objWed)
	{
		m_objWed = p_objWed;
	}
	public Boolean getThu()
	{
		return m_objThu;
	}
	public void setThu(Boolean p_objThu)
	{
		m_objThu = p_objThu;
	}
	public Boolean getFri()
	{
		return m_objFri;
	}
	public void setFri(Boolean p_objFri)
	{
		m_objFri = p_objFri;
	}

	public Boolean getSat()
	{
		return m_objSat;
	}
	public void setSat(Boolean p_objSat)
	{
		m_objSat = p_objSat;
	}
	public Boolean getSun()
	{
		return m_objSun;
	}
	public void setSun(Boolean p_objSun)
	{
		m_objSun = p_objSun;
	}
	/**
	 * Returns the Boolean wrapper, so the result may be null.
	 */
	public Boolean isSchEnd()
	{
		return m_objIsSchEnd;
	}
	public void setIsSchEnd(Boolean p_objIsSchEnd)
	{
		m_objIsSchEnd = p_objIsSchEnd;
	}
	public Short getSchEndTimeout()
	{
		return m_objSchEndTimeout;
	}
	public void setSchEndTimeout(Short p_objSchEndTimeout)
	{
		m_objSchEndTimeout = p_objSchEndTimeout;
	}

	public Short getInputTimeout()
	{
		return m_objInputTimeout;
	}
	public void setInputTimeout(Short p_objInputTimeout)
	{
		m_objInputTimeout = p_objInputTimeout;
	}

	public Short getInterval()
	{
		return m_objInterval;
	}
	public void setInterval(Short p_objInterval)
	{
		m_objInterval = p_objInterval;
	}

	public BigDecimal getPayoutLevel()
	{
		return m_objPayoutLevel;
	}
	public void setPayoutLevel(BigDecimal p_objPayoutLevel)
	{
		m_objPayoutLevel = p_objPayoutLevel;
	}
	public Short getDispSeq()
	{
		return m_objDispSeq;
	}
	public void setDispSeq(Short p_objDispSeq)
	{
		m_objDispSeq = p_objDispSeq;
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
	 * Expects a Calendar day-of-week value, e.g. Calendar.MONDAY. Each day is compared first,
	 * so only the matching day's flag is unboxed.
	 */
	public boolean isWeekdayMatched(int p_iDayOfWeek)
	{
		// A value outside the seven Calendar constants, such as 0, leaves the result false.
		// Example: FRIDAY with Fri=TRUE gives true, while FRIDAY with Fri=FALSE gives false
		// whatever the other flags hold.
		boolean l_bRtn = false;
		// Each day is compared before its flag is read, so only the matching day's flag needs
		// to be non-null.
		if (( p_iDayOfWeek == Calendar.MONDAY && getMon()) || 
			( p_iDayOfWeek == Calendar.TUESDAY && getTue()) || 
			( p_iDayOfWeek == Calendar.WEDNESDAY && getWed()) || 
			( p_iDayOfWeek == Calendar.THURSDAY && getThu()) || 
			( p_iDayOfWeek == Calendar.FRIDAY && getFri()) || 
			( p_iDayOfWeek == Calendar.SATURDAY && getSat()) || 
			( p_iDayOfWeek == Calendar.SUNDAY && getSun())) {
			l_bRtn = true;
		}
		return l_bRtn;
	}
	
	/**
	 * Calling equals on the constant makes a null duration simply false, and DAY or any unknown
	 * code is false too. Example: "WED" with Wed=TRUE gives true. As in the int overload, only the
	 * matching day's flag is read.
	 */
	public boolean isWeekdayMatched(String p_strDuration)
	{
		boolean l_bRtn = false;
		if (( BO_DURATION_MON.equals(p_strDuration) && getMon()) || 
			( BO_DURATION_TUE.equals(p_strDuration) && getTue()) || 
			( BO_DURATION_WED.equals(p_strDuration) && getWed()) || 
			( BO_DURATION_THU.equals(p_strDuration) && getThu()) || 
			( BO_DURATION_FRI.equals(p_strDuration) && getFri()) || 
			( BO_DURATION_SAT.equals(p_strDuration) && getSat()) || 
			( BO_DURATION_SUN.equals(p_strDuration) && getSun())) {
			l_bRtn = true;
		}
		return l_bRtn;
	}
	
	/**
	 * Prints each field as Name=value, and null fields print as null.
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("BoDefVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		l_sbReturn.append(", OptionType=" + m_strOptionType);
		l_sbReturn.append(", Duration=" + m_strDuration);
		l_sbReturn.append(", Name=" + m_strName);
		l_sbReturn.append(", StartTime=" + m_strStartTime);
		l_sbReturn.append(", EndTime=" + m_strEndTime);
		l_sbReturn.append(", EndTimeWithTimeout=" + m_strEndTimeWithTimeout);
		l_sbReturn.append(", Mon=" + m_objMon);
		l_sbReturn.append(", Tue=" + m_objTue);
		l_sbReturn.append(", Wed=" + m_objWed);
		l_sbReturn.append(", Thu=" + m_objThu);
		l_sbReturn.append(", Fri=" + m_objFri);
		l_sbReturn.append(", Sat=" + m_objSat);
		l_sbReturn.append(", Sun=" + m_objSun);
		l_sbReturn.append(", IsSchEnd=" + m_objIsSchEnd);
		l_sbReturn.append(", SchEndTimeout=" + m_objSchEndTimeout);
		l_sbReturn.append(", InputTimeout=" + m_objInputTimeout);
		l_sbReturn.append(", Interval=" + m_objInterval);
		l_sbReturn.append(", PayoutLevel=" + m_objPayoutLevel);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
