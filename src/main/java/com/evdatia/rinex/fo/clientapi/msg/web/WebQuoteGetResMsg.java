/*
 * Carries a seven-field message with MSG_ID 30004: six String slots followed by a Short slot named
 * Rtn. One constructor fills the slots from its arguments and passes the message id to BaseWebMsg.
 * The other hands a received WebNetMsg to BaseWebMsg instead. Either way, each accessor reads or
 * writes m_objFieldVals at a fixed index, and that index equals the position of its name in
 * MSG_FIELD_NAMES.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * 
 * <p>
 * Class Name:    WebQuoteGetResMsg
 * </p>
 * <p Description> 
 * Quote get response message
 * </p>
 *
 */
public class WebQuoteGetResMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024;
    private final static short  MSG_ID           = 30004;
    private final static String MSG_NAME         = "WebQuoteGetResMsg";
    
    /**
     * The order here fixes the slot indexes used throughout the class, from 0 for CoCode to 6 for
     * Rtn. MSG_FIELD_TYPES has the same length, so adding a field means extending both arrays and
     * shifting every index that follows it.
     */
    private final static String[] MSG_FIELD_NAMES = { "CoCode",
        "UserCode",
        "UserType",
        "CltCode",
        "Cont",
        "Mode",
        "Rtn"
    };

    private final static short[] MSG_FIELD_TYPES = { 6,
        6,
        6,
        6,
        6,
        6,
        5
    };

    // Constructors --------------------------------------------
    public WebQuoteGetResMsg(String p_strCoCode,
        String p_strUserCode,
        String p_strUserType,
        String p_strCltCode, 
        String p_strCont,
        String p_strMode,
        Short  p_sRtn // response
    ) throws Exception
    {
        // Constructs message. 
        super
        (
            MSG_NAME,
            MSG_FIELD_NAMES,
            MSG_FIELD_TYPES,
            MSG_BUFFER_SIZE,
            MSG_ID
        );

        // Sets the input values.
        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strCltCode);
        m_objFieldVals.set(4, p_strCont);
        m_objFieldVals.set(5, p_strMode);        
        // Rtn is stored as a boxed Short, so a null argument is stored as null rather than as
        // zero.
        m_objFieldVals.set(6, p_sRtn);        
    }
    
    /**
     * Sets no field values itself and passes netMsg to BaseWebMsg in place of MSG_ID, so the slots
     * hold whatever the base constructor builds from it.
     */
    public WebQuoteGetResMsg(WebNetMsg netMsg) throws Exception
    {
        // Constructs message. 
        super
        (
            MSG_NAME,
            MSG_FIELD_NAMES,
            MSG_FIELD_TYPES,
            MSG_BUFFER_SIZE,
            netMsg
        );
    }
    
    // Properties ---------------------------------------------------
    
	public String getCoCode()
	{
		return (String)m_objFieldVals.get(0);
	}

	public void setCoCode(String val)
	{
		m_objFieldVals.set(0, val);
	}

	public String getUserCode()
	{
		return (String)m_objFieldVals.get(1);
	}

	public void setUserCode(String val)
	{
		m_objFieldVals.set(1, val);
	}	

	public String getUserType()
	{
		return (String)m_objFieldVals.get(2);
	}

	public void setUserType(String val)
	{
		m_objFieldVals.set(2, val);
	}

	public String getCltCode()
	{
		return (String)m_objFieldVals.get(3);
	}

	public void setCltCode(String val)
	{
		m_objFieldVals.set(3, val);
	}

	public String getCont()
	{
		return (String)m_objFieldVals.get(4);
	}

	public void setCont(String val)
	{
		m_objFieldVals.set(4, val);
	}
	
	public String getMode()
	{
		return (String)m_objFieldVals.get(5);
	}

	public void setMode(String val)
	{
		m_objFieldVals.set(5, val);
	}
	
	public Short getRtn()
	{
		// The cast throws ClassCastException if slot 6 holds anything other than a Short. A null
		// value passes the cast and is returned as null.
		return (Short)m_objFieldVals.get(6);
	}

	public void setRtn(Short val)
	{
		m_objFieldVals.set(6, val);;
	}	
}
