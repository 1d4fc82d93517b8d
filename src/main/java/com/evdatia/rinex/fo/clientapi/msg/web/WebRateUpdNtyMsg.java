/*
 * Carries one rate code's current bid and ask with the Date of the last update, as message 31001
 * with four slots and a 1024-byte buffer size. The four-argument constructor fills the slots in
 * index order. The WebNetMsg constructor leaves them to BaseWebMsg. Each accessor pair works on
 * one fixed index of m_objFieldVals.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * <p>
 * Class Name:    WebRateUpdNtyMsg
 * </p>
 * <p Description> 
 * Rate update notification message
 * </p>
 *
 */
public class WebRateUpdNtyMsg extends BaseWebMsg
{
    // Constants -----------------------------------------------
    private final static int    MSG_BUFFER_SIZE  = 1024;
    private final static short  MSG_ID           = 31001;
    private final static String MSG_NAME         = "WebRateUpdNtyMsg";
    
    /**
     * The positions set the indexes: RateCode 0, Bid 1, Ask 2 and LastUdt 3. MSG_FIELD_TYPES lists
     * one code for each of these positions.
     */
    private final static String[] MSG_FIELD_NAMES = { "RateCode",
        "Bid",
        "Ask",
        "LastUdt"
    };

    private final static short[] MSG_FIELD_TYPES = { 6,
        11,
        11,
        7
    };

    // Constructors --------------------------------------------
    public WebRateUpdNtyMsg(String     p_strRateCode, 
        BigDecimal p_objBid,
        BigDecimal p_objAsk,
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
        // Bid and ask go into separate slots 1 and 2 unchanged, with no check on their order,
        // scale or nullness.
        m_objFieldVals.set(1, p_objBid);
        m_objFieldVals.set(2, p_objAsk);
        m_objFieldVals.set(3, p_objLastUdt);
    }
    
    /**
     * Stores nothing itself and gives BaseWebMsg the received netMsg in place of MSG_ID.
     */
    public WebRateUpdNtyMsg(WebNetMsg netMsg) throws Exception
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
	
	public BigDecimal getBid()
	{
		// Throws ClassCastException if slot 1 holds anything but a BigDecimal; null is returned as
		// null.
		return (BigDecimal)m_objFieldVals.get(1);
	}

	public void setBid(BigDecimal val)
	{
		m_objFieldVals.set(1, val);
	}

	public BigDecimal getAsk()
	{
		return (BigDecimal)m_objFieldVals.get(2);
	}

	public void setAsk(BigDecimal val)
	{
		m_objFieldVals.set(2, val);
	}
	
	public Date getLastUdt()
	{
		return (Date)m_objFieldVals.get(3);
	}

	public void setLastUdt(Date val)
	{
		m_objFieldVals.set(3, val);
	}
}
