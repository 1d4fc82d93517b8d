/*
 * Carries one record of hedge settings for a CltGrp within a CoCode: two Short modes, a BigDecimal
 * percent, and three strings holding a HedgeCltCode, HedgeCntCoCode and HedgeCntCltCode. All eight
 * fields start as null and pass through the accessors unchanged. toString prints each field in
 * declaration order.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;

public class ClientGroupHedgeVo extends BaseVo {
    protected  String   m_strCoCode         =   null;
    protected  String   m_strCltGrp         =   null;
    /**
     * The modes are boxed Short, so an unset mode stays null. Unboxing getHedgeMode() into a short
     * throws NullPointerException when nothing was set.
     */
    protected  Short    m_objHedgeMode      =   null;
    protected  Short    m_objHedgePceMode   =   null;
    /**
     * The percent is stored exactly as given, with no range check or rescaling. Values such as 150
     * or -5 are accepted, so callers cannot rely on this class to keep it within 0 to 100.
     */
    protected  BigDecimal    m_objHedgePercent    =   null;
    protected  String   m_strHedgeCltCode   =   null;
    protected  String   m_strHedgeCntCoCode =   null;
    protected  String   m_strHedgeCntCltCode=   null;

    public String getCoCode() { return m_strCoCode; }
    public void setCoCode(String p_strCoCode) { this.m_strCoCode = p_strCoCode; }

    public String getCltGrp() { return m_strCltGrp; }
    public void setCltGrp(String p_strCltGrp) { this.m_strCltGrp = p_strCltGrp; }

    public Short getHedgeMode() { return m_objHedgeMode; }
    public void setHedgeMode(Short p_objHedgeMode) { this.m_objHedgeMode = p_objHedgeMode; }

    public Short getHedgePceMode() { return m_objHedgePceMode; }
    public void setHedgePceMode(Short p_objHedgePceMode) { this.m_objHedgePceMode = p_objHedgePceMode; }

    public BigDecimal getHedgePercent() { return m_objHedgePercent; }
    public void setHedgePercent(BigDecimal p_objHedgePercent) { this.m_objHedgePercent = p_objHedgePercent; }

    public String getHedgeCltCode() { return m_strHedgeCltCode; }
    public void setHedgeCltCode(String p_strHedgeCltCode) { this.m_strHedgeCltCode = p_strHedgeCltCode; }

    public String getHedgeCntCoCode() { return m_strHedgeCntCoCode; }
    public void setHedgeCntCoCode(String p_strHedgeCntCoCode) { this.m_strHedgeCntCoCode = p_strHedgeCntCoCode; }

    public String getHedgeCntCltCode() { return m_strHedgeCntCltCode; }
    public void setHedgeCntCltCode(String p_strHedgeCntCltCode) { this.m_strHedgeCntCltCode = p_strHedgeCntCltCode; }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupHedgeVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", HedgeMode=" + m_objHedgeMode);
        l_sbReturn.append(", HedgePceMode=" + m_objHedgePceMode);
        // BigDecimal prints with its own scale, so a percent set to 12.50 shows as 12.50 and one
        // set to 12.5 shows as 12.5.
        l_sbReturn.append(", HedgePercent=" + m_objHedgePercent);
        l_sbReturn.append(", HedgeCltCode=" + m_strHedgeCltCode);
        l_sbReturn.append(", HedgeCntCoCode=" + m_strHedgeCntCoCode);
        l_sbReturn.append(", HedgeCntCltCode=" + m_strHedgeCntCltCode);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }
}
