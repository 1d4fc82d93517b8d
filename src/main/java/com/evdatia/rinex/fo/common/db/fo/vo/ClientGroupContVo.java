/*
 * Holds one record that pairs a CoCode, CltGrp and Cont with a TargetCoCode and TargetCont, plus
 * two BigDecimal amounts. All fields start as null and pass through plain getters and setters
 * unchanged. toString writes every field into one bracketed line.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;

public class ClientGroupContVo extends BaseVo {
    protected  String   m_strCoCode         =   null;
    protected  String   m_strCltGrp         =   null;
    protected  String   m_strCont           =   null;
    protected  String   m_strTargetCoCode   =   null;
    protected  String   m_strTargetCont     =   null;
    /**
     * Both BigDecimal fields keep whatever scale the caller supplies, and nothing here rounds them
     * or checks their sign. So 0.5 and 0.50 are stored as given and print differently.
     */
    protected  BigDecimal   m_objTargetLotRatio  =   null;
    protected  BigDecimal   m_objExpLotLmt       =   null;

    public String getCoCode() { return m_strCoCode; }
    public void setCoCode(String p_strCoCode) { this.m_strCoCode = p_strCoCode; }

    public String getCltGrp() { return m_strCltGrp; }
    public void setCltGrp(String p_strCltGrp) { this.m_strCltGrp = p_strCltGrp; }

    public String getCont() { return m_strCont; }
    public void setCont(String p_strCont) { this.m_strCont = p_strCont; }

    public String getTargetCoCode() { return m_strTargetCoCode; }
    public void setTargetCoCode(String p_strTargetCoCode) { this.m_strTargetCoCode = p_strTargetCoCode; }

    public String getTargetCont() { return m_strTargetCont; }
    public void setTargetCont(String p_strTargetCont) { this.m_strTargetCont = p_strTargetCont; }

    public BigDecimal getTargetLotRatio() { return m_objTargetLotRatio; }
    public void setTargetLotRatio(BigDecimal p_objTargetLotRatio) { this.m_objTargetLotRatio = p_objTargetLotRatio; }

    public BigDecimal getExpLotLmt() { return m_objExpLotLmt; }
    public void setExpLotLmt(BigDecimal p_objExpLotLmt) { this.m_objExpLotLmt = p_objExpLotLmt; }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupContVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", Cont=" + m_strCont);
        l_sbReturn.append(", TargetCoCode=" + m_strTargetCoCode);
        l_sbReturn.append(", TargetCont=" + m_strTargetCont);
        // BigDecimal.toString can use exponent form, so a ratio built as new BigDecimal("1E+2")
        // prints as 1E+2 rather than 100.
        l_sbReturn.append(", TargetLotRatio=" + m_objTargetLotRatio);
        l_sbReturn.append(", ExpLotLmt=" + m_objExpLotLmt);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }
}
