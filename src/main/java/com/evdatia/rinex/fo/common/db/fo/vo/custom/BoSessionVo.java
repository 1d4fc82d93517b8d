/*
 * Holds one session window for a company and rate code on a single day of the week, with start and
 * end times as numeric strings. getStartTimeVal and getEndTimeVal fold day and time into one int,
 * so windows can be compared across the week.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

public class BoSessionVo
{
	private String m_strCoCode = null;
	private String m_strRateCode = null;
	/**
	 * The -1 is only the field default: the constructor always overwrites it and there is no
	 * setter, so the day is fixed after construction.
	 */
	private int m_iDayOfWeek = -1;
	private String m_strStartTime = null;
	private String m_strEndTime = null;
	
	public BoSessionVo(String p_strCoCode, String p_strRateCode, int p_iDayOfWeek, String p_strStartTime, String p_strEndTime)
	{
		m_strCoCode = p_strCoCode;
		m_strRateCode = p_strRateCode;
		m_iDayOfWeek = p_iDayOfWeek;
		m_strStartTime = p_strStartTime;
		m_strEndTime = p_strEndTime;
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
	public int getDayOfWeek()
	{
		return m_iDayOfWeek;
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
	
	/**
	 * Day times 10000 plus the parsed time: day 2 and "0930" give 20000 + 930 = 20930. Values
	 * order by day then time only while the time stays below 10000. A null or non-numeric time
	 * throws NumberFormatException.
	 */
	public int getStartTimeVal()
	{
		return getDayOfWeek() * 10000 + Integer.parseInt(getStartTime());
	}
	/**
	 * Same encoding for the end time, e.g. day 2 and "1700" give 21700, so a same-day window with
	 * an earlier start has a smaller start value.
	 */
	public int getEndTimeVal()
	{
		return getDayOfWeek() * 10000 + Integer.parseInt(getEndTime());
	}
}
