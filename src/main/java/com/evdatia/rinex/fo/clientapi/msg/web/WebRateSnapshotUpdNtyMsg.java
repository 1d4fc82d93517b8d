/*
 * Wraps a single byte-array field, RateData, as message 31016 with a buffer size of 1,048,576
 * bytes. Whether built from bytes or from a received WebNetMsg, the constructor and both accessors
 * share slot 0 of m_objFieldVals.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * 
 * <p>
 * Class Name:    WebRateSnapshotUpdNtyMsg
 * </p>
 * <p Description> 
 * Rate snapshots update notification message
 * </p>
 *
 */
public class WebRateSnapshotUpdNtyMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024 * 1024; // 1M
    private final static short  MSG_ID           = 31016;
    private final static String MSG_NAME         = "WebRateSnapshotUpdNtyMsg";
    
    /**
     * With only one name, RateData sits at index 0, and MSG_FIELD_TYPES likewise holds a single
     * code at position 0.
     */
    private final static String[] MSG_FIELD_NAMES = { "RateData" };

    private final static short[] MSG_FIELD_TYPES = { 10 };

    // Constructors --------------------------------------------
    public WebRateSnapshotUpdNtyMsg(byte[] p_objRateSnapshotData) throws Exception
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
        m_objFieldVals.set(0, p_objRateSnapshotData);        
    }
    
    /**
     * Leaves slot 0 to the base constructor's handling of netMsg and passes no message id.
     */
    public WebRateSnapshotUpdNtyMsg(WebNetMsg netMsg) throws Exception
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
		// Throws ClassCastException if slot 0 holds a type other than byte[]; a null value is
		// returned unchanged.
		return (byte[])m_objFieldVals.get(0);
	}

	public void setRateData(byte[] val)
	{
		m_objFieldVals.set(0, val);
	}
}
