/*
 * Holds one MarginVo record: six String codes, twelve BigDecimal values, and a LastUdt stamp, each
 * with a plain getter and setter plus a toString that prints every field. The twelve values form a
 * grid of Init, Main and Cut, each in four variants: plain, Lock, Ont and OntLock. Every field
 * starts as null, and setters store what they are given with no checks, copies or cross-field
 * updates.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("all")
public class MarginVo extends BaseVo
{
	/**
	 * The code fields are free-form Strings; nothing here validates them or requires them to be
	 * non-null.
	 */
	protected String	m_strCoCode			= null;
	protected String	m_strMarCode		= null;
	protected String	m_strCont			= null;
	protected String	m_strContGrp		= null;
	protected String	m_strType			= null;
	protected String	m_strCcy			= null;
	/**
	 * Init, Main and Cut are independent fields: no ordering between them (such as Cut ≤ Main ≤
	 * Init) is enforced here.
	 */
	protected BigDecimal m_objInit			= null;
	protected BigDecimal m_objMain			= null;
	protected BigDecimal m_objCut			= null;
	/**
	 * The Lock variants are separate fields: setting Init does not change LockInit, and vice
	 * versa.
	 */
	protected BigDecimal m_objLockInit		= null;
	protected BigDecimal m_objLockMain		= null;
	protected BigDecimal m_objLockCut		= null;
	/**
	 * The Ont variants are likewise independent of the plain and Lock values.
	 */
	protected BigDecimal m_objOntInit		= null;
	protected BigDecimal m_objOntMain		= null;
	protected BigDecimal m_objOntCut		= null;
	/**
	 * OntLock completes the grid of four variants; each of its values is set only through its own
	 * setter.
	 */
	protected BigDecimal m_objOntLockInit	= null;
	protected BigDecimal m_objOntLockMain	= null;
	protected BigDecimal m_objOntLockCut	= null;
	/**
	 * LastUdt is held by reference, and no setter here refreshes it when another field changes.
	 */
	protected Date		m_objLastUdt		= null;
	protected String	m_strLastUdtUsr		= null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getMarCode() {
		return m_strMarCode;
	}

	public void setMarCode(String p_strMarCode) {
		m_strMarCode = p_strMarCode;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		m_strCont = p_strCont;
	}

	public String getContGrp() {
		return m_strContGrp;
	}

	public void setContGrp(String p_strContGrp) {
		m_strContGrp = p_strContGrp;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		m_strType = p_strType;
	}

	public String getCcy() {
		return m_strCcy;
	}

	public void setCcy(String p_strCcy) {
		m_strCcy = p_strCcy;
	}

	/**
	 * Returns the stored BigDecimal or null; comparing it with equals also checks scale, so use
	 * compareTo when only the numeric value matters.
	 */
	public BigDecimal getInit() {
		return m_objInit;
	}

	public void setInit(BigDecimal p_objInit) {
		m_objInit = p_objInit;
	}

	public BigDecimal getMain() {
		return m_objMain;
	}

	public void setMain(BigDecimal p_objMain) {
		m_objMain = p_objMain;
	}

	public BigDecimal getCut() {
		return m_objCut;
	}

	public void setCut(BigDecimal p_objCut) {
		m_objCut = p_objCut;
	}

	public BigDecimal getLockInit() {
		return m_objLockInit;
	}

	public void setLockInit(BigDecimal p_objLockInit) {
		m_objLockInit = p_objLockInit;
	}

	public BigDecimal getLockMain() {
		return m_objLockMain;
	}

	public void setLockMain(BigDecimal p_objLockMain) {
		m_objLockMain = p_objLockMain;
	}

	public BigDecimal getLockCut() {
		return m_objLockCut;
	}

	public void setLockCut(BigDecimal p_objLockCut) {
		m_objLockCut = p_objLockCut;
	}

	public BigDecimal getOntInit() {
		return m_objOntInit;
	}

	public void setOntInit(BigDecimal p_objOntInit) {
		m_objOntInit = p_objOntInit;
	}

	public BigDecimal getOntMain() {
		return m_objOntMain;
	}

	public void setOntMain(BigDecimal p_objOntMain) {
		m_objOntMain = p_objOntMain;
	}

	public BigDecimal getOntCut() {
		return m_objOntCut;
	}

	public void setOntCut(BigDecimal p_objOntCut) {
		m_objOntCut = p_objOntCut;
	}

	public BigDecimal getOntLockInit() {
		return m_objOntLockInit;
	}

	public void setOntLockInit(BigDecimal p_objOntLockInit) {
		m_objOntLockInit = p_objOntLockInit;
	}

	public BigDecimal getOntLockMain() {
		return m_objOntLockMain;
	}

	public void setOntLockMain(BigDecimal p_objOntLockMain) {
		m_objOntLockMain = p_objOntLockMain;
	}

	public BigDecimal getOntLockCut() {
		return m_objOntLockCut;
	}

	public void setOntLockCut(BigDecimal p_objOntLockCut) {
		m_objOntLockCut = p_objOntLockCut;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	public void setLastUdt(Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;
	}

	/**
	 * Prints all 20 fields declared here in declaration order, without calling super.toString(); a
	 * new field needs its own append line before it shows up.
	 */
	@Override
	public String toString()
   	{
	    StringBuffer l_sbReturn = new StringBuffer();

	    l_sbReturn.append("MarginVo[");
	    // The first entry has no leading separator and each later one starts with ", ", so a fresh
	    // object prints "MarginVo[CoCode=null, MarCode=null, ...]".
	    l_sbReturn.append("CoCode="+m_strCoCode);
	    l_sbReturn.append(", MarCode="+m_strMarCode);
	    l_sbReturn.append(", Cont="+m_strCont);
	    l_sbReturn.append(", ContGrp="+m_strContGrp);
	    l_sbReturn.append(", Type="+m_strType);
	    l_sbReturn.append(", Ccy="+m_strCcy);
	    // BigDecimal values print via toString(), which can use exponent form such as "1E+3", and
	    // Date values print in the JVM's default time zone.
	    l_sbReturn.append(", Init="+m_objInit);
	    l_sbReturn.append(", Main="+m_objMain);
	    l_sbReturn.append(", Cut="+m_objCut);
	    l_sbReturn.append(", LockInit="+m_objLockInit);
	    l_sbReturn.append(", LockMain="+m_objLockMain);
	    l_sbReturn.append(", LockCut="+m_objLockCut);
	    l_sbReturn.append(", OntInit="+m_objOntInit);
	    l_sbReturn.append(", OntMain="+m_objOntMain);
	    l_sbReturn.append(", OntCut="+m_objOntCut);
	    l_sbReturn.append(", OntLockInit="+m_objOntLockInit);
	    l_sbReturn.append(", OntLockMain="+m_objOntLockMain);
	    l_sbReturn.append(", OntLockCut="+m_objOntLockCut);
	    l_sbReturn.append(", LastUdt="+m_objLastUdt);
	    l_sbReturn.append(", LastUdtUsr="+m_strLastUdtUsr);
	    l_sbReturn.append("]");

	    return l_sbReturn.toString();
    }
}
