/*
 * Answers a rate watch request as message 10012 with a 1024-byte buffer size. It has eight slots:
 * the same seven kinds of values as the request at indexes 0 to 6, plus a Short Rtn at index 7.
 * The constructor fills all eight, or the WebNetMsg constructor leaves them to BaseWebMsg. The
 * accessors reach each slot by a fixed index.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * 
 * <p>
 * Class Name:    WebRateWatchResMsg
 * </p>
 * <p Description> 
 * Rate watch response message
 * </p>
 *
 */
public class WebRateWatchResMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024;
    private final static short  MSG_ID           = 10012;
    private final static String MSG_NAME         = "WebRateWatchResMsg";
    
    /**
     * Slots 1 and 2 are named CltCode and CltType here. The constructor parameters and the
     * getUserCode and getUserType accessors use those same indexes, so the user values travel
     * under these names.
     */
    private final static String[] MSG_FIELD_NAMES = { "CoCode",
        "CltCode",
        "CltType",
        "Action",
        "Type",
        "SnapTime",
        "Rates",
        "Rtn"
    };

    /**
     * There are eight codes, one for each name. The codes at positions 5, 6 and 7 match the
     * Integer, String[] and Short values stored there.
     */
    private final static short[] MSG_FIELD_TYPES = { 6,
        6,
        6,
        6,
        6,
        3,
        8,
        5
    };

    // Constructors --------------------------------------------
    public WebRateWatchResMsg(String p_strCoCode,
            String p_strUserCode, 
            String p_strUserType, 
            String p_strAction, 
            String p_strType, 
            Integer p_iSnapTime,
            String[] p_strRates,
            Short    p_sRtn // response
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
        m_objFieldVals.set(6, p_strRates);
        // Rtn is the only slot beyond the request's seven, so a caller copying values from a
        // WebRateWatchReqMsg supplies index 7 separately.
        m_objFieldVals.set(7, p_sRtn);
    }
    
    /**
     * Does not pass MSG_ID and sets no slot; the values come from what BaseWebMsg reads from
     * netMsg.
     */
    public WebRateWatchResMsg(WebNetMsg netMsg) throws Exception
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
		// Reads index 1, which MSG_FIELD_NAMES lists as CltCode, not UserCode.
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
		return (Integer)m_objFieldVals.get(5);
	}

	public void setSnapTime(Integer val)
	{
		m_objFieldVals.set(5, val);
	}

    public String[] getRates()
    {
        return (String[])m_objFieldVals.get(6);
    }

    public void setRates(String[] val)
    {
        m_objFieldVals.set(6, val);
    }
	

    public Short getRtn()
    {
        // Throws ClassCastException if slot 7 holds anything other than a Short; a null value is
        // returned as null.
        return (Short)m_objFieldVals.get(7);
    }

    public void setRtn(Short val)
    {
        m_objFieldVals.set(7, val);;
    }   
}
