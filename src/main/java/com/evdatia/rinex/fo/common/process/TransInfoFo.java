/*
 * Groups one trade with four lists of position changes: new open positions, new liquidations,
 * deleted open positions and deleted liquidations. The constructor stores the given references as
 * they are. TeTradeSynNtyMsg fills it from its five record slots.
 */
package com.evdatia.rinex.fo.common.process;

import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.List;

/**
 * What a booked trade changed: the trade and the open positions and liquidations it added or removed.
 */
public class TransInfoFo
{
	/**
	 * Every field starts null and is set once by the constructor.
	 */
	protected TradeVo		m_objTrade			= null;
	protected List<BaseVo>	m_objNewOpenPosList	= null;
	protected List<BaseVo>	m_objNewLiqList		= null;
	protected List<BaseVo>	m_objDelOpenPosList	= null;
	protected List<BaseVo>	m_objDelLiqList		= null;

	/**
	 * Parameter order must follow slot order in TeTradeSynNtyMsg: new open, new liquidation,
	 * deleted open, deleted liquidation. Null lists are stored as null.
	 */
	public TransInfoFo(TradeVo p_objTrade, List<BaseVo> p_objNewOpenPosList, List<BaseVo> p_objNewLiqList,
						List<BaseVo> p_objDelOpenPosList, List<BaseVo> p_objDelLiqList)
	{
		m_objTrade			= p_objTrade;
		m_objNewOpenPosList	= p_objNewOpenPosList;
		m_objNewLiqList		= p_objNewLiqList;
		m_objDelOpenPosList	= p_objDelOpenPosList;
		m_objDelLiqList		= p_objDelLiqList;
	}

	/**
	 * Each getter returns the stored reference, not a copy, so changes through a returned list
	 * show in this object.
	 */
	public TradeVo getTrade()						{	return m_objTrade;}
	public List<BaseVo> getNewOpenPosList()			{	return m_objNewOpenPosList;}
	public List<BaseVo> getNewLiqList()				{	return m_objNewLiqList;}
	public List<BaseVo> getDelOpenPosList()			{	return m_objDelOpenPosList;}
	public List<BaseVo> getDelLiqList()				{	return m_objDelLiqList;}
}
