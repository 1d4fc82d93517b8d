package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * This is a TradeVo.java object.
 *
 */
public class TradeVo extends BaseVo {

	/** Ref **/
	protected java.lang.Long m_objRef = null;

	/** BoRef **/
	protected java.lang.Long m_objBoRef = null;

	/** StpRef **/
	protected java.lang.String m_strStpRef = null;

	/** RelRef **/
	protected java.lang.Long m_objRelRef = null;

	/** ExtRef **/
	protected java.lang.String m_strExtRef = null;

	/** Mt4Ref **/
	protected java.lang.Long m_objMt4Ref = null;

	/** Dt **/
	protected java.util.Date m_objDt = null;

	/** ValDt **/
	protected java.util.Date m_objValDt = null;

	/** EntryDt **/
	protected java.util.Date m_objEntryDt = null;

	/** ExecDt **/
	protected java.util.Date m_objExecDt = null;

	/** ExpiryDt **/
	protected java.util.Date m_objExpiryDt = null;

	/** CoCode **/
	protected java.lang.String m_strCoCode = null;

	/** CltCode **/
	protected java.lang.String m_strCltCode = null;

	/** AeCode **/
	protected java.lang.String m_strAeCode = null;

	/** Cont **/
	protected java.lang.String m_strCont = null;

	/** B/S **/
	protected java.lang.String m_strBs = null;

	/** C/P **/
	protected java.lang.String m_strCp = null;

	/** Duration **/
	protected java.lang.String m_strDuration = null;

	/** PayoutLevel **/
	protected java.math.BigDecimal m_objPayoutLevel = null;

	/** Lot **/
	protected java.math.BigDecimal m_objLot = null;

	/** ExecLot **/
	protected java.math.BigDecimal m_objExecLot = null;

	/** Pce **/
	protected java.math.BigDecimal m_objPce = null;

	/** PcePip **/
	protected java.math.BigDecimal m_objPcePip = null;

	/** PceReq **/
	protected java.math.BigDecimal m_objPceReq = null;

	/** PceVar **/
	protected java.math.BigDecimal m_objPceVar = null;

	/** PceSrv **/
	protected java.math.BigDecimal m_objPceSrv = null;

	/** PceOrg **/
	protected java.math.BigDecimal m_objPceOrg = null;

	/** BuyCcy **/
	protected java.lang.String m_strBuyCcy = null;

	/** SellCcy **/
	protected java.lang.String m_strSellCcy = null;

	/** BuyAmt **/
	protected java.math.BigDecimal m_objBuyAmt = null;

	/** SellAmt **/
	protected java.math.BigDecimal m_objSellAmt = null;

	/** ConvRate **/
	protected java.math.BigDecimal m_objConvRate = null;

	/** ConvMtd **/
	protected java.lang.String m_strConvMtd = null;

	/** AccConvRate **/
	protected java.math.BigDecimal m_objAccConvRate = null;

	/** AccConvMtd **/
	protected java.lang.String m_strAccConvMtd = null;

	/** AccCcy **/
	protected java.lang.String m_strAccCcy = null;

	/** AccPlAmt **/
	protected java.math.BigDecimal m_objAccPlAmt = null;

	/** AccComm **/
	protected java.math.BigDecimal m_objAccComm = null;

	/** AccPipComm **/
	protected java.math.BigDecimal m_objAccPipComm = null;

	/** AccCgseFee **/
	protected java.math.BigDecimal m_objAccCgseFee = null;

	/** AccSdy **/
	protected java.math.BigDecimal m_objAccSdy = null;

	/** BaseConvRate **/
	protected java.math.BigDecimal m_objBaseConvRate = null;

	/** BaseConvMtd **/
	protected java.lang.String m_strBaseConvMtd = null;

	/** BaseCcy **/
	protected java.lang.String m_strBaseCcy = null;

	/** BasePlAmt **/
	protected java.math.BigDecimal m_objBasePlAmt = null;

	/** BaseComm **/
	protected java.math.BigDecimal m_objBaseComm = null;

	/** BasePipComm **/
	protected java.math.BigDecimal m_objBasePipComm = null;

	/** BaseCgseFee **/
	protected java.math.BigDecimal m_objBaseCgseFee = null;

	/** BaseSdy **/
	protected java.math.BigDecimal m_objBaseSdy = null;

	/** AnalyCode **/
	protected java.lang.String m_strAnalyCode = null;

	/** OrderRef **/
	protected java.lang.Long m_objOrderRef = null;

	/** OrderGapHit **/
	protected java.lang.Boolean m_objOrderGapHit = null;

	/** ClosePosRef **/
	protected java.lang.Long m_objClosePosRef = null;

	/** CloseLimitRate **/
	protected java.math.BigDecimal m_objCloseLimitRate = null;

	/** CloseStopRate **/
	protected java.math.BigDecimal m_objCloseStopRate = null;

	/** IsActive **/
	protected java.lang.Boolean m_objIsActive = null;

	/** IsNew **/
	protected java.lang.Boolean m_objIsNew = null;

	/** IsPartial **/
	protected java.lang.Boolean m_objIsPartial = null;

	/** IsNoFix **/
	protected java.lang.Boolean m_objIsNoFix = null;

	/** IsNoPip **/
	protected java.lang.Boolean m_objIsNoPip = null;

	/** IsNoCreditChk **/
	protected java.lang.Boolean m_objIsNoCreditChk = null;

	/** IsExdTlmt **/
	protected java.lang.Boolean m_objIsExdTlmt = null;

	/** IsHedged **/
	protected java.lang.Boolean m_objIsHedged = null;

	/** StaMode **/
	protected java.lang.Short m_objStaMode = null;

	/** IsProcessed **/
	protected java.lang.Boolean m_objIsProcessed = null;

	/** IsBoProcessed **/
	protected java.lang.Boolean m_objIsBoProcessed = null;

	/** CrtUsr **/
	protected java.lang.String m_strCrtUsr = null;

	/** CnlUsr **/
	protected java.lang.String m_strCnlUsr = null;

	/** CnlTime **/
	protected java.util.Date m_objCnlTime = null;

	/** AppUsr **/
	protected java.lang.String m_strAppUsr = null;

	/** AppTime **/
	protected java.util.Date m_objAppTime = null;

	/** QuoUsr **/
	protected java.lang.String m_strQuoUsr = null;

	/** QuoRef **/
	protected java.lang.String m_strQuoRef = null;

	/** IntIp **/
	protected java.lang.String m_strIntIp = null;

	/** ExtIp **/
	protected java.lang.String m_strExtIp = null;

	/** ApnCode **/
	protected java.lang.String m_strApnCode = null;

	/** InMtd **/
	protected java.lang.String m_strInMtd = null;

	/** TeCode **/
	protected java.lang.String m_strTeCode = null;

	/** RtnCode **/
	protected java.lang.Short m_objRtnCode = null;

	/** Status **/
	protected java.lang.String m_strStatus = null;

	/** LastUdt **/
	protected java.util.Date m_objLastUdt = null;

	/** LastUdtUsr **/
	protected java.lang.String m_strLastUdtUsr = null;

	/**
	 * Empty constructor.
	 */
	public TradeVo() {
	}

	/**
	 * Get Ref.
	 * @return 
	 */
	public java.lang.Long getRef() {
		// Ref is a Long wrapper. Two trades with the same number may hold different Long objects,
		// so compare them with equals, not ==.
		return m_objRef;
	}

	/**
	 * Set Ref.
	 * @param p_objRef
	 */
	public void setRef(java.lang.Long p_objRef) {
		// Every setter in this class stores the argument as given, with no null check and no
		// validation. Passing null clears the field back to its initial state.
		m_objRef = p_objRef;
	}

	/**
	 * Get BoRef.
	 * @return 
	 */
	public java.lang.Long getBoRef() {
		return m_objBoRef;
	}

	/**
	 * Set BoRef.
	 * @param p_objBoRef
	 */
	public void setBoRef(java.lang.Long p_objBoRef) {
		m_objBoRef = p_objBoRef;
	}

	/**
	 * Get StpRef.
	 * @return 
	 */
	public java.lang.String getStpRef() {
		return m_strStpRef;
	}

	/**
	 * Set StpRef.
	 * @param p_strStpRef
	 */
	public void setStpRef(java.lang.String p_strStpRef) {
		m_strStpRef = p_strStpRef;
	}

	/**
	 * Get RelRef.
	 * @return 
	 */
	public java.lang.Long getRelRef() {
		return m_objRelRef;
	}

	/**
	 * Set RelRef.
	 * @param p_objRelRef
	 */
	public void setRelRef(java.lang.Long p_objRelRef) {
		m_objRelRef = p_objRelRef;
	}

	/**
	 * Get ExtRef.
	 * @return 
	 */
	public java.lang.String getExtRef() {
		return m_strExtRef;
	}

	/**
	 * Set ExtRef.
	 * @param p_strExtRef
	 */
	public void setExtRef(java.lang.String p_strExtRef) {
		m_strExtRef = p_strExtRef;
	}

	/**
	 * Get Mt4Ref.
	 * @return 
	 */
	public java.lang.Long getMt4Ref() {
		return m_objMt4Ref;
	}

	/**
	 * Set Mt4Ref.
	 * @param p_objMt4Ref
	 */
	public void setMt4Ref(java.lang.Long p_objMt4Ref) {
		m_objMt4Ref = p_objMt4Ref;
	}

	/**
	 * Get Dt.
	 * @return 
	 */
	public java.util.Date getDt() {
		// The stored Date object itself is returned. A caller that changes it also changes this
		// trade's Dt.
		return m_objDt;
	}

	/**
	 * Set Dt.
	 * @param p_objDt
	 */
	public void setDt(java.util.Date p_objDt) {
		// The Date reference is kept, not copied. If the caller later changes the same Date
		// object, the value held here changes with it. The getters return the same reference, so
		// changes made through them also reach this object.
		m_objDt = p_objDt;
	}

	/**
	 * Get ValDt.
	 * @return 
	 */
	public java.util.Date getValDt() {
		return m_objValDt;
	}

	/**
	 * Set ValDt.
	 * @param p_objValDt
	 */
	public void setValDt(java.util.Date p_objValDt) {
		m_objValDt = p_objValDt;
	}

	/**
	 * Get EntryDt.
	 * @return 
	 */
	public java.util.Date getEntryDt() {
		return m_objEntryDt;
	}

	/**
	 * Set EntryDt.
	 * @param p_objEntryDt
	 */
	public void setEntryDt(java.util.Date p_objEntryDt) {
		m_objEntryDt = p_objEntryDt;
	}

	/**
	 * Get ExecDt.
	 * @return 
	 */
	public java.util.Date getExecDt() {
		return m_objExecDt;
	}

	/**
	 * Set ExecDt.
	 * @param p_objExecDt
	 */
	public void setExecDt(java.util.Date p_objExecDt) {
		m_objExecDt = p_objExecDt;
	}

	/**
	 * Get ExpiryDt.
	 * @return 
	 */
	public java.util.Date getExpiryDt() {
		return m_objExpiryDt;
	}

	/**
	 * Set ExpiryDt.
	 * @param p_objExpiryDt
	 */
	public void setExpiryDt(java.util.Date p_objExpiryDt) {
		m_objExpiryDt = p_objExpiryDt;
	}

	/**
	 * Get CoCode.
	 * @return 
	 */
	public java.lang.String getCoCode() {
		return m_strCoCode;
	}

	/**
	 * Set CoCode.
	 * @param p_strCoCode
	 */
	public void setCoCode(java.lang.String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	/**
	 * Get CltCode.
	 * @return 
	 */
	public java.lang.String getCltCode() {
		return m_strCltCode;
	}

	/**
	 * Set CltCode.
	 * @param p_strCltCode
	 */
	public void setCltCode(java.lang.String p_strCltCode) {
		m_strCltCode = p_strCltCode;
	}

	/**
	 * Get AeCode.
	 * @return 
	 */
	public java.lang.String getAeCode() {
		return m_strAeCode;
	}

	/**
	 * Set AeCode.
	 * @param p_strAeCode
	 */
	public void setAeCode(java.lang.String p_strAeCode) {
		m_strAeCode = p_strAeCode;
	}

	/**
	 * Get Cont.
	 * @return 
	 */
	public java.lang.String getCont() {
		return m_strCont;
	}

	/**
	 * Set Cont.
	 * @param p_strCont
	 */
	public void setCont(java.lang.String p_strCont) {
		m_strCont = p_strCont;
	}

	/**
	 * Get B/S.
	 * @return 
	 */
	public java.lang.String getBs() {
		return m_strBs;
	}

	/**
	 * Set B/S.
	 * @param p_strBs
	 */
	public void setBs(java.lang.String p_strBs) {
		m_strBs = p_strBs;
	}

	/**
	 * Get C/P.
	 * @return 
	 */
	public java.lang.String getCp() {
		return m_strCp;
	}

	/**
	 * Set C/P.
	 * @param p_strCp
	 */
	public void setCp(java.lang.String p_strCp) {
		m_strCp = p_strCp;
	}

	/**
	 * Get Duration.
	 * @return 
	 */
	public java.lang.String getDuration() {
		return m_strDuration;
	}

	/**
	 * Set Duration.
	 * @param p_strDuration
	 */
	public void setDuration(java.lang.String p_strDuration) {
		m_strDuration = p_strDuration;
	}

	/**
	 * Get PayoutLevel.
	 * @return 
	 */
	public java.math.BigDecimal getPayoutLevel() {
		return m_objPayoutLevel;
	}

	/**
	 * Set PayoutLevel.
	 * @param p_objPayoutLevel
	 */
	public void setPayoutLevel(java.math.BigDecimal p_objPayoutLevel) {
		m_objPayoutLevel = p_objPayoutLevel;
	}

	/**
	 * Get Lot.
	 * @return 
	 */
	public java.math.BigDecimal getLot() {
		// Lot is a BigDecimal and may be null when unset. Arithmetic on the returned value must
		// check for null first.
		return m_objLot;
	}

	/**
	 * Set Lot.
	 * @param p_objLot
	 */
	public void setLot(java.math.BigDecimal p_objLot) {
		m_objLot = p_objLot;
	}

	/**
	 * Get ExecLot.
	 * @return 
	 */
	public java.math.BigDecimal getExecLot() {
		// ExecLot is kept apart from Lot, and this class enforces no relation between the two. A
		// value larger than Lot is accepted here unchanged.
		return m_objExecLot;
	}

	/**
	 * Set ExecLot.
	 * @param p_objExecLot
	 */
	public void setExecLot(java.math.BigDecimal p_objExecLot) {
		m_objExecLot = p_objExecLot;
	}

	/**
	 * Get Pce.
	 * @return 
	 */
	public java.math.BigDecimal getPce() {
		return m_objPce;
	}

	/**
	 * Set Pce.
	 * @param p_objPce
	 */
	public void setPce(java.math.BigDecimal p_objPce) {
		m_objPce = p_objPce;
	}

	/**
	 * Get PcePip.
	 * @return 
	 */
	public java.math.BigDecimal getPcePip() {
		return m_objPcePip;
	}

	/**
	 * Set PcePip.
	 * @param p_objPcePip
	 */
	public void setPcePip(java.math.BigDecimal p_objPcePip) {
		m_objPcePip = p_objPcePip;
	}

	/**
	 * Get PceReq.
	 * @return 
	 */
	public java.math.BigDecimal getPceReq() {
		return m_objPceReq;
	}

	/**
	 * Set PceReq.
	 * @param p_objPceReq
	 */
	public void setPceReq(java.math.BigDecimal p_objPceReq) {
		m_objPceReq = p_objPceReq;
	}

	/**
	 * Get PceVar.
	 * @return 
	 */
	public java.math.BigDecimal getPceVar() {
		return m_objPceVar;
	}

	/**
	 * Set PceVar.
	 * @param p_objPceVar
	 */
	public void setPceVar(java.math.BigDecimal p_objPceVar) {
		m_objPceVar = p_objPceVar;
	}

	/**
	 * Get PceSrv.
	 * @return 
	 */
	public java.math.BigDecimal getPceSrv() {
		return m_objPceSrv;
	}

	/**
	 * Set PceSrv.
	 * @param p_objPceSrv
	 */
	public void setPceSrv(java.math.BigDecimal p_objPceSrv) {
		m_objPceSrv = p_objPceSrv;
	}

	/**
	 * Get PceOrg.
	 * @return 
	 */
	public java.math.BigDecimal getPceOrg() {
		return m_objPceOrg;
	}

	/**
	 * Set PceOrg.
	 * @param p_objPceOrg
	 */
	public void setPceOrg(java.math.BigDecimal p_objPceOrg) {
		m_objPceOrg = p_objPceOrg;
	}

	/**
	 * Get BuyCcy.
	 * @return 
	 */
	public java.lang.String getBuyCcy() {
		return m_strBuyCcy;
	}

	/**
	 * Set BuyCcy.
	 * @param p_strBuyCcy
	 */
	public void setBuyCcy(java.lang.String p_strBuyCcy) {
		m_strBuyCcy = p_strBuyCcy;
	}

	/**
	 * Get SellCcy.
	 * @return 
	 */
	public java.lang.String getSellCcy() {
		return m_strSellCcy;
	}

	/**
	 * Set SellCcy.
	 * @param p_strSellCcy
	 */
	public void setSellCcy(java.lang.String p_strSellCcy) {
		m_strSellCcy = p_strSellCcy;
	}

	/**
	 * Get BuyAmt.
	 * @return 
	 */
	public java.math.BigDecimal getBuyAmt() {
		return m_objBuyAmt;
	}

	/**
	 * Set BuyAmt.
	 * @param p_objBuyAmt
	 */
	public void setBuyAmt(java.math.BigDecimal p_objBuyAmt) {
		m_objBuyAmt = p_objBuyAmt;
	}

	/**
	 * Get SellAmt.
	 * @return 
	 */
	public java.math.BigDecimal getSellAmt() {
		return m_objSellAmt;
	}

	/**
	 * Set SellAmt.
	 * @param p_objSellAmt
	 */
	public void setSellAmt(java.math.BigDecimal p_objSellAmt) {
		m_objSellAmt = p_objSellAmt;
	}

	/**
	 * Get ConvRate.
	 * @return 
	 */
	public java.math.BigDecimal getConvRate() {
		return m_objConvRate;
	}

	/**
	 * Set ConvRate.
	 * @param p_objConvRate
	 */
	public void setConvRate(java.math.BigDecimal p_objConvRate) {
		m_objConvRate = p_objConvRate;
	}

	/**
	 * Get ConvMtd.
	 * @return 
	 */
	public java.lang.String getConvMtd() {
		return m_strConvMtd;
	}

	/**
	 * Set ConvMtd.
	 * @param p_strConvMtd
	 */
	public void setConvMtd(java.lang.String p_strConvMtd) {
		m_strConvMtd = p_strConvMtd;
	}

	/**
	 * Get AccConvRate.
	 * @return 
	 */
	public java.math.BigDecimal getAccConvRate() {
		return m_objAccConvRate;
	}

	/**
	 * Set AccConvRate.
	 * @param p_objAccConvRate
	 */
	public void setAccConvRate(java.math.BigDecimal p_objAccConvRate) {
		m_objAccConvRate = p_objAccConvRate;
	}

	/**
	 * Get AccConvMtd.
	 * @return 
	 */
	public java.lang.String getAccConvMtd() {
		return m_strAccConvMtd;
	}

	/**
	 * Set AccConvMtd.
	 * @param p_strAccConvMtd
	 */
	public void setAccConvMtd(java.lang.String p_strAccConvMtd) {
		m_strAccConvMtd = p_strAccConvMtd;
	}

	/**
	 * Get AccCcy.
	 * @return 
	 */
	public java.lang.String getAccCcy() {
		return m_strAccCcy;
	}

	/**
	 * Set AccCcy.
	 * @param p_strAccCcy
	 */
	public void setAccCcy(java.lang.String p_strAccCcy) {
		m_strAccCcy = p_strAccCcy;
	}

	/**
	 * Get AccPlAmt.
	 * @return 
	 */
	public java.math.BigDecimal getAccPlAmt() {
		return m_objAccPlAmt;
	}

	/**
	 * Set AccPlAmt.
	 * @param p_objAccPlAmt
	 */
	public void setAccPlAmt(java.math.BigDecimal p_objAccPlAmt) {
		m_objAccPlAmt = p_objAccPlAmt;
	}

	/**
	 * Get AccComm.
	 * @return 
	 */
	public java.math.BigDecimal getAccComm() {
		return m_objAccComm;
	}

	/**
	 * Set AccComm.
	 * @param p_objAccComm
	 */
	public void setAccComm(java.math.BigDecimal p_objAccComm) {
		m_objAccComm = p_objAccComm;
	}

	/**
	 * Get AccPipComm.
	 * @return 
	 */
	public java.math.BigDecimal getAccPipComm() {
		return m_objAccPipComm;
	}

	/**
	 * Set AccPipComm.
	 * @param p_objAccPipComm
	 */
	public void setAccPipComm(java.math.BigDecimal p_objAccPipComm) {
		m_objAccPipComm = p_objAccPipComm;
	}

	/**
	 * Get AccCgseFee.
	 * @return 
	 */
	public java.math.BigDecimal getAccCgseFee() {
		return m_objAccCgseFee;
	}

	/**
	 * Set AccCgseFee.
	 * @param p_objAccCgseFee
	 */
	public void setAccCgseFee(java.math.BigDecimal p_objAccCgseFee) {
		m_objAccCgseFee = p_objAccCgseFee;
	}

	/**
	 * Get AccSdy.
	 * @return 
	 */
	public java.math.BigDecimal getAccSdy() {
		return m_objAccSdy;
	}

	/**
	 * Set AccSdy.
	 * @param p_objAccSdy
	 */
	public void setAccSdy(java.math.BigDecimal p_objAccSdy) {
		m_objAccSdy = p_objAccSdy;
	}

	/**
	 * Get BaseConvRate.
	 * @return 
	 */
	public java.math.BigDecimal getBaseConvRate() {
		return m_objBaseConvRate;
	}

	/**
	 * Set BaseConvRate.
	 * @param p_objBaseConvRate
	 */
	public void setBaseConvRate(java.math.BigDecimal p_objBaseConvRate) {
		m_objBaseConvRate = p_objBaseConvRate;
	}

	/**
	 * Get BaseConvMtd.
	 * @return 
	 */
	public java.lang.String getBaseConvMtd() {
		return m_strBaseConvMtd;
	}

	/**
	 * Set BaseConvMtd.
	 * @param p_strBaseConvMtd
	 */
	public void setBaseConvMtd(java.lang.String p_strBaseConvMtd) {
		m_strBaseConvMtd = p_strBaseConvMtd;
	}

	/**
	 * Get BaseCcy.
	 * @return 
	 */
	public java.lang.String getBaseCcy() {
		return m_strBaseCcy;
	}

	/**
	 * Set BaseCcy.
	 * @param p_strBaseCcy
	 */
	public void setBaseCcy(java.lang.String p_strBaseCcy) {
		m_strBaseCcy = p_strBaseCcy;
	}

	/**
	 * Get BasePlAmt.
	 * @return 
	 */
	public java.math.BigDecimal getBasePlAmt() {
		return m_objBasePlAmt;
	}

	/**
	 * Set BasePlAmt.
	 * @param p_objBasePlAmt
	 */
	public void setBasePlAmt(java.math.BigDecimal p_objBasePlAmt) {
		m_objBasePlAmt = p_objBasePlAmt;
	}

	/**
	 * Get BaseComm.
	 * @return 
	 */
	public java.math.BigDecimal getBaseComm() {
		return m_objBaseComm;
	}

	/**
	 * Set BaseComm.
	 * @param p_objBaseComm
	 */
	public void setBaseComm(java.math.BigDecimal p_objBaseComm) {
		m_objBaseComm = p_objBaseComm;
	}

	/**
	 * Get BasePipComm.
	 * @return 
	 */
	public java.math.BigDecimal getBasePipComm() {
		return m_objBasePipComm;
	}

	/**
	 * Set BasePipComm.
	 * @param p_objBasePipComm
	 */
	public void setBasePipComm(java.math.BigDecimal p_objBasePipComm) {
		m_objBasePipComm = p_objBasePipComm;
	}

	/**
	 * Get BaseCgseFee.
	 * @return 
	 */
	public java.math.BigDecimal getBaseCgseFee() {
		return m_objBaseCgseFee;
	}

	/**
	 * Set BaseCgseFee.
	 * @param p_objBaseCgseFee
	 */
	public void setBaseCgseFee(java.math.BigDecimal p_objBaseCgseFee) {
		m_objBaseCgseFee = p_objBaseCgseFee;
	}

	/**
	 * Get BaseSdy.
	 * @return 
	 */
	public java.math.BigDecimal getBaseSdy() {
		return m_objBaseSdy;
	}

	/**
	 * Set BaseSdy.
	 * @param p_objBaseSdy
	 */
	public void setBaseSdy(java.math.BigDecimal p_objBaseSdy) {
		m_objBaseSdy = p_objBaseSdy;
	}

	/**
	 * Get AnalyCode.
	 * @return 
	 */
	public java.lang.String getAnalyCode() {
		return m_strAnalyCode;
	}

	/**
	 * Set AnalyCode.
	 * @param p_strAnalyCode
	 */
	public void setAnalyCode(java.lang.String p_strAnalyCode) {
		m_strAnalyCode = p_strAnalyCode;
	}

	/**
	 * Get OrderRef.
	 * @return 
	 */
	public java.lang.Long getOrderRef() {
		return m_objOrderRef;
	}

	/**
	 * Set OrderRef.
	 * @param p_objOrderRef
	 */
	public void setOrderRef(java.lang.Long p_objOrderRef) {
		m_objOrderRef = p_objOrderRef;
	}

	/**
	 * Get OrderGapHit.
	 * @return 
	 */
	public java.lang.Boolean getOrderGapHit() {
		// OrderGapHit is a three-state wrapper: true, false or null for not yet set.
		return m_objOrderGapHit;
	}

	/**
	 * Set OrderGapHit.
	 * @param p_objOrderGapHit
	 */
	public void setOrderGapHit(java.lang.Boolean p_objOrderGapHit) {
		m_objOrderGapHit = p_objOrderGapHit;
	}

	/**
	 * Get ClosePosRef.
	 * @return 
	 */
	public java.lang.Long getClosePosRef() {
		// ClosePosRef is a Long wrapper and is null unless set. Comparing two of these with ==
		// compares references, not values, outside the small cached range, so use equals.
		return m_objClosePosRef;
	}

	/**
	 * Set ClosePosRef.
	 * @param p_objClosePosRef
	 */
	public void setClosePosRef(java.lang.Long p_objClosePosRef) {
		m_objClosePosRef = p_objClosePosRef;
	}

	/**
	 * Get CloseLimitRate.
	 * @return 
	 */
	public java.math.BigDecimal getCloseLimitRate() {
		return m_objCloseLimitRate;
	}

	/**
	 * Set CloseLimitRate.
	 * @param p_objCloseLimitRate
	 */
	public void setCloseLimitRate(java.math.BigDecimal p_objCloseLimitRate) {
		m_objCloseLimitRate = p_objCloseLimitRate;
	}

	/**
	 * Get CloseStopRate.
	 * @return 
	 */
	public java.math.BigDecimal getCloseStopRate() {
		return m_objCloseStopRate;
	}

	/**
	 * Set CloseStopRate.
	 * @param p_objCloseStopRate
	 */
	public void setCloseStopRate(java.math.BigDecimal p_objCloseStopRate) {
		m_objCloseStopRate = p_objCloseStopRate;
	}

	/**
	 * Get IsActive.
	 * @return 
	 */
	public java.lang.Boolean getIsActive() {
		// The return type is the Boolean wrapper and may be null. Using it directly in an if or a
		// boolean expression unboxes it and throws NullPointerException when the flag was never
		// set.
		return m_objIsActive;
	}

	/**
	 * Set IsActive.
	 * @param p_objIsActive
	 */
	public void setIsActive(java.lang.Boolean p_objIsActive) {
		m_objIsActive = p_objIsActive;
	}

	/**
	 * Get IsNew.
	 * @return 
	 */
	public java.lang.Boolean getIsNew() {
		// IsNew may be null, like every Boolean getter here. Compare with Boolean.TRUE.equals(...)
		// when null should count as false.
		return m_objIsNew;
	}

	/**
	 * Set IsNew.
	 * @param p_objIsNew
	 */
	public void setIsNew(java.lang.Boolean p_objIsNew) {
		m_objIsNew = p_objIsNew;
	}

	/**
	 * Get IsPartial.
	 * @return 
	 */
	public java.lang.Boolean getIsPartial() {
		return m_objIsPartial;
	}

	/**
	 * Set IsPartial.
	 * @param p_objIsPartial
	 */
	public void setIsPartial(java.lang.Boolean p_objIsPartial) {
		m_objIsPartial = p_objIsPartial;
	}

	/**
	 * Get IsNoFix.
	 * @return 
	 */
	public java.lang.Boolean getIsNoFix() {
		return m_objIsNoFix;
	}

	/**
	 * Set IsNoFix.
	 * @param p_objIsNoFix
	 */
	public void setIsNoFix(java.lang.Boolean p_objIsNoFix) {
		m_objIsNoFix = p_objIsNoFix;
	}

	/**
	 * Get IsNoPip.
	 * @return 
	 */
	public java.lang.Boolean getIsNoPip() {
		return m_objIsNoPip;
	}

	/**
	 * Set IsNoPip.
	 * @param p_objIsNoPip
	 */
	public void setIsNoPip(java.lang.Boolean p_objIsNoPip) {
		m_objIsNoPip = p_objIsNoPip;
	}

	/**
	 * Get IsNoCreditChk.
	 * @return 
	 */
	public java.lang.Boolean getIsNoCreditChk() {
		return m_objIsNoCreditChk;
	}

	/**
	 * Set IsNoCreditChk.
	 * @param p_objIsNoCreditChk
	 */
	public void setIsNoCreditChk(java.lang.Boolean p_objIsNoCreditChk) {
		m_objIsNoCreditChk = p_objIsNoCreditChk;
	}

	/**
	 * Get IsExdTlmt.
	 * @return 
	 */
	public java.lang.Boolean getIsExdTlmt() {
		return m_objIsExdTlmt;
	}

	/**
	 * Set IsExdTlmt.
	 * @param p_objIsExdTlmt
	 */
	public void setIsExdTlmt(java.lang.Boolean p_objIsExdTlmt) {
		m_objIsExdTlmt = p_objIsExdTlmt;
	}

	/**
	 * Get IsHedged.
	 * @return 
	 */
	public java.lang.Boolean getIsHedged() {
		return m_objIsHedged;
	}

	/**
	 * Set IsHedged.
	 * @param p_objIsHedged
	 */
	public void setIsHedged(java.lang.Boolean p_objIsHedged) {
		m_objIsHedged = p_objIsHedged;
	}

	/**
	 * Get StaMode.
	 * @return 
	 */
	public java.lang.Short getStaMode() {
		// StaMode is a Short wrapper that starts as null. Auto-unboxing it to a short throws
		// NullPointerException while it is unset.
		return m_objStaMode;
	}

	/**
	 * Set StaMode.
	 * @param p_sStaMode
	 */
	public void setStaMode(java.lang.Short p_sStaMode) {
		// Unlike the other setters, the parameter uses the "p_s" prefix, but it is still a Short
		// object, not a primitive. A null argument is stored as is.
		m_objStaMode = p_sStaMode;
	}

	/**
	 * Get IsProcessed.
	 * @return 
	 */
	public java.lang.Boolean getIsProcessed() {
		return m_objIsProcessed;
	}

	/**
	 * Set IsProcessed.
	 * @param p_objIsProcessed
	 */
	public void setIsProcessed(java.lang.Boolean p_objIsProcessed) {
		m_objIsProcessed = p_objIsProcessed;
	}

	/**
	 * Get IsBoProcessed.
	 * @return 
	 */
	public java.lang.Boolean getIsBoProcessed() {
		return m_objIsBoProcessed;
	}

	/**
	 * Set IsBoProcessed.
	 * @param p_objIsBoProcessed
	 */
	public void setIsBoProcessed(java.lang.Boolean p_objIsBoProcessed) {
		m_objIsBoProcessed = p_objIsBoProcessed;
	}

	/**
	 * Get CrtUsr.
	 * @return 
	 */
	public java.lang.String getCrtUsr() {
		return m_strCrtUsr;
	}

	/**
	 * Set CrtUsr.
	 * @param p_strCrtUsr
	 */
	public void setCrtUsr(java.lang.String p_strCrtUsr) {
		m_strCrtUsr = p_strCrtUsr;
	}

	/**
	 * Get CnlUsr.
	 * @return 
	 */
	public java.lang.String getCnlUsr() {
		return m_strCnlUsr;
	}

	/**
	 * Set CnlUsr.
	 * @param p_strCnlUsr
	 */
	public void setCnlUsr(java.lang.String p_strCnlUsr) {
		m_strCnlUsr = p_strCnlUsr;
	}

	/**
	 * Get CnlTime.
	 * @return 
	 */
	public java.util.Date getCnlTime() {
		// CnlTime is returned by reference. It is null unless a cancel time has been set.
		return m_objCnlTime;
	}

	/**
	 * Set CnlTime.
	 * @param p_objCnlTime
	 */
	public void setCnlTime(java.util.Date p_objCnlTime) {
		m_objCnlTime = p_objCnlTime;
	}

	/**
	 * Get AppUsr.
	 * @return 
	 */
	public java.lang.String getAppUsr() {
		return m_strAppUsr;
	}

	/**
	 * Set AppUsr.
	 * @param p_strAppUsr
	 */
	public void setAppUsr(java.lang.String p_strAppUsr) {
		m_strAppUsr = p_strAppUsr;
	}

	/**
	 * Get AppTime.
	 * @return 
	 */
	public java.util.Date getAppTime() {
		// AppTime is returned by reference, the same way as the other Date fields.
		return m_objAppTime;
	}

	/**
	 * Set AppTime.
	 * @param p_objAppTime
	 */
	public void setAppTime(java.util.Date p_objAppTime) {
		m_objAppTime = p_objAppTime;
	}

	/**
	 * Get QuoUsr.
	 * @return 
	 */
	public java.lang.String getQuoUsr() {
		return m_strQuoUsr;
	}

	/**
	 * Set QuoUsr.
	 * @param p_strQuoUsr
	 */
	public void setQuoUsr(java.lang.String p_strQuoUsr) {
		m_strQuoUsr = p_strQuoUsr;
	}

	/**
	 * Get QuoRef.
	 * @return 
	 */
	public java.lang.String getQuoRef() {
		return m_strQuoRef;
	}

	/**
	 * Set QuoRef.
	 * @param p_strQuoRef
	 */
	public void setQuoRef(java.lang.String p_strQuoRef) {
		m_strQuoRef = p_strQuoRef;
	}

	/**
	 * Get IntIp.
	 * @return 
	 */
	public java.lang.String getIntIp() {
		return m_strIntIp;
	}

	/**
	 * Set IntIp.
	 * @param p_strIntIp
	 */
	public void setIntIp(java.lang.String p_strIntIp) {
		m_strIntIp = p_strIntIp;
	}

	/**
	 * Get ExtIp.
	 * @return 
	 */
	public java.lang.String getExtIp() {
		return m_strExtIp;
	}

	/**
	 * Set ExtIp.
	 * @param p_strExtIp
	 */
	public void setExtIp(java.lang.String p_strExtIp) {
		m_strExtIp = p_strExtIp;
	}

	/**
	 * Get ApnCode.
	 * @return 
	 */
	public java.lang.String getApnCode() {
		return m_strApnCode;
	}

	/**
	 * Set ApnCode.
	 * @param p_strApnCode
	 */
	public void setApnCode(java.lang.String p_strApnCode) {
		m_strApnCode = p_strApnCode;
	}

	/**
	 * Get InMtd.
	 * @return 
	 */
	public java.lang.String getInMtd() {
		return m_strInMtd;
	}

	/**
	 * Set InMtd.
	 * @param p_strInMtd
	 */
	public void setInMtd(java.lang.String p_strInMtd) {
		m_strInMtd = p_strInMtd;
	}

	/**
	 * Get TeCode.
	 * @return 
	 */
	public java.lang.String getTeCode() {
		return m_strTeCode;
	}

	/**
	 * Set TeCode.
	 * @param p_strTeCode
	 */
	public void setTeCode(java.lang.String p_strTeCode) {
		m_strTeCode = p_strTeCode;
	}

	/**
	 * Get RtnCode.
	 * @return 
	 */
	public java.lang.Short getRtnCode() {
		// RtnCode is a Short wrapper and is null until set. Any numeric comparison must check for
		// null before unboxing.
		return m_objRtnCode;
	}

	/**
	 * Set RtnCode.
	 * @param p_objRtnCode
	 */
	public void setRtnCode(java.lang.Short p_objRtnCode) {
		m_objRtnCode = p_objRtnCode;
	}

	/**
	 * Get Status.
	 * @return 
	 */
	public java.lang.String getStatus() {
		return m_strStatus;
	}

	/**
	 * Set Status.
	 * @param p_strStatus
	 */
	public void setStatus(java.lang.String p_strStatus) {
		// Status is a free string. This class does not limit it to any fixed set of values.
		m_strStatus = p_strStatus;
	}

	/**
	 * Get LastUdt.
	 * @return 
	 */
	public java.util.Date getLastUdt() {
		// The stored Date object itself is returned, so the caller shares it with this object.
		return m_objLastUdt;
	}

	/**
	 * Set LastUdt.
	 * @param p_objLastUdt
	 */
	public void setLastUdt(java.util.Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;
	}

	/**
	 * Get LastUdtUsr.
	 * @return 
	 */
	public java.lang.String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	/**
	 * Set LastUdtUsr.
	 * @param p_strLastUdtUsr
	 */
	public void setLastUdtUsr(java.lang.String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;
	}

	/**
	 * Get a string object of this.
	 */
	public String toString() {
		// The text is built by appending every field in declaration order. A field added to the
		// class shows up here only if it is also appended below, so keep this list in step with
		// the field list.
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("TradeVo[");
		// Concatenating a null wrapper gives the four letters "null" instead of throwing. An unset
		// Ref therefore prints as "Ref=null", and a blank string prints as "Ref=" with nothing
		// after the equals sign, which tells the two cases apart in logs.
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", BoRef=" + m_objBoRef);
		l_sbReturn.append(", StpRef=" + m_strStpRef);
		l_sbReturn.append(", RelRef=" + m_objRelRef);
		l_sbReturn.append(", ExtRef=" + m_strExtRef);
		l_sbReturn.append(", Mt4Ref=" + m_objMt4Ref);
		// Dates are rendered with java.util.Date.toString, which uses the JVM's default time zone.
		// The same instant can read differently on hosts with different zone settings. The text is
		// not meant for parsing back into a Date.
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", ValDt=" + m_objValDt);
		l_sbReturn.append(", EntryDt=" + m_objEntryDt);
		l_sbReturn.append(", ExecDt=" + m_objExecDt);
		l_sbReturn.append(", ExpiryDt=" + m_objExpiryDt);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		// The key printed here is "Bs" while the field comment reads "B/S", so a search of log
		// output has to use "Bs=". The same applies to "Cp=" on the next line.
		l_sbReturn.append(", Bs=" + m_strBs);
		l_sbReturn.append(", Cp=" + m_strCp);
		l_sbReturn.append(", Duration=" + m_strDuration);
		// BigDecimal values print through BigDecimal.toString, which keeps the scale. For example,
		// 1.50 prints as "1.50", not "1.5". Very small or very large values can come out in
		// exponent form, such as "1E-7".
		l_sbReturn.append(", PayoutLevel=" + m_objPayoutLevel);
		l_sbReturn.append(", Lot=" + m_objLot);
		l_sbReturn.append(", ExecLot=" + m_objExecLot);
		l_sbReturn.append(", Pce=" + m_objPce);
		l_sbReturn.append(", PcePip=" + m_objPcePip);
		l_sbReturn.append(", PceReq=" + m_objPceReq);
		l_sbReturn.append(", PceVar=" + m_objPceVar);
		l_sbReturn.append(", PceSrv=" + m_objPceSrv);
		l_sbReturn.append(", PceOrg=" + m_objPceOrg);
		l_sbReturn.append(", BuyCcy=" + m_strBuyCcy);
		l_sbReturn.append(", SellCcy=" + m_strSellCcy);
		// BuyAmt and SellAmt print as stored. Nothing in this class relates them to ConvRate, so a
		// log line may show amounts and a rate that do not agree.
		l_sbReturn.append(", BuyAmt=" + m_objBuyAmt);
		l_sbReturn.append(", SellAmt=" + m_objSellAmt);
		l_sbReturn.append(", ConvRate=" + m_objConvRate);
		l_sbReturn.append(", ConvMtd=" + m_strConvMtd);
		l_sbReturn.append(", AccConvRate=" + m_objAccConvRate);
		l_sbReturn.append(", AccConvMtd=" + m_strAccConvMtd);
		l_sbReturn.append(", AccCcy=" + m_strAccCcy);
		l_sbReturn.append(", AccPlAmt=" + m_objAccPlAmt);
		l_sbReturn.append(", AccComm=" + m_objAccComm);
		l_sbReturn.append(", AccPipComm=" + m_objAccPipComm);
		l_sbReturn.append(", AccCgseFee=" + m_objAccCgseFee);
		l_sbReturn.append(", AccSdy=" + m_objAccSdy);
		l_sbReturn.append(", BaseConvRate=" + m_objBaseConvRate);
		l_sbReturn.append(", BaseConvMtd=" + m_strBaseConvMtd);
		l_sbReturn.append(", BaseCcy=" + m_strBaseCcy);
		l_sbReturn.append(", BasePlAmt=" + m_objBasePlAmt);
		l_sbReturn.append(", BaseComm=" + m_objBaseComm);
		l_sbReturn.append(", BasePipComm=" + m_objBasePipComm);
		l_sbReturn.append(", BaseCgseFee=" + m_objBaseCgseFee);
		l_sbReturn.append(", BaseSdy=" + m_objBaseSdy);
		l_sbReturn.append(", AnalyCode=" + m_strAnalyCode);
		l_sbReturn.append(", OrderRef=" + m_objOrderRef);
		// Boolean flags print as "true", "false" or "null". A null means the flag was never set;
		// it is not the same as false.
		l_sbReturn.append(", OrderGapHit=" + m_objOrderGapHit);
		l_sbReturn.append(", ClosePosRef=" + m_objClosePosRef);
		l_sbReturn.append(", CloseLimitRate=" + m_objCloseLimitRate);
		l_sbReturn.append(", CloseStopRate=" + m_objCloseStopRate);
		l_sbReturn.append(", IsActive=" + m_objIsActive);
		l_sbReturn.append(", IsNew=" + m_objIsNew);
		l_sbReturn.append(", IsPartial=" + m_objIsPartial);
		l_sbReturn.append(", IsNoFix=" + m_objIsNoFix);
		l_sbReturn.append(", IsNoPip=" + m_objIsNoPip);
		l_sbReturn.append(", IsNoCreditChk=" + m_objIsNoCreditChk);
		l_sbReturn.append(", IsExdTlmt=" + m_objIsExdTlmt);
		l_sbReturn.append(", IsHedged=" + m_objIsHedged);
		// StaMode and RtnCode are Short wrappers and print as plain decimal numbers, or "null"
		// when unset.
		l_sbReturn.append(", StaMode=" + m_objStaMode);
		l_sbReturn.append(", IsProcessed=" + m_objIsProcessed);
		l_sbReturn.append(", IsBoProcessed=" + m_objIsBoProcessed);
		l_sbReturn.append(", CrtUsr=" + m_strCrtUsr);
		l_sbReturn.append(", CnlUsr=" + m_strCnlUsr);
		l_sbReturn.append(", CnlTime=" + m_objCnlTime);
		l_sbReturn.append(", AppUsr=" + m_strAppUsr);
		l_sbReturn.append(", AppTime=" + m_objAppTime);
		l_sbReturn.append(", QuoUsr=" + m_strQuoUsr);
		l_sbReturn.append(", QuoRef=" + m_strQuoRef);
		// IntIp and ExtIp are written into the string as stored. Any log that captures this text
		// carries those values too.
		l_sbReturn.append(", IntIp=" + m_strIntIp);
		l_sbReturn.append(", ExtIp=" + m_strExtIp);
		l_sbReturn.append(", ApnCode=" + m_strApnCode);
		l_sbReturn.append(", InMtd=" + m_strInMtd);
		l_sbReturn.append(", TeCode=" + m_strTeCode);
		l_sbReturn.append(", RtnCode=" + m_objRtnCode);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		// The closing bracket is appended after the last field. Each field after the first is
		// prefixed with ", ", so the output has no trailing separator.
		l_sbReturn.append("]");

		// A new string is built on every call and nothing is cached, so later setter calls are
		// always reflected.
		return l_sbReturn.toString();
	}
}
