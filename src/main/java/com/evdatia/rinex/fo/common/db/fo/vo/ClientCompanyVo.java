package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Db Table Name: CLIENT_COMPANY
 */
public class ClientCompanyVo
	extends
		BaseVo
{
	/**
	 * Every numeric field is a nullable BigDecimal. A column never set stays null rather than
	 * zero, so sums over these fields must treat null explicitly or they will throw.
	 */
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected String m_strCcy = null;
	/**
	 * The Day, Mtd and Ytd groups each repeat the same thirteen suffixes. Adding a suffix to one
	 * group without the others breaks that pattern, and toString must be updated to match.
	 */
	protected BigDecimal m_objDayOpn = null;
	protected BigDecimal m_objDayIn = null;
	protected BigDecimal m_objDayInt = null;
	protected BigDecimal m_objDayAdj = null;
	protected BigDecimal m_objDayPl = null;
	protected BigDecimal m_objDayComm = null;
	protected BigDecimal m_objDayCommPip = null;
	protected BigDecimal m_objDayCgseFee = null;
	protected BigDecimal m_objDayRebIn = null;
	protected BigDecimal m_objDayRebPl = null;
	protected BigDecimal m_objDayRebComm = null;
	protected BigDecimal m_objDaySdy = null;
	protected BigDecimal m_objMtdOpn = null;
	protected BigDecimal m_objMtdIn = null;
	protected BigDecimal m_objMtdInt = null;
	protected BigDecimal m_objMtdAdj = null;
	protected BigDecimal m_objMtdPl = null;
	protected BigDecimal m_objMtdComm = null;
	protected BigDecimal m_objMtdCommPip = null;
	protected BigDecimal m_objMtdCgseFee = null;
	protected BigDecimal m_objMtdRebIn = null;
	protected BigDecimal m_objMtdRebPl = null;
	protected BigDecimal m_objMtdRebComm = null;
	protected BigDecimal m_objMtdSdy = null;
	protected BigDecimal m_objYtdOpn = null;
	protected BigDecimal m_objYtdIn = null;
	protected BigDecimal m_objYtdInt = null;
	protected BigDecimal m_objYtdAdj = null;
	protected BigDecimal m_objYtdPl = null;
	protected BigDecimal m_objYtdComm = null;
	protected BigDecimal m_objYtdCommPip = null;
	protected BigDecimal m_objYtdCgseFee = null;
	protected BigDecimal m_objYtdRebIn = null;
	protected BigDecimal m_objYtdRebPl = null;
	protected BigDecimal m_objYtdRebComm = null;
	protected BigDecimal m_objYtdSdy = null;
	protected BigDecimal m_objAcBal = null;
	protected BigDecimal m_objCollAmt = null;
	protected BigDecimal m_objOdAmt = null;
	protected BigDecimal m_objOdAmtMain = null;
	protected BigDecimal m_objSdyCr = null;
	protected BigDecimal m_objSdyCrOpn = null;
	protected BigDecimal m_objSdyCrRes = null;
	protected BigDecimal m_objFltPl = null;
	protected BigDecimal m_objFltComm = null;
	protected BigDecimal m_objFltCommPip = null;
	/**
	 * Some column names here differ by one short suffix, such as FLT_COMM and FLT_COMM_PIP. Take
	 * care to pair each setter with its own column when mapping rows.
	 */
	protected BigDecimal m_objFltInt = null;
	protected BigDecimal m_objInitMar = null;
	protected BigDecimal m_objMainMar = null;
	protected BigDecimal m_objCutMar = null;
	/**
	 * Only this field and m_strLastUdtUsr are non-numeric after the three key strings.
	 */
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	/**
	 * Get <b>CO_CODE</b>.
	 * @return <b>CO_CODE</b>
	 */
	public String getCoCode()
	{
		// This is the same as the company code in ClientAeUdtVo. When the two are joined, the
		// values must match exactly, since String equality is case-sensitive.
		return this.m_strCoCode;
	}

	/**
	 * Set <b>CO_CODE</b>.
	 * @param p_strCoCode <b>CO_CODE</b>
	 */
	public void setCoCode(String p_strCoCode)
	{
		this.m_strCoCode = p_strCoCode;
	}

	/**
	 * Get <b>CLT_CODE</b>.
	 * @return <b>CLT_CODE</b>
	 */
	public String getCltCode()
	{
		return this.m_strCltCode;
	}

	/**
	 * Set <b>CLT_CODE</b>.
	 * @param p_strCltCode <b>CLT_CODE</b>
	 */
	public void setCltCode(String p_strCltCode)
	{
		this.m_strCltCode = p_strCltCode;
	}

	/**
	 * Get <b>CCY</b>.
	 * @return <b>CCY</b>
	 */
	public String getCcy()
	{
		// This is stored as given. Nothing here checks its format or length.
		return this.m_strCcy;
	}

	/**
	 * Set <b>CCY</b>.
	 * @param p_strCcy <b>CCY</b>
	 */
	public void setCcy(String p_strCcy)
	{
		this.m_strCcy = p_strCcy;
	}

	/**
	 * Get <b>DAY_OPN</b>.
	 * @return <b>DAY_OPN</b>
	 */
	public BigDecimal getDayOpn()
	{
		// The instance itself is returned. BigDecimal is immutable, so sharing it carries no risk
		// of outside change, but the value may be null.
		return this.m_objDayOpn;
	}

	/**
	 * Set <b>DAY_OPN</b>.
	 * @param p_objDayOpn <b>DAY_OPN</b>
	 */
	public void setDayOpn(BigDecimal p_objDayOpn)
	{
		// Any scale is accepted as given. For example, 1.0 and 1.00 are stored as different
		// scales, and equals on BigDecimal treats them as unequal, while compareTo treats them as
		// equal.
		this.m_objDayOpn = p_objDayOpn;
	}

	/**
	 * Get <b>DAY_IN</b>.
	 * @return <b>DAY_IN</b>
	 */
	public BigDecimal getDayIn()
	{
		return this.m_objDayIn;
	}

	/**
	 * Set <b>DAY_IN</b>.
	 * @param p_objDayIn <b>DAY_IN</b>
	 */
	public void setDayIn(BigDecimal p_objDayIn)
	{
		this.m_objDayIn = p_objDayIn;
	}

	/**
	 * Get <b>DAY_INT</b>.
	 * @return <b>DAY_INT</b>
	 */
	public BigDecimal getDayInt()
	{
		return this.m_objDayInt;
	}

	/**
	 * Set <b>DAY_INT</b>.
	 * @param p_objDayInt <b>DAY_INT</b>
	 */
	public void setDayInt(BigDecimal p_objDayInt)
	{
		this.m_objDayInt = p_objDayInt;
	}

	/**
	 * Get <b>DAY_ADJ</b>.
	 * @return <b>DAY_ADJ</b>
	 */
	public BigDecimal getDayAdj()
	{
		return this.m_objDayAdj;
	}

	/**
	 * Set <b>DAY_ADJ</b>.
	 * @param p_objDayAdj <b>DAY_ADJ</b>
	 */
	public void setDayAdj(BigDecimal p_objDayAdj)
	{
		this.m_objDayAdj = p_objDayAdj;
	}

	/**
	 * Get <b>DAY_PL</b>.
	 * @return <b>DAY_PL</b>
	 */
	public BigDecimal getDayPl()
	{
		return this.m_objDayPl;
	}

	/**
	 * Set <b>DAY_PL</b>.
	 * @param p_objDayPl <b>DAY_PL</b>
	 */
	public void setDayPl(BigDecimal p_objDayPl)
	{
		this.m_objDayPl = p_objDayPl;
	}

	/**
	 * Get <b>DAY_COMM</b>.
	 * @return <b>DAY_COMM</b>
	 */
	public BigDecimal getDayComm()
	{
		return this.m_objDayComm;
	}

	/**
	 * Set <b>DAY_COMM</b>.
	 * @param p_objDayComm <b>DAY_COMM</b>
	 */
	public void setDayComm(BigDecimal p_objDayComm)
	{
		this.m_objDayComm = p_objDayComm;
	}

	/**
	 * Get <b>DAY_COMM_PIP</b>.
	 * @return <b>DAY_COMM_PIP</b>
	 */
	public BigDecimal getDayCommPip()
	{
		return this.m_objDayCommPip;
	}

	/**
	 * Set <b>DAY_COMM_PIP</b>.
	 * @param p_objDayCommPip <b>DAY_COMM_PIP</b>
	 */
	public void setDayCommPip(BigDecimal p_objDayCommPip)
	{
		this.m_objDayCommPip = p_objDayCommPip;
	}

	/**
	 * Get <b>DAY_CGSE_FEE</b>.
	 * @return <b>DAY_CGSE_FEE</b>
	 */
	public BigDecimal getDayCgseFee()
	{
		return this.m_objDayCgseFee;
	}

	/**
	 * Set <b>DAY_CGSE_FEE</b>.
	 * @param p_objDayCgseFee <b>DAY_CGSE_FEE</b>
	 */
	public void setDayCgseFee(BigDecimal p_objDayCgseFee)
	{
		this.m_objDayCgseFee = p_objDayCgseFee;
	}

	/**
	 * Get <b>DAY_REB_IN</b>.
	 * @return <b>DAY_REB_IN</b>
	 */
	public BigDecimal getDayRebIn()
	{
		return this.m_objDayRebIn;
	}

	/**
	 * Set <b>DAY_REB_IN</b>.
	 * @param p_objDayRebIn <b>DAY_REB_IN</b>
	 */
	public void setDayRebIn(BigDecimal p_objDayRebIn)
	{
		this.m_objDayRebIn = p_objDayRebIn;
	}

	/**
	 * Get <b>DAY_REB_PL</b>.
	 * @return <b>DAY_REB_PL</b>
	 */
	public BigDecimal getDayRebPl()
	{
		return this.m_objDayRebPl;
	}

	/**
	 * Set <b>DAY_REB_PL</b>.
	 * @param p_objDayRebPl <b>DAY_REB_PL</b>
	 */
	public void setDayRebPl(BigDecimal p_objDayRebPl)
	{
		this.m_objDayRebPl = p_objDayRebPl;
	}

	/**
	 * Get <b>DAY_REB_COMM</b>.
	 * @return <b>DAY_REB_COMM</b>
	 */
	public BigDecimal getDayRebComm()
	{
		return this.m_objDayRebComm;
	}

	/**
	 * Set <b>DAY_REB_COMM</b>.
	 * @param p_objDayRebComm <b>DAY_REB_COMM</b>
	 */
	public void setDayRebComm(BigDecimal p_objDayRebComm)
	{
		this.m_objDayRebComm = p_objDayRebComm;
	}

	/**
	 * Get <b>DAY_SDY</b>.
	 * @return <b>DAY_SDY</b>
	 */
	public BigDecimal getDaySdy()
	{
		return this.m_objDaySdy;
	}

	/**
	 * Set <b>DAY_SDY</b>.
	 * @param p_objDaySdy <b>DAY_SDY</b>
	 */
	public void setDaySdy(BigDecimal p_objDaySdy)
	{
		this.m_objDaySdy = p_objDaySdy;
	}

	/**
	 * Get <b>MTD_OPN</b>.
	 * @return <b>MTD_OPN</b>
	 */
	public BigDecimal getMtdOpn()
	{
		return this.m_objMtdOpn;
	}

	/**
	 * Set <b>MTD_OPN</b>.
	 * @param p_objMtdOpn <b>MTD_OPN</b>
	 */
	public void setMtdOpn(BigDecimal p_objMtdOpn)
	{
		this.m_objMtdOpn = p_objMtdOpn;
	}

	/**
	 * Get <b>MTD_IN</b>.
	 * @return <b>MTD_IN</b>
	 */
	public BigDecimal getMtdIn()
	{
		return this.m_objMtdIn;
	}

	/**
	 * Set <b>MTD_IN</b>.
	 * @param p_objMtdIn <b>MTD_IN</b>
	 */
	public void setMtdIn(BigDecimal p_objMtdIn)
	{
		this.m_objMtdIn = p_objMtdIn;
	}

	/**
	 * Get <b>MTD_INT</b>.
	 * @return <b>MTD_INT</b>
	 */
	public BigDecimal getMtdInt()
	{
		return this.m_objMtdInt;
	}

	/**
	 * Set <b>MTD_INT</b>.
	 * @param p_objMtdInt <b>MTD_INT</b>
	 */
	public void setMtdInt(BigDecimal p_objMtdInt)
	{
		this.m_objMtdInt = p_objMtdInt;
	}

	/**
	 * Get <b>MTD_ADJ</b>.
	 * @return <b>MTD_ADJ</b>
	 */
	public BigDecimal getMtdAdj()
	{
		return this.m_objMtdAdj;
	}

	/**
	 * Set <b>MTD_ADJ</b>.
	 * @param p_objMtdAdj <b>MTD_ADJ</b>
	 */
	public void setMtdAdj(BigDecimal p_objMtdAdj)
	{
		this.m_objMtdAdj = p_objMtdAdj;
	}

	/**
	 * Get <b>MTD_PL</b>.
	 * @return <b>MTD_PL</b>
	 */
	public BigDecimal getMtdPl()
	{
		return this.m_objMtdPl;
	}

	/**
	 * Set <b>MTD_PL</b>.
	 * @param p_objMtdPl <b>MTD_PL</b>
	 */
	public void setMtdPl(BigDecimal p_objMtdPl)
	{
		this.m_objMtdPl = p_objMtdPl;
	}

	/**
	 * Get <b>MTD_COMM</b>.
	 * @return <b>MTD_COMM</b>
	 */
	public BigDecimal getMtdComm()
	{
		return this.m_objMtdComm;
	}

	/**
	 * Set <b>MTD_COMM</b>.
	 * @param p_objMtdComm <b>MTD_COMM</b>
	 */
	public void setMtdComm(BigDecimal p_objMtdComm)
	{
		this.m_objMtdComm = p_objMtdComm;
	}

	/**
	 * Get <b>MTD_COMM_PIP</b>.
	 * @return <b>MTD_COMM_PIP</b>
	 */
	public BigDecimal getMtdCommPip()
	{
		return this.m_objMtdCommPip;
	}

	/**
	 * Set <b>MTD_COMM_PIP</b>.
	 * @param p_objMtdCommPip <b>MTD_COMM_PIP</b>
	 */
	public void setMtdCommPip(BigDecimal p_objMtdCommPip)
	{
		this.m_objMtdCommPip = p_objMtdCommPip;
	}

	/**
	 * Get <b>MTD_CGSE_FEE</b>.
	 * @return <b>MTD_CGSE_FEE</b>
	 */
	public BigDecimal getMtdCgseFee()
	{
		return this.m_objMtdCgseFee;
	}

	/**
	 * Set <b>MTD_CGSE_FEE</b>.
	 * @param p_objMtdCgseFee <b>MTD_CGSE_FEE</b>
	 */
	public void setMtdCgseFee(BigDecimal p_objMtdCgseFee)
	{
		this.m_objMtdCgseFee = p_objMtdCgseFee;
	}

	/**
	 * Get <b>MTD_REB_IN</b>.
	 * @return <b>MTD_REB_IN</b>
	 */
	public BigDecimal getMtdRebIn()
	{
		return this.m_objMtdRebIn;
	}

	/**
	 * Set <b>MTD_REB_IN</b>.
	 * @param p_objMtdRebIn <b>MTD_REB_IN</b>
	 */
	public void setMtdRebIn(BigDecimal p_objMtdRebIn)
	{
		this.m_objMtdRebIn = p_objMtdRebIn;
	}

	/**
	 * Get <b>MTD_REB_PL</b>.
	 * @return <b>MTD_REB_PL</b>
	 */
	public BigDecimal getMtdRebPl()
	{
		return this.m_objMtdRebPl;
	}

	/**
	 * Set <b>MTD_REB_PL</b>.
	 * @param p_objMtdRebPl <b>MTD_REB_PL</b>
	 */
	public void setMtdRebPl(BigDecimal p_objMtdRebPl)
	{
		this.m_objMtdRebPl = p_objMtdRebPl;
	}

	/**
	 * Get <b>MTD_REB_COMM</b>.
	 * @return <b>MTD_REB_COMM</b>
	 */
	public BigDecimal getMtdRebComm()
	{
		return this.m_objMtdRebComm;
	}

	/**
	 * Set <b>MTD_REB_COMM</b>.
	 * @param p_objMtdRebComm <b>MTD_REB_COMM</b>
	 */
	public void setMtdRebComm(BigDecimal p_objMtdRebComm)
	{
		this.m_objMtdRebComm = p_objMtdRebComm;
	}

	/**
	 * Get <b>MTD_SDY</b>.
	 * @return <b>MTD_SDY</b>
	 */
	public BigDecimal getMtdSdy()
	{
		return this.m_objMtdSdy;
	}

	/**
	 * Set <b>MTD_SDY</b>.
	 * @param p_objMtdSdy <b>MTD_SDY</b>
	 */
	public void setMtdSdy(BigDecimal p_objMtdSdy)
	{
		this.m_objMtdSdy = p_objMtdSdy;
	}

	/**
	 * Get <b>YTD_OPN</b>.
	 * @return <b>YTD_OPN</b>
	 */
	public BigDecimal getYtdOpn()
	{
		return this.m_objYtdOpn;
	}

	/**
	 * Set <b>YTD_OPN</b>.
	 * @param p_objYtdOpn <b>YTD_OPN</b>
	 */
	public void setYtdOpn(BigDecimal p_objYtdOpn)
	{
		this.m_objYtdOpn = p_objYtdOpn;
	}

	/**
	 * Get <b>YTD_IN</b>.
	 * @return <b>YTD_IN</b>
	 */
	public BigDecimal getYtdIn()
	{
		return this.m_objYtdIn;
	}

	/**
	 * Set <b>YTD_IN</b>.
	 * @param p_objYtdIn <b>YTD_IN</b>
	 */
	public void setYtdIn(BigDecimal p_objYtdIn)
	{
		this.m_objYtdIn = p_objYtdIn;
	}

	/**
	 * Get <b>YTD_INT</b>.
	 * @return <b>YTD_INT</b>
	 */
	public BigDecimal getYtdInt()
	{
		return this.m_objYtdInt;
	}

	/**
	 * Set <b>YTD_INT</b>.
	 * @param p_objYtdInt <b>YTD_INT</b>
	 */
	public void setYtdInt(BigDecimal p_objYtdInt)
	{
		this.m_objYtdInt = p_objYtdInt;
	}

	/**
	 * Get <b>YTD_ADJ</b>.
	 * @return <b>YTD_ADJ</b>
	 */
	public BigDecimal getYtdAdj()
	{
		return this.m_objYtdAdj;
	}

	/**
	 * Set <b>YTD_ADJ</b>.
	 * @param p_objYtdAdj <b>YTD_ADJ</b>
	 */
	public void setYtdAdj(BigDecimal p_objYtdAdj)
	{
		this.m_objYtdAdj = p_objYtdAdj;
	}

	/**
	 * Get <b>YTD_PL</b>.
	 * @return <b>YTD_PL</b>
	 */
	public BigDecimal getYtdPl()
	{
		return this.m_objYtdPl;
	}

	/**
	 * Set <b>YTD_PL</b>.
	 * @param p_objYtdPl <b>YTD_PL</b>
	 */
	public void setYtdPl(BigDecimal p_objYtdPl)
	{
		this.m_objYtdPl = p_objYtdPl;
	}

	/**
	 * Get <b>YTD_COMM</b>.
	 * @return <b>YTD_COMM</b>
	 */
	public BigDecimal getYtdComm()
	{
		return this.m_objYtdComm;
	}

	/**
	 * Set <b>YTD_COMM</b>.
	 * @param p_objYtdComm <b>YTD_COMM</b>
	 */
	public void setYtdComm(BigDecimal p_objYtdComm)
	{
		this.m_objYtdComm = p_objYtdComm;
	}

	/**
	 * Get <b>YTD_COMM_PIP</b>.
	 * @return <b>YTD_COMM_PIP</b>
	 */
	public BigDecimal getYtdCommPip()
	{
		return this.m_objYtdCommPip;
	}

	/**
	 * Set <b>YTD_COMM_PIP</b>.
	 * @param p_objYtdCommPip <b>YTD_COMM_PIP</b>
	 */
	public void setYtdCommPip(BigDecimal p_objYtdCommPip)
	{
		this.m_objYtdCommPip = p_objYtdCommPip;
	}

	/**
	 * Get <b>YTD_CGSE_FEE</b>.
	 * @return <b>YTD_CGSE_FEE</b>
	 */
	public BigDecimal getYtdCgseFee()
	{
		return this.m_objYtdCgseFee;
	}

	/**
	 * Set <b>YTD_CGSE_FEE</b>.
	 * @param p_objYtdCgseFee <b>YTD_CGSE_FEE</b>
	 */
	public void setYtdCgseFee(BigDecimal p_objYtdCgseFee)
	{
		this.m_objYtdCgseFee = p_objYtdCgseFee;
	}

	/**
	 * Get <b>YTD_REB_IN</b>.
	 * @return <b>YTD_REB_IN</b>
	 */
	public BigDecimal getYtdRebIn()
	{
		return this.m_objYtdRebIn;
	}

	/**
	 * Set <b>YTD_REB_IN</b>.
	 * @param p_objYtdRebIn <b>YTD_REB_IN</b>
	 */
	public void setYtdRebIn(BigDecimal p_objYtdRebIn)
	{
		this.m_objYtdRebIn = p_objYtdRebIn;
	}

	/**
	 * Get <b>YTD_REB_PL</b>.
	 * @return <b>YTD_REB_PL</b>
	 */
	public BigDecimal getYtdRebPl()
	{
		return this.m_objYtdRebPl;
	}

	/**
	 * Set <b>YTD_REB_PL</b>.
	 * @param p_objYtdRebPl <b>YTD_REB_PL</b>
	 */
	public void setYtdRebPl(BigDecimal p_objYtdRebPl)
	{
		this.m_objYtdRebPl = p_objYtdRebPl;
	}

	/**
	 * Get <b>YTD_REB_COMM</b>.
	 * @return <b>YTD_REB_COMM</b>
	 */
	public BigDecimal getYtdRebComm()
	{
		return this.m_objYtdRebComm;
	}

	/**
	 * Set <b>YTD_REB_COMM</b>.
	 * @param p_objYtdRebComm <b>YTD_REB_COMM</b>
	 */
	public void setYtdRebComm(BigDecimal p_objYtdRebComm)
	{
		this.m_objYtdRebComm = p_objYtdRebComm;
	}

	/**
	 * Get <b>YTD_SDY</b>.
	 * @return <b>YTD_SDY</b>
	 */
	public BigDecimal getYtdSdy()
	{
		return this.m_objYtdSdy;
	}

	/**
	 * Set <b>YTD_SDY</b>.
	 * @param p_objYtdSdy <b>YTD_SDY</b>
	 */
	public void setYtdSdy(BigDecimal p_objYtdSdy)
	{
		this.m_objYtdSdy = p_objYtdSdy;
	}

	/**
	 * Get <b>AC_BAL</b>.
	 * @return <b>AC_BAL</b>
	 */
	public BigDecimal getAcBal()
	{
		// This may be null if the balance column was not loaded. Compare with compareTo and guard
		// against null, rather than using equals, which is sensitive to scale.
		return this.m_objAcBal;
	}

	/**
	 * Set <b>AC_BAL</b>.
	 * @param p_objAcBal <b>AC_BAL</b>
	 */
	public void setAcBal(BigDecimal p_objAcBal)
	{
		this.m_objAcBal = p_objAcBal;
	}

	/**
	 * Get <b>COLL_AMT</b>.
	 * @return <b>COLL_AMT</b>
	 */
	public BigDecimal getCollAmt()
	{
		return this.m_objCollAmt;
	}

	/**
	 * Set <b>COLL_AMT</b>.
	 * @param p_objCollAmt <b>COLL_AMT</b>
	 */
	public void setCollAmt(BigDecimal p_objCollAmt)
	{
		this.m_objCollAmt = p_objCollAmt;
	}

	/**
	 * Get <b>OD_AMT</b>.
	 * @return <b>OD_AMT</b>
	 */
	public BigDecimal getOdAmt()
	{
		return this.m_objOdAmt;
	}

	/**
	 * Set <b>OD_AMT</b>.
	 * @param p_objOdAmt <b>OD_AMT</b>
	 */
	public void setOdAmt(BigDecimal p_objOdAmt)
	{
		this.m_objOdAmt = p_objOdAmt;
	}

	/**
	 * Get <b>OD_AMT_MAIN</b>.
	 * @return <b>OD_AMT_MAIN</b>
	 */
	public BigDecimal getOdAmtMain()
	{
		return this.m_objOdAmtMain;
	}

	/**
	 * Set <b>OD_AMT_MAIN</b>.
	 * @param p_objOdAmtMain <b>OD_AMT_MAIN</b>
	 */
	public void setOdAmtMain(BigDecimal p_objOdAmtMain)
	{
		this.m_objOdAmtMain = p_objOdAmtMain;
	}

	/**
	 * Get <b>SDY_CR</b>.
	 * @return <b>SDY_CR</b>
	 */
	public BigDecimal getSdyCr()
	{
		return this.m_objSdyCr;
	}

	/**
	 * Set <b>SDY_CR</b>.
	 * @param p_objSdyCr <b>SDY_CR</b>
	 */
	public void setSdyCr(BigDecimal p_objSdyCr)
	{
		this.m_objSdyCr = p_objSdyCr;
	}

	/**
	 * Get <b>SDY_CR_OPN</b>.
	 * @return <b>SDY_CR_OPN</b>
	 */
	public BigDecimal getSdyCrOpn()
	{
		return this.m_objSdyCrOpn;
	}

	/**
	 * Set <b>SDY_CR_OPN</b>.
	 * @param p_objSdyCrOpn <b>SDY_CR_OPN</b>
	 */
	public void setSdyCrOpn(BigDecimal p_objSdyCrOpn)
	{
		this.m_objSdyCrOpn = p_objSdyCrOpn;
	}

	/**
	 * Get <b>SDY_CR_RES</b>.
	 * @return <b>SDY_CR_RES</b>
	 */
	public BigDecimal getSdyCrRes()
	{
		return this.m_objSdyCrRes;
	}

	/**
	 * Set <b>SDY_CR_RES</b>.
	 * @param p_objSdyCrRes <b>SDY_CR_RES</b>
	 */
	public void setSdyCrRes(BigDecimal p_objSdyCrRes)
	{
		this.m_objSdyCrRes = p_objSdyCrRes;
	}

	/**
	 * Get <b>FLT_PL</b>.
	 * @return <b>FLT_PL</b>
	 */
	public BigDecimal getFltPl()
	{
		return this.m_objFltPl;
	}

	/**
	 * Set <b>FLT_PL</b>.
	 * @param p_objFltPl <b>FLT_PL</b>
	 */
	public void setFltPl(BigDecimal p_objFltPl)
	{
		this.m_objFltPl = p_objFltPl;
	}

	/**
	 * Get <b>FLT_COMM</b>.
	 * @return <b>FLT_COMM</b>
	 */
	public BigDecimal getFltComm()
	{
		return this.m_objFltComm;
	}

	/**
	 * Set <b>FLT_COMM</b>.
	 * @param p_objFltComm <b>FLT_COMM</b>
	 */
	public void setFltComm(BigDecimal p_objFltComm)
	{
		this.m_objFltComm = p_objFltComm;
	}

	/**
	 * Get <b>FLT_COMM_PIP</b>.
	 * @return <b>FLT_COMM_PIP</b>
	 */
	public BigDecimal getFltCommPip()
	{
		return this.m_objFltCommPip;
	}

	/**
	 * Set <b>FLT_COMM_PIP</b>.
	 * @param p_objFltCommPip <b>FLT_COMM_PIP</b>
	 */
	public void setFltCommPip(BigDecimal p_objFltCommPip)
	{
		this.m_objFltCommPip = p_objFltCommPip;
	}

	/**
	 * Get <b>FLT_INT</b>.
	 * @return <b>FLT_INT</b>
	 */
	public BigDecimal getFltInt()
	{
		return this.m_objFltInt;
	}

	/**
	 * Set <b>FLT_INT</b>.
	 * @param p_objFltInt <b>FLT_INT</b>
	 */
	public void setFltInt(BigDecimal p_objFltInt)
	{
		this.m_objFltInt = p_objFltInt;
	}

	/**
	 * Get <b>INIT_MAR</b>.
	 * @return <b>INIT_MAR</b>
	 */
	public BigDecimal getInitMar()
	{
		// The margin values are stored as given. Nothing here checks them against each other or
		// requires them to be non-negative.
		return this.m_objInitMar;
	}

	/**
	 * Set <b>INIT_MAR</b>.
	 * @param p_objInitMar <b>INIT_MAR</b>
	 */
	public void setInitMar(BigDecimal p_objInitMar)
	{
		this.m_objInitMar = p_objInitMar;
	}

	/**
	 * Get <b>MAIN_MAR</b>.
	 * @return <b>MAIN_MAR</b>
	 */
	public BigDecimal getMainMar()
	{
		return this.m_objMainMar;
	}

	/**
	 * Set <b>MAIN_MAR</b>.
	 * @param p_objMainMar <b>MAIN_MAR</b>
	 */
	public void setMainMar(BigDecimal p_objMainMar)
	{
		this.m_objMainMar = p_objMainMar;
	}

	/**
	 * Get <b>CUT_MAR</b>.
	 * @return <b>CUT_MAR</b>
	 */
	public BigDecimal getCutMar()
	{
		return this.m_objCutMar;
	}

	/**
	 * Set <b>CUT_MAR</b>.
	 * @param p_objCutMar <b>CUT_MAR</b>
	 */
	public void setCutMar(BigDecimal p_objCutMar)
	{
		this.m_objCutMar = p_objCutMar;
	}

	/**
	 * Get <b>LAST_UDT</b>.
	 * @return <b>LAST_UDT</b>
	 */
	public Date getLastUdt()
	{
		// The same Date instance is returned, so a caller that mutates it changes this record's
		// last update time.
		return this.m_objLastUdt;
	}

	/**
	 * Set <b>LAST_UDT</b>.
	 * @param p_objLastUdt <b>LAST_UDT</b>
	 */
	public void setLastUdt(Date p_objLastUdt)
	{
		// The argument is stored by reference, not copied, so the caller should not mutate it
		// afterwards.
		this.m_objLastUdt = p_objLastUdt;
	}

	/**
	 * Get <b>LAST_UDT_USR</b>.
	 * @return <b>LAST_UDT_USR</b>
	 */
	public String getLastUdtUsr()
	{
		return this.m_strLastUdtUsr;
	}

	/**
	 * Set <b>LAST_UDT_USR</b>.
	 * @param p_strLastUdtUsr <b>LAST_UDT_USR</b>
	 */
	public void setLastUdtUsr(String p_strLastUdtUsr)
	{
		this.m_strLastUdtUsr = p_strLastUdtUsr;
	}

	@Override
	public String toString()
	{
		// This lists every field in declaration order. Any field added to the class must also be
		// appended here, or it will be missing from logged output without any error.
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ClientCompanyVo[");
		// A null field prints as "null". A BigDecimal prints through its own toString, which may
		// use exponent notation, so 1E+3 can appear in place of 1000.
		l_sbReturn.append("CoCode=" + this.m_strCoCode);
		l_sbReturn.append(", CltCode=" + this.m_strCltCode);
		l_sbReturn.append(", Ccy=" + this.m_strCcy);
		// From here on, the order follows the Day, Mtd and Ytd groups. Keep that order when adding
		// fields so log lines stay comparable across versions.
		l_sbReturn.append(", DayOpn=" + this.m_objDayOpn);
		l_sbReturn.append(", DayIn=" + this.m_objDayIn);
		l_sbReturn.append(", DayInt=" + this.m_objDayInt);
		l_sbReturn.append(", DayAdj=" + this.m_objDayAdj);
		l_sbReturn.append(", DayPl=" + this.m_objDayPl);
		l_sbReturn.append(", DayComm=" + this.m_objDayComm);
		l_sbReturn.append(", DayCommPip=" + this.m_objDayCommPip);
		l_sbReturn.append(", DayCgseFee=" + this.m_objDayCgseFee);
		l_sbReturn.append(", DayRebIn=" + this.m_objDayRebIn);
		l_sbReturn.append(", DayRebPl=" + this.m_objDayRebPl);
		l_sbReturn.append(", DayRebComm=" + this.m_objDayRebComm);
		l_sbReturn.append(", DaySdy=" + this.m_objDaySdy);
		l_sbReturn.append(", MtdOpn=" + this.m_objMtdOpn);
		l_sbReturn.append(", MtdIn=" + this.m_objMtdIn);
		l_sbReturn.append(", MtdInt=" + this.m_objMtdInt);
		l_sbReturn.append(", MtdAdj=" + this.m_objMtdAdj);
		l_sbReturn.append(", MtdPl=" + this.m_objMtdPl);
		l_sbReturn.append(", MtdComm=" + this.m_objMtdComm);
		l_sbReturn.append(", MtdCommPip=" + this.m_objMtdCommPip);
		l_sbReturn.append(", MtdCgseFee=" + this.m_objMtdCgseFee);
		l_sbReturn.append(", MtdRebIn=" + this.m_objMtdRebIn);
		l_sbReturn.append(", MtdRebPl=" + this.m_objMtdRebPl);
		l_sbReturn.append(", MtdRebComm=" + this.m_objMtdRebComm);
		l_sbReturn.append(", MtdSdy=" + this.m_objMtdSdy);
		l_sbReturn.append(", YtdOpn=" + this.m_objYtdOpn);
		l_sbReturn.append(", YtdIn=" + this.m_objYtdIn);
		l_sbReturn.append(", YtdInt=" + this.m_objYtdInt);
		l_sbReturn.append(", YtdAdj=" + this.m_objYtdAdj);
		l_sbReturn.append(", YtdPl=" + this.m_objYtdPl);
		l_sbReturn.append(", YtdComm=" + this.m_objYtdComm);
		l_sbReturn.append(", YtdCommPip=" + this.m_objYtdCommPip);
		l_sbReturn.append(", YtdCgseFee=" + this.m_objYtdCgseFee);
		l_sbReturn.append(", YtdRebIn=" + this.m_objYtdRebIn);
		l_sbReturn.append(", YtdRebPl=" + this.m_objYtdRebPl);
		l_sbReturn.append(", YtdRebComm=" + this.m_objYtdRebComm);
		l_sbReturn.append(", YtdSdy=" + this.m_objYtdSdy);
		l_sbReturn.append(", AcBal=" + this.m_objAcBal);
		l_sbReturn.append(", CollAmt=" + this.m_objCollAmt);
		l_sbReturn.append(", OdAmt=" + this.m_objOdAmt);
		l_sbReturn.append(", OdAmtMain=" + this.m_objOdAmtMain);
		l_sbReturn.append(", SdyCr=" + this.m_objSdyCr);
		l_sbReturn.append(", SdyCrOpn=" + this.m_objSdyCrOpn);
		l_sbReturn.append(", SdyCrRes=" + this.m_objSdyCrRes);
		l_sbReturn.append(", FltPl=" + this.m_objFltPl);
		l_sbReturn.append(", FltComm=" + this.m_objFltComm);
		l_sbReturn.append(", FltCommPip=" + this.m_objFltCommPip);
		l_sbReturn.append(", FltInt=" + this.m_objFltInt);
		l_sbReturn.append(", InitMar=" + this.m_objInitMar);
		l_sbReturn.append(", MainMar=" + this.m_objMainMar);
		l_sbReturn.append(", CutMar=" + this.m_objCutMar);
		l_sbReturn.append(", LastUdt=" + this.m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + this.m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
