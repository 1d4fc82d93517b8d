/*
 * Holds one OpenPositionVo record as a mutable set of nullable fields, exposed through paired
 * getters and setters, on top of BaseVo. Each setter assigns its argument directly to the matching
 * field and each getter returns that field. Nothing validates input, fills defaults or derives one
 * value from another. PlAmt, AccPlAmt, BuyAmt, SellAmt and the cut-loss values are stored just as
 * given, even where they relate to Lot or Pce. toString prints this class's own fields in
 * declaration order as one bracketed line.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Fields are protected, non-final and unsynchronized. Subclasses and same-package code can change
 * them without going through the setters, and a shared instance needs outside coordination between
 * threads.
 */
public class OpenPositionVo extends BaseVo {
  /**
   * Ref, BoRef, RelRef and Mt4Ref are Long wrappers and ExtRef is a String. None of these
   * identifiers is generated or checked for uniqueness here. Each stays null until set, and
   * unboxing a null Long throws NullPointerException.
   */
  protected Long m_objRef = null;

  protected Long m_objBoRef = null;

  protected Long m_objRelRef = null;

  protected String m_strExtRef = null;

  protected Long m_objMt4Ref = null;

  /**
   * The five Date fields are held by reference, not copied. Setters keep the caller's instance and
   * getters return it, so mutating a returned Date changes this record. Nothing here checks the
   * order between them, such as ExecDt against ExpiryDt.
   */
  protected Date m_objDt = null;

  protected Date m_objValDt = null;

  protected Date m_objEntryDt = null;

  protected Date m_objExecDt = null;

  protected Date m_objExpiryDt = null;

  /**
   * The code fields and short String fields such as Cont, Bs and Cp accept any text, including
   * null or empty. Nothing restricts values, case or length, so any allowed-value rules must be
   * enforced by callers.
   */
  protected String m_strCoCode = null;

  protected String m_strCltCode = null;

  protected String m_strAeCode = null;

  protected String m_strCont = null;

  protected String m_strBs = null;

  protected String m_strCp = null;

  /**
   * The BigDecimal fields keep the exact value and scale given. No rounding occurs, and BigDecimal
   * is immutable, so sharing these objects with callers cannot alter the record.
   */
  protected BigDecimal m_objPayoutLevel = null;

  protected BigDecimal m_objLot = null;

  protected BigDecimal m_objPce = null;

  protected BigDecimal m_objPcePip = null;

  /**
   * StaMode is a Short wrapper, so null is distinct from zero. Comparing two returned values with
   * == compares references, which gives false for many equal numbers outside the small cached
   * range.
   */
  protected Short m_objStaMode = null;

  protected String m_strBuyCcy = null;

  protected String m_strSellCcy = null;

  /**
   * BuyAmt and SellAmt are stored independently of each other and of Lot and Pce. No sign or
   * balance between them is checked.
   */
  protected BigDecimal m_objBuyAmt = null;

  protected BigDecimal m_objSellAmt = null;

  protected BigDecimal m_objFltPce = null;

  protected String m_strPlCcy = null;

  /**
   * PlAmt and AccPlAmt are not computed from FltPce, Pce or Lot anywhere in this class. They hold
   * only what a caller set, so changing the price fields does not refresh them.
   */
  protected BigDecimal m_objPlAmt = null;

  protected String m_strAccCcy = null;

  protected BigDecimal m_objAccPlAmt = null;

  /**
   * AccComm, AccPipComm and AccInt are separate stored values. The class never sums them or
   * combines them with AccPlAmt.
   */
  protected BigDecimal m_objAccComm = null;

  protected BigDecimal m_objAccPipComm = null;

  protected BigDecimal m_objAccInt = null;

  protected String m_strAnalyCode = null;

  /**
   * CutLossPce and CutLossLot are only stored and returned. No method compares them with Pce,
   * FltPce or Lot.
   */
  protected BigDecimal m_objCutLossPce = null;

  protected BigDecimal m_objCutLossLot = null;

  /**
   * No setter updates LastUdt or LastUdtUsr as a side effect, so both keep whatever was last set
   * explicitly.
   */
  protected Date m_objLastUdt = null;

  protected String m_strLastUdtUsr = null;

  /**
   * The no-argument constructor leaves every field null. Instances are populated afterwards
   * through the setters.
   */
  public OpenPositionVo() {
  }

  /**
   *
   * Returns m_objRef
   */
  public Long getRef() {
    // Returns the stored wrapper or null. Callers assigning it to a primitive long must check for
    // null first.
    return m_objRef;
  }

  /**
   *
   * Sets m_objRef
   */
  public void setRef(Long p_objRef) {
    this.m_objRef = p_objRef;
  }

  /**
   *
   * Returns m_objBoRef
   */
  public Long getBoRef() {
    return m_objBoRef;
  }

  /**
   *
   * Sets m_objBoRef
   */
  public void setBoRef(Long p_objBoRef) {
    this.m_objBoRef = p_objBoRef;
  }

  /**
   *
   * Returns m_objRelRef
   */
  public Long getRelRef() {
    return m_objRelRef;
  }

  /**
   *
   * Sets m_objRelRef
   */
  public void setRelRef(Long p_objRelRef) {
    this.m_objRelRef = p_objRelRef;
  }

  /**
   *
   * Returns m_strExtRef
   */
  public String getExtRef() {
    return m_strExtRef;
  }

  /**
   *
   * Sets m_strExtRef
   */
  public void setExtRef(String p_strExtRef) {
    this.m_strExtRef = p_strExtRef;
  }

  /**
   *
   * Returns m_objMt4Ref
   */
  public Long getMt4Ref() {
    return m_objMt4Ref;
  }

  /**
   *
   * Sets m_objMt4Ref
   */
  public void setMt4Ref(Long p_objMt4Ref) {
    this.m_objMt4Ref = p_objMt4Ref;
  }

  /**
   *
   * Returns m_objDt
   */
  public Date getDt() {
    return m_objDt;
  }

  /**
   *
   * Sets m_objDt
   */
  public void setDt(Date p_objDt) {
    this.m_objDt = p_objDt;
  }

  /**
   *
   * Returns m_objValDt
   */
  public Date getValDt() {
    return m_objValDt;
  }

  /**
   *
   * Sets m_objValDt
   */
  public void setValDt(Date p_objValDt) {
    this.m_objValDt = p_objValDt;
  }

  /**
   *
   * Returns m_objEntryDt
   */
  public Date getEntryDt() {
    return m_objEntryDt;
  }

  /**
   *
   * Sets m_objEntryDt
   */
  public void setEntryDt(Date p_objEntryDt) {
    this.m_objEntryDt = p_objEntryDt;
  }

  /**
   *
   * Returns m_objExecDt
   */
  public Date getExecDt() {
    return m_objExecDt;
  }

  /**
   *
   * Sets m_objExecDt
   */
  public void setExecDt(Date p_objExecDt) {
    this.m_objExecDt = p_objExecDt;
  }

  /**
   *
   * Returns m_objExpiryDt
   */
  public Date getExpiryDt() {
    return m_objExpiryDt;
  }

  /**
   *
   * Sets m_objExpiryDt
   */
  public void setExpiryDt(Date p_objExpiryDt) {
    this.m_objExpiryDt = p_objExpiryDt;
  }

  /**
   *
   * Returns m_strCoCode
   */
  public String getCoCode() {
    return m_strCoCode;
  }

  /**
   *
   * Sets m_strCoCode
   */
  public void setCoCode(String p_strCoCode) {
    this.m_strCoCode = p_strCoCode;
  }

  /**
   *
   * Returns m_strCltCode
   */
  public String getCltCode() {
    return m_strCltCode;
  }

  /**
   *
   * Sets m_strCltCode
   */
  public void setCltCode(String p_strCltCode) {
    this.m_strCltCode = p_strCltCode;
  }

  /**
   *
   * Returns m_strAeCode
   */
  public String getAeCode() {
    return m_strAeCode;
  }

  /**
   *
   * Sets m_strAeCode
   */
  public void setAeCode(String p_strAeCode) {
    this.m_strAeCode = p_strAeCode;
  }

  /**
   *
   * Returns m_strCont
   */
  public String getCont() {
    return m_strCont;
  }

  /**
   *
   * Sets m_strCont
   */
  public void setCont(String p_strCont) {
    this.m_strCont = p_strCont;
  }

  /**
   *
   * Returns m_strBs
   */
  public String getBs() {
    return m_strBs;
  }

  /**
   *
   * Sets m_strBs
   */
  public void setBs(String p_strBs) {
    this.m_strBs = p_strBs;
  }

  /**
   *
   * Returns m_strCp
   */
  public String getCp() {
    return m_strCp;
  }

  /**
   *
   * Sets m_strCp
   */
  public void setCp(String p_strCp) {
    this.m_strCp = p_strCp;
  }

  /**
   *
   * Returns m_objPayoutLevel
   */
  public BigDecimal getPayoutLevel() {
    return m_objPayoutLevel;
  }

  /**
   *
   * Sets m_objPayoutLevel
   */
  public void setPayoutLevel(BigDecimal p_objPayoutLevel) {
    this.m_objPayoutLevel = p_objPayoutLevel;
  }

  /**
   *
   * Returns m_objLot
   */
  public BigDecimal getLot() {
    return m_objLot;
  }

  /**
   *
   * Sets m_objLot
   */
  public void setLot(BigDecimal p_objLot) {
    this.m_objLot = p_objLot;
  }

  /**
   *
   * Returns m_objPce
   */
  public BigDecimal getPce() {
    return m_objPce;
  }

  /**
   *
   * Sets m_objPce
   */
  public void setPce(BigDecimal p_objPce) {
    this.m_objPce = p_objPce;
  }

  /**
   *
   * Returns m_objPcePip
   */
  public BigDecimal getPcePip() {
    return m_objPcePip;
  }

  /**
   *
   * Sets m_objPcePip
   */
  public void setPcePip(BigDecimal p_objPcePip) {
    this.m_objPcePip = p_objPcePip;
  }

  /**
   *
   * Returns m_objStaMode
   */
  public Short getStaMode() {
    // Returns the stored Short or null. Assigning it to a primitive short when unset throws
    // NullPointerException.
    return this.m_objStaMode;
  }

  /**
   *
   * Sets m_objStaMode
   */
  public void setStaMode(Short p_sStaMode) {
    // Stores the argument as given, null included. This setter, like the others, performs no range
    // check.
    this.m_objStaMode = p_sStaMode;
  }

  /**
   *
   * Returns m_strBuyCcy
   */
  public String getBuyCcy() {
    return m_strBuyCcy;
  }

  /**
   *
   * Sets m_strBuyCcy
   */
  public void setBuyCcy(String p_strBuyCcy) {
    this.m_strBuyCcy = p_strBuyCcy;
  }

  /**
   *
   * Returns m_strSellCcy
   */
  public String getSellCcy() {
    return m_strSellCcy;
  }

  /**
   *
   * Sets m_strSellCcy
   */
  public void setSellCcy(String p_strSellCcy) {
    this.m_strSellCcy = p_strSellCcy;
  }

  /**
   *
   * Returns m_objBuyAmt
   */
  public BigDecimal getBuyAmt() {
    return m_objBuyAmt;
  }

  /**
   *
   * Sets m_objBuyAmt
   */
  public void setBuyAmt(BigDecimal p_objBuyAmt) {
    this.m_objBuyAmt = p_objBuyAmt;
  }

  /**
   *
   * Returns m_objSellAmt
   */
  public BigDecimal getSellAmt() {
    return m_objSellAmt;
  }

  /**
   *
   * Sets m_objSellAmt
   */
  public void setSellAmt(BigDecimal p_objSellAmt) {
    this.m_objSellAmt = p_objSellAmt;
  }

  /**
   *
   * Returns m_objFltPce
   */
  public BigDecimal getFltPce() {
    return m_objFltPce;
  }

  /**
   *
   * Sets m_objFltPce
   */
  public void setFltPce(BigDecimal p_objFltPce) {
    this.m_objFltPce = p_objFltPce;
  }

  /**
   *
   * Returns m_strPlCcy
   */
  public String getPlCcy() {
    return m_strPlCcy;
  }

  /**
   *
   * Sets m_strPlCcy
   */
  public void setPlCcy(String p_strPlCcy) {
    this.m_strPlCcy = p_strPlCcy;
  }

  /**
   *
   * Returns m_objPlAmt
   */
  public BigDecimal getPlAmt() {
    return m_objPlAmt;
  }

  /**
   *
   * Sets m_objPlAmt
   */
  public void setPlAmt(BigDecimal p_objPlAmt) {
    this.m_objPlAmt = p_objPlAmt;
  }

  /**
   *
   * Returns m_strAccCcy
   */
  public String getAccCcy() {
    return m_strAccCcy;
  }

  /**
   *
   * Sets m_strAccCcy
   */
  public void setAccCcy(String p_strAccCcy) {
    this.m_strAccCcy = p_strAccCcy;
  }

  /**
   *
   * Returns m_objAccPlAmt
   */
  public BigDecimal getAccPlAmt() {
    return m_objAccPlAmt;
  }

  /**
   *
   * Sets m_objAccPlAmt
   */
  public void setAccPlAmt(BigDecimal p_objAccPlAmt) {
    this.m_objAccPlAmt = p_objAccPlAmt;
  }

  /**
   *
   * Returns m_objAccComm
   */
  public BigDecimal getAccComm() {
    return m_objAccComm;
  }

  /**
   *
   * Sets m_objAccComm
   */
  public void setAccComm(BigDecimal p_objAccComm) {
    this.m_objAccComm = p_objAccComm;
  }

  /**
   *
   * Returns m_objAccPipComm
   */
  public BigDecimal getAccPipComm() {
    return m_objAccPipComm;
  }

  /**
   *
   * Sets m_objAccPipComm
   */
  public void setAccPipComm(BigDecimal p_objAccPipComm) {
    this.m_objAccPipComm = p_objAccPipComm;
  }

  /**
   *
   * Returns m_objAccInt
   */
  public BigDecimal getAccInt() {
    return m_objAccInt;
  }

  /**
   *
   * Sets m_objAccInt
   */
  public void setAccInt(BigDecimal p_objAccInt) {
    this.m_objAccInt = p_objAccInt;
  }

  /**
   *
   * Returns m_strAnalyCode
   */
  public String getAnalyCode() {
    return m_strAnalyCode;
  }

  /**
   *
   * Sets m_strAnalyCode
   */
  public void setAnalyCode(String p_strAnalyCode) {
    this.m_strAnalyCode = p_strAnalyCode;
  }

  /**
   *
   * Returns m_objCutLossPce
   */
  public BigDecimal getCutLossPce() {
    return m_objCutLossPce;
  }

  /**
   *
   * Sets m_objCutLossPce
   */
  public void setCutLossPce(BigDecimal p_objCutLossPce) {
    this.m_objCutLossPce = p_objCutLossPce;
  }

  /**
   *
   * Returns m_objCutLossLot
   */
  public BigDecimal getCutLossLot() {
    return m_objCutLossLot;
  }

  /**
   *
   * Sets m_objCutLossLot
   */
  public void setCutLossLot(BigDecimal p_objCutLossLot) {
    this.m_objCutLossLot = p_objCutLossLot;
  }

  /**
   *
   * Returns m_objLastUdt
   */
  public Date getLastUdt() {
    return m_objLastUdt;
  }

  /**
   *
   * Sets m_objLastUdt
   */
  public void setLastUdt(Date p_objLastUdt) {
    this.m_objLastUdt = p_objLastUdt;
  }

  /**
   *
   * Returns m_strLastUdtUsr
   */
  public String getLastUdtUsr() {
    return m_strLastUdtUsr;
  }

  /**
   *
   * Sets m_strLastUdtUsr
   */
  public void setLastUdtUsr(String p_strLastUdtUsr) {
    this.m_strLastUdtUsr = p_strLastUdtUsr;
  }

  /**
  *
  * Returns string of this vo
  */
  public String toString() {
    // Fields are appended one by one to a single buffer. Each append uses string concatenation,
    // which renders a null field as the text null instead of throwing.
    StringBuffer l_sbReturn = new StringBuffer();

    // Output begins with the class-name prefix, then lists Name=value pairs separated by a comma
    // and a space. For example, a fresh object yields OpenPositionVo[Ref=null, BoRef=null, ...].
    l_sbReturn.append("OpenPositionVo[");

    l_sbReturn.append("Ref=" + m_objRef);
    l_sbReturn.append(", BoRef=" + m_objBoRef);
    l_sbReturn.append(", RelRef=" + m_objRelRef);
    l_sbReturn.append(", ExtRef=" + m_strExtRef);
    l_sbReturn.append(", Mt4Ref=" + m_objMt4Ref);
    // Date values print through Date.toString in the JVM default time zone. The same instant can
    // therefore print differently on different machines.
    l_sbReturn.append(", Dt=" + m_objDt);
    l_sbReturn.append(", ValDt=" + m_objValDt);
    l_sbReturn.append(", EntryDt=" + m_objEntryDt);
    l_sbReturn.append(", ExecDt=" + m_objExecDt);
    l_sbReturn.append(", ExpiryDt=" + m_objExpiryDt);
    l_sbReturn.append(", CoCode=" + m_strCoCode);
    l_sbReturn.append(", CltCode=" + m_strCltCode);
    l_sbReturn.append(", AeCode=" + m_strAeCode);
    l_sbReturn.append(", Cont=" + m_strCont);
    l_sbReturn.append(", Bs=" + m_strBs);
    l_sbReturn.append(", Cp=" + m_strCp);
    // BigDecimal values print through BigDecimal.toString, which may use exponent form. For
    // example, new BigDecimal("1E+3") appears as PayoutLevel=1E+3.
    l_sbReturn.append(", PayoutLevel=" + m_objPayoutLevel);
    l_sbReturn.append(", Lot=" + m_objLot);
    l_sbReturn.append(", Pce=" + m_objPce);
    l_sbReturn.append(", PcePip=" + m_objPcePip);
    // Short prints as its decimal number, or null when unset.
    l_sbReturn.append(", StaMode=" + m_objStaMode);
    l_sbReturn.append(", BuyCcy=" + m_strBuyCcy);
    l_sbReturn.append(", SellCcy=" + m_strSellCcy);
    l_sbReturn.append(", BuyAmt=" + m_objBuyAmt);
    l_sbReturn.append(", SellAmt=" + m_objSellAmt);
    l_sbReturn.append(", FltPce=" + m_objFltPce);
    l_sbReturn.append(", PlCcy=" + m_strPlCcy);
    l_sbReturn.append(", PlAmt=" + m_objPlAmt);
    l_sbReturn.append(", AccCcy=" + m_strAccCcy);
    l_sbReturn.append(", AccPlAmt=" + m_objAccPlAmt);
    l_sbReturn.append(", AccComm=" + m_objAccComm);
    l_sbReturn.append(", AccPipComm=" + m_objAccPipComm);
    l_sbReturn.append(", AccInt=" + m_objAccInt);
    l_sbReturn.append(", AnalyCode=" + m_strAnalyCode);
    l_sbReturn.append(", CutLossPce=" + m_objCutLossPce);
    l_sbReturn.append(", CutLossLot=" + m_objCutLossLot);
    l_sbReturn.append(", LastUdt=" + m_objLastUdt);
    // This is the last field listed. BaseVo state is left out because super.toString is not
    // called.
    l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

    // The closing bracket comes after all fields, giving one line with no trailing separator.
    l_sbReturn.append("]");

    return l_sbReturn.toString();
  }
}
