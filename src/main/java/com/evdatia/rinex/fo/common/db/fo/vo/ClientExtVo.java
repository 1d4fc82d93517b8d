/*
 * Carries one row of per-client trading settings as nullable boxed fields, each with a getter that
 * returns the stored reference and a setter that stores whatever it is given, including null.
 * Every field starts as null and uses Boolean or Short rather than a primitive, so an unset value
 * stays distinct from false or zero. The TradeSlippage accessors have no field of their own and
 * route to the TradeSlippageNew pair. toString renders every declared field into one bracketed
 * line.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class ClientExtVo extends BaseVo {
    /**
     * The fields are protected, so subclasses and classes in this package can read and write them
     * directly, bypassing the accessors.
     */
    protected  String  m_strCoCode          =   null;
    protected  String  m_strCltCode         =   null;
    protected  String  m_strNegMode         =   null;
    protected  Boolean m_objIsLock             =   null;
    protected  Boolean m_objDisableNewTrade    =   null;
    protected  Boolean m_objDisableClsTrade    =   null;
    protected  Boolean m_objDisableLckTrade    =   null;
    protected  Short   m_objTradeInputVarMode =   null;
    protected  Short   m_objTradeInputTimeMode  =   null;
    protected  Short   m_objTradeInputTime  =   null;
    protected  Short   m_objTradeSlippageNew   =   null;
    protected  Short   m_objTradeSlippageCls   =   null;

    public String getCoCode() { return m_strCoCode; }
    public void setCoCode(String p_strCoCode) { this.m_strCoCode = p_strCoCode; }

    public String getCltCode() { return m_strCltCode; }
    public void setCltCode(String p_strCltCode) { this.m_strCltCode = p_strCltCode; }

    public String getNegMode() { return m_strNegMode; }
    public void setNegMode(String p_strNegMode) { this.m_strNegMode = p_strNegMode; }

    public Boolean getIsLock() { return m_objIsLock; }
    public void setIsLock(Boolean p_objIsLock) { this.m_objIsLock = p_objIsLock; }

    /** 禁止新倉交易 */
    public Boolean getDisableNewTrade() { return m_objDisableNewTrade; }
    public void setDisableNewTrade(Boolean p_objDisableNewTrade) { this.m_objDisableNewTrade = p_objDisableNewTrade; }

    /** 禁止平倉交易 */
    public Boolean getDisableClsTrade() { return m_objDisableClsTrade; }
    public void setDisableClsTrade(Boolean p_objDisableClsTrade) { this.m_objDisableClsTrade = p_objDisableClsTrade; }

    /** 禁止鎖倉交易 */
    public Boolean getDisableLckTrade() { return m_objDisableLckTrade; }
    public void setDisableLckTrade(Boolean p_objDisableLckTrade) { this.m_objDisableLckTrade = p_objDisableLckTrade; }

    /** 交易數量輸入模式 */
    public Short getTradeInputVarMode() { return m_objTradeInputVarMode; }
    public void setTradeInputVarMode(Short p_objTradeInputVarMode) { this.m_objTradeInputVarMode = p_objTradeInputVarMode; }

    /** 交易觸價時間輸入模式 */
    public Short getTradeInputTimeMode() { return m_objTradeInputTimeMode; }
    public void setTradeInputTimeMode(Short p_objTradeInputTimeMode) { this.m_objTradeInputTimeMode = p_objTradeInputTimeMode; }

    /** 交易觸價時間 */
    public Short getTradeInputTime() { return m_objTradeInputTime; }
    public void setTradeInputTime(Short p_objTradeInputTime) { this.m_objTradeInputTime = p_objTradeInputTime; }

    /** 交易價差 (same value as getTradeSlippageNew) */
    public Short getTradeSlippage() { return getTradeSlippageNew(); }
    /**
     * This pair shares one field with the New pair. For example, setTradeSlippage(5) followed by
     * getTradeSlippageNew() returns 5, and a later setTradeSlippageNew(7) makes getTradeSlippage()
     * return 7.
     */
    public void setTradeSlippage(Short p_objTradeSlippage) { setTradeSlippageNew(p_objTradeSlippage); }

    /** 新倉交易價差 */
    public Short getTradeSlippageNew() { return m_objTradeSlippageNew; }
    public void setTradeSlippageNew(Short p_objTradeSlippageNew) { this.m_objTradeSlippageNew = p_objTradeSlippageNew; }

    /** 平倉交易價差 */
    public Short getTradeSlippageCls() { return m_objTradeSlippageCls; }
    public void setTradeSlippageCls(Short p_objTradeSlippageCls) { this.m_objTradeSlippageCls = p_objTradeSlippageCls; }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // String concatenation prints an unset field as the text null, so a fresh instance shows
        // =null for every entry. The TradeSlippage alias gets no entry of its own.
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientExtVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltCode=" + m_strCltCode);

        l_sbReturn.append(", NegMode=" + m_strNegMode);
        l_sbReturn.append(", IsLock=" + m_objIsLock);
        l_sbReturn.append(", DisableNewTrade=" + m_objDisableNewTrade);
        l_sbReturn.append(", DisableClsTrade=" + m_objDisableClsTrade);
        l_sbReturn.append(", DisableLckTrade=" + m_objDisableLckTrade);
        l_sbReturn.append(", TradeInputVarMode=" + m_objTradeInputVarMode);
        l_sbReturn.append(", TradeInputTimeMode=" + m_objTradeInputTimeMode);
        l_sbReturn.append(", TradeInputTime=" + m_objTradeInputTime);
        l_sbReturn.append(", TradeSlippageNew=" + m_objTradeSlippageNew);
        l_sbReturn.append(", TradeSlippageCls=" + m_objTradeSlippageCls);
        l_sbReturn.append("]");
        // super.toString() is never called, so the result holds only the fields declared here.
        return l_sbReturn.toString();
    }
}
