/*
 * Holds one MoneyVoucherVo record as a mutable set of nullable fields that callers fill and read
 * through paired getters and setters, on top of BaseVo. No method computes, validates or converts
 * anything: each setter assigns its argument to the matching field and each getter returns it
 * unchanged. Values such as InAmt, Amt, BaseAmt and the two conversion rates therefore stay
 * exactly as the caller supplied them. The only logic is toString, which writes this class's own
 * fields, in declaration order, into one bracketed line.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Fields are protected, non-final and unsynchronized, so subclasses and same-package code can
 * reach them directly. An instance shared between threads needs outside coordination.
 */
public class MoneyVoucherVo extends BaseVo {
  /**
   * Every field starts as null, and no constructor or setter fills a default. A getter on a fresh
   * object returns null, and unboxing a wrapper such as Long or Short at that point throws
   * NullPointerException.
   */
  protected Long m_objRef = null;

  protected String m_strCat = null;

  protected String m_strType = null;

  /**
   * The Date fields hold mutable objects by reference. Setters store the given instance and
   * getters hand back that same instance, so calling setTime on a returned Date changes this
   * record too.
   */
  protected Date m_objDt = null;

  protected Date m_objValDt = null;

  protected Date m_objEntryDt = null;

  protected String m_strCoCode = null;

  protected String m_strCltCode = null;

  protected String m_strAeCode = null;

  protected String m_strBank = null;

  protected String m_strBankAcc = null;

  protected String m_strCheque = null;

  protected String m_strInCcy = null;

  /**
   * The BigDecimal fields keep the value and scale they were given. Nothing here rounds or
   * rescales, so 10.50 and 10.5 stay distinct values.
   */
  protected BigDecimal m_objInAmt = null;

  protected String m_strAccConvMtd = null;

  protected BigDecimal m_objAccConvRate = null;

  protected String m_strCcy = null;

  /**
   * Amt is never derived from InAmt and AccConvRate, and BaseAmt is never derived from Amt and
   * BaseConvRate. Keeping these amounts and rates consistent is left entirely to whoever calls the
   * setters.
   */
  protected BigDecimal m_objAmt = null;

  protected String m_strBaseConvMtd = null;

  protected BigDecimal m_objBaseConvRate = null;

  protected String m_strBaseCcy = null;

  protected BigDecimal m_objBaseAmt = null;

  protected String m_strRemarks = null;

  /**
   * Boolean rather than boolean gives three states: null, TRUE and FALSE. Null means the value was
   * never set.
   */
  protected Boolean m_objIsActive = null;

  protected String m_strStatus = null;

  /**
   * Short is a wrapper, so a null value here is distinct from zero.
   */
  protected Short m_objRtnCode = null;

  protected String m_strStpRef = null;

  protected Long m_objMoRef = null;

  /**
   * No setter updates LastUdt or LastUdtUsr as a side effect, so both keep whatever was last set
   * explicitly.
   */
  protected Date m_objLastUdt = null;

  protected String m_strLastUdtUsr = null;

  protected Integer m_objEntryDtTag = null;

  /**
   * The no-argument constructor leaves every field null. Objects are filled afterwards through the
   * setters.
   */
  public MoneyVoucherVo() {
  }

  /**
   *
   * Returns m_objRef
   */
  public Long getRef() {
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
   * Returns m_strCat
   */
  public String getCat() {
    return m_strCat;
  }

  /**
   *
   * Sets m_strCat
   */
  public void setCat(String p_strCat) {
    this.m_strCat = p_strCat;
  }

  /**
   *
   * Returns m_strType
   */
  public String getType() {
    return m_strType;
  }

  /**
   *
   * Sets m_strType
   */
  public void setType(String p_strType) {
    this.m_strType = p_strType;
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
    // The argument is stored with no null or range check. The same holds for every setter in this
    // class.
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
   * Returns m_strBank
   */
  public String getBank() {
    return m_strBank;
  }

  /**
   *
   * Sets m_strBank
   */
  public void setBank(String p_strBank) {
    this.m_strBank = p_strBank;
  }

  /**
   *
   * Returns m_strBankAcc
   */
  public String getBankAcc() {
    return m_strBankAcc;
  }

  /**
   *
   * Sets m_strBankAcc
   */
  public void setBankAcc(String p_strBankAcc) {
    this.m_strBankAcc = p_strBankAcc;
  }

  /**
   *
   * Returns m_strCheque
   */
  public String getCheque() {
    return m_strCheque;
  }

  /**
   *
   * Sets m_strCheque
   */
  public void setCheque(String p_strCheque) {
    this.m_strCheque = p_strCheque;
  }

  /**
   *
   * Returns m_strInCcy
   */
  public String getInCcy() {
    return m_strInCcy;
  }

  /**
   *
   * Sets m_strInCcy
   */
  public void setInCcy(String p_strInCcy) {
    this.m_strInCcy = p_strInCcy;
  }

  /**
   *
   * Returns m_objInAmt
   */
  public BigDecimal getInAmt() {
    // Returns the stored BigDecimal itself; BigDecimal is immutable, so callers cannot alter this
    // record through it.
    return m_objInAmt;
  }

  /**
   *
   * Sets m_objInAmt
   */
  public void setInAmt(BigDecimal p_objInAmt) {
    this.m_objInAmt = p_objInAmt;
  }

  /**
   *
   * Returns m_strAccConvMtd
   */
  public String getAccConvMtd() {
    return m_strAccConvMtd;
  }

  /**
   *
   * Sets m_strAccConvMtd
   */
  public void setAccConvMtd(String p_strAccConvMtd) {
    this.m_strAccConvMtd = p_strAccConvMtd;
  }

  /**
   *
   * Returns m_objAccConvRate
   */
  public BigDecimal getAccConvRate() {
    return m_objAccConvRate;
  }

  /**
   *
   * Sets m_objAccConvRate
   */
  public void setAccConvRate(BigDecimal p_objAccConvRate) {
    this.m_objAccConvRate = p_objAccConvRate;
  }

  /**
   *
   * Returns m_strCcy
   */
  public String getCcy() {
    return m_strCcy;
  }

  /**
   *
   * Sets m_strCcy
   */
  public void setCcy(String p_strCcy) {
    this.m_strCcy = p_strCcy;
  }

  /**
   *
   * Returns m_objAmt
   */
  public BigDecimal getAmt() {
    return m_objAmt;
  }

  /**
   *
   * Sets m_objAmt
   */
  public void setAmt(BigDecimal p_objAmt) {
    this.m_objAmt = p_objAmt;
  }

  /**
   *
   * Returns m_strBaseConvMtd
   */
  public String getBaseConvMtd() {
    return m_strBaseConvMtd;
  }

  /**
   *
   * Sets m_strBaseConvMtd
   */
  public void setBaseConvMtd(String p_strBaseConvMtd) {
    this.m_strBaseConvMtd = p_strBaseConvMtd;
  }

  /**
   *
   * Returns m_objBaseConvRate
   */
  public BigDecimal getBaseConvRate() {
    return m_objBaseConvRate;
  }

  /**
   *
   * Sets m_objBaseConvRate
   */
  public void setBaseConvRate(BigDecimal p_objBaseConvRate) {
    this.m_objBaseConvRate = p_objBaseConvRate;
  }

  /**
   *
   * Returns m_strBaseCcy
   */
  public String getBaseCcy() {
    return m_strBaseCcy;
  }

  /**
   *
   * Sets m_strBaseCcy
   */
  public void setBaseCcy(String p_strBaseCcy) {
    this.m_strBaseCcy = p_strBaseCcy;
  }

  /**
   *
   * Returns m_objBaseAmt
   */
  public BigDecimal getBaseAmt() {
    return m_objBaseAmt;
  }

  /**
   *
   * Sets m_objBaseAmt
   */
  public void setBaseAmt(BigDecimal p_objBaseAmt) {
    this.m_objBaseAmt = p_objBaseAmt;
  }

  /**
   *
   * Returns m_strRemarks
   */
  public String getRemarks() {
    return m_strRemarks;
  }

  /**
   *
   * Sets m_strRemarks
   */
  public void setRemarks(String p_strRemarks) {
    this.m_strRemarks = p_strRemarks;
  }

  /**
   *
   * Returns m_objIsActive
   */
  public Boolean getIsActive() {
    // Can return null. An expression like if (vo.getIsActive()) then throws NullPointerException
    // during unboxing, whereas Boolean.TRUE.equals(vo.getIsActive()) treats null as false.
    return m_objIsActive;
  }

  /**
   *
   * Sets m_objIsActive
   */
  public void setIsActive(Boolean p_objIsActive) {
    this.m_objIsActive = p_objIsActive;
  }

  /**
   *
   * Returns m_strStatus
   */
  public String getStatus() {
    return m_strStatus;
  }

  /**
   *
   * Sets m_strStatus
   */
  public void setStatus(String p_strStatus) {
    this.m_strStatus = p_strStatus;
  }

  /**
   *
   * Returns m_objRtnCode
   */
  public Short getRtnCode() {
    // Returns the stored Short or null. Comparing two returned values with == compares references,
    // not numbers, outside the small cached range.
    return m_objRtnCode;
  }

  /**
   *
   * Sets m_objRtnCode
   */
  public void setRtnCode(Short p_objRtnCode) {
    this.m_objRtnCode = p_objRtnCode;
  }

  /**
   *
   * Returns m_strStpRef
   */
  public String getStpRef() {
    return m_strStpRef;
  }

  /**
   *
   * Sets m_strStpRef
   */
  public void setStpRef(String p_strStpRef) {
    this.m_strStpRef = p_strStpRef;
  }

  /**
   *
   * Returns m_objMoRef
   */
  public Long getMoRef() {
    return m_objMoRef;
  }

  /**
   *
   * Sets m_objMoRef
   */
  public void setMoRef(Long p_objMoRef) {
    this.m_objMoRef = p_objMoRef;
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
   * Returns m_objEntryDtTag
   */
  public Integer getEntryDtTag() {
    return m_objEntryDtTag;
  }

  /**
   *
   * Sets m_objEntryDtTag
   */
  public void setEntryDtTag(Integer p_objEntryDtTag) {
    this.m_objEntryDtTag = p_objEntryDtTag;
  }

  /**
  *
  * Returns string of this vo
  */
  public String toString() {
    // Fields are appended one by one to a single buffer. Each append concatenates a label with a
    // field, and string concatenation turns a null field into the text null instead of throwing.
    StringBuffer l_sbReturn = new StringBuffer();

    l_sbReturn.append("MoneyVoucherVo[");

    // The result starts with the class-name prefix and then lists each field as Name=value. For
    // example, a fresh object gives MoneyVoucherVo[Ref=null, Cat=null, ...] with null for every
    // field.
    l_sbReturn.append("Ref=" + m_objRef);
    l_sbReturn.append(", Cat=" + m_strCat);
    l_sbReturn.append(", Type=" + m_strType);
    // Date values print through Date.toString, which uses the JVM default time zone. The text for
    // the same instant can therefore differ between machines.
    l_sbReturn.append(", Dt=" + m_objDt);
    l_sbReturn.append(", ValDt=" + m_objValDt);
    l_sbReturn.append(", EntryDt=" + m_objEntryDt);
    l_sbReturn.append(", CoCode=" + m_strCoCode);
    l_sbReturn.append(", CltCode=" + m_strCltCode);
    l_sbReturn.append(", AeCode=" + m_strAeCode);
    l_sbReturn.append(", Bank=" + m_strBank);
    l_sbReturn.append(", BankAcc=" + m_strBankAcc);
    l_sbReturn.append(", Cheque=" + m_strCheque);
    l_sbReturn.append(", InCcy=" + m_strInCcy);
    // BigDecimal values print through BigDecimal.toString, which can use exponent form. For
    // example, new BigDecimal("1E+3") prints as InAmt=1E+3, not 1000.
    l_sbReturn.append(", InAmt=" + m_objInAmt);
    l_sbReturn.append(", AccConvMtd=" + m_strAccConvMtd);
    l_sbReturn.append(", AccConvRate=" + m_objAccConvRate);
    l_sbReturn.append(", Ccy=" + m_strCcy);
    l_sbReturn.append(", Amt=" + m_objAmt);
    l_sbReturn.append(", BaseConvMtd=" + m_strBaseConvMtd);
    l_sbReturn.append(", BaseConvRate=" + m_objBaseConvRate);
    l_sbReturn.append(", BaseCcy=" + m_strBaseCcy);
    l_sbReturn.append(", BaseAmt=" + m_objBaseAmt);
    l_sbReturn.append(", Remarks=" + m_strRemarks);
    // Boolean prints as true, false or null, so an unset flag can be told apart from a false one.
    l_sbReturn.append(", IsActive=" + m_objIsActive);
    l_sbReturn.append(", Status=" + m_strStatus);
    l_sbReturn.append(", RtnCode=" + m_objRtnCode);
    l_sbReturn.append(", StpRef=" + m_strStpRef);
    l_sbReturn.append(", MoRef=" + m_objMoRef);
    l_sbReturn.append(", LastUdt=" + m_objLastUdt);
    l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
    // This is the last field listed. State held in BaseVo is not included, because super.toString
    // is not called.
    l_sbReturn.append(", EntryDtTag=" + m_objEntryDtTag);

    // The closing bracket is appended only after all fields, so the output is one line with no
    // trailing separator.
    l_sbReturn.append("]");

    return l_sbReturn.toString();
  }
}
