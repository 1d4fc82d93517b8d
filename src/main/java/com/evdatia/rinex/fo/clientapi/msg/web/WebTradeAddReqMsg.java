/*
 * Serves as the shared base type for trade add requests. It has no field tables of its own, and
 * its protected constructors pass a subclass's name, field names, type codes, buffer size, and
 * either an id or a WebNetMsg to BaseWebMsg. The static create methods get the concrete message
 * from the inherited m_objWebMsgFactory and cast it to this type. Every property here is a
 * placeholder: the getters return null and the setters discard their value, so data is kept only
 * by a subclass that overrides each pair.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 
 * <p>
 * Class Name:    WebTradeAddReqMsg
 * </p>
 * <p Description> 
 * Base class for trade add request messages
 * </p>
 *
 */
public class WebTradeAddReqMsg extends BaseWebMsg
{
    // Constructs --------------------------------------
    protected WebTradeAddReqMsg(String p_strMsgName,
            String[] p_strFieldNames,
            short[]  p_sFieldTypes,
            int      p_sMsgBufSize,
            short    p_sMsgId
    ) throws Exception
    {
        // Forwards the subclass's arguments unchanged; this class adds no checks on them.
        super
        (
            p_strMsgName,
            p_strFieldNames,
            p_sFieldTypes,
            p_sMsgBufSize,
            p_sMsgId
        );
    }
    
    protected WebTradeAddReqMsg(String p_strMsgName,
        String[]   p_strFieldNames,
        short []   p_sFieldTypes,
        int        p_sMsgBufSize,
        WebNetMsg  p_objNetMsg
    ) throws Exception
    {
        // Forwards the received message unchanged, so the base constructor decides the field
        // values.
        super
        (
            p_strMsgName,
            p_strFieldNames,
            p_sFieldTypes,
            p_sMsgBufSize,
            p_objNetMsg
        );
    }
    
    // Static functions ------------------------------------------
    public static WebTradeAddReqMsg create(Object... objParams) throws Exception
    {         
        // Uses the factory to create the concrete message.
        return (WebTradeAddReqMsg)m_objWebMsgFactory.getMsg((short) 30001, objParams);
    }
    
    /**
     * Leaves the choice of concrete class to the factory. The cast throws ClassCastException if
     * the result is not a WebTradeAddReqMsg.
     */
    public static WebTradeAddReqMsg create(WebNetMsg  netMsg) throws Exception
    {                 
        return (WebTradeAddReqMsg)m_objWebMsgFactory.getMsg(netMsg);

    }
    
    // Properties -------------------------------------
    public String getCoCode()
    {
        // In this base version the getter always returns null, so a caller that dereferences it
        // without an override gets NullPointerException.
        return null;
    }
    
    /**
     * Discards val; on an instance that does not override this setter, nothing is stored.
     */
    public void setCoCode(String val)
    {
        
    }
    
    public String getUserCode()
    {
        return null;
    }
    
    public void setUserCode(String val)
    {
        
    }
    
    public String getUserType()
    {
        return null;
    }
    
    public void setUserType(String val)
    {
        
    }
    
    public String getCltCode()
    {
        return null;
    }
    
    public void setCltCode(String val)
    {
        
    }
    
    public String getCont()
    {
        return null;
    }
    
    public void setCont(String val)
    {
        
    }
    
    public String getBs()
    {
        return null;
    }
    
    public void setBs(String val)
    {
        
    }
    
    public BigDecimal getLot()
    {
        return null;
    }
    
    public void setLot(BigDecimal val)
    {
        
    }
    
    public BigDecimal getRate()
    {
		return null;
    }

	public void setRate(BigDecimal val)
	{

	}
	
	public BigDecimal getRateVar()
	{
		return null;
	}

	public void setRateVar(BigDecimal val)
	{

	}

	/**
	 * Returns a null Boolean, and unboxing it in a condition or into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getIsNew()
	{
		return null;
	}

	public void setIsNew(Boolean val)
	{

	}

	public Long[] getClosePosRefs()
	{
		return null;
	}

	/**
	 * The parameter declared as Long[] val[] is a Long[][], while the getter returns a flat
	 * Long[]; flattenClosePosRefs produces the flat shape from the nested one.
	 */
	public void setClosePosRefs(Long[] val[])
	{

	}

	/**
	 * The rows of close position refs, in order, as the one-dimensional Long array that the
	 * versioned messages store.
	 */
	protected static Long[] flattenClosePosRefs(Long[][] p_lClosePosRefs)
	{
		// A null input returns null rather than an empty array.
		if (p_lClosePosRefs == null)
		{
			return null;
		}
		List<Long> objRefs = new ArrayList<Long>();
		for (Long[] lRow : p_lClosePosRefs)
		{
			// Null rows are skipped, but null entries inside a row are kept, because addAll adds
			// every element of the row's list view. For example, {{1, 2}, null, {3, null}} gives
			// [1, 2, 3, null].
			if (lRow != null)
			{
				objRefs.addAll(Arrays.asList(lRow));
			}
		}
		// An empty outer array, or one made up only of null rows, yields a zero-length Long[].
		return objRefs.toArray(new Long[0]);
	}
	
    public BigDecimal[] getClosePosLots()
    {
        return null;
    }
    
    public void setClosePosLots(BigDecimal[] val)
    {
        
    }
    
    public Boolean getIsPartial()
    {
        return null;
    }
    
    public void setIsPartial(Boolean val)
    {
        
    }  

    public String getAnalyCode()
    {
        return null;
    }
    
    public void setAnalyCode(String val)
    {
        
    }
    
    public String getCp()
    {
        return null;
    }
    
    public void setCp(String val)
    {
        
    }  

    public String getDuration()
    {
        return null;
    }
    
    public void setDuration(String val)
    {
        
    }  

    public BigDecimal getPayoutLevel()
    {
        return null;
    }
    
    public void setPayoutLevel(BigDecimal val)
    {
        
    }  

    public Long getSchRef()
    {
        return null;
    }
    
    public void setSchRef(Long val)
    {
        
    }  

    public Boolean getIsSta()
    {
        return null;
    }
    
    public void setIsSta(Boolean val)
    {
        
    }  

    public Date getExpiryDt()
    {
        return null;
    }
    
    /**
     * Like every setter in this class, this one ignores its argument unless a subclass overrides
     * it.
     */
    public void setExpiryDt(Date val)
    {
        
    } 
}
