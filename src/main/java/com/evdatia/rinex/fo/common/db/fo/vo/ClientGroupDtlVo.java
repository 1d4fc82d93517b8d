/*
 * Holds one record that links a CoCode and CltGrp to a DtlCoCode and DtlCltCode. All four are
 * nullable strings with plain accessors, and toString prints all four in one bracketed line.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class ClientGroupDtlVo extends BaseVo {
    protected  String  m_strCoCode          =   null;
    protected  String m_strCltGrp        =   null;
    protected  String m_strDtlCoCode     =   null;
    protected  String m_strDtlCltCode    =   null;

    /**
     * The setters store the given reference without trimming or checking. An empty string and null
     * therefore stay different values: the first prints as an empty entry and the second as null.
     */
    public String getCoCode() { return m_strCoCode; }
    public void setCoCode(String p_strCoCode) { this.m_strCoCode = p_strCoCode; }
    public String getCltGrp() { return m_strCltGrp; }
    public void setCltGrp(String p_strCltGrp) { this.m_strCltGrp = p_strCltGrp; }
    public String getDtlCoCode() { return m_strDtlCoCode; }
    public void setDtlCoCode(String p_strDtlCoCode) { this.m_strDtlCoCode = p_strDtlCoCode; }
    public String getDtlCltCode() { return m_strDtlCltCode; }
    public void setDtlCltCode(String p_strDtlCltCode) { this.m_strDtlCltCode = p_strDtlCltCode; }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupDtlVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", DtlCoCode=" + m_strDtlCoCode);
        l_sbReturn.append(", DtlCltCode=" + m_strDtlCltCode);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }
}
