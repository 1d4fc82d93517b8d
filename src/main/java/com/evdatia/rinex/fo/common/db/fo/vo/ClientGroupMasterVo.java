/*
 * Holds one master record for a CltGrp within a CoCode: a description, a type, a Short Func, a
 * parameter string, a status string, and the Date and user of the last update. Every field starts
 * as null, and the accessors pass values through unchanged. toString prints all nine fields in one
 * bracketed line.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class ClientGroupMasterVo extends BaseVo {
    protected  String  m_strCoCode      =   null;
    protected  String  m_strCltGrp      =   null;
    protected  String  m_strDesp        =   null;
    protected  String  m_strType        =   null;
    protected  Short   m_sFunc          =   null;
    /**
     * Param is held as one opaque string; nothing here parses or validates it.
     */
    protected  String  m_strParam       =   null;
    protected  String  m_strStatus      =   null;
    /**
     * The getter and setter hand over the same Date object without copying it. A caller that later
     * calls setTime on either the argument or the returned value also changes the value held here.
     */
    protected  Date    m_objLastUdt     =   null;
    protected  String  m_strLastUdtUsr  =   null;

    public String getCoCode() { return m_strCoCode; }
    public void setCoCode(String p_strCoCode) { this.m_strCoCode = p_strCoCode; }

    public String getCltGrp() { return m_strCltGrp; }
    public void setCltGrp(String p_strCltGrp) { this.m_strCltGrp = p_strCltGrp; }

    public String getDesp() { return m_strDesp; }
    public void setDesp(String p_strDesp) { this.m_strDesp = p_strDesp; }

    /**
     * 客戶組類別
     */
    public String getType() { return m_strType; }
    public void setType(String p_strType) { this.m_strType = p_strType; }

    public Short getFunc() { return m_sFunc; }
    public void setFunc(Short p_sFunc) { this.m_sFunc = p_sFunc; }

    public String getParam() { return m_strParam; }
    public void setParam(String p_strParam) { this.m_strParam = p_strParam; }

    public String getStatus() { return m_strStatus; }
    public void setStatus(String p_strStatus) { this.m_strStatus = p_strStatus; }

    public Date getLastUdt() { return m_objLastUdt; }
    public void setLastUdt(Date p_objLastUdt) { this.m_objLastUdt = p_objLastUdt; }

    public String getLastUdtUsr() { return m_strLastUdtUsr; }
    public void setLastUdtUsr(String p_strLastUdtUsr) { this.m_strLastUdtUsr = p_strLastUdtUsr; }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupMasterVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", Desp=" + m_strDesp);
        l_sbReturn.append(", Type=" + m_strType);
        l_sbReturn.append(", Func=" + m_sFunc);
        l_sbReturn.append(", Param=" + m_strParam);
        l_sbReturn.append(", Status=" + m_strStatus);
        // Date.toString renders in the JVM default time zone, so the same LastUdt can print
        // differently on machines with different zone settings.
        l_sbReturn.append(", LastUdt=" + m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }
}
