package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * The value object class for an instant message
 * 
 */
public class InstantMsgVo extends BaseVo
{

	/**
	 * Every field is a boxed type that starts as null, so null means "never set" rather than zero
	 * or false. Callers must null-check before unboxing, or a NullPointerException follows.
	 */
	protected Long m_objRef = null;

	protected String m_strCoCode = null;

	protected String m_strUserCode = null;

	protected String m_strSender = null;

	/**
	 * The setter stores the caller's Date reference itself. Changing that Date afterwards also
	 * changes this object.
	 */
	protected java.util.Date m_objDt = null;

	protected String m_strMessage = null;

	/**
	 * Three states are possible: TRUE, FALSE and null. A test such as "if (getIsActive())" throws
	 * when the flag was never set.
	 */
	protected Boolean m_objIsActive = null;

	protected java.util.Date m_objLastUdt = null;

	/**
	 * Default Constructor
	 */
	public InstantMsgVo() {super();}

	/**
	 * Get the Ref field value
	 * 
	 * @return  The field value Long
	 */
	public Long getRef()
	{
		return m_objRef;
	}

	/**
	 * Set the Ref field value
	 * 
	 * @param p_objRef the field value
	 */
	public void setRef(Long p_objRef)
	{
		// No setter here validates or trims its input. Null, empty and duplicate values are stored
		// exactly as passed.
		m_objRef = p_objRef;
	}

	/**
	 * Get the CoCode field value
	 * 
	 * @return  The field value String
	 */
	public String getCoCode()
	{
		return m_strCoCode;
	}

	/**
	 * Set the CoCode field value
	 * 
	 * @param p_strCoCode the field value
	 */
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}

	/**
	 * Get the UserCode field value
	 * 
	 * @return  The field value String
	 */
	public String getUserCode()
	{
		return m_strUserCode;
	}

	/**
	 * Set the UserCode field value
	 * 
	 * @param p_strUserCode the field value
	 */
	public void setUserCode(String p_strUserCode)
	{
		m_strUserCode = p_strUserCode;
	}

	/**
	 * Get the Sender field value
	 * 
	 * @return  The field value String
	 */
	public String getSender()
	{
		return m_strSender;
	}

	/**
	 * Set the Sender field value
	 * 
	 * @param p_strSender the field value
	 */
	public void setSender(String p_strSender)
	{
		m_strSender = p_strSender;
	}

	/**
	 * Get the Dt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getDt()
	{
		return m_objDt;
	}

	/**
	 * Set the Dt field value
	 * 
	 * @param p_objDt the field value
	 */
	public void setDt(java.util.Date p_objDt)
	{
		m_objDt = p_objDt;
	}

	/**
	 * Get the Message field value
	 * 
	 * @return  The field value String
	 */
	public String getMessage()
	{
		return m_strMessage;
	}

	/**
	 * Set the Message field value
	 * 
	 * @param p_strMessage the field value
	 */
	public void setMessage(String p_strMessage)
	{
		m_strMessage = p_strMessage;
	}

	/**
	 * Get the IsActive field value
	 * 
	 * @return  The field value Boolean
	 */
	public Boolean getIsActive()
	{
		return m_objIsActive;
	}

	/**
	 * Set the IsActive field value
	 * 
	 * @param p_objIsActive the field value
	 */
	public void setIsActive(Boolean p_objIsActive)
	{
		m_objIsActive = p_objIsActive;
	}

	/**
	 * Get the LastUdt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getLastUdt()
	{
		return m_objLastUdt;
	}

	/**
	 * Set the LastUdt field value
	 * 
	 * @param p_objLastUdt the field value
	 */
	public void setLastUdt(java.util.Date p_objLastUdt)
	{
		m_objLastUdt = p_objLastUdt;
	}

	/**
	 * Return the VO properties in a string
	 * 
	 * @return  VO in a string
	 */
	public String toString()
	{
		// Null fields print as the text "null", so an unset field can't be told apart from a
		// String field whose value is "null".
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("InstantMsgVo[");

		l_sbReturn.append("Ref=");
		l_sbReturn.append(m_objRef);
		l_sbReturn.append(", CoCode=");
		l_sbReturn.append(m_strCoCode);
		l_sbReturn.append(", UserCode=");
		l_sbReturn.append(m_strUserCode);
		l_sbReturn.append(", Sender=");
		l_sbReturn.append(m_strSender);
		l_sbReturn.append(", Dt=");
		// Date.toString renders in the JVM default time zone, so the same instant can print
		// differently on different hosts.
		l_sbReturn.append(m_objDt);
		l_sbReturn.append(", Message=");
		// The whole message body goes into the string. Long messages make long log lines.
		l_sbReturn.append(m_strMessage);
		l_sbReturn.append(", IsActive=");
		l_sbReturn.append(m_objIsActive);
		l_sbReturn.append(", LastUdt=");
		l_sbReturn.append(m_objLastUdt);

		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
