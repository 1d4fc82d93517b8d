/*
 * Extends the base ClientCompanyVo with a period selector so that one object can show its Day, Mtd
 * or Ytd figures through a single set of getters. setPeriod chooses which of the three stored
 * columns each getter returns, such as getOpn or getPl. The period starts as DAY, and any value
 * other than MTD or YTD also falls back to the Day column. These selected views carry @JsonIgnore,
 * so Jackson leaves them out. toString prints every stored column together with the current
 * period.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ClientCompanyVo extends com.evdatia.rinex.fo.common.db.fo.vo.ClientCompanyVo
{
	/**
	 * Period codes that the getters compare against m_objPeriod; any other value, such as 3, is
	 * treated like DAY.
	 */
	public static final short DAY = 0;
	public static final short MTD = 1;
	public static final short YTD = 2;
	
	/**
	 * Starts at DAY so the getters work before setPeriod is called. Setting it to null makes every
	 * period getter throw NullPointerException, because each one calls shortValue() on it.
	 */
	protected Short m_objPeriod = DAY;
	
	public Short getPeriod()
	{
		return m_objPeriod;
	}

	public void setPeriod(Short p_objPeriod)
	{
		this.m_objPeriod = p_objPeriod;
	}
	
	@JsonIgnore
	public BigDecimal getOpn()
	{
		// The Day column is the default, so it also covers unknown period codes.
		BigDecimal l_objRtn = m_objDayOpn;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdOpn;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdOpn;
		}			
		return l_objRtn;
	}
	
	@JsonIgnore
	public BigDecimal getIn()
	{
		BigDecimal l_objRtn = m_objDayIn;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdIn;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdIn;
		}			
		return l_objRtn;
	}

	/**
	 * Same selection for Int; the this. prefix on the Day field changes nothing.
	 */
	@JsonIgnore
	public BigDecimal getInt()
	{
		BigDecimal l_objRtn = this.m_objDayInt;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdInt;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdInt;
		}			
		return l_objRtn;
	}

	@JsonIgnore
	public BigDecimal getAdj()
	{
		BigDecimal l_objRtn = this.m_objDayAdj;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdAdj;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdAdj;
		}			
		return l_objRtn;
	}
	
	/**
	 * Returns the stored reference as it is, so a null column for the chosen period gives null
	 * rather than zero.
	 */
	@JsonIgnore
	public BigDecimal getPl()
	{
		BigDecimal l_objRtn = m_objDayPl;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdPl;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdPl;
		}			
		return l_objRtn;
	}
	
	@JsonIgnore
	public BigDecimal getComm()
	{
		BigDecimal l_objRtn = m_objDayComm;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdComm;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdComm;
		}			
		return l_objRtn;
	}
	
	@JsonIgnore
	public BigDecimal getCommPip()
	{
		BigDecimal l_objRtn = m_objDayCommPip;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdCommPip;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdCommPip;
		}			
		return l_objRtn;
	}

	/**
	 * Same Day-default selection for CgseFee.
	 */
	@JsonIgnore
	public BigDecimal getCgseFee()
	{
		BigDecimal l_objRtn = m_objDayCgseFee;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdCgseFee;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdCgseFee;
		}			
		return l_objRtn;
	}
	
	@JsonIgnore
	public BigDecimal getRebIn()
	{
		BigDecimal l_objRtn = m_objDayRebIn;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdRebIn;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdRebIn;
		}			
		return l_objRtn;
	}
	
	@JsonIgnore
	public BigDecimal getRebPl()
	{
		BigDecimal l_objRtn = m_objDayRebPl;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdRebPl;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdRebPl;
		}			
		return l_objRtn;
	}
	
	@JsonIgnore
	public BigDecimal getRebComm()
	{
		BigDecimal l_objRtn = m_objDayRebComm;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdRebComm;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdRebComm;
		}			
		return l_objRtn;
	}
	
	/**
	 * Same selection for Sdy, the last of the period-switched columns.
	 */
	@JsonIgnore
	public BigDecimal getSdy()
	{
		BigDecimal l_objRtn = m_objDaySdy;
		if(MTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objMtdSdy;
			
		}
		else if(YTD == m_objPeriod.shortValue())
		{
			l_objRtn = m_objYtdSdy;
		}			
		return l_objRtn;
	}	
	
	/**
	 * Reads the Day, Mtd and Ytd fields directly rather than through the period getters, so the
	 * output shows all three whatever m_objPeriod holds. String concatenation prints null fields
	 * as the text null.
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ClientCompanyVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", Period=" + m_objPeriod);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", DayOpn=" + m_objDayOpn);
		l_sbReturn.append(", DayIn=" + m_objDayIn);
		l_sbReturn.append(", DayInt=" + m_objDayInt);
		l_sbReturn.append(", DayAdj=" + m_objDayAdj);
		l_sbReturn.append(", DayPl=" + m_objDayPl);
		l_sbReturn.append(", DayComm=" + m_objDayComm);
		l_sbReturn.append(", DayCommPip=" + m_objDayCommPip);
		l_sbReturn.append(", DayCgseFee=" + m_objDayCgseFee);		
		l_sbReturn.append(", DayRebIn=" + m_objDayRebIn);
		l_sbReturn.append(", DayRebPl=" + m_objDayRebPl);
		l_sbReturn.append(", DayRebComm=" + m_objDayRebComm);
		l_sbReturn.append(", DaySdy=" + m_objDaySdy);
		l_sbReturn.append(", MtdOpn=" + m_objMtdOpn);
		l_sbReturn.append(", MtdIn=" + m_objMtdIn);
		l_sbReturn.append(", MtdInt=" + m_objMtdInt);
		l_sbReturn.append(", MtdAdj=" + m_objMtdAdj);
		l_sbReturn.append(", MtdPl=" + m_objMtdPl);
		l_sbReturn.append(", MtdComm=" + m_objMtdComm);
		l_sbReturn.append(", MtdCommPip=" + m_objMtdCommPip);
		l_sbReturn.append(", MtdCgseFee=" + m_objMtdCgseFee);
		l_sbReturn.append(", MtdRebIn=" + m_objMtdRebIn);
		l_sbReturn.append(", MtdRebPl=" + m_objMtdRebPl);
		l_sbReturn.append(", MtdRebComm=" + m_objMtdRebComm);
		l_sbReturn.append(", MtdSdy=" + m_objMtdSdy);
		l_sbReturn.append(", YtdOpn=" + m_objYtdOpn);
		l_sbReturn.append(", YtdIn=" + m_objYtdIn);
		l_sbReturn.append(", YtdInt=" + m_objYtdInt);
		l_sbReturn.append(", YtdAdj=" + m_objYtdAdj);
		l_sbReturn.append(", YtdPl=" + m_objYtdPl);
		l_sbReturn.append(", YtdComm=" + m_objYtdComm);
		l_sbReturn.append(", YtdCommPip=" + m_objYtdCommPip);	
		l_sbReturn.append(", YtdCgseFee=" + m_objYtdCgseFee);		
		l_sbReturn.append(", YtdRebIn=" + m_objYtdRebIn);
		l_sbReturn.append(", YtdRebPl=" + m_objYtdRebPl);
		l_sbReturn.append(", YtdRebComm=" + m_objYtdRebComm);
		l_sbReturn.append(", YtdSdy=" + m_objYtdSdy);
		// After the per-period columns come the single-valued balance, margin and last-update
		// fields, which no period getter touches.
		l_sbReturn.append(", AcBal=" + m_objAcBal);
		l_sbReturn.append(", CollAmt=" + m_objCollAmt);
		l_sbReturn.append(", OdAmt=" + m_objOdAmt);
		l_sbReturn.append(", OdAmtMain=" + m_objOdAmtMain);
		l_sbReturn.append(", SdyCr=" + m_objSdyCr);
		l_sbReturn.append(", FltPl=" + m_objFltPl);
		l_sbReturn.append(", FltComm=" + m_objFltComm);
		l_sbReturn.append(", FltCommPip=" + m_objFltCommPip);
		l_sbReturn.append(", FltInt=" + m_objFltInt);
		l_sbReturn.append(", InitMar=" + m_objInitMar);
		l_sbReturn.append(", MainMar=" + m_objMainMar);
		l_sbReturn.append(", CutMar=" + m_objCutMar);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append(']');
		return l_sbReturn.toString();
	}
}
