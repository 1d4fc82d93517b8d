package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import com.evdatia.rinex.fo.common.db.fo.vo.ClientGroupCtrlVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientGroupHedgeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientGroupMasterVo;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Local class that allows Client Group Details and Contract Details to be transferred together with Client Group Master information
 * 
 */
public class CltGrpVo extends BaseVo
{
    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    
    public static final short CLT_GRP_FUNC_VIEW = 100; // Client Group View
    public static final short CLT_GRP_FUNC_HEDGE = 101; // Client Group Hedging
    public static final short CLT_GRP_FUNC_TRADE_SLIPPAGE = 102; // Client Group Trading Slippage
    public static final short CLT_GRP_FUNC_TRADE_EXP_LMT = 103; // Client Group Trading Exposure Limit

   	public static final String CLT_GRP_TRADE_EXP_LMT_TOTAL_CONT = "T"; // Client Group Contract Net Open Contract Total
   	public static final String CLT_GRP_TRADE_EXP_LMT_INDIVIDUAL = "I"; // Individual Contract Limit
   	public static final String CLT_GRP_TRADE_EXP_LMT_GROUP = "G"; // Group Contract Limit
   	
    ///////////////////////////////////////////////////////////////////////////
    // Member Variables
    ///////////////////////////////////////////////////////////////////////////

    protected String m_strCoCode = null; // Company Code
    protected String m_strCltGrp = null; // Client Group Code
    protected String m_strDesp = null; // Client Group Description
    protected String m_strType = null; // Client Group Type
    protected Short m_sFunc = null; // Client Group Function
    protected String m_strParam = null; // Client Group Parameters
    protected String m_strStatus = null; // Client Group Status
    protected Date m_objLastUdt = null; // Last Update Timestamp
    protected String m_strLastUdtUsr = null; // Last Update User
    protected Short m_objHedgeMode = null; // Client Group Hedge Mode
    protected Short m_objHedgePceMode = null; // Client Group Hedge PCE Mode
    protected BigDecimal m_objHedgePercent = null; // Client Group Hedge Percentage
    protected String m_strHedgeCltCode = null; // Client Group Hedging Client Code
    protected String m_strHedgeCntCoCode = null; // Client Group Hedging Contra Co Code
    protected String m_strHedgeCntCltCode = null; // Client Group Hedging Contra Client Code
	protected Boolean m_objCtrlAccLock = null; // Trading Allow Account Lock
	protected String m_strCtrlTradeExecMode = null; // Trading Execution Mode
	protected Boolean m_objCtrlTradeDisableNew = null; // Trading Disable New Trade
	protected Boolean m_objCtrlTradeDisableCls = null; // Trading Disable Close Trade
	protected Boolean m_objCtrlTradeDisableLck = null; // Trading Disable Lock Trade
	protected Short m_objCtrlTradeInputVarMode = null; //  Trading Input Mode
	protected Short m_objCtrlTradeInputTimeMode = null; //  Trading Input Time Type
	protected Short m_objCtrlTradeInputTime = null; // Trading Input Time
    protected Short m_objCtrlTradeSlippage = null; // Trading Input Slippage    
    protected List<CltGrpDtlVo> m_objCltGrpDtlVoList = null; // Client Group Details
    protected List<CltGrpContVo> m_objCltGrpContVoList = null; // Client Group Contract Details
    protected LinkedHashMap<String, String> m_objParamMap = null; // Parameter Map

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Constructor - Empty Constructor
     */
    public CltGrpVo()
    {
        // Both lists start empty and are never null through the shown setters, so the list methods
        // do not check for null.
        m_objCltGrpDtlVoList = new ArrayList<CltGrpDtlVo>();
        m_objCltGrpContVoList = new ArrayList<CltGrpContVo>();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Client Group Master Get/Set Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Get Company Code.
     * 
     * @return Company Code
     */
    public String getCoCode()
    {
        return m_strCoCode;
    }
    
    /**
     * Set Company Code
     * 
     * @param p_strCoCode Company Code
     */
    public void setCoCode(String p_strCoCode)
    {
        m_strCoCode = p_strCoCode;
    }

    /**
     * Get Client Group
     * 
     * @return Client Group Code
     */
    public String getCltGrp()
    {
        return m_strCltGrp;
    }
    
    /**
     * Set Client Group
     * 
     * @param p_strCltGrp Client Group Code
     */
    public void setCltGrp(String p_strCltGrp)
    {
        m_strCltGrp = p_strCltGrp;
    }

    /**
     * Get Client Group Desp
     * 
     * @return Client Group Desp
     */
    public String getDesp()
    {
        return m_strDesp;
    }
    
    /**
     * Set Client Group Desp
     * 
     * @param p_strDesp Client Group Desp
     */
    public void setDesp(String p_strDesp)
    {
        m_strDesp = p_strDesp;
    }

    /**
     * Get Client Group Type
     * 
     * @return Client Group Type
     */
    public String getType()
    {
        return m_strType;
    }
    
    /**
     * Set Client Group Type
     * 
     * @param p_strType Client Group Type
     */
    public void setType(String p_strType)
    {
        m_strType = p_strType;
    }
    
    /**
     * Get Client Group Function
     * 
     * @return Client Group Function
     */
    public Short getFunc()
    {
        return m_sFunc;
    }
    
    /**
     * Set Client Group Function
     * 
     * @param p_sFunc Client Group Function
     */
    public void setFunc(Short p_sFunc)
    {
        m_sFunc = p_sFunc;
    }

    /**
     * Get Client Group Parameter
     * 
     * @return Client Group Parameter
     */
    public String getParam()
    {
        return m_strParam;
    }
    
    /**
     * Set Client Group Parameter
     * 
     * @param p_strParam Client Group Parameter
     */
    public void setParam(String p_strParam)
    {
        m_strParam = p_strParam;
        // Clearing the map here means the next getParam(key) reparses the new string, so stale
        // values are not returned.
        m_objParamMap = null; // Force parameter map reload
    }

    /**
     * Get Client Group Status
     * 
     * @return Client Group Status
     */
    public String getStatus()
    {
        return m_strStatus;
    }
    
    /**
     * Set Client Group Status
     * 
     * @param p_strStatus Client Group Status
     */
    public void setStatus(String p_strStatus)
    {
        m_strStatus = p_strStatus;
    }

    /**
     * Get Last Update Timestamp
     * 
     * @return Last Update Timestamp
     */
    public Date getLastUdt()
    {
        return m_objLastUdt;
    }
    
    /**
     * Set Last Update Timestamp
     * 
     * @param p_objLastUdt Last Update Timestamp
     */
    public void setLastUdt(Date p_objLastUdt)
    {
        m_objLastUdt = p_objLastUdt;
    }
    
    /**
     * Get Last Update User Id
     * 
     * @return Last Update User Id
     */
    public String getLastUdtUsr()
    {
        return m_strLastUdtUsr;
    }
    
    /**
     * Set Last Update User Id
     * 
     * @param p_strLastUdtUsr Last Update User Id
     */
    public void setLastUdtUsr(String p_strLastUdtUsr)
    {
        m_strLastUdtUsr = p_strLastUdtUsr;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Client Group Hedge Get/Set Method
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Get Client Group Hedge Mode
     * 
     * @return Client Group Hedge Mode
     */
    public Short getHedgeMode()
    {
        return m_objHedgeMode;
    }
    
    /**
     * Set Client Group Hedge Mode
     * 
     * @param p_objHedgeMode Client Group Hedge Mode
     */
    public void setHedgeMode(Short p_objHedgeMode)
    {
        m_objHedgeMode = p_objHedgeMode;
    }
    
    /**
     * Get Client Group Hedge PCE Mode
     * 
     * @return Client Group Hedge PCE Mode
     */
    public Short getHedgePceMode()
    {
        return m_objHedgePceMode;
    }
    
    /**
     * Set Client Group Hedge PCE Mode
     * 
     * @param p_objHedgePceMode Client Group Hedge PCE Mode
     */
    public void setHedgePceMode(Short p_objHedgePceMode)
    {
        m_objHedgePceMode = p_objHedgePceMode;
    }
    
    /**
     * Get Client Group Hedge Percent
     * 
     * @return Client Group Hedge Percent
     */
    public BigDecimal getHedgePercent()
    {
        return m_objHedgePercent;
    }
    
    /**
     * Set Client Group Hedge Percent
     * 
     * @param p_objHedgePercent Client Group Hedge Percent
     */
    public void setHedgePercent(BigDecimal p_objHedgePercent)
    {
        m_objHedgePercent = p_objHedgePercent;
    }
    
    /**
     * Get Client Group Hedge Client Code
     * 
     * @return Client Group Hedge Client Code
     */
    public String getHedgeCltCode()
    {
        return m_strHedgeCltCode;
    }
    
    /**
     * Set Client Group Hedge Client Code
     * 
     * @param p_strHedgeCltCode Client Group Hedge Client Code
     */
    public void setHedgeCltCode(String p_strHedgeCltCode)
    {
        m_strHedgeCltCode = p_strHedgeCltCode;
    }

    /**
     * Get Client Group Hedge Contra Company Code
     * 
     * @return Client Group Hedge Contra Company Code
     */
    public String getHedgeCntCoCode()
    {
        return m_strHedgeCntCoCode;
    }
    
    /**
     * Set Client Group Hedge Contra Company Code
     * 
     * @param p_strHedgeCntCoCode Client Group Hedge Contra Company Code
     */
    public void setHedgeCntCoCode(String p_strHedgeCntCoCode)
    {
        m_strHedgeCntCoCode = p_strHedgeCntCoCode;
    }
    
    /**
     * Get Client Group Hedge Contra Client Code
     * 
     * @return Client Group Hedge Contra Client Code
     */
    public String getHedgeCntCltCode()
    {
        return m_strHedgeCntCltCode;
    }
    
    /**
     * Set Client Group Hedge Contra Client Code
     * 
     * @param p_strHedgeCntCltCode Client Group Hedge Contra Client Code
     */
    public void setHedgeCntCltCode(String p_strHedgeCntCltCode)
    {
        m_strHedgeCntCltCode = p_strHedgeCntCltCode;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Client Group Control Get/Set Method
    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Gets whether account lock is allowed
	 * 
	 * @return Client Group Allow Account Lock
	 */
	public Boolean getCtrlAccLock()
	{
		return m_objCtrlAccLock;
	}

	/**
	 * Sets whether account lock is allowed
	 * 
	 * @param p_objCtrlAccLock Client Group Allow Account Lock
	 */
	public void setCtrlAccLock(Boolean p_objCtrlAccLock)
	{
		m_objCtrlAccLock = p_objCtrlAccLock;
	}
    
	/**
	 * Get Trading Execution Mode
	 * 
	 * @return Client Group Trade Execution Mode
	 */
	public String getCtrlTradeExecMode()
	{
		return m_strCtrlTradeExecMode;
	}
    
	/**
	 * Sets Trading Execution Mode
	 * 
	 * @param p_strCtrlTradeExecMode Client Group Trade Execution Mode
	 */
	public void setCtrlTradeExecMode(String p_strCtrlTradeExecMode)
	{
		m_strCtrlTradeExecMode = p_strCtrlTradeExecMode;
	}
    
	/**
	 * Gets Whether New Trade is Disabled
	 * 
	 * @return Client Group Disable New Trade
	 */
	public Boolean getCtrlTradeDisableNew()
	{
		return m_objCtrlTradeDisableNew;
	}
    
	/**
	 * Sets Whether New Trade is Disabled
	 * 
	 * @param p_objCtrlTradeDisableNew Client Group Disable New Trade
	 */
	public void setCtrlTradeDisableNew(Boolean p_objCtrlTradeDisableNew)
	{
		m_objCtrlTradeDisableNew = p_objCtrlTradeDisableNew;
	}
    
	/**
	 * Gets Whether Close Trade is Disabled 
	 * 
	 * @return Client Group Disable Close Trade
	 */
	public Boolean getCtrlTradeDisableCls()
	{
		return m_objCtrlTradeDisableCls;
	}
    
	/**
	 * Sets Whether Close Trade is Disabled
	 * 
	 * @param p_objCtrlTradeDisableCls Client Group Disable Close Trade
	 */
	public void setCtrlTradeDisableCls(Boolean p_objCtrlTradeDisableCls)
	{
		m_objCtrlTradeDisableCls = p_objCtrlTradeDisableCls;
	}
    
	/**
	 * Gets Whether Lock Trade is Disabled
	 * 
	 * @return Client Group Disable Lock Trade
	 */
	public Boolean getCtrlTradeDisableLck()
	{
		return m_objCtrlTradeDisableLck;
	}
    
	/**
	 * Sets Whether Lock Trade is Disabled
	 * 
	 * @param p_objCtrlTradeDisableLck Client Group Disable Lock Trade
	 */
	public void setCtrlTradeDisableLck(Boolean p_objCtrlTradeDisableLck)
	{
		m_objCtrlTradeDisableLck = p_objCtrlTradeDisableLck;
	}

	/**
	 * Get Trading Input Mode.
	 * 
	 * @return Client Group Trade Input Mode.
	 */
	public Short getCtrlTradeInputVarMode()
	{
		return m_objCtrlTradeInputVarMode;
	}
    
	/**
	 * Set Trading Input Mode.
	 * 
	 * @param p_objCtrlTradeInputVarMode Client Group Trade Input Mode
	 */
	public void setCtrlTradeInputVarMode(Short p_objCtrlTradeInputVarMode)
	{
		m_objCtrlTradeInputVarMode = p_objCtrlTradeInputVarMode;
	}

	/**
	 * Get Trading Input Time Mode.
	 * 
	 * @return Client Group Trade Input Time Mode
	 */
	public Short getCtrlTradeInputTimeMode()
	{
		return m_objCtrlTradeInputTimeMode;
	}
    
	/**
	 * Set Trading Input Time Mode.
	 * 
	 * @param p_objCtrlTradeInputTimeMode Client Group Trade Input Time Mode
	 */
	public void setCtrlTradeInputTimeMode(Short p_objCtrlTradeInputTimeMode)
	{
		m_objCtrlTradeInputTimeMode = p_objCtrlTradeInputTimeMode;
	}

	/**
	 * Get Trading Input Time
	 * 
	 * @return Client Group Trade Input Time
	 */
	public Short getCtrlTradeInputTime()
	{
		return m_objCtrlTradeInputTime;
	}
    
	/**
	 * Set Trading Input Time.
	 * 
	 * @param p_objCtrlTradeInputTime Client Group Trade Input Time.
	 */
	public void setCtrlTradeInputTime(Short p_objCtrlTradeInputTime)
	{
		m_objCtrlTradeInputTime = p_objCtrlTradeInputTime;
	}

    /**
     * Get the trade slippage value.
     * 
     * @return Client Group Trade Slippage
     */
    public Short getCtrlTradeSlippage()
    {
        return m_objCtrlTradeSlippage;
    }

    /**
     * Set the trade slippage value.
     * 
     * @param p_objCtrlTradeSlippage Client Group Trade Slippage
     */
    public void setCtrlTradeSlippage(Short p_objCtrlTradeSlippage)
    {
        m_objCtrlTradeSlippage = p_objCtrlTradeSlippage;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Client Group Detail Get/Set/Add/Remove Methods
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Gets the Client Group Dtl VOs as an Array
     * 
     * @return Array of Client Group Dtl VOs for this Client Group Master
     */
    public CltGrpDtlVo[] getDtlVos()
    {
        // This returns a new array, so changing the array does not affect the list. getDtlVoList,
        // by contrast, returns the live list.
        return m_objCltGrpDtlVoList.toArray(new CltGrpDtlVo[0]);
    }
    
    /**
     * Gets the Client Group Dtl VOs as a List
     * 
     * @return List of Client Group Dtl VOs for this Client Group Master
     */
    public List<CltGrpDtlVo> getDtlVoList()
    {
        return m_objCltGrpDtlVoList;
    }
    
    /**
     * Set the Client Group Dtl VOs with a List
     * 
     * @param p_objCltGrpDtlVoList List of Client Group Dtl VOs
     */
    public void setDtlVos(List p_objCltGrpDtlVoList)
    {
        // The caller's list becomes the live backing list and is not copied, so later changes on
        // either side are shared. A null argument keeps the current list.
        if (p_objCltGrpDtlVoList != null)
        {
            m_objCltGrpDtlVoList = p_objCltGrpDtlVoList;
        }
    }
    
    /**
     * Set the Client Group Dtl VOs with an Array
     * 
     * @param p_objCltGrpDtlVos Array of Client Group Dtl VOs
     */
    public void setDtlVos(CltGrpDtlVo[] p_objCltGrpDtlVos)
    {
        // The current list is emptied in place, so anything already holding the list from
        // getDtlVoList sees the change. Null array elements are added as they are, unlike in
        // addDtlVo.
        m_objCltGrpDtlVoList.clear();
        if (p_objCltGrpDtlVos != null)
        {
            for (CltGrpDtlVo l_objVo : p_objCltGrpDtlVos)
            {
                m_objCltGrpDtlVoList.add(l_objVo);
            }
        }
    }
    
    /**
     * Adds a Client Group Dtl VO to the Client Group Master
     * 
     * @param p_objCltGrpDtlVo Client Group Dtl VO
     */
    public void addDtlVo(CltGrpDtlVo p_objCltGrpDtlVo)
    {
        if (p_objCltGrpDtlVo != null)
        {
            m_objCltGrpDtlVoList.add(p_objCltGrpDtlVo);
        }
    }
    
    /**
     * Removes a Client Group Dtl VO from the Client Group Master
     * 
     * @param p_strDtlCoCode Detail Company Code
     * @param p_strDtlCltCode Detail Client Code
     * @return Client Group Dtl VO
     */
    public CltGrpDtlVo removeDtlVo(String p_strDtlCoCode, String p_strDtlCltCode)
    {
        CltGrpDtlVo l_objVo = null;
        // Only the first entry that matches both codes is removed. A null code or no match returns
        // null.
        if (p_strDtlCoCode != null && p_strDtlCltCode != null)
        {
            for (int i=0; i<m_objCltGrpDtlVoList.size(); i++)
            {
                CltGrpDtlVo l_objVo1 = m_objCltGrpDtlVoList.get(i);
                if (p_strDtlCoCode.equals(l_objVo1.getDtlCoCode()) && p_strDtlCltCode.equals(l_objVo1.getDtlCltCode()))
                {
                    l_objVo = m_objCltGrpDtlVoList.remove(i);
                    break;
                }
                else
                {
                    l_objVo = null;
                }
            }
        }
        return l_objVo;
    }
    
    /**
     * Clears the Client Group Dtl VOs
     */
    public void clearDltVos()
    {
        m_objCltGrpDtlVoList.clear();
    }
    
    /**
     * Whether the Client Group contains the Client Code
     * 
     * @param p_strDtlCoCode Detail Company Code
     * @param p_strDtlCltCode Detail Client Code
     * @return TRUE/FALSE if the parameter is found in the Client Group
     */
    public boolean containsCltCode(String p_strDtlCoCode, String p_strDtlCltCode)
    {
        boolean l_bRtn = false;
        if (p_strDtlCoCode != null && p_strDtlCltCode != null)
        {
            // Evaluation order matters. A "*" entry marks a match but keeps scanning, so a later
            // "!code" exclusion can still turn the result back to false. An exact code match stops
            // the scan at once, so an exclusion listed after it is never reached. For "*" then
            // "!123": code 123 gives false and code 456 gives true.
            for (CltGrpDtlVo l_objVo : m_objCltGrpDtlVoList)
            {
                // Entries must have non-null detail company and client codes, or these calls throw
                // NullPointerException.
                if (l_objVo.getDtlCoCode().equals(p_strDtlCoCode))
                {
                    if (!l_objVo.getDtlCltCode().startsWith("!"))
                    {
                        if (l_objVo.getDtlCltCode().equals("*"))
                        {
                            l_bRtn = true;
                        }
                        else if (l_objVo.getDtlCltCode().equals(p_strDtlCltCode))
                        {
                            l_bRtn = true;
                            break;
                        }
                    }
                    else if (l_objVo.getDtlCltCode().equals("!" + p_strDtlCltCode))
                    {
                        // If any exclusion is provided in the ! list, then return FALSE directly
                        l_bRtn = false;
                        break;
                    }
                }
            }
        }
        return l_bRtn;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Client Group Contract Get/Set/Add/Remove Methods
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Gets the Client Group Cont VOs as an Array
     * 
     * @return Array of Client Group Cont VOs for this Client Group Master
     */
    public CltGrpContVo[] getContVos()
    {
        return m_objCltGrpContVoList.toArray(new CltGrpContVo[0]);
    }
    
    /**
     * Gets the Client Group Cont VOs as a List
     * 
     * @return List of Client Group Cont VOs for this Client Group Master
     */
    public List<CltGrpContVo> getContVoList()
    {
        return m_objCltGrpContVoList;
    }
    
    /**
     * Set the Client Group Cont VOs with a List
     * 
     * @param p_objCltGrpContVoList List of Client Group Cont VOs
     */
    public void setContVos(List p_objCltGrpContVoList)
    {
        // The caller's list becomes the live backing list and is not copied. A null argument keeps
        // the current list.
        if (p_objCltGrpContVoList != null)
        {
            m_objCltGrpContVoList = p_objCltGrpContVoList;
        }
    }
    
    /**
     * Set the Client Group Cont VOs with an Array
     * 
     * @param p_objCltGrpContVos Array of Client Group Cont VOs
     */
    public void setContVos(CltGrpContVo[] p_objCltGrpContVos)
    {
        // The current list is emptied in place, and null array elements are kept.
        m_objCltGrpContVoList.clear();
        if (p_objCltGrpContVos != null)
        {
            for (CltGrpContVo l_objVo : p_objCltGrpContVos)
            {
                m_objCltGrpContVoList.add(l_objVo);
            }
        }
    }
    
    /**
     * Adds a Client Group Cont VO to the Client Group Master
     * 
     * @param p_objCltGrpContVo Client Group Cont VO
     */
    public void addContVo(CltGrpContVo p_objCltGrpContVo)
    {
        if (p_objCltGrpContVo != null)
        {
            m_objCltGrpContVoList.add(p_objCltGrpContVo);
        }
    }
    
    /**
     * Removes a Client Group Cont VO from the Client Group Master
     * 
     * @param p_strCont Contract
     * @return Client Group Cont VO
     */
    public CltGrpContVo removeContVo(String p_strCont)
    {
        CltGrpContVo l_objVo = null;
        if (p_strCont != null)
        {
            // Removal uses an exact contract match only. Unlike getContVo, it applies no substring
            // or "*" fallback, and it removes only the first hit.
            for (int i=0; i<m_objCltGrpContVoList.size(); i++)
            {
                CltGrpContVo l_objVo1 = m_objCltGrpContVoList.get(i);
                if (p_strCont.equals(l_objVo1.getCont()))
                {
                    l_objVo = m_objCltGrpContVoList.remove(i);
                    break;
                }
                else
                {
                    l_objVo = null;
                }
            }
        }
        return l_objVo;
    }
    
    /**
     * Clears the Client Group Cont VOs
     */
    public void clearContVos()
    {
        m_objCltGrpContVoList.clear();
    }
    
    /**
     * Sequentially searches for the Client Group Contract VO according to the value of Cont
     * It will also check if Cont contains Client Group Contract
     * 
     * @param p_strCont Contract from upstream to search for Client Group Contract
     * @return Client Group Cont VO, NULL if not found
     */
    public CltGrpContVo getContVo(String p_strCont)
    {
        // This lookup runs in three passes, and each pass runs only if the one before found
        // nothing. First comes an exact match on the contract. Next comes the first entry whose
        // contract is a substring of the argument, in list order. Last comes the "*" entry.
        CltGrpContVo l_objVo = null;
        CltGrpContVo l_objStarVo = null;
        if (p_strCont != null)
        {
            // Check for equality first
            for (CltGrpContVo l_objTmpVo : m_objCltGrpContVoList)
            {
                if (p_strCont.equals(l_objTmpVo.getCont()))
                {
                    l_objVo = l_objTmpVo;
                    break;
                }
                else if ("*".equals(l_objTmpVo.getCont()))
                {
                    // If several "*" entries exist, the last one in the list wins, unless an exact
                    // match ends the scan first.
                    l_objStarVo = l_objTmpVo;
                }
            }
            
            // If no match, then match partially
            if (l_objVo == null)
            {
                // Any entry can match this substring pass, including a "*" entry when the argument
                // contains "*". An entry with an empty contract matches every argument, so list
                // order decides the result here.
                for (CltGrpContVo l_objTmpVo : m_objCltGrpContVoList)
                {
                    if (p_strCont.indexOf(l_objTmpVo.getCont()) > -1)
                    {
                        l_objVo = l_objTmpVo;
                        break;
                    }
                }
            }
            
            // If still no match and cont type is not total cont, use * as matching rule
            if (l_objVo == null && !CLT_GRP_TRADE_EXP_LMT_TOTAL_CONT.equals(p_strCont))
            {
                l_objVo = l_objStarVo;
            }
        }
        return l_objVo;
    }
    
    /**
     * Sequentially searches and returns the Contract VO that has the Cont and TargetCont value
     * provided by the parameters.
     * 
     * @param p_strCont Contract from upstream to search for Client Group Contract
     * @param p_strTargetCont Target Contract to match Client Group Contract Target Contract
     * @return Client Group Cont VO, NULL if not found
     */
    public CltGrpContVo getOriginalContVo(String p_strCont, String p_strTargetCont)
    {
        CltGrpContVo l_objVo = null;
        if (p_strCont != null)
        {
            // The target contract is compared only when the contract matches, so a null
            // p_strTargetCont throws only once a contract match is found.
            for (CltGrpContVo l_objTmpVo : m_objCltGrpContVoList)
            {
                if (p_strCont.equals(l_objTmpVo.getCont()) && p_strTargetCont.equals(l_objTmpVo.getTargetCont()))
                {
                    l_objVo = l_objTmpVo;
                    break;
                }
            }
        }
        return l_objVo;
    }

    /**
     * Sequentially searches for the Client Group Contract VO according to the value of Cont
     * Once found returns the Target Co Code, otherwise returns the Client Group Co Code
     * 
     * @param p_strCont Contract from upstream to search for Client Group Contract
     * @return Company Code of the Target Contract
     */
    public String getTargetCoCode(String p_strCont)
    {
        // A null contract returns null. Otherwise the group's own company code is the default, and
        // it is used when there is no match or the match's target company is "*".
        String l_strTargetCoCode = null;
        if (p_strCont != null)
        {
            l_strTargetCoCode = m_strCoCode;
            CltGrpContVo l_objVo = this.getContVo(p_strCont);
            if (l_objVo != null && !"*".equals(l_objVo.getTargetCoCode()))
            {
                l_strTargetCoCode = l_objVo.getTargetCoCode();
            }
        }
        return l_strTargetCoCode;
    }
    
    /**
     * Sequentially searches for the Client Group Contract VO according to the value of Cont
     * Once found returns the Target Cont, otherwise returns the Cont itself
     * 
     * @param p_strCont Contract from upstream to search for Client Group Contract
     * @return Target Contract of the Contract
     */
    public String getTargetCont(String p_strCont)
    {
        // A null contract returns null. Otherwise the contract maps to itself unless the matched
        // entry names a concrete target contract.
        String l_strTargetCont = null;
        if (p_strCont != null)
        {
            l_strTargetCont = p_strCont;
            CltGrpContVo l_objVo = this.getContVo(p_strCont);
            if (l_objVo != null && !"*".equals(l_objVo.getTargetCont()))
            {
                l_strTargetCont = l_objVo.getTargetCont();
            }
        }
        return l_strTargetCont;
    }
    
    /**
     * Sequentially searches for the Client Group Contract VO according to the value of Cont
     * Cont may be contained in the Contract.
     * Once found, calculates the target lot, otherwise returns the lot itself
     * 
     * @param p_strCont Contract from upstream to search for Client Group Contract
     * @param p_objLot Lot
     * @return Cont Target Lot from Lot
     */
    public BigDecimal getTargetLot(String p_strCont, BigDecimal p_objLot)
    {
        // The result is the lot times the matched entry's ratio, for example 2 lots at ratio 0.5
        // gives 1.0. Without a match the lot comes back unchanged. A null contract or a null lot
        // returns null.
        BigDecimal l_objTargetLot = null;
        if (p_strCont != null && p_objLot != null)
        {
            l_objTargetLot = p_objLot;
            CltGrpContVo l_objVo = this.getContVo(p_strCont);
            if (l_objVo != null)
            {
                l_objTargetLot = p_objLot.multiply(l_objVo.getTargetLotRatio());
            }
        }
        return l_objTargetLot;
    }
    
    /**
     * Sequentially searches and returns the Contract VO that has the Cont and TargetCont value
     * provided by the parameters.
     * Use TargetLotRatio to calculate the original lot from the target lot.
     * 
     * @param p_strCont Contract from upstream to search for Client Group Contract
     * @param p_strTargetCont Target Contract to match Client Group Contract Target Contract
     * @param p_objLot Lot
     * @return Original Lot from Lot
     */
    public BigDecimal getOriginalLot(String p_strCont, String p_strTargetCont, BigDecimal p_objLot)
    {
        // This is the inverse of getTargetLot, but it uses an exact match on both contract and
        // target and never uses the substring or "*" rules. For example, 1.0 divided by a ratio of
        // 0.5 gives 2.
        BigDecimal l_objOriginalLot = null;
        if (p_strCont != null && p_objLot != null)
        {
            l_objOriginalLot = p_objLot;
            CltGrpContVo l_objVo = this.getOriginalContVo(p_strCont, p_strTargetCont);
            if (l_objVo != null)
            {
                // The quotient is rounded to DECIMAL128 precision when it has no exact decimal
                // form. For example, a ratio of 3 with lot 1 gives 0.333... rounded.
                l_objOriginalLot = p_objLot.divide(l_objVo.getTargetLotRatio(), MathContext.DECIMAL128);
            }
        }
        return l_objOriginalLot;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Client Group Master VO Get Method
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Returns a Local VO of Client Group Master information
     * 
     * @return Local VO of Client Group Master information
     */
    public ClientGroupMasterVo getMasterVo()
    {
        ClientGroupMasterVo l_objVo = new ClientGroupMasterVo();
        l_objVo.setCoCode(this.getCoCode());
        l_objVo.setCltGrp(this.getCltGrp());
        l_objVo.setDesp(this.getDesp());
        l_objVo.setType(this.getType());
        l_objVo.setFunc(this.getFunc());
        l_objVo.setParam(this.getParam());
        l_objVo.setStatus(this.getStatus());
        l_objVo.setLastUdt(this.getLastUdt());
        l_objVo.setLastUdtUsr(this.getLastUdtUsr());
        return l_objVo;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Client Group Hedge VO Get Method
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Returns a Local VO of Client Group Hedge information
     * 
     * @return Local VO of Client Group Hedge information
     */
    public ClientGroupHedgeVo getHedgeVo()
    {
        ClientGroupHedgeVo l_objVo = new ClientGroupHedgeVo();
        l_objVo.setCoCode(this.getCoCode());
        l_objVo.setCltGrp(this.getCltGrp());
        l_objVo.setHedgeMode(this.getHedgeMode());
        l_objVo.setHedgePceMode(this.getHedgePceMode());
        l_objVo.setHedgePercent(this.getHedgePercent());
        l_objVo.setHedgeCltCode(this.getHedgeCltCode());
        l_objVo.setHedgeCntCltCode(this.getHedgeCntCltCode());
        l_objVo.setHedgeCntCoCode(this.getHedgeCntCoCode());
        return l_objVo;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Client Group Control VO Get Method
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Returns a Local VO of Client Group Control information
     * 
     * @return Local VO of Client Group Control information
     */
    public ClientGroupCtrlVo getCtrlVo()
    {
        ClientGroupCtrlVo l_objVo = new ClientGroupCtrlVo();
        l_objVo.setCoCode(this.getCoCode());
        l_objVo.setCltGrp(this.getCltGrp());
        l_objVo.setCtrlAccLock(this.getCtrlAccLock());
        l_objVo.setCtrlTradeExecMode(this.getCtrlTradeExecMode());
        l_objVo.setCtrlTradeDisableNew(this.getCtrlTradeDisableNew());
        l_objVo.setCtrlTradeDisableCls(this.getCtrlTradeDisableCls());
        l_objVo.setCtrlTradeDisableLck(this.getCtrlTradeDisableLck());
        l_objVo.setCtrlTradeInputVarMode(this.getCtrlTradeInputVarMode());
        l_objVo.setCtrlTradeInputTimeMode(this.getCtrlTradeInputTimeMode());
        l_objVo.setCtrlTradeInputTime(this.getCtrlTradeInputTime());
        l_objVo.setCtrlTradeSlippage(this.getCtrlTradeSlippage());
        return l_objVo;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Read Parameter Methods
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Get the String value of a specific parameter
     * 
     * @param p_strKey Parameter Key
     * @return Parameter value, NULL if not found
     */
    public String getParam(String p_strKey)
    {
        String l_strValue = null;
        if (p_strKey != null)
        {
            // The map is parsed lazily once, then cached. setParam clears the cache so the next
            // read parses the new string.
            if (m_objParamMap == null)
            {
                m_objParamMap = getParamMap(m_strParam);
            }
            if (m_objParamMap != null)
            {
                l_strValue = m_objParamMap.get(p_strKey);
            }
        }
        return l_strValue;
    }

    /**
     * Utility function to analyze the parameter and stores it in the map for future referencing
     * 
     * @param p_strParam Parameter String
     * @return Map containing the parameter (key,value) pair
     */
    private static LinkedHashMap<String,String> getParamMap(String p_strParam)
    {
        // The format is "key=value" pairs separated by ";". A key with no "=" maps to null. A
        // repeated key keeps its last value but its first position. Empty segments are skipped by
        // the tokenizer. For example, "EXP_LMT_UNIT=LOT;EXP_LMT_TYPE=I" gives {EXP_LMT_UNIT=LOT,
        // EXP_LMT_TYPE=I}.
        LinkedHashMap<String,String> l_objParamMap = new LinkedHashMap<String,String>();
        if (p_strParam != null)
        {
            StringTokenizer st = new StringTokenizer(p_strParam, ";");
            while (st.hasMoreTokens())
            {
                String keyValue = st.nextToken();
                // Consecutive "=" act as one delimiter, and any text after a second "=" is
                // dropped. So "A=B=C" gives A mapped to B, and "=X" gives X mapped to null.
                StringTokenizer st1 = new StringTokenizer(keyValue, "=");
                // A segment made only of "=" characters has no token here, so nextToken throws
                // NoSuchElementException.
                String key = st1.nextToken();
                String value = null;
                if (st1.hasMoreTokens())
                {
                    value = st1.nextToken();
                }
                l_objParamMap.put(key, value);
            }
        }
        return l_objParamMap;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Overriden Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * To String
     * 
     * @return String
     */
    @Override
    public String toString()
    {
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupVo["); 
        l_sbReturn.append("CoCode=" + m_strCoCode); 
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", Desp=" + m_strDesp);
        l_sbReturn.append(", Type=" + m_strType);
        l_sbReturn.append(", Func=" + m_sFunc);
        l_sbReturn.append(", Param=" + m_strParam);
        // Hedge fields are printed only when the function is the hedging function (101). Control
        // fields are never printed.
        if (m_sFunc != null && CLT_GRP_FUNC_HEDGE == m_sFunc.shortValue())
        {
            l_sbReturn.append(", HedgeMode=" + m_objHedgeMode);
            l_sbReturn.append(", HedgePceMode=" + m_objHedgePceMode);
            l_sbReturn.append(", HedgePercent=" + m_objHedgePercent);
            l_sbReturn.append(", HedgeCltCode=" + m_strHedgeCltCode);
            l_sbReturn.append(", HedgeCntCoCode=" + m_strHedgeCntCoCode);
            l_sbReturn.append(", HedgeCntCltCode=" + m_strHedgeCntCltCode);
        }
        l_sbReturn.append(", DtlVos={"); 
        if (m_objCltGrpDtlVoList != null)
        {
            for (int i=0; i<m_objCltGrpDtlVoList.size(); i++)
            {
                CltGrpDtlVo l_objTmpVo = m_objCltGrpDtlVoList.get(i);
                if (i > 0)
                {
                    l_sbReturn.append(", ");
                }
                l_sbReturn.append(l_objTmpVo); 
            }
        }
        l_sbReturn.append("}"); 
        l_sbReturn.append(", ContVos={");
        if (m_objCltGrpContVoList != null)
        {
            for (int i=0; i<m_objCltGrpContVoList.size(); i++)
            {
                CltGrpContVo l_objTmpVo = m_objCltGrpContVoList.get(i);
                if (i > 0)
                {
                    l_sbReturn.append(", ");
                }
                l_sbReturn.append(l_objTmpVo); 
            }
        }
        l_sbReturn.append("}"); 
        l_sbReturn.append(", Status=" + m_strStatus);
        l_sbReturn.append(", LastUdt=" + m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
        l_sbReturn.append("]"); 
        return l_sbReturn.toString();
    }
    
    /**
     * Main method
     * 
     * @param args Passed in arguments
     */
    public static void main(String[] args)
    {
        // This is a manual check of the inclusion and exclusion rules and of parameter parsing. It
        // prints false and true for the client codes, then LOT and I.
        try
        {
            CltGrpVo cg = new CltGrpVo();
            CltGrpDtlVo cgd = new CltGrpDtlVo();
            cgd.setCoCode("DEMO");
            cgd.setDtlCoCode("DEMO");
            cgd.setDtlCltCode("*");
            cg.addDtlVo(cgd);
            CltGrpDtlVo cgd1 = new CltGrpDtlVo();
            cgd1.setCoCode("DEMO");
            cgd1.setDtlCoCode("DEMO");
            cgd1.setDtlCltCode("!123");
            cg.addDtlVo(cgd1);

            System.out.println(cg.containsCltCode("DEMO", "123"));
            System.out.println(cg.containsCltCode("DEMO", "456"));
            

            cg.setParam("EXP_LMT_UNIT=LOT;EXP_LMT_TYPE=I");
            System.out.println(cg.getParam("EXP_LMT_UNIT"));
            System.out.println(cg.getParam("EXP_LMT_TYPE"));
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
