/*
 * Builds the rate watch request, message 10011, with a buffer size of 100 × 1024 = 102,400 bytes.
 * Its seven slots hold five strings, an Integer SnapTime and a String[] of rates. The
 * seven-argument constructor stores the arguments at indexes 0 to 6. The WebNetMsg constructor
 * leaves the slots to BaseWebMsg. Each accessor reads or writes one of those same indexes.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * 
 * <p>
 * Class Name:    WebRateWatchReqMsg
 * </p>
 * <p Description> 
 * Rate watch request message
 * </p>
 *
 */
public class WebRateWatchReqMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 100 * 1024; // 100K
    private final static short  MSG_ID           = 10011;
    private final static String MSG_NAME         = "WebRateWatchReqMsg";
    
    /**
     * Index order is CoCode 0, UserCode 1, UserType 2, Action 3, Type 4, SnapTime 5 and Rates 6.
     */
    private final static String[] MSG_FIELD_NAMES = { "CoCode",
        "UserCode",
        "UserType",
        "Action",
        "Type",
        "SnapTime",
        "Rates"
    };

    /**
     * Positions 5 and 6 have codes that differ from the string positions, matching the Integer and
     * String[] values that the constructor stores at those indexes.
     */
    private final static short[] MSG_FIELD_TYPES = { 6,
        6,
        6,
        6,
        6,
        3,
        8
    };

    // Constructors --------------------------------------------
    public WebRateWatchReqMsg(String p_strCoCode,
            String p_strUserCode,
            String p_strUserType,
            String p_strAction,
            String p_strType,
            Integer p_iSnapTime,
            String[] p_strRates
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
        m_objFieldVals.set(3, p_strAction);
        m_objFieldVals.set(4, p_strType);
        m_objFieldVals.set(5, p_iSnapTime);
        // The whole rates array goes into one slot, so the field count stays at seven however many
        // rates are listed.
        m_objFieldVals.set(6, p_strRates);
    }
    
    /**
     * Passes netMsg instead of MSG_ID and sets no slot, so every value comes from the base
     * constructor.
     */
    public WebRateWatchReqMsg(WebNetMsg netMsg) throws Exception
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
    
	public String getAction()
	{
		return (String)m_objFieldVals.get(3);
	}

	public void setAction(String val)
	{
		m_objFieldVals.set(3, val);
	}	

	public String getType()
	{
		return (String)m_objFieldVals.get(4);
	}

	public void setType(String val)
	{
		m_objFieldVals.set(4, val);
	}
	
	public Integer getSnapTime()
	{
		// If slot 5 holds null, this returns null, and unboxing the result into an int throws
		// NullPointerException.
		return (Integer)m_objFieldVals.get(5);
	}

	// Sets the snapshot time.
	public void setSnapTime(Integer val)
	{
		m_objFieldVals.set(5, val);
	}	

    public String[] getRates()
    {
        // The cast needs the stored object to be a String[] exactly. An Object[] that happens to
        // hold only strings still throws ClassCastException.
        return (String[])m_objFieldVals.get(6);
    }

    public void setRates(String[] val)
    {
        m_objFieldVals.set(6, val);
    }
}
