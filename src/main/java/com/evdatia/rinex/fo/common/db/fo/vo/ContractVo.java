/*
 * Holds one contract record as a mutable bean. Each field starts as null and is read or written
 * only through its matching get and set pair, which pass values through with no checks or
 * conversion. toString prints every field in declaration order. Because every field is a wrapper
 * or reference type, null means "not set yet", and nothing orders the calls, so fields can be
 * filled in any sequence. A caller that unboxes a Short, Integer or Boolean result must test it
 * for null first or get a NullPointerException.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The fields are protected, so subclasses and classes in the same package can read and write them
 * directly, bypassing the setters.
 */
public class ContractVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strCont = null;
	
	protected String m_strContGrp = null;
	/**
	 * SpdGrp, Dps, DayYr and Tcat are Short, so they hold only -32768 to 32767. Assigning one of
	 * them to a primitive while it is still null throws NullPointerException.
	 */
	protected Short m_objSpdGrp = null;
	protected String m_strType = null;
	/**
	 * LotSize is an Integer rather than an int, so an unset lot size reads as null, not 0. Code
	 * that multiplies with it must handle that case.
	 */
	protected Integer m_objLotSize = null;
	/**
	 * The BigDecimal fields keep their scale, so equals treats 2.5 and 2.50 as different while
	 * compareTo treats them as equal. Compare prices, positions and amounts with compareTo.
	 */
	protected BigDecimal m_objLotUnit = null;
	protected String m_strContCcy = null;
	protected String m_strPlCcy = null;
	protected Short m_objDps = null;
	protected Short m_objDayYr = null;
	protected String m_strQuoteMtd = null;
	protected String m_strRateCode = null;
	/**
	 * The Date setters store the caller's object itself, not a copy. Mutating that Date later, for
	 * example with setTime, also changes what this record holds and prints.
	 */
	protected Date m_objDt = null;
	protected Date m_objValDt = null;
	protected Date m_objNvalDt = null;
	protected BigDecimal m_objBid = null;
	protected BigDecimal m_objAsk = null;
	protected BigDecimal m_objPrevBid = null;
	protected BigDecimal m_objPrevAsk = null;
	protected BigDecimal m_objPrevBuyPos = null;
	protected BigDecimal m_objPrevSellPos = null;
	protected BigDecimal m_objPrevPce = null;
	protected BigDecimal m_objTickAmt = null;
	protected String m_strFeCode = null;
	protected Short m_objTcat = null;
	/**
	 * Etrade has three states: null, true and false. Writing if (getEtrade()) throws
	 * NullPointerException when it is null, whereas Boolean.TRUE.equals(getEtrade()) treats null
	 * as false.
	 */
	protected Boolean m_objEtrade = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;
	
	
	/**
	 * Each getter returns the stored field as is. It is null until its setter has run, and no
	 * default is substituted.
	 */
	public String getCoCode()
	{
		return m_strCoCode;
	}
	/**
	 * Each setter assigns its argument with no validation, so null, empty strings, negative
	 * numbers and duplicate codes are all kept exactly as given.
	 */
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}
	
	public String getCont()
	{
		return m_strCont;
	}
	public void setCont(String p_strCont)
	{
		m_strCont = p_strCont;
	}
	
	public String getContGrp()
	{
		return m_strContGrp;
	}
	public void setContGrp(String p_strContGrp)
	{
		m_strContGrp = p_strContGrp;
	}
	
	public Short getSpdGrp()
	{
		return m_objSpdGrp;
	}
	public void setSpdGrp(Short p_objSpdGrp)
	{
		m_objSpdGrp = p_objSpdGrp;
	}
	
	public String getType()
	{
		return m_strType;
	}
	public void setType(String p_strType)
	{
		m_strType = p_strType;
	}
	
	public Integer getLotSize()
	{
		return m_objLotSize;
	}
	public void setLotSize(Integer p_objLotSize)
	{
		m_objLotSize = p_objLotSize;
	}
	
	public BigDecimal getLotUnit()
	{
		return m_objLotUnit;
	}
	public void setLotUnit(BigDecimal p_objLotUnit)
	{
		m_objLotUnit = p_objLotUnit;
	}
	
	public String getContCcy()
	{
		return m_strContCcy;
	}
	public void setContCcy(String p_strContCcy)
	{
		m_strContCcy = p_strContCcy;
	}
	
	public String getPlCcy()
	{
		return m_strPlCcy;
	}
	public void setPlCcy(String p_strPlCcy)
	{
		m_strPlCcy = p_strPlCcy;
	}
	
	public Short getDps()
	{
		return m_objDps;
	}
	public void setDps(Short p_objDps)
	{
		m_objDps = p_objDps;
	}
	
	public Short getDayYr()
	{
		return m_objDayYr;
	}
	public void setDayYr(Short p_objDayYr)
	{
		m_objDayYr = p_objDayYr;
	}
	
	public String getQuoteMtd()
	{
		return m_strQuoteMtd;
	}
	public void setQuoteMtd(String p_strQuoteMtd)
	{
		m_strQuoteMtd = p_strQuoteMtd;
	}
	
	public String getRateCode()
	{
		return m_strRateCode;
	}
	public void setRateCode(String p_strRateCode)
	{
		m_strRateCode = p_strRateCode;
	}
	
	public Date getDt()
	{
		return m_objDt;
	}
	public void setDt(Date p_objDt)
	{
		m_objDt = p_objDt;
	}
	
	public Date getValDt()
	{
		return m_objValDt;
	}
	public void setValDt(Date p_objValDt)
	{
		m_objValDt = p_objValDt;
	}
	
	public Date getNvalDt()
	{
		return m_objNvalDt;
	}
	public void setNvalDt(Date p_objNvalDt)
	{
		m_objNvalDt = p_objNvalDt;
	}
	
	public BigDecimal getBid()
	{
		return m_objBid;
	}
	public void setBid(BigDecimal p_objBid)
	{
		m_objBid = p_objBid;
	}
	
	public BigDecimal getAsk()
	{
		return m_objAsk;
	}
	public void setAsk(BigDecimal p_objAsk)
	{
		m_objAsk = p_objAsk;
	}
	
	public BigDecimal getPrevBid()
	{
		return m_objPrevBid;
	}
	public void setPrevBid(BigDecimal p_objPrevBid)
	{
		m_objPrevBid = p_objPrevBid;
	}
	
	public BigDecimal getPrevAsk()
	{
		return m_objPrevAsk;
	}
	public void setPrevAsk(BigDecimal p_objPrevAsk)
	{
		m_objPrevAsk = p_objPrevAsk;
	}
	
	public BigDecimal getPrevBuyPos()
	{
		return m_objPrevBuyPos;
	}
	public void setPrevBuyPos(BigDecimal p_objPrevBuyPos)
	{
		m_objPrevBuyPos = p_objPrevBuyPos;
	}
	
	public BigDecimal getPrevSellPos()
	{
		return m_objPrevSellPos;
	}
	public void setPrevSellPos(BigDecimal p_objPrevSellPos)
	{
		m_objPrevSellPos = p_objPrevSellPos;
	}
	
	public BigDecimal getPrevPce()
	{
		return m_objPrevPce;
	}
	public void setPrevPce(BigDecimal p_objPrevPce)
	{
		m_objPrevPce = p_objPrevPce;
	}
	
	public BigDecimal getTickAmt()
	{
		return m_objTickAmt;
	}
	public void setTickAmt(BigDecimal p_objTickAmt)
	{
		m_objTickAmt = p_objTickAmt;
	}
	
	public String getFeCode()
	{
		return m_strFeCode;
	}
	public void setFeCode(String p_strFeCode)
	{
		m_strFeCode = p_strFeCode;
	}
	
	public Short getTcat()
	{
		return m_objTcat;
	}
	public void setTcat(Short p_objTcat)
	{
		m_objTcat = p_objTcat;
	}
	
	public Boolean getEtrade()
	{
		return m_objEtrade;
	}
	public void setEtrade(Boolean p_objEtrade)
	{
		m_objEtrade = p_objEtrade;
	}
	
	public String getStatus()
	{
		return m_strStatus;
	}
	public void setStatus(String p_strStatus)
	{
		m_strStatus = p_strStatus;
	}
	
	public Date getLastUdt()
	{
		return m_objLastUdt;
	}
	public void setLastUdt(Date p_objLastUdt)
	{
		m_objLastUdt = p_objLastUdt;
	}
	
	public String getLastUdtUsr()
	{
		return m_strLastUdtUsr;
	}
	public void setLastUdtUsr(String p_strLastUdtUsr)
	{
		m_strLastUdtUsr = p_strLastUdtUsr;
	}


	/**
	 * Builds one line of Name=value pairs after the class name. String concatenation turns a null
	 * field into the text null, so a record with only CoCode set to X prints ContractVo[CoCode=X,
	 * Cont=null, ContGrp=null, ...].
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ContractVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", ContGrp=" + m_strContGrp);
		l_sbReturn.append(", SpdGrp=" + m_objSpdGrp);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", LotSize=" + m_objLotSize);
		l_sbReturn.append(", LotUnit=" + m_objLotUnit);
		l_sbReturn.append(", ContCcy=" + m_strContCcy);
		l_sbReturn.append(", PlCcy=" + m_strPlCcy);
		l_sbReturn.append(", Dps=" + m_objDps);
		l_sbReturn.append(", DayYr=" + m_objDayYr);
		l_sbReturn.append(", QuoteMtd=" + m_strQuoteMtd);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		// Dates print through Date.toString, which formats in the JVM's default time zone, so the
		// same record can print differently on hosts set to different zones.
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", ValDt=" + m_objValDt);
		l_sbReturn.append(", NvalDt=" + m_objNvalDt);
		// BigDecimal.toString can switch to exponent notation. A value with unscaled value 1 and
		// scale -3 prints as 1E+3, not 1000.
		l_sbReturn.append(", Bid=" + m_objBid);
		l_sbReturn.append(", Ask=" + m_objAsk);
		l_sbReturn.append(", PrevBid=" + m_objPrevBid);
		l_sbReturn.append(", PrevAsk=" + m_objPrevAsk);
		l_sbReturn.append(", PrevBuyPos=" + m_objPrevBuyPos);
		l_sbReturn.append(", PrevSellPos=" + m_objPrevSellPos);
		l_sbReturn.append(", PrevPce=" + m_objPrevPce);
		l_sbReturn.append(", TickAmt=" + m_objTickAmt);
		l_sbReturn.append(", FeCode=" + m_strFeCode);
		l_sbReturn.append(", Tcat=" + m_objTcat);
		l_sbReturn.append(", Etrade=" + m_objEtrade);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		
		l_sbReturn.append("]");
		
		return l_sbReturn.toString();
	}

}
