package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;

/**
 * The value object class for a liquidation
 * 
 */
public class LiquidationVo extends BaseVo
{

	/**
	 * All fields start as null and no constructor fills them, so a fresh object has no defaults.
	 * Code that sums or compares the amounts below must handle null first. BigDecimal arithmetic
	 * on a null operand throws a NullPointerException rather than treating it as zero.
	 */
	protected Long m_objRefBuy = null;

	protected Long m_objRefSell = null;

	protected Long m_objBoRefBuy = null;

	protected Long m_objBoRefSell = null;

	protected Long m_objRelRefBuy = null;

	protected Long m_objRelRefSell = null;

	/**
	 * The Date fields hold the exact references given to their setters, and the getters hand back
	 * those same references. A caller that mutates a returned Date changes this object's state,
	 * and every other holder of that Date sees the change too.
	 */
	protected java.util.Date m_objDt = null;

	protected java.util.Date m_objValDt = null;

	protected java.util.Date m_objEntryDt = null;

	protected String m_strCoCode = null;

	protected String m_strCltCode = null;

	protected String m_strAeCode = null;

	protected String m_strCont = null;

	/**
	 * Stored as a free String with no check against any fixed set of values. Comparisons elsewhere
	 * must match its exact spelling and case, and null is accepted.
	 */
	protected String m_strBs = null;

	/**
	 * Like Bs, this is an unchecked String. Null, empty or unexpected values pass through the
	 * setter unchanged.
	 */
	protected String m_strCp = null;

	/**
	 * The BigDecimal values keep whatever scale the caller supplied. The equals method of
	 * BigDecimal counts scale, so 1.0 and 1.00 are unequal, while compareTo treats them as equal.
	 * Use compareTo when testing amounts or prices from this object against each other.
	 */
	protected BigDecimal m_objPayoutLevel = null;

	protected BigDecimal m_objLot = null;

	protected BigDecimal m_objPceBuy = null;

	protected BigDecimal m_objPceSell = null;

	/**
	 * PceBuyPip and PceSellPip are stored independently of PceBuy and PceSell. Nothing here
	 * derives one from the other, so setting a price does not update its pip field and the two can
	 * disagree.
	 */
	protected BigDecimal m_objPceBuyPip = null;

	protected BigDecimal m_objPceSellPip = null;

	/**
	 * Short is boxed and may be null. Unboxing an unset value into a short throws, and widening it
	 * to int is needed before arithmetic wider than the short range of -32768 to 32767.
	 */
	protected Short m_objStaMode = null;

	protected String m_strContCcy = null;

	protected BigDecimal m_objContAmt = null;

	protected String m_strPlCcy = null;

	/**
	 * The amounts come in groups, each held alongside its own currency code: PlAmt with PlCcy,
	 * AccPlAmt with AccCcy, BasePlAmt with BaseCcy. Nothing here keeps a group consistent, so
	 * updating an amount without its currency, or the reverse, leaves mismatched data.
	 */
	protected BigDecimal m_objPlAmt = null;

	protected String m_strAccCcy = null;

	protected BigDecimal m_objAccPlAmt = null;

	protected BigDecimal m_objAccComm = null;

	protected BigDecimal m_objAccPipComm = null;

	protected BigDecimal m_objAccInt = null;

	/**
	 * Each rate field sits next to a method string: ConvRate with ConvMtd, AccConvRate with
	 * AccConvMtd, BaseConvRate with BaseConvMtd. Both values of a pair are set independently, and
	 * neither setter checks the other, so they should be assigned together.
	 */
	protected BigDecimal m_objConvRate = null;

	protected String m_strConvMtd = null;

	protected BigDecimal m_objAccConvRate = null;

	protected String m_strAccConvMtd = null;

	protected BigDecimal m_objBaseConvRate = null;

	protected String m_strBaseConvMtd = null;

	/**
	 * BaseCcy is independent of AccCcy and PlCcy. Equal codes are allowed, and nothing here
	 * assumes a rate of one in that case.
	 */
	protected String m_strBaseCcy = null;

	protected BigDecimal m_objBasePlAmt = null;

	protected BigDecimal m_objBaseComm = null;

	protected BigDecimal m_objBasePipComm = null;

	protected BigDecimal m_objBaseInt = null;

	protected String m_strAnalyCode = null;

	/**
	 * The flag is a three-state Boolean: TRUE, FALSE or null. Unboxing it directly in a condition
	 * throws when it was never set.
	 */
	protected Boolean m_objIsActive = null;

	protected String m_strCrtUsr = null;

	/**
	 * The Open date fields are separate from Dt, EntryDt and ValDt. No ordering between any of
	 * these dates is enforced here, so a caller may set an open date later than the liquidation
	 * date without error.
	 */
	protected java.util.Date m_objOpenDt = null;

	protected java.util.Date m_objOpenEntryDt = null;

	protected java.util.Date m_objOpenExecDt = null;

	protected java.util.Date m_objOpenExpiryDt = null;

	protected java.util.Date m_objLastUdt = null;

	protected String m_strLastUdtUsr = null;

	/**
	 * Default Constructor
	 */
	public LiquidationVo() {super();}

	/**
	 * Get the RefBuy field value
	 * 
	 * @return  The field value Long
	 */
	public Long getRefBuy()
	{
		// Getters return fields as stored, with no defaulting. A null here means the value was
		// never set or was set to null.
		return m_objRefBuy;
	}

	/**
	 * Set the RefBuy field value
	 * 
	 * @param p_objRefBuy the field value
	 */
	public void setRefBuy(Long p_objRefBuy)
	{
		// Setters accept null. Passing null clears a previously set value rather than leaving it
		// unchanged.
		m_objRefBuy = p_objRefBuy;
	}

	/**
	 * Get the RefSell field value
	 * 
	 * @return  The field value Long
	 */
	public Long getRefSell()
	{
		return m_objRefSell;
	}

	/**
	 * Set the RefSell field value
	 * 
	 * @param p_objRefSell the field value
	 */
	public void setRefSell(Long p_objRefSell)
	{
		m_objRefSell = p_objRefSell;
	}

	/**
	 * Get the BoRefBuy field value
	 * 
	 * @return  The field value Long
	 */
	public Long getBoRefBuy()
	{
		return m_objBoRefBuy;
	}

	/**
	 * Set the BoRefBuy field value
	 * 
	 * @param p_objBoRefBuy the field value
	 */
	public void setBoRefBuy(Long p_objBoRefBuy)
	{
		m_objBoRefBuy = p_objBoRefBuy;
	}

	/**
	 * Get the BoRefSell field value
	 * 
	 * @return  The field value Long
	 */
	public Long getBoRefSell()
	{
		return m_objBoRefSell;
	}

	/**
	 * Set the BoRefSell field value
	 * 
	 * @param p_objBoRefSell the field value
	 */
	public void setBoRefSell(Long p_objBoRefSell)
	{
		m_objBoRefSell = p_objBoRefSell;
	}

	/**
	 * Get the RelRefBuy field value
	 * 
	 * @return  The field value Long
	 */
	public Long getRelRefBuy()
	{
		return m_objRelRefBuy;
	}

	/**
	 * Set the RelRefBuy field value
	 * 
	 * @param p_objRelRefBuy the field value
	 */
	public void setRelRefBuy(Long p_objRelRefBuy)
	{
		m_objRelRefBuy = p_objRelRefBuy;
	}

	/**
	 * Get the RelRefSell field value
	 * 
	 * @return  The field value Long
	 */
	public Long getRelRefSell()
	{
		return m_objRelRefSell;
	}

	/**
	 * Set the RelRefSell field value
	 * 
	 * @param p_objRelRefSell the field value
	 */
	public void setRelRefSell(Long p_objRelRefSell)
	{
		m_objRelRefSell = p_objRelRefSell;
	}

	/**
	 * Get the Dt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getDt()
	{
		return m_objDt;
	}

	/**
	 * Set the Dt field value
	 * 
	 * @param p_objDt the field value
	 */
	public void setDt(java.util.Date p_objDt)
	{
		m_objDt = p_objDt;
	}

	/**
	 * Get the ValDt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getValDt()
	{
		return m_objValDt;
	}

	/**
	 * Set the ValDt field value
	 * 
	 * @param p_objValDt the field value
	 */
	public void setValDt(java.util.Date p_objValDt)
	{
		m_objValDt = p_objValDt;
	}

	/**
	 * Get the EntryDt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getEntryDt()
	{
		return m_objEntryDt;
	}

	/**
	 * Set the EntryDt field value
	 * 
	 * @param p_objEntryDt the field value
	 */
	public void setEntryDt(java.util.Date p_objEntryDt)
	{
		m_objEntryDt = p_objEntryDt;
	}

	/**
	 * Get the CoCode field value
	 * 
	 * @return  The field value String
	 */
	public String getCoCode()
	{
		return m_strCoCode;
	}

	/**
	 * Set the CoCode field value
	 * 
	 * @param p_strCoCode the field value
	 */
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}

	/**
	 * Get the CltCode field value
	 * 
	 * @return  The field value String
	 */
	public String getCltCode()
	{
		return m_strCltCode;
	}

	/**
	 * Set the CltCode field value
	 * 
	 * @param p_strCltCode the field value
	 */
	public void setCltCode(String p_strCltCode)
	{
		m_strCltCode = p_strCltCode;
	}

	/**
	 * Get the AeCode field value
	 * 
	 * @return  The field value String
	 */
	public String getAeCode()
	{
		return m_strAeCode;
	}

	/**
	 * Set the AeCode field value
	 * 
	 * @param p_strAeCode the field value
	 */
	public void setAeCode(String p_strAeCode)
	{
		m_strAeCode = p_strAeCode;
	}

	/**
	 * Get the Cont field value
	 * 
	 * @return  The field value String
	 */
	public String getCont()
	{
		return m_strCont;
	}

	/**
	 * Set the Cont field value
	 * 
	 * @param p_strCont the field value
	 */
	public void setCont(String p_strCont)
	{
		m_strCont = p_strCont;
	}

	/**
	 * Get the Bs field value
	 * 
	 * @return  The field value String
	 */
	public String getBs()
	{
		return m_strBs;
	}

	/**
	 * Set the Bs field value
	 * 
	 * @param p_strBs the field value
	 */
	public void setBs(String p_strBs)
	{
		m_strBs = p_strBs;
	}

	/**
	 * Get the Cp field value
	 * 
	 * @return  The field value String
	 */
	public String getCp()
	{
		return m_strCp;
	}

	/**
	 * Set the Cp field value
	 * 
	 * @param p_strCp the field value
	 */
	public void setCp(String p_strCp)
	{
		m_strCp = p_strCp;
	}

	/**
	 * Get the PayoutLevel field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getPayoutLevel()
	{
		return m_objPayoutLevel;
	}

	/**
	 * Set the PayoutLevel field value
	 * 
	 * @param p_objPayoutLevel the field value
	 */
	public void setPayoutLevel(BigDecimal p_objPayoutLevel)
	{
		m_objPayoutLevel = p_objPayoutLevel;
	}

	/**
	 * Get the Lot field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getLot()
	{
		return m_objLot;
	}

	/**
	 * Set the Lot field value
	 * 
	 * @param p_objLot the field value
	 */
	public void setLot(BigDecimal p_objLot)
	{
		m_objLot = p_objLot;
	}

	/**
	 * Get the PceBuy field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getPceBuy()
	{
		return m_objPceBuy;
	}

	/**
	 * Set the PceBuy field value
	 * 
	 * @param p_objPceBuy the field value
	 */
	public void setPceBuy(BigDecimal p_objPceBuy)
	{
		m_objPceBuy = p_objPceBuy;
	}

	/**
	 * Get the PceSell field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getPceSell()
	{
		return m_objPceSell;
	}

	/**
	 * Set the PceSell field value
	 * 
	 * @param p_objPceSell the field value
	 */
	public void setPceSell(BigDecimal p_objPceSell)
	{
		m_objPceSell = p_objPceSell;
	}

	/**
	 * Get the PceBuyPip field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getPceBuyPip()
	{
		return m_objPceBuyPip;
	}

	/**
	 * Set the PceBuyPip field value
	 * 
	 * @param p_objPceBuyPip the field value
	 */
	public void setPceBuyPip(BigDecimal p_objPceBuyPip)
	{
		m_objPceBuyPip = p_objPceBuyPip;
	}

	/**
	 * Get the PceSellPip field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getPceSellPip()
	{
		return m_objPceSellPip;
	}

	/**
	 * Set the PceSellPip field value
	 * 
	 * @param p_objPceSellPip the field value
	 */
	public void setPceSellPip(BigDecimal p_objPceSellPip)
	{
		m_objPceSellPip = p_objPceSellPip;
	}

	/**
	 * Get the StaMode field value
	 * 
	 * @return  The field value Short
	 */
	public Short getStaMode()
	{
		return m_objStaMode;
	}

	/**
	 * Set the StaMode field value
	 * 
	 * @param p_sStaMode the field value
	 */
	public void setStaMode(Short p_sStaMode)
	{
		// The parameter name uses the "s" prefix while the field uses "obj". Both are the same
		// boxed Short, and null is stored as given.
		m_objStaMode = p_sStaMode;
	}

	/**
	 * Get the ContCcy field value
	 * 
	 * @return  The field value String
	 */
	public String getContCcy()
	{
		return m_strContCcy;
	}

	/**
	 * Set the ContCcy field value
	 * 
	 * @param p_strContCcy the field value
	 */
	public void setContCcy(String p_strContCcy)
	{
		m_strContCcy = p_strContCcy;
	}

	/**
	 * Get the ContAmt field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getContAmt()
	{
		return m_objContAmt;
	}

	/**
	 * Set the ContAmt field value
	 * 
	 * @param p_objContAmt the field value
	 */
	public void setContAmt(BigDecimal p_objContAmt)
	{
		m_objContAmt = p_objContAmt;
	}

	/**
	 * Get the PlCcy field value
	 * 
	 * @return  The field value String
	 */
	public String getPlCcy()
	{
		return m_strPlCcy;
	}

	/**
	 * Set the PlCcy field value
	 * 
	 * @param p_strPlCcy the field value
	 */
	public void setPlCcy(String p_strPlCcy)
	{
		m_strPlCcy = p_strPlCcy;
	}

	/**
	 * Get the PlAmt field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getPlAmt()
	{
		return m_objPlAmt;
	}

	/**
	 * Set the PlAmt field value
	 * 
	 * @param p_objPlAmt the field value
	 */
	public void setPlAmt(BigDecimal p_objPlAmt)
	{
		m_objPlAmt = p_objPlAmt;
	}

	/**
	 * Get the AccCcy field value
	 * 
	 * @return  The field value String
	 */
	public String getAccCcy()
	{
		return m_strAccCcy;
	}

	/**
	 * Set the AccCcy field value
	 * 
	 * @param p_strAccCcy the field value
	 */
	public void setAccCcy(String p_strAccCcy)
	{
		m_strAccCcy = p_strAccCcy;
	}

	/**
	 * Get the AccPlAmt field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getAccPlAmt()
	{
		return m_objAccPlAmt;
	}

	/**
	 * Set the AccPlAmt field value
	 * 
	 * @param p_objAccPlAmt the field value
	 */
	public void setAccPlAmt(BigDecimal p_objAccPlAmt)
	{
		m_objAccPlAmt = p_objAccPlAmt;
	}

	/**
	 * Get the AccComm field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getAccComm()
	{
		return m_objAccComm;
	}

	/**
	 * Set the AccComm field value
	 * 
	 * @param p_objAccComm the field value
	 */
	public void setAccComm(BigDecimal p_objAccComm)
	{
		m_objAccComm = p_objAccComm;
	}

	/**
	 * Get the AccPipComm field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getAccPipComm()
	{
		return m_objAccPipComm;
	}

	/**
	 * Set the AccPipComm field value
	 * 
	 * @param p_objAccPipComm the field value
	 */
	public void setAccPipComm(BigDecimal p_objAccPipComm)
	{
		m_objAccPipComm = p_objAccPipComm;
	}

	/**
	 * Get the AccInt field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getAccInt()
	{
		return m_objAccInt;
	}

	/**
	 * Set the AccInt field value
	 * 
	 * @param p_objAccInt the field value
	 */
	public void setAccInt(BigDecimal p_objAccInt)
	{
		m_objAccInt = p_objAccInt;
	}

	/**
	 * Get the ConvRate field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getConvRate()
	{
		return m_objConvRate;
	}

	/**
	 * Set the ConvRate field value
	 * 
	 * @param p_objConvRate the field value
	 */
	public void setConvRate(BigDecimal p_objConvRate)
	{
		m_objConvRate = p_objConvRate;
	}

	/**
	 * Get the ConvMtd field value
	 * 
	 * @return  The field value String
	 */
	public String getConvMtd()
	{
		return m_strConvMtd;
	}

	/**
	 * Set the ConvMtd field value
	 * 
	 * @param p_strConvMtd the field value
	 */
	public void setConvMtd(String p_strConvMtd)
	{
		m_strConvMtd = p_strConvMtd;
	}

	/**
	 * Get the AccConvRate field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getAccConvRate()
	{
		return m_objAccConvRate;
	}

	/**
	 * Set the AccConvRate field value
	 * 
	 * @param p_objAccConvRate the field value
	 */
	public void setAccConvRate(BigDecimal p_objAccConvRate)
	{
		m_objAccConvRate = p_objAccConvRate;
	}

	/**
	 * Get the AccConvMtd field value
	 * 
	 * @return  The field value String
	 */
	public String getAccConvMtd()
	{
		return m_strAccConvMtd;
	}

	/**
	 * Set the AccConvMtd field value
	 * 
	 * @param p_strAccConvMtd the field value
	 */
	public void setAccConvMtd(String p_strAccConvMtd)
	{
		m_strAccConvMtd = p_strAccConvMtd;
	}

	/**
	 * Get the BaseConvRate field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getBaseConvRate()
	{
		return m_objBaseConvRate;
	}

	/**
	 * Set the BaseConvRate field value
	 * 
	 * @param p_objBaseConvRate the field value
	 */
	public void setBaseConvRate(BigDecimal p_objBaseConvRate)
	{
		m_objBaseConvRate = p_objBaseConvRate;
	}

	/**
	 * Get the BaseConvMtd field value
	 * 
	 * @return  The field value String
	 */
	public String getBaseConvMtd()
	{
		return m_strBaseConvMtd;
	}

	/**
	 * Set the BaseConvMtd field value
	 * 
	 * @param p_strBaseConvMtd the field value
	 */
	public void setBaseConvMtd(String p_strBaseConvMtd)
	{
		m_strBaseConvMtd = p_strBaseConvMtd;
	}

	/**
	 * Get the BaseCcy field value
	 * 
	 * @return  The field value String
	 */
	public String getBaseCcy()
	{
		return m_strBaseCcy;
	}

	/**
	 * Set the BaseCcy field value
	 * 
	 * @param p_strBaseCcy the field value
	 */
	public void setBaseCcy(String p_strBaseCcy)
	{
		m_strBaseCcy = p_strBaseCcy;
	}

	/**
	 * Get the BasePlAmt field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getBasePlAmt()
	{
		return m_objBasePlAmt;
	}

	/**
	 * Set the BasePlAmt field value
	 * 
	 * @param p_objBasePlAmt the field value
	 */
	public void setBasePlAmt(BigDecimal p_objBasePlAmt)
	{
		m_objBasePlAmt = p_objBasePlAmt;
	}

	/**
	 * Get the BaseComm field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getBaseComm()
	{
		return m_objBaseComm;
	}

	/**
	 * Set the BaseComm field value
	 * 
	 * @param p_objBaseComm the field value
	 */
	public void setBaseComm(BigDecimal p_objBaseComm)
	{
		m_objBaseComm = p_objBaseComm;
	}

	/**
	 * Get the BasePipComm field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getBasePipComm()
	{
		return m_objBasePipComm;
	}

	/**
	 * Set the BasePipComm field value
	 * 
	 * @param p_objBasePipComm the field value
	 */
	public void setBasePipComm(BigDecimal p_objBasePipComm)
	{
		m_objBasePipComm = p_objBasePipComm;
	}

	/**
	 * Get the BaseInt field value
	 * 
	 * @return  The field value BigDecimal
	 */
	public BigDecimal getBaseInt()
	{
		return m_objBaseInt;
	}

	/**
	 * Set the BaseInt field value
	 * 
	 * @param p_objBaseInt the field value
	 */
	public void setBaseInt(BigDecimal p_objBaseInt)
	{
		m_objBaseInt = p_objBaseInt;
	}

	/**
	 * Get the AnalyCode field value
	 * 
	 * @return  The field value String
	 */
	public String getAnalyCode()
	{
		return m_strAnalyCode;
	}

	/**
	 * Set the AnalyCode field value
	 * 
	 * @param p_strAnalyCode the field value
	 */
	public void setAnalyCode(String p_strAnalyCode)
	{
		m_strAnalyCode = p_strAnalyCode;
	}

	/**
	 * Get the IsActive field value
	 * 
	 * @return  The field value Boolean
	 */
	public Boolean getIsActive()
	{
		return m_objIsActive;
	}

	/**
	 * Set the IsActive field value
	 * 
	 * @param p_objIsActive the field value
	 */
	public void setIsActive(Boolean p_objIsActive)
	{
		m_objIsActive = p_objIsActive;
	}

	/**
	 * Get the CrtUsr field value
	 * 
	 * @return  The field value String
	 */
	public String getCrtUsr()
	{
		return m_strCrtUsr;
	}

	/**
	 * Set the CrtUsr field value
	 * 
	 * @param p_strCrtUsr the field value
	 */
	public void setCrtUsr(String p_strCrtUsr)
	{
		m_strCrtUsr = p_strCrtUsr;
	}

	/**
	 * Get the OpenDt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getOpenDt()
	{
		return m_objOpenDt;
	}

	/**
	 * Set the OpenDt field value
	 * 
	 * @param p_objOpenDt the field value
	 */
	public void setOpenDt(java.util.Date p_objOpenDt)
	{
		m_objOpenDt = p_objOpenDt;
	}

	/**
	 * Get the OpenEntryDt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getOpenEntryDt()
	{
		return m_objOpenEntryDt;
	}

	/**
	 * Set the OpenEntryDt field value
	 * 
	 * @param p_objOpenEntryDt the field value
	 */
	public void setOpenEntryDt(java.util.Date p_objOpenEntryDt)
	{
		m_objOpenEntryDt = p_objOpenEntryDt;
	}

	/**
	 * Get the OpenExecDt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getOpenExecDt()
	{
		return m_objOpenExecDt;
	}

	/**
	 * Set the OpenExecDt field value
	 * 
	 * @param p_objOpenExecDt the field value
	 */
	public void setOpenExecDt(java.util.Date p_objOpenExecDt)
	{
		m_objOpenExecDt = p_objOpenExecDt;
	}

	/**
	 * Get the OpenExpiryDt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getOpenExpiryDt()
	{
		return m_objOpenExpiryDt;
	}

	/**
	 * Set the OpenExpiryDt field value
	 * 
	 * @param p_objOpenExpiryDt the field value
	 */
	public void setOpenExpiryDt(java.util.Date p_objOpenExpiryDt)
	{
		m_objOpenExpiryDt = p_objOpenExpiryDt;
	}

	/**
	 * Get the LastUdt field value
	 * 
	 * @return  The field value java.util.Date
	 */
	public java.util.Date getLastUdt()
	{
		return m_objLastUdt;
	}

	/**
	 * Set the LastUdt field value
	 * 
	 * @param p_objLastUdt the field value
	 */
	public void setLastUdt(java.util.Date p_objLastUdt)
	{
		m_objLastUdt = p_objLastUdt;
	}

	/**
	 * Get the LastUdtUsr field value
	 * 
	 * @return  The field value String
	 */
	public String getLastUdtUsr()
	{
		return m_strLastUdtUsr;
	}

	/**
	 * Set the LastUdtUsr field value
	 * 
	 * @param p_strLastUdtUsr the field value
	 */
	public void setLastUdtUsr(String p_strLastUdtUsr)
	{
		m_strLastUdtUsr = p_strLastUdtUsr;
	}

	/**
	 * Return the VO properties in a string
	 * 
	 * @return  VO in a string
	 */
	public String toString()
	{
		// StringBuffer is synchronized, which costs a little time but changes no output. Fields
		// are appended in declaration order, and each label must stay paired with its own field
		// when fields are added or reordered, or the log text becomes misleading.
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("LiquidationVo[");

		l_sbReturn.append("RefBuy=");
		// StringBuffer.append(Object) writes "null" for an unset field, so a null Long and a
		// missing reference print the same.
		l_sbReturn.append(m_objRefBuy);
		l_sbReturn.append(", RefSell=");
		l_sbReturn.append(m_objRefSell);
		l_sbReturn.append(", BoRefBuy=");
		l_sbReturn.append(m_objBoRefBuy);
		l_sbReturn.append(", BoRefSell=");
		l_sbReturn.append(m_objBoRefSell);
		l_sbReturn.append(", RelRefBuy=");
		l_sbReturn.append(m_objRelRefBuy);
		l_sbReturn.append(", RelRefSell=");
		l_sbReturn.append(m_objRelRefSell);
		l_sbReturn.append(", Dt=");
		// Dates print through Date.toString in the JVM default time zone. Logs from hosts in
		// different zones show different clock times for the same instant.
		l_sbReturn.append(m_objDt);
		l_sbReturn.append(", ValDt=");
		l_sbReturn.append(m_objValDt);
		l_sbReturn.append(", EntryDt=");
		l_sbReturn.append(m_objEntryDt);
		l_sbReturn.append(", CoCode=");
		l_sbReturn.append(m_strCoCode);
		l_sbReturn.append(", CltCode=");
		l_sbReturn.append(m_strCltCode);
		l_sbReturn.append(", AeCode=");
		l_sbReturn.append(m_strAeCode);
		l_sbReturn.append(", Cont=");
		l_sbReturn.append(m_strCont);
		l_sbReturn.append(", Bs=");
		l_sbReturn.append(m_strBs);
		l_sbReturn.append(", Cp=");
		l_sbReturn.append(m_strCp);
		l_sbReturn.append(", PayoutLevel=");
		// BigDecimal.toString may use exponent notation for very large or very small values. For
		// example, new BigDecimal("1E+3") prints as "1E+3" rather than "1000", so log text is not
		// always plain digits.
		l_sbReturn.append(m_objPayoutLevel);
		l_sbReturn.append(", Lot=");
		l_sbReturn.append(m_objLot);
		l_sbReturn.append(", PceBuy=");
		l_sbReturn.append(m_objPceBuy);
		l_sbReturn.append(", PceSell=");
		l_sbReturn.append(m_objPceSell);
		l_sbReturn.append(", PceBuyPip=");
		l_sbReturn.append(m_objPceBuyPip);
		l_sbReturn.append(", PceSellPip=");
		l_sbReturn.append(m_objPceSellPip);
		l_sbReturn.append(", StaMode=");
		l_sbReturn.append(m_objStaMode);
		l_sbReturn.append(", ContCcy=");
		l_sbReturn.append(m_strContCcy);
		l_sbReturn.append(", ContAmt=");
		l_sbReturn.append(m_objContAmt);
		l_sbReturn.append(", PlCcy=");
		l_sbReturn.append(m_strPlCcy);
		l_sbReturn.append(", PlAmt=");
		l_sbReturn.append(m_objPlAmt);
		l_sbReturn.append(", AccCcy=");
		l_sbReturn.append(m_strAccCcy);
		l_sbReturn.append(", AccPlAmt=");
		l_sbReturn.append(m_objAccPlAmt);
		l_sbReturn.append(", AccComm=");
		l_sbReturn.append(m_objAccComm);
		l_sbReturn.append(", AccPipComm=");
		l_sbReturn.append(m_objAccPipComm);
		l_sbReturn.append(", AccInt=");
		l_sbReturn.append(m_objAccInt);
		l_sbReturn.append(", ConvRate=");
		l_sbReturn.append(m_objConvRate);
		l_sbReturn.append(", ConvMtd=");
		l_sbReturn.append(m_strConvMtd);
		l_sbReturn.append(", AccConvRate=");
		l_sbReturn.append(m_objAccConvRate);
		l_sbReturn.append(", AccConvMtd=");
		l_sbReturn.append(m_strAccConvMtd);
		l_sbReturn.append(", BaseConvRate=");
		l_sbReturn.append(m_objBaseConvRate);
		l_sbReturn.append(", BaseConvMtd=");
		l_sbReturn.append(m_strBaseConvMtd);
		l_sbReturn.append(", BaseCcy=");
		l_sbReturn.append(m_strBaseCcy);
		l_sbReturn.append(", BasePlAmt=");
		l_sbReturn.append(m_objBasePlAmt);
		l_sbReturn.append(", BaseComm=");
		l_sbReturn.append(m_objBaseComm);
		l_sbReturn.append(", BasePipComm=");
		l_sbReturn.append(m_objBasePipComm);
		l_sbReturn.append(", BaseInt=");
		l_sbReturn.append(m_objBaseInt);
		l_sbReturn.append(", AnalyCode=");
		l_sbReturn.append(m_strAnalyCode);
		l_sbReturn.append(", IsActive=");
		l_sbReturn.append(m_objIsActive);
		l_sbReturn.append(", CrtUsr=");
		l_sbReturn.append(m_strCrtUsr);
		l_sbReturn.append(", OpenDt=");
		l_sbReturn.append(m_objOpenDt);
		l_sbReturn.append(", OpenEntryDt=");
		l_sbReturn.append(m_objOpenEntryDt);
		l_sbReturn.append(", OpenExecDt=");
		l_sbReturn.append(m_objOpenExecDt);
		l_sbReturn.append(", OpenExpiryDt=");
		l_sbReturn.append(m_objOpenExpiryDt);
		l_sbReturn.append(", LastUdt=");
		l_sbReturn.append(m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=");
		l_sbReturn.append(m_strLastUdtUsr);

		// The closing bracket is appended after the last field. A field added after LastUdtUsr
		// must go before this line so it stays inside the brackets.
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
