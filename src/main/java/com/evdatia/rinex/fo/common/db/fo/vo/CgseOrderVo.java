/*
 * Carries a String OrderId with an Integer OrderSeq, a MemberId, a Date OrderTime, ProductCode and
 * OrderSide, a price and quantity, a filled quantity and price, an OsQty, a status and remarks.
 * Unlike the other classes here, it has no CoCode and no LastUdt fields. It extends BaseVo and
 * adds only accessor pairs and a toString; fields start as null, and setters neither validate nor
 * copy.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class CgseOrderVo extends BaseVo
{
	protected String m_strOrderId = null;
	/**
	 * OrderSeq is a boxed Integer, so null is possible and must be checked before unboxing to int.
	 */
	protected Integer m_iOrderSeq = null;
	protected String m_strMemberId = null;
	/**
	 * OrderTime is a mutable Date, shared by reference with whoever set or read it.
	 */
	protected Date m_objOrderTime = null;
	protected String m_strProductCode = null;
	protected String m_strOrderSide = null;
	protected BigDecimal m_objOrderPrice = null;
	protected BigDecimal m_objOrderQty = null;
	/**
	 * OrderQty, FilledQty and OsQty are each stored as given, and no code here derives one from
	 * another; for an order of 10 with 4 filled, OsQty holds 6 only if a caller set it to 6.
	 */
	protected BigDecimal m_objFilledQty = null;
	protected BigDecimal m_objFilledPrice = null;
	protected BigDecimal m_objOsQty = null;
	protected String m_strStatus = null;
	protected String m_strRemarks = null;


	public String getOrderId() {
		return m_strOrderId;
	}
	public void setOrderId(String p_strOrderId) {
		m_strOrderId = p_strOrderId;	
	}

	public Integer getOrderSeq() {
		return m_iOrderSeq;
	}
	public void setOrderSeq(Integer p_iOrderSeq) {
		m_iOrderSeq = p_iOrderSeq;	
	}

	public String getMemberId() {
		return m_strMemberId;
	}
	public void setMemberId(String p_strMemberId) {
		m_strMemberId = p_strMemberId;	
	}

	public Date getOrderTime() {
		return m_objOrderTime;
	}
	public void setOrderTime(Date p_objOrderTime) {
		m_objOrderTime = p_objOrderTime;	
	}

	public String getProductCode() {
		return m_strProductCode;
	}
	public void setProductCode(String p_strProductCode) {
		m_strProductCode = p_strProductCode;	
	}

	public String getOrderSide() {
		return m_strOrderSide;
	}
	public void setOrderSide(String p_strOrderSide) {
		m_strOrderSide = p_strOrderSide;	
	}

	public BigDecimal getOrderPrice() {
		return m_objOrderPrice;
	}
	public void setOrderPrice(BigDecimal p_objOrderPrice) {
		m_objOrderPrice = p_objOrderPrice;	
	}

	public BigDecimal getOrderQty() {
		return m_objOrderQty;
	}
	public void setOrderQty(BigDecimal p_objOrderQty) {
		m_objOrderQty = p_objOrderQty;	
	}

	public BigDecimal getFilledQty() {
		return m_objFilledQty;
	}
	public void setFilledQty(BigDecimal p_objFilledQty) {
		m_objFilledQty = p_objFilledQty;	
	}

	public BigDecimal getFilledPrice() {
		return m_objFilledPrice;
	}
	public void setFilledPrice(BigDecimal p_objFilledPrice) {
		m_objFilledPrice = p_objFilledPrice;	
	}

	public BigDecimal getOsQty() {
		return m_objOsQty;
	}
	public void setOsQty(BigDecimal p_objOsQty) {
		m_objOsQty = p_objOsQty;	
	}

	public String getStatus() {
		return m_strStatus;
	}
	public void setStatus(String p_strStatus) {
		m_strStatus = p_strStatus;	
	}

	public String getRemarks() {
		return m_strRemarks;
	}
	public void setRemarks(String p_strRemarks) {
		m_strRemarks = p_strRemarks;	
	}


	/**
	 * Lists the fields in declaration order under their accessor names without calling
	 * super.toString(); OrderTime goes through Date.toString, whose text depends on the JVM
	 * default time zone.
	 */
	public String toString()
	{	
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("CgseOrderVo[");

		l_sbReturn.append("OrderId=" + m_strOrderId);
		l_sbReturn.append(", OrderSeq=" + m_iOrderSeq);
		l_sbReturn.append(", MemberId=" + m_strMemberId);
		l_sbReturn.append(", OrderTime=" + m_objOrderTime);
		l_sbReturn.append(", ProductCode=" + m_strProductCode);
		l_sbReturn.append(", OrderSide=" + m_strOrderSide);
		l_sbReturn.append(", OrderPrice=" + m_objOrderPrice);
		l_sbReturn.append(", OrderQty=" + m_objOrderQty);
		l_sbReturn.append(", FilledQty=" + m_objFilledQty);
		l_sbReturn.append(", FilledPrice=" + m_objFilledPrice);
		l_sbReturn.append(", OsQty=" + m_objOsQty);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", Remarks=" + m_strRemarks);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
