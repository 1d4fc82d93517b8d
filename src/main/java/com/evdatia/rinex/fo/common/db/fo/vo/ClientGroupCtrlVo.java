/*
 * Carries one row of control settings for a CltGrp within a CoCode: a lock flag, an execution-mode
 * string, three trade-disable flags and four Short input values. Every field starts as null and
 * uses a boxed type, so an unset setting can be told apart from false or zero. The accessors do no
 * checks or conversion. toString lists all eleven fields in declaration order.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class ClientGroupCtrlVo extends BaseVo {
    protected  String  m_strCoCode                  =   null;
    protected  String  m_strCltGrp                  =   null;
    protected  Boolean m_objCtrlAccLock                =   null;
    protected  String  m_strCtrlTradeExecMode       =   null;
    protected  Boolean m_objCtrlTradeDisableNew       =   null;
    protected  Boolean m_objCtrlTradeDisableCls       =   null;
    protected  Boolean m_objCtrlTradeDisableLck       =   null;
    protected  Short   m_objCtrlTradeInputVarMode    =   null;
    protected  Short   m_objCtrlTradeInputTimeMode   =   null;
    protected  Short   m_objCtrlTradeInputTime       =   null;
    /**
     * Unlike the client-level values in ClientExtVo, there is a single slippage field here, with
     * no separate New and Cls values.
     */
    protected  Short   m_objCtrlTradeSlippage        =   null;

    public String getCoCode() { return m_strCoCode; }
    public void setCoCode(String p_strCoCode) { this.m_strCoCode = p_strCoCode; }

    public String getCltGrp() { return m_strCltGrp; }
    public void setCltGrp(String p_strCltGrp) { this.m_strCltGrp = p_strCltGrp; }

    /**
     * 鎖倉控制
     */
    public Boolean getCtrlAccLock() {
        return m_objCtrlAccLock;
    }
    /**
     * Any Boolean is accepted, including null. A caller that unboxes the getter result into a
     * boolean gets a NullPointerException when the value was never set.
     */
    public void setCtrlAccLock(Boolean p_objCtrlAccLock) {
        this.m_objCtrlAccLock = p_objCtrlAccLock;
    }

    /**
     * 交易執行控制模式
     */
    public String getCtrlTradeExecMode() {
        return m_strCtrlTradeExecMode;
    }
    public void setCtrlTradeExecMode(String p_strCtrlTradeExecMode) {
        this.m_strCtrlTradeExecMode = p_strCtrlTradeExecMode;
    }

    /**
     * 禁止交易控制
     */
    public Boolean getCtrlTradeDisableNew() {
        return m_objCtrlTradeDisableNew;
    }
    public void setCtrlTradeDisableNew(Boolean p_objCtrlTradeDisableNew) {
        this.m_objCtrlTradeDisableNew = p_objCtrlTradeDisableNew;
    }
    /**
     * The Cls and Lck pairs follow the same pattern as the New pair above and are independent of
     * each other, so setting one leaves the other two unchanged.
     */
    public Boolean getCtrlTradeDisableCls() {
        return m_objCtrlTradeDisableCls;
    }
    public void setCtrlTradeDisableCls(Boolean p_objCtrlTradeDisableCls) {
        this.m_objCtrlTradeDisableCls = p_objCtrlTradeDisableCls;
    }
    public Boolean getCtrlTradeDisableLck() {
        return m_objCtrlTradeDisableLck;
    }
    public void setCtrlTradeDisableLck(Boolean p_objCtrlTradeDisableLck) {
        this.m_objCtrlTradeDisableLck = p_objCtrlTradeDisableLck;
    }

    /**
     * 交易輸入: 控制輸入模式
     */
    public Short getCtrlTradeInputVarMode() {
        return m_objCtrlTradeInputVarMode;
    }
    /**
     * Short holds -32768 to 32767. A caller that narrows a larger int with a (short) cast before
     * calling this wraps silently; for example, 40000 becomes -25536.
     */
    public void setCtrlTradeInputVarMode(Short p_objCtrlTradeInputVarMode) {
        this.m_objCtrlTradeInputVarMode = p_objCtrlTradeInputVarMode;
    }

    /**
     * 交易輸入: 控制時間單位
     */
    public Short getCtrlTradeInputTimeMode() {
        return m_objCtrlTradeInputTimeMode;
    }
    public void setCtrlTradeInputTimeMode(Short p_objCtrlTradeInputTimeMode) {
        this.m_objCtrlTradeInputTimeMode = p_objCtrlTradeInputTimeMode;
    }

    /**
     * 交易輸入: 控制時間容許
     */
    public Short getCtrlTradeInputTime() {
        return m_objCtrlTradeInputTime;
    }
    public void setCtrlTradeInputTime(Short p_objCtrlTradeInputTime) {
        this.m_objCtrlTradeInputTime = p_objCtrlTradeInputTime;
    }

    /**
     * 交易輸入: 控制買賣點差
     */
    public Short getCtrlTradeSlippage() {
        return m_objCtrlTradeSlippage;
    }
    public void setCtrlTradeSlippage(Short p_objCtrlTradeSlippage) {
        this.m_objCtrlTradeSlippage = p_objCtrlTradeSlippage;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Null fields render as the text null, so an instance with only CoCode and CltGrp set
        // prints =null for the other nine entries.
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupCtrlVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", CtrlAccLock=" + m_objCtrlAccLock);
        l_sbReturn.append(", CtrlTradeExecMode=" + m_strCtrlTradeExecMode);
        l_sbReturn.append(", CtrlTradeDisableNew=" + m_objCtrlTradeDisableNew);
        l_sbReturn.append(", CtrlTradeDisableCls=" + m_objCtrlTradeDisableCls);
        l_sbReturn.append(", CtrlTradeDisableLck=" + m_objCtrlTradeDisableLck);
        l_sbReturn.append(", CtrlTradeInputVarMode=" + m_objCtrlTradeInputVarMode);
        l_sbReturn.append(", CtrlTradeInputTimeMode=" + m_objCtrlTradeInputTimeMode);
        l_sbReturn.append(", CtrlTradeInputTime=" + m_objCtrlTradeInputTime);
        l_sbReturn.append(", CtrlTradeSlippage=" + m_objCtrlTradeSlippage);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }
}
