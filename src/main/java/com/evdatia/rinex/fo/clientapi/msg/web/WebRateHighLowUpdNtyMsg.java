/*
 * Holds one rate code's high and low bid and ask, plus the Date of the last update, as message
 * 31002 with six slots. Values arrive either through the six-argument constructor or, for a
 * received message, through BaseWebMsg from a WebNetMsg. Each getter and setter pair then reads or
 * writes one fixed index of m_objFieldVals.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * <p>
 * Class Name:    WebRateHighLowUpdNtyMsg
 * </p>
 * <p Description> 
 * Rate High/Low update notification message
 * </p>
 *
 */
public class WebRateHighLowUpdNtyMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024;
    private final static short  MSG_ID           = 31002;
    private final static String MSG_NAME         = "WebRateHighLowUpdNtyMsg";
    
    /**
     * Index order is RateCode 0, HighBid 1, HighAsk 2, LowBid 3, LowAsk 4 and LastUdt 5, which
     * matches the indexes in the constructor and every accessor.
     */
    private final static String[] MSG_FIELD_NAMES = { "RateCode",
        "HighBid",
        "HighAsk",
        "LowBid",
        "LowAsk",
        "LastUdt"
    };

    /**
     * The comma after the last code is legal Java and adds no element, so this array has six
     * entries, the same as MSG_FIELD_NAMES.
     */
    private final static short[] MSG_FIELD_TYPES = { 6,
        11,
        11,
        11,
        11,
        7,
    };

    // Constructors --------------------------------------------
    public WebRateHighLowUpdNtyMsg(String    p_strRateCode,
        BigDecimal p_objHighBid, 
        BigDecimal p_objHighAsk,
        BigDecimal p_objLowBid,
        BigDecimal p_objLowAsk,
        Date       p_objLastUdt 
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
        m_objFieldVals.set(0, p_strRateCode);
        // The four prices are stored exactly as given. Nothing here checks that a high is at least
        // its matching low, or that any price is non-null.
        m_objFieldVals.set(1, p_objHighBid);
        m_objFieldVals.set(2, p_objHighAsk);
        m_objFieldVals.set(3, p_objLowBid);
        m_objFieldVals.set(4, p_objLowAsk);
        m_objFieldVals.set(5, p_objLastUdt);
    }

    /**
     * Sets no slots and does not pass MSG_ID; the field values depend entirely on what BaseWebMsg
     * reads from netMsg.
     */
    public WebRateHighLowUpdNtyMsg(WebNetMsg netMsg) throws Exception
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
    
	public String getRateCode()
	{
		return (String)m_objFieldVals.get(0);
	}

	public void setRateCode(String val)
	{
		m_objFieldVals.set(0, val);
	}
	
	public BigDecimal getHighBid()
	{
		return (BigDecimal)m_objFieldVals.get(1);
	}

	public void setHighBid(BigDecimal val)
	{
		m_objFieldVals.set(1, val);
	}

	public BigDecimal getHighAsk()
	{
		return (BigDecimal)m_objFieldVals.get(2);
	}

	public void setHighAsk(BigDecimal val)
	{
		m_objFieldVals.set(2, val);
	}

	public BigDecimal getLowBid()
	{
		return (BigDecimal)m_objFieldVals.get(3);
	}

	public void setLowBid(BigDecimal val)
	{
		m_objFieldVals.set(3, val);
	}

	public BigDecimal getLowAsk()
	{
		return (BigDecimal)m_objFieldVals.get(4);
	}

	public void setLowAsk(BigDecimal val)
	{
		m_objFieldVals.set(4, val);
	}
	
	public Date getLastUdt()
	{
		// The cast requires slot 5 to hold a java.util.Date or null; any other stored type throws
		// ClassCastException here.
		return (Date)m_objFieldVals.get(5);
	}

	public void setLastUdt(Date val)
	{
		m_objFieldVals.set(5, val);
	}
}
