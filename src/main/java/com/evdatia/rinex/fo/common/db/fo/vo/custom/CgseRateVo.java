/*
 * Adds a last bid, a last ask and a last sent time to the generated CgseRateVo. Each field is null
 * until its setter is called, and no logic here reads them.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Date;

public class CgseRateVo extends com.evdatia.rinex.fo.common.db.fo.vo.CgseRateVo
{
	private BigDecimal m_objLastBid = null;
	private BigDecimal m_objLastAsk = null;
	private Date m_objLastSentTime = null;
	
	public BigDecimal getLastBid()
	{
		return m_objLastBid;
	}
	public void setLastBid(BigDecimal p_objLastBid)
	{
		m_objLastBid = p_objLastBid;
	}
	public BigDecimal getLastAsk()
	{
		return m_objLastAsk;
	}
	public void setLastAsk(BigDecimal p_objLastAsk)
	{
		m_objLastAsk = p_objLastAsk;
	}
	public Date getLastSentTime()
	{
		return m_objLastSentTime;
	}
	public void setLastSentTime(Date p_objLastSentTime)
	{
		m_objLastSentTime = p_objLastSentTime;
	}
}
