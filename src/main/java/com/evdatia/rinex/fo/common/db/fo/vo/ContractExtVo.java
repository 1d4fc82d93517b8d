/*
 * Holds a CoCode and Cont pair with a trade-pool mode flag and four trade-pool sizes, as seven
 * nullable fields with plain getters and setters. toString prints them for logging. No method
 * checks the values or relates them to one another.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;

public class ContractExtVo extends BaseVo {
	protected String m_strCoCode = null;
	protected String m_strCont = null;
	/**
	 * A Boolean, not a boolean, so it has three states: true, false and null. Assigning
	 * getTradePoolMode() straight to a boolean unboxes it and throws NullPointerException when it
	 * is null.
	 */
	protected Boolean m_objTradePoolMode = null;
	/**
	 * No setter compares these four sizes or checks their sign, so any rule between buy, sell,
	 * full and warn sizes must be kept by the caller.
	 */
	protected BigDecimal m_objTradePoolBuySize = null;
	protected BigDecimal m_objTradePoolSellSize = null;
	protected BigDecimal m_objTradePoolFullSize = null;
	protected BigDecimal m_objTradePoolWarnSize = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		this.m_strCont = p_strCont;
	}

	public Boolean getTradePoolMode() {
		return m_objTradePoolMode;
	}

	public void setTradePoolMode(Boolean p_objTradePoolMode) {
		this.m_objTradePoolMode = p_objTradePoolMode;
	}

	public BigDecimal getTradePoolBuySize() {
		return m_objTradePoolBuySize;
	}

	public void setTradePoolBuySize(BigDecimal p_objTradePoolBuySize) {
		this.m_objTradePoolBuySize = p_objTradePoolBuySize;
	}

	public BigDecimal getTradePoolSellSize() {
		return m_objTradePoolSellSize;
	}

	public void setTradePoolSellSize(BigDecimal p_objTradePoolSellSize) {
		this.m_objTradePoolSellSize = p_objTradePoolSellSize;
	}

	public BigDecimal getTradePoolFullSize() {
		return m_objTradePoolFullSize;
	}

	public void setTradePoolFullSize(BigDecimal p_objTradePoolFullSize) {
		this.m_objTradePoolFullSize = p_objTradePoolFullSize;
	}

	public BigDecimal getTradePoolWarnSize() {
		return m_objTradePoolWarnSize;
	}

	public void setTradePoolWarnSize(BigDecimal p_objTradePoolWarnSize) {
		this.m_objTradePoolWarnSize = p_objTradePoolWarnSize;
	}

	/**
	 * Prints the fields in declaration order, with null ones as the text null. BigDecimal.toString
	 * can use exponent form, so a size built as new BigDecimal("1E+3") prints as 1E+3, not 1000.
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ContractExtVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", TradePoolMode=" + m_objTradePoolMode);
		l_sbReturn.append(", TradePoolBuySize=" + m_objTradePoolBuySize);
		l_sbReturn.append(", TradePoolSellSize=" + m_objTradePoolSellSize);
		l_sbReturn.append(", TradePoolFullSize=" + m_objTradePoolFullSize);
		l_sbReturn.append(", TradePoolWarnSize=" + m_objTradePoolWarnSize);

		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
