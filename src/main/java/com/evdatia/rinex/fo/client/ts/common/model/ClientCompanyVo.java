/*
 * Holds a client's company-level account figures for display. The constructor zeroes the inherited
 * day and balance amounts, and each overridden day getter turns null into zero and rounds half up
 * to the attached currency's setDps, or to 2 when no currency is attached. The derived figures are
 * built on those getters: the existing balance adds eight day figures and subtracts three, equity
 * adds floating profit to the account balance, and available fund subtracts initial margin from
 * equity. The AE code, client name and user type setters ignore blank input, so a field keeps its
 * default or earlier value until a non-blank one arrives. Sorting is by client code.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.common.util.builder.CompareToBuilder;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientCompanyVo extends
		com.evdatia.rinex.fo.common.db.fo.vo.ClientCompanyVo implements Comparable<ClientCompanyVo> {

	private static final Logger logger = LoggerFactory.getLogger(ClientCompanyVo.class);
	
	/**
	 * Starts as "---" and keeps its last non-blank value.
	 */
	private String aeCode = "---";
	private String clientName = "---";
	private com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo currencyVo;
	private String userType;
	private BigDecimal fltPlPip;
	private BigDecimal accCreditAmount;

	/**
	 * getDayInt, getDayRebComm and getDayRebPl are not overridden here, so these zero starting
	 * values are what keep getAcBalExisting from adding null. DaySdy is not set here; its getter's
	 * null check covers it instead.
	 */
	public ClientCompanyVo() {
		m_objDayOpn = BigDecimal.ZERO;
		m_objDayIn = BigDecimal.ZERO;
		m_objDayInt = BigDecimal.ZERO;
		m_objDayAdj = BigDecimal.ZERO;
		m_objDayPl = BigDecimal.ZERO;
		m_objDayComm = BigDecimal.ZERO;
		m_objDayCommPip = BigDecimal.ZERO;
		m_objDayCgseFee = BigDecimal.ZERO;
		m_objDayRebComm = BigDecimal.ZERO;
		m_objDayRebPl = BigDecimal.ZERO;
		m_objAcBal = BigDecimal.ZERO;
		m_objCollAmt = BigDecimal.ZERO;
		m_objOdAmt = BigDecimal.ZERO;
		m_objFltPl = BigDecimal.ZERO;
		fltPlPip = BigDecimal.ZERO;
		m_objFltCommPip = BigDecimal.ZERO;
		m_objInitMar = BigDecimal.ZERO;
		m_objMainMar = BigDecimal.ZERO;
		accCreditAmount = BigDecimal.ZERO;
	}
	@Override
	public BigDecimal getFltPl() {
		return super.getFltPl();
	}

	public String getAeCode() {
		return aeCode;
	}

	public void setAeCode(String aeCode) {
		if (StringUtils.isNotBlank(aeCode)) {
			this.aeCode = aeCode;
		}		
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		if (StringUtils.isNotBlank(clientName)) {
			this.clientName = clientName;
		}
	}

	public com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo getCurrencyVo() {
		return currencyVo;
	}

	public void setCurrencyVo(com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo currencyVo) {
		this.currencyVo = currencyVo;

	}

	/**
	 * Because the scale is read on each call, attaching a currency later changes the scale of
	 * every rounded getter.
	 */
	private int getScale() {
		int scale = 2;
		if (currencyVo != null) {
			scale = currencyVo.getSetDps();
		}
		return scale;
	}

	@Override
	public BigDecimal getDayAdj() {
		BigDecimal dayAdj = super.getDayAdj();
		if (dayAdj == null) {
			dayAdj = BigDecimal.ZERO;
		}
		// Rounds half up to the currency scale; at scale 2, 1.005 becomes 1.01 and -1.005 becomes
		// -1.01.
		return dayAdj.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}
	@Override
	public BigDecimal getDaySdy() {		

		BigDecimal daySdy = super.getDaySdy();
		// DaySdy is not zeroed by the constructor, so this check is what makes an unset value read
		// as 0.00.
		if (daySdy == null) {
			daySdy = BigDecimal.ZERO;
		}
		return daySdy.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}
	
	@Override
	public BigDecimal getDayComm() {
		BigDecimal dayComm = super.getDayComm();
		if (dayComm == null) {
			dayComm = BigDecimal.ZERO;
		}
		return dayComm.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	@Override
	public BigDecimal getDayCommPip() {
		BigDecimal dayCommPip = super.getDayCommPip();
		if (dayCommPip == null) {
			dayCommPip = BigDecimal.ZERO;
		}
		return dayCommPip.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	@Override
	public BigDecimal getDayCgseFee() {
		BigDecimal dayCgseFee = super.getDayCgseFee();
		if (dayCgseFee == null) {
			dayCgseFee = BigDecimal.ZERO;
		}

		return dayCgseFee.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}
	@Override
	public BigDecimal getDayIn() {
		BigDecimal dayIn = super.getDayIn();
		if (dayIn == null) {
			dayIn = BigDecimal.ZERO;
		}

		return dayIn.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	@Override
	public BigDecimal getDayOpn() {
		BigDecimal dayOpn = super.getDayOpn();
		if (dayOpn == null) {
			dayOpn = BigDecimal.ZERO;
		}

		return dayOpn.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	@Override
	public BigDecimal getDayPl() {
		BigDecimal dayPl = super.getDayPl();
		if (dayPl == null) {
			dayPl = BigDecimal.ZERO;
		}
		return dayPl.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * Day profit less pip commission; with a day profit of 100.00 and a pip commission of 2.50 the
	 * result is 97.50.
	 */
	public BigDecimal getDayPlPip() {
		BigDecimal dayPlPip = BigDecimal.ZERO;

		if (getDayPl() != null) {
			if (getDayCommPip() != null)
				dayPlPip = getDayPl().subtract(getDayCommPip());
			else {
				dayPlPip = getDayPl();
			}
		} else {
			dayPlPip = new BigDecimal("0.00");
		}

		return dayPlPip.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}	

	@Override
	public BigDecimal getAcBal() {
		return super.getAcBal();
	}

	/**
	 * Adds the opening, in, adjustment, profit, interest, both rebate figures and DaySdy, then
	 * subtracts DayComm, DayCommPip and DayCgseFee. With an opening of 1000, a profit of 50, a
	 * commission of 5 and everything else zero, the result is 1045.00 at scale 2. DayInt and the
	 * two rebate figures come unrounded from the superclass, and only the final sum is rounded.
	 */
	public BigDecimal getAcBalExisting() {
		BigDecimal acBalExisting = BigDecimal.ZERO;
		acBalExisting = acBalExisting.add(getDayOpn()); 
		acBalExisting = acBalExisting.add(getDayIn());
		acBalExisting = acBalExisting.add(getDayAdj());
		acBalExisting = acBalExisting.add(getDayPl());
		acBalExisting = acBalExisting.add(getDayInt());
		acBalExisting = acBalExisting.add(getDayRebComm());
		acBalExisting = acBalExisting.add(getDayRebPl());
		acBalExisting = acBalExisting.add(getDaySdy());	
		acBalExisting = acBalExisting.subtract(getDayComm());
		acBalExisting = acBalExisting.subtract(getDayCommPip());
		acBalExisting = acBalExisting.subtract(getDayCgseFee());
		return acBalExisting.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Uses the inherited account balance and floating profit unrounded and rounds only the sum;
	 * 1000.004 plus 0.003 gives 1000.01 at scale 2.
	 */
	public BigDecimal getEquity() {
		BigDecimal equity = getAcBal().add(getFltPl());
		return equity.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Same as getEquity but uses the pip floating profit held in this class.
	 */
	public BigDecimal getEquityPip() {
		BigDecimal equityPip = getAcBal().add(getFltPlPip());
		return equityPip.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Not rounded again here, so the result keeps the larger scale of its two operands; 1000.00
	 * minus 200.5 gives 799.50.
	 */
	public BigDecimal getAvailableFund() {
		return getEquity().subtract(getInitMar());
	}
	public BigDecimal getFltPlPip() {
		return fltPlPip;
	}
	public void setFltPlPip(BigDecimal fltPlPip) {
		this.fltPlPip = fltPlPip;
	}
	public String getUserType() {
		return userType;
	}
	public void setUserType(String userType) {
		if (StringUtils.isNotBlank(userType)) {
			this.userType = userType;
		}
	}
	public BigDecimal getAccCreditAmount() {
		// A null amount is replaced by zero and stored, so later calls return that same zero.
		if (accCreditAmount == null) {
			accCreditAmount = BigDecimal.ZERO;
			accCreditAmount.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
		}
		return accCreditAmount;
	}
	public void setAccCreditAmount(BigDecimal accCreditAmount) {
		// A null argument leaves the current amount unchanged.
		if (accCreditAmount != null) {
			this.accCreditAmount = accCreditAmount;
		}else {
			accCreditAmount = BigDecimal.ZERO;
		}
		accCreditAmount.setScale(getScale(), BigDecimal.ROUND_HALF_UP);
	}
	
	@Override
	public int compareTo(ClientCompanyVo object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Orders by client code alone.
		builder.append(m_strCltCode, object.m_strCltCode);
		return builder.toComparison();
	}
	
}
