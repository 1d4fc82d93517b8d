package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A value object class to represent an AE rebate transaction record.
 */
public class AeRebateTransVo extends BaseVo
{
	/**
	 * Ref and TradeRef are separate Long fields; both may be null, and nothing here links one to
	 * the other.
	 */
	protected Long m_objRef = null;
	protected Long m_objTradeRef = null;
	protected Date m_objDt = null;
	protected String m_strCoCode = null;
	protected String m_strAeCode = null;
	protected String m_strRebType = null;
	protected String m_strRebCommCcy = null;
	/**
	 * The amounts are kept as BigDecimal with no scale or rounding applied, so arithmetic done
	 * elsewhere decides the precision, and 1.0 and 1.00 remain different values under equals.
	 */
	protected BigDecimal m_objRebComm = null;
	protected BigDecimal m_objRebPlPercent = null;
	/**
	 * Each amount has its own currency code, AccAmt with AccCcy and BaseAmt with BaseCcy, and no
	 * check ties a pair together.
	 */
	protected String m_strAccCcy = null;
	protected BigDecimal m_objAccAmt = null;
	protected String m_strBaseCcy = null;
	protected BigDecimal m_objBaseAmt = null;
	/**
	 * IsActive is a Boolean object, so it can be true, false or null; unboxing a null value
	 * straight into a boolean throws NullPointerException.
	 */
	protected Boolean m_objIsActive = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	/** Creates a new instance of AeRebateTransVo */
	public AeRebateTransVo()
	{
		// empty
	}

	/** Get attribute Ref */
	public Long getRef() { return m_objRef; }
	/** Set attribute Ref */
	public void setRef(Long p_objRef) { m_objRef = p_objRef; }

	/** Get attribute TradeRef */
	public Long getTradeRef() { return m_objTradeRef; }
	/** Set attribute TradeRef */
	public void setTradeRef(Long p_objTradeRef) { m_objTradeRef = p_objTradeRef; }

	/** Get attribute Dt */
	public Date getDt() { return m_objDt; }
	/** Set attribute Dt */
	public void setDt(Date p_objDt) { m_objDt = p_objDt; }

	/** Get attribute CoCode */
	public String getCoCode() { return m_strCoCode; }
	/** Set attribute CoCode */
	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	/** Get attribute AeCode */
	public String getAeCode() { return m_strAeCode; }
	/** Set attribute AeCode */
	public void setAeCode(String p_strAeCode) { m_strAeCode = p_strAeCode; }

	/** Get attribute RebType */
	public String getRebType() { return m_strRebType; }
	/** Set attribute RebType */
	public void setRebType(String p_strRebType) { m_strRebType = p_strRebType; }

	/** Get attribute RebCommCcy */
	public String getRebCommCcy() { return m_strRebCommCcy; }
	/** Set attribute RebCommCcy */
	public void setRebCommCcy(String p_strRebCommCcy) { m_strRebCommCcy = p_strRebCommCcy; }

	/** Get attribute RebComm */
	public BigDecimal getRebComm() { return m_objRebComm; }
	/** Set attribute RebComm */
	public void setRebComm(BigDecimal p_objRebComm) { m_objRebComm = p_objRebComm; }

	/** Get attribute RebPlPercent */
	public BigDecimal getRebPlPercent() { return m_objRebPlPercent; }
	/** Set attribute RebPlPercent */
	public void setRebPlPercent(BigDecimal p_objRebPlPercent) { m_objRebPlPercent = p_objRebPlPercent; }

	/** Get attribute AccCcy */
	public String getAccCcy() { return m_strAccCcy; }
	/** Set attribute AccCcy */
	public void setAccCcy(String p_strAccCcy) { m_strAccCcy = p_strAccCcy; }

	/** Get attribute AccAmt */
	public BigDecimal getAccAmt() { return m_objAccAmt; }
	/** Set attribute AccAmt */
	public void setAccAmt(BigDecimal p_objAccAmt) { m_objAccAmt = p_objAccAmt; }

	/** Get attribute BaseCcy */
	public String getBaseCcy() { return m_strBaseCcy; }
	/** Set attribute BaseCcy */
	public void setBaseCcy(String p_strBaseCcy) { m_strBaseCcy = p_strBaseCcy; }

	/** Get attribute BaseAmt */
	public BigDecimal getBaseAmt() { return m_objBaseAmt; }
	/** Set attribute BaseAmt */
	public void setBaseAmt(BigDecimal p_objBaseAmt) { m_objBaseAmt = p_objBaseAmt; }

	/** Get attribute IsActive */
	public Boolean getIsActive() { return m_objIsActive; }
	/** Set attribute IsActive */
	public void setIsActive(Boolean p_objIsActive) { m_objIsActive = p_objIsActive; }

	/** Get attribute Status */
	public String getStatus() { return m_strStatus; }
	/** Set attribute Status */
	public void setStatus(String p_strStatus) { m_strStatus = p_strStatus; }

	/** Get attribute LastUdt */
	public Date getLastUdt() { return m_objLastUdt; }
	/** Set attribute LastUdt */
	public void setLastUdt(Date p_objLastUdt) { m_objLastUdt = p_objLastUdt; }

	/** Get attribute LastUdtUsr */
	public String getLastUdtUsr() { return m_strLastUdtUsr; }
	/** Set attribute LastUdtUsr */
	public void setLastUdtUsr(String p_strLastUdtUsr) { m_strLastUdtUsr = p_strLastUdtUsr; }

	/** Creates a String representation of this entire object. */
	public String toString()
	{
		// All seventeen fields are printed in declaration order, and each null appears as the text
		// "null".
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("AeRebateTransVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", TradeRef=" + m_objTradeRef);
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", RebType=" + m_strRebType);
		l_sbReturn.append(", RebCommCcy=" + m_strRebCommCcy);
		l_sbReturn.append(", RebComm=" + m_objRebComm);
		l_sbReturn.append(", RebPlPercent=" + m_objRebPlPercent);
		l_sbReturn.append(", AccCcy=" + m_strAccCcy);
		l_sbReturn.append(", AccAmt=" + m_objAccAmt);
		l_sbReturn.append(", BaseCcy=" + m_strBaseCcy);
		l_sbReturn.append(", BaseAmt=" + m_objBaseAmt);
		// A null IsActive prints as "null", which keeps it apart from false in the output.
		l_sbReturn.append(", IsActive=" + m_objIsActive);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
