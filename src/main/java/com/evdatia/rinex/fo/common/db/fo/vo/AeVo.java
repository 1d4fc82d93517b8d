/*
 * Carries one set of values as nullable fields, with pass-through getters and setters and a
 * toString that renders them for logs. Setters store what they are given with no checks or
 * conversion, and getters return the same reference, so a Date passed in or read out is shared
 * with the caller. The only logic is in toString, which lists every field in declaration order and
 * masks the two pwd fields. Members inherited from ConnVo are not included in that text.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.ConnVo;

import java.math.BigDecimal;
import java.util.Date;

public class AeVo
	extends ConnVo
{
	/**
	 * Every field starts as null and uses a wrapper or reference type, so null marks a value that
	 * was never set and stays distinct from false, zero or an empty string.
	 */
	protected String m_strCoCode	 		    = null;
	protected String m_strAeCode	 		    = null;
	protected String m_strName		 		    = null;
	/**
	 * Stored exactly as set; toString is the only member here that hides this value and m_strTpwd.
	 */
	protected String m_strLpwd		 		    = null;
	protected String m_strTpwd		 		    = null;
	protected String m_strLang		 		    = null;
	protected String m_strHomeNo	 		    = null;
	protected String m_strOfficeNo 		        = null;
	protected String m_strMobileNo 		        = null;
	protected String m_strFaxNo		 		    = null;
	protected String m_strSmsNo		 		    = null;
	protected String m_strEmail		 		    = null;
	/**
	 * These two flags are independent of m_strLpwd and m_strTpwd; setting a pwd value does not
	 * change them.
	 */
	protected Boolean m_objChgLPwd	 		    = null;
	protected Boolean m_objChgTPwd	 		    = null;
	/**
	 * Stored as a raw Integer; this class does not interpret it.
	 */
	protected Integer m_objPermission		    = null;
	protected String m_strCcy		 		    = null;
	protected String m_strRebCommCcy		    = null;
	/**
	 * BigDecimal keeps the scale it was given, so 1.5 and 1.50 are stored and printed differently;
	 * nothing here rounds or checks range.
	 */
	protected BigDecimal m_objRebComm			= null;
	protected BigDecimal m_objRebPlPercent		= null;
	protected BigDecimal m_objRebPosPercent		= null;
	protected Boolean m_objAgmt				    = null;
	/**
	 * m_objAgmt and the two Agmt dates are set independently; no setter ties the flag to whether a
	 * date is present.
	 */
	protected Date m_objAgmtQuitTime		    = null;
	protected Date m_objAgmtCmpTime		    	= null;
	/**
	 * No setter stamps this field or m_strLastUdtUsr automatically; callers must set both.
	 */
	protected Date m_objLastUdt		 		    = null;
	protected String m_strLastUdtUsr		    = null;

	public AeVo()
	{
	}

	public String getCoCode() { return m_strCoCode; }

	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	public String getAeCode() { return m_strAeCode; }

	public void setAeCode(String p_strAeCode) { m_strAeCode = p_strAeCode; }

	public String getName() { return m_strName; }

	public void setName(String p_strName) { m_strName = p_strName; }

	public String getLpwd() { return m_strLpwd; }

	public void setLpwd(String p_strLpwd) { m_strLpwd = p_strLpwd; }

	public String getTpwd() { return m_strTpwd; }

	public void setTpwd(String p_strTpwd) { m_strTpwd = p_strTpwd; }

	public String getLang() { return m_strLang; }

	public void setLang(String p_strLang) { m_strLang = p_strLang; }

	public String getHomeNo() { return m_strHomeNo; }

	public void setHomeNo(String p_strHomeNo) { m_strHomeNo = p_strHomeNo; }

	public String getOfficeNo() { return m_strOfficeNo; }

	public void setOfficeNo(String p_strOfficeNo) { m_strOfficeNo = p_strOfficeNo; }

	public String getMobileNo() { return m_strMobileNo; }

	public void setMobileNo(String p_strMobileNo) { m_strMobileNo = p_strMobileNo; }

	public String getFaxNo() { return m_strFaxNo; }

	public void setFaxNo(String p_strFaxNo) { m_strFaxNo = p_strFaxNo; }

	public String getSmsNo() { return m_strSmsNo; }

	public void setSmsNo(String p_strSmsNo) { m_strSmsNo = p_strSmsNo; }

	public String getEmail() { return m_strEmail; }

	public void setEmail(String p_strEmail) { m_strEmail = p_strEmail; }

	/**
	 * Returns null when never set, so assigning the result straight to a boolean throws
	 * NullPointerException; the other Boolean and Integer getters behave the same.
	 */
	public Boolean getChgLPwd() { return m_objChgLPwd; }

	public void setChgLPwd(Boolean p_objChgLPwd) { m_objChgLPwd = p_objChgLPwd; }

	public Boolean getChgTPwd() { return m_objChgTPwd; }

	public void setChgTPwd(Boolean p_objChgTPwd) { m_objChgTPwd = p_objChgTPwd; }

	public Integer getPermission() { return m_objPermission; }

	public void setPermission(Integer p_objPermission) { m_objPermission = p_objPermission; }

	public String getCcy() { return m_strCcy; }

	public void setCcy(String p_strCcy) { m_strCcy = p_strCcy; }

	public String getRebCommCcy() { return m_strRebCommCcy; }

	public void setRebCommCcy(String p_strRebCommCcy) { m_strRebCommCcy = p_strRebCommCcy; }

	/**
	 * @return rebate commission
	 */
	public BigDecimal getRebComm() { return m_objRebComm; }
	
	/**
	 * @param  p_objRebComm rebate commission
	 */
	public void setRebComm(BigDecimal p_objRebComm) { m_objRebComm = p_objRebComm; }
	
	/**
	 * @return rebate profit and loss percentage
	 */
	public BigDecimal getRebPlPercent() { return m_objRebPlPercent; }
	
	/**
	 * @param  p_objRebPlPercent rebate profit and loss percentage
	 */
	public void setRebPlPercent(BigDecimal p_objRebPlPercent) { m_objRebPlPercent = p_objRebPlPercent; }
	
	/**
	 * @return the rebate position percentage
	 */
	public BigDecimal getRebPosPercent() { return m_objRebPosPercent; }
	
	/**
	 * @param  p_objRebPosPercent the rebate position percentage
	 */
	public void setRebPosPercent(BigDecimal p_objRebPosPercent) { m_objRebPosPercent = p_objRebPosPercent; }
	
	public Boolean getAgmt() { return m_objAgmt; }

	public void setAgmt(Boolean p_objAgmt) { m_objAgmt = p_objAgmt; }

	/**
	 * Returns the stored Date itself, not a copy, so changing it through the result also changes
	 * this object.
	 */
	public Date getAgmtQuitTime() { return m_objAgmtQuitTime; }

	public void setAgmtQuitTime(Date p_objAgmtQuitTime) { m_objAgmtQuitTime = p_objAgmtQuitTime; }

	public Date getAgmtCmpTime() { return m_objAgmtCmpTime; }
	
	public void setAgmtCmpTime(Date p_objAgmtCmpTime) { m_objAgmtCmpTime = p_objAgmtCmpTime; }
	
	public Date getLastUdt() { return m_objLastUdt; }

	public void setLastUdt(Date p_objLastUdt) { m_objLastUdt = p_objLastUdt; }

	public String getLastUdtUsr() { return m_strLastUdtUsr; }

	public void setLastUdtUsr(String p_strLastUdtUsr) { m_strLastUdtUsr = p_strLastUdtUsr; }

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Each append concatenates a label with a field, and string concatenation turns a null
		// field into the text null, so unset fields still appear.
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("AeVo[");
		l_sbReturn.append("CoCode="        + m_strCoCode        );
		l_sbReturn.append(", AeCode="      + m_strAeCode        );
		l_sbReturn.append(", Name="        + m_strName          );
		// A non-null value prints as four asterisks whatever its length, including an empty
		// string, and null prints as null, so the output shows only whether a value is present.
		l_sbReturn.append(", Lpwd="        + (m_strLpwd == null ? null : "****"));
		l_sbReturn.append(", Tpwd="        + (m_strTpwd == null ? null : "****"));
		l_sbReturn.append(", Lang="        + m_strLang          );
		l_sbReturn.append(", HomeNo="      + m_strHomeNo        );
		l_sbReturn.append(", OfficeNo="    + m_strOfficeNo      );
		l_sbReturn.append(", MobileNo="    + m_strMobileNo      );
		l_sbReturn.append(", FaxNo="       + m_strFaxNo         );
		l_sbReturn.append(", SmsNo="       + m_strSmsNo         );
		l_sbReturn.append(", Email="       + m_strEmail         );
		l_sbReturn.append(", ChgLPwd="     + m_objChgLPwd       );
		l_sbReturn.append(", ChgTPwd="     + m_objChgTPwd       );
		l_sbReturn.append(", Permission="  + m_objPermission    );
		l_sbReturn.append(", Ccy="         + m_strCcy           );
		l_sbReturn.append(", RebCommCcy="  + m_strRebCommCcy    );
		// BigDecimal values print through BigDecimal.toString, which can use exponent form; for
		// example new BigDecimal("1E+3") prints as 1E+3.
		l_sbReturn.append(", RebComm="     + m_objRebComm       );
		l_sbReturn.append(", RebPlPercent="+ m_objRebPlPercent  );
		l_sbReturn.append(", RebPosPercent=" + m_objRebPosPercent  );
		l_sbReturn.append(", Agmt="        + m_objAgmt          );
		l_sbReturn.append(", AgmtQuitTime=" + m_objAgmtQuitTime );
		l_sbReturn.append(", AgmtCmpTime=" + m_objAgmtCmpTime  );
		// Dates print through Date.toString, which uses the JVM default time zone, so the same
		// instant can read differently on different hosts.
		l_sbReturn.append(", LastUdt="     + m_objLastUdt       );
		l_sbReturn.append(", LastUdtUsr="  + m_strLastUdtUsr     );
		// For an instance with only CoCode set to "C1", the result starts AeVo[CoCode=C1,
		// AeCode=null, Name=null, Lpwd=null and ends LastUdtUsr=null].
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
