/*
 * Wraps a single byte-array field, RateData, in message 31004 with a buffer size of 1,048,576
 * bytes (1024 × 1024). It can be built either from raw bytes or from a received WebNetMsg. The
 * constructor and both accessors share slot 0 of m_objFieldVals.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * 
 * <p>
 * Class Name:    WebRateConfigUpdNtyMsg
 * </p>
 * <p Description> 
 * Rate configurations update notification message
 * </p>
 *
 */
public class WebRateConfigUpdNtyMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024 * 1024; // 1M
    private final static short  MSG_ID           = 31004;
    private final static String MSG_NAME         = "WebRateConfigUpdNtyMsg";
    
    /**
     * RateData is the only name here, so every access in this class uses index 0, and its type
     * code sits at position 0 of MSG_FIELD_TYPES.
     */
    private final static String[] MSG_FIELD_NAMES = { "RateData" };

    private final static short[] MSG_FIELD_TYPES = { 10 };

    // Constructors --------------------------------------------
    public WebRateConfigUpdNtyMsg(byte[] p_objRateConfigData) throws Exception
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
        m_objFieldVals.set(0, p_objRateConfigData);        
    }
    
    /**
     * Passes netMsg where the other constructor passes MSG_ID and sets nothing itself, so slot 0
     * comes only from the base constructor.
     */
    public WebRateConfigUpdNtyMsg(WebNetMsg netMsg) throws Exception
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
    
	public byte[] getRateData()
	{
		// The cast throws ClassCastException if slot 0 holds something other than a byte[]; a null
		// value is returned as null.
		return (byte[])m_objFieldVals.get(0);
	}

	public void setRateData(byte[] val)
	{
		m_objFieldVals.set(0, val);
	}
}
