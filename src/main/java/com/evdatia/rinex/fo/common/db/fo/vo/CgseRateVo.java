/*
 * Holds CoCode and RateCode, Dps, SpdAdjAmt and RateAdjAmt as Shorts, an UploadPrdCode and a
 * BigDecimal UploadLot, an IsUpload flag, and LastUdt and LastUdtUsr, each behind a getter and
 * setter on BaseVo. Every field starts as null, and setters assign without checks or copying.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class CgseRateVo extends BaseVo
{
	protected String m_strCoCode = null;
	protected String m_strRateCode = null;
	/**
	 * The three Short values are boxed, so each can be null and is limited to -32768..32767;
	 * unboxing an unset one throws NullPointerException.
	 */
	protected Short m_objDps = null;
	protected Short m_objSpdAdjAmt = null;
	protected Short m_objRateAdjAmt = null;
	protected String m_strUploadPrdCode = null;
	protected BigDecimal m_objUploadLot = null;
	/**
	 * IsUpload is a boxed Boolean, so besides true and false it can be null, and a test such as if
	 * (vo.getIsUpload()) throws NullPointerException when it is unset. Under JavaBeans naming, its
	 * getter exposes a property called isUpload.
	 */
	protected Boolean m_objIsUpload = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;


	public String getCoCode() {
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;	
	}

	public String getRateCode() {
		return m_strRateCode;
	}
	public void setRateCode(String p_strRateCode) {
		m_strRateCode = p_strRateCode;	
	}

	public Short getDps() {
		return m_objDps;
	}
	public void setDps(Short p_objDps) {
		m_objDps = p_objDps;	
	}

	public Short getSpdAdjAmt() {
		return m_objSpdAdjAmt;
	}
	public void setSpdAdjAmt(Short p_objSpdAdjAmt) {
		m_objSpdAdjAmt = p_objSpdAdjAmt;	
	}

	public Short getRateAdjAmt() {
		return m_objRateAdjAmt;
	}
	public void setRateAdjAmt(Short p_objRateAdjAmt) {
		m_objRateAdjAmt = p_objRateAdjAmt;	
	}

	public String getUploadPrdCode() {
		return m_strUploadPrdCode;
	}
	public void setUploadPrdCode(String p_strUploadPrdCode) {
		m_strUploadPrdCode = p_strUploadPrdCode;	
	}

	public BigDecimal getUploadLot() {
		return m_objUploadLot;
	}
	public void setUploadLot(BigDecimal p_objUploadLot) {
		m_objUploadLot = p_objUploadLot;	
	}

	public Boolean getIsUpload() {
		return m_objIsUpload;
	}
	public void setIsUpload(Boolean p_objIsUpload) {
		m_objIsUpload = p_objIsUpload;	
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}
	public void setLastUdt(Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;	
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}
	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;	
	}


	/**
	 * Prints only the fields declared here, in declaration order; a fresh instance prints
	 * "CgseRateVo[CoCode=null, RateCode=null, Dps=null, ..., LastUdtUsr=null]".
	 */
	public String toString()
	{	
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("CgseRateVo[");

		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		l_sbReturn.append(", Dps=" + m_objDps);
		l_sbReturn.append(", SpdAdjAmt=" + m_objSpdAdjAmt);
		l_sbReturn.append(", RateAdjAmt=" + m_objRateAdjAmt);
		l_sbReturn.append(", UploadPrdCode=" + m_strUploadPrdCode);
		l_sbReturn.append(", UploadLot=" + m_objUploadLot);
		l_sbReturn.append(", IsUpload=" + m_objIsUpload);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
