/*
 * Builds a trade add request. There is no value constructor: the caller creates an empty message
 * and fills each of the 22 slots through its setter. Each setter writes straight into the
 * inherited field-value list at a fixed index. That index must stay in step with the position of
 * the same field in MSG_FIELD_TYPES.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Trade add request, filled field by field (system message 21001).
 */
public class CtTradeAddReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21001;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * Twenty-two slots, indices 0 to 21. ClosePosRefs (13) and ClosePosLots (14) hold arrays, and
	 * the other slots hold single values.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {6} 	// CltCode
		, {6} 	// Cont
		, {6} 	// Bs
		, {11}	// Lot
		, {11}	// Rate
		, {11}	// RateVar
		, {9} 	// IsNew
		, {9} 	// IsPartial
		, {9} 	// IsNoFix
		, {9} 	// IsNoPip
		, {13}	// ClosePosRefs
		, {14}	// ClosePosLots
		, {6} 	// AnalyCode
		, {6} 	// Cp
		, {6} 	// Duration
		, {11}	// PayoutLevel
		, {4} 	// SchRef
		, {9} 	// IsSta
		, {7} 	// ExpiryDt
	};

	public CtTradeAddReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * Each setter replaces the slot's value outright, so calling one twice keeps only the last
	 * value.
	 */
	public void setCoCode(String p_strVal)	{	m_objFieldVals.set(0, p_strVal);}
	public void setUserCode(String p_strVal)	{	m_objFieldVals.set(1, p_strVal);}
	public void setUserType(String p_strVal)	{	m_objFieldVals.set(2, p_strVal);}
	public void setCltCode(String p_strVal)	{	m_objFieldVals.set(3, p_strVal);}
	public void setCont(String p_strVal)	{	m_objFieldVals.set(4, p_strVal);}
	public void setBs(String p_strVal)	{	m_objFieldVals.set(5, p_strVal);}
	public void setLot(BigDecimal p_objVal)	{	m_objFieldVals.set(6, p_objVal);}
	public void setRate(BigDecimal p_objVal)	{	m_objFieldVals.set(7, p_objVal);}
	public void setRateVar(BigDecimal p_objVal)	{	m_objFieldVals.set(8, p_objVal);}
	public void setIsNew(Boolean p_bVal)	{	m_objFieldVals.set(9, p_bVal);}
	public void setIsPartial(Boolean p_bVal)	{	m_objFieldVals.set(10, p_bVal);}
	public void setIsNoFix(Boolean p_bVal)	{	m_objFieldVals.set(11, p_bVal);}
	public void setIsNoPip(Boolean p_bVal)	{	m_objFieldVals.set(12, p_bVal);}
	/**
	 * ClosePosRefs and ClosePosLots are separate arrays in adjacent slots. Nothing here checks
	 * that they have the same length.
	 */
	public void setClosePosRefs(Long[] p_lVal)	{	m_objFieldVals.set(13, p_lVal);}
	public void setClosePosLots(BigDecimal[] p_objVal)	{	m_objFieldVals.set(14, p_objVal);}
	public void setAnalyCode(String p_strVal)	{	m_objFieldVals.set(15, p_strVal);}
	public void setCp(String p_strVal)	{	m_objFieldVals.set(16, p_strVal);}
	public void setDuration(String p_strVal)	{	m_objFieldVals.set(17, p_strVal);}
	public void setPayoutLevel(BigDecimal p_objVal)	{	m_objFieldVals.set(18, p_objVal);}
	public void setSchRef(Long p_lVal)	{	m_objFieldVals.set(19, p_lVal);}
	public void setIsSta(Boolean p_bVal)	{	m_objFieldVals.set(20, p_bVal);}
	/**
	 * ExpiryDt is the last slot, index 21. A new field appended to the layout would need index 22
	 * here.
	 */
	public void setExpiryDt(Date p_dtVal)	{	m_objFieldVals.set(21, p_dtVal);}
}
