/*
 * Sends a single byte-array field, RateData, as message 31003, using a buffer size of 1024 × 1024
 * = 1,048,576 bytes. The byte constructor fills slot 0 directly, while the WebNetMsg constructor
 * leaves slot 0 to BaseWebMsg. Both accessors then share that slot.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * 
 * <p>
 * Class Name:    WebRateStatusUpdNtyMsg
 * </p>
 * <p Description> 
 * Rate status update notification message
 * </p>
 *
 */
public class WebRateStatusUpdNtyMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024 * 1024; // 1M
    private final static short  MSG_ID           = 31003;
    private final static String MSG_NAME         = "WebRateStatusUpdNtyMsg";
    
    /**
     * Index 0 is the only slot, which is why the constructor and the accessors all use it.
     */
    private final static String[] MSG_FIELD_NAMES = { "RateData" };

    private final static short[] MSG_FIELD_TYPES = { 10 };

    // Constructors --------------------------------------------
    public WebRateStatusUpdNtyMsg(byte[] p_objRateStatusData) throws Exception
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
        m_objFieldVals.set(0, p_objRateStatusData);        
    }
    
    /**
     * Unlike the byte constructor, this one passes netMsg instead of MSG_ID and stores no value
     * itself.
     */
    public WebRateStatusUpdNtyMsg(WebNetMsg netMsg) throws Exception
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
		// The cast succeeds only for a byte[] or null in slot 0; anything else throws
		// ClassCastException.
		return (byte[])m_objFieldVals.get(0);
	}

	public void setRateData(byte[] val)
	{
		m_objFieldVals.set(0, val);
	}
}
