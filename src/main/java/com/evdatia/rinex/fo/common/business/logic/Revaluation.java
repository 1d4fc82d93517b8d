/*
 * Revalues one open position in place. The revaluation method picks the bid and ask to value
 * against, and the contract type selects the Calculator routines for profit/loss and pip
 * commission as well as the side used for the floating price. ConvertCcy then turns both amounts
 * into account currency. Results, the update time and the user are written onto the passed
 * OpenPositionVo, and nothing is returned.
 */
package com.evdatia.rinex.fo.common.business.logic;

import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;

import java.math.BigDecimal;
import java.util.Date;

public class Revaluation {
	/**
	 * Revaluation methods: 0 uses the contract bid and ask as given, 1 uses their mid rate on both
	 * sides, and 2 uses the mid rate widened by the spread's bid and ask points.
	 */
	public static final short REVAL_MTD_DEFAULT = 0;
	public static final short REVAL_MTD_MID_RATE = 1;
	public static final short REVAL_MTD_CLT_RATE = 2;
	
	public static void reval(OpenPositionVo p_objOpenPosVo, ContractVo p_objContVo, CurrencyVo p_objPlCcyVo,
			CurrencyVo p_objAccCcyVo, SpreadVo p_objSpdVo, String p_strLastUdtUsr, short p_sRevalMtd, short p_sCcyCvtMtd,
			short p_sCcyCvtMode) throws Exception {
		BigDecimal l_objRevalBid = null;
		BigDecimal l_objRevalAsk = null;
		BigDecimal l_objPl = null;
		BigDecimal l_objPipComm = null;
		BigDecimal l_objFpce = null;
		
		// Any other method leaves both revaluation rates null before they reach Calculator.
		switch (p_sRevalMtd) {
			case REVAL_MTD_DEFAULT:
				l_objRevalBid = p_objContVo.getBid();
				l_objRevalAsk = p_objContVo.getAsk();
				
				break;
			case REVAL_MTD_MID_RATE :
				// ROUND_HALF_UP keeps the scale of bid plus ask, so the mid rate has the same
				// decimals as the quotes.
				l_objRevalBid = p_objContVo.getBid().add(p_objContVo.getAsk()).divide(new BigDecimal(2), BigDecimal.ROUND_HALF_UP);
				l_objRevalAsk = l_objRevalBid;
				
				break;
			case REVAL_MTD_CLT_RATE :
				BigDecimal l_objMidRate = p_objContVo.getBid().add(p_objContVo.getAsk()).divide(new BigDecimal(2), BigDecimal.ROUND_HALF_UP);
				// Only this method reads spread points. They are shifted left by the contract's
				// decimal places, e.g. 3 points at dps 4 become 0.0003.
				l_objRevalBid = l_objMidRate.subtract(new BigDecimal(p_objSpdVo.getSpdBid().doubleValue()).movePointLeft(p_objContVo.getDps().intValue()));
				l_objRevalAsk = l_objMidRate.add(new BigDecimal(p_objSpdVo.getSpdAsk().doubleValue()).movePointLeft(p_objContVo.getDps().intValue()));
				
				break;
			default :
				
				break;
		}
		
		if ("F".equals(p_objContVo.getType())) {
			l_objPl = Calculator.getPlForex(p_objOpenPosVo.getPce(), l_objRevalBid, l_objRevalAsk, p_objOpenPosVo.getLot(),
					p_objContVo.getLotSize(), p_objOpenPosVo.getBs(), p_objContVo.getQuoteMtd(), p_objPlCcyVo.getSetDps().intValue());
			l_objPipComm = Calculator.getPipsCommForex(p_objOpenPosVo.getPce(), p_objOpenPosVo.getPcePip(), p_objOpenPosVo.getLot(),
					p_objContVo.getLotSize(), p_objContVo.getQuoteMtd(), p_objPlCcyVo.getSetDps().intValue());
			
			if ("D".equals(p_objContVo.getQuoteMtd())
					&& "B".equals(p_objOpenPosVo.getBs())
					|| "I".equals(p_objContVo.getQuoteMtd())
					&& "S".equals(p_objOpenPosVo.getBs())) {
				l_objFpce = l_objRevalBid;
			} else {
				l_objFpce = l_objRevalAsk;
			}
		} else if ("C".equals(p_objContVo.getType())) {
			l_objPl = Calculator.getPlCFD(p_objOpenPosVo.getPce(), l_objRevalBid, l_objRevalAsk, p_objOpenPosVo.getLot(), p_objContVo.getLotSize(),
					p_objOpenPosVo.getBs(), p_objContVo.getTickSize(), p_objContVo.getTickAmt(), p_objPlCcyVo.getSetDps().intValue());
			l_objPipComm = Calculator.getPipsCommCFD(p_objOpenPosVo.getPce(), p_objOpenPosVo.getPcePip(), p_objOpenPosVo.getLot(), p_objContVo.getLotSize(),
					p_objContVo.getTickSize(), p_objContVo.getTickAmt(), p_objPlCcyVo.getSetDps().intValue());
			
			if ("B".equals(p_objOpenPosVo.getBs())) {
				l_objFpce = l_objRevalBid;
			} else {
				l_objFpce = l_objRevalAsk;
			}
		} else if ("B".equals(p_objContVo.getType())) {
			// Binary options float at the bid and compute no pip commission, which stays null.
			l_objFpce = l_objRevalBid;
			l_objPl = Calculator.getPlBinaryOption(p_objOpenPosVo.getPce(), l_objRevalBid, p_objOpenPosVo.getPayoutLevel(),
					p_objOpenPosVo.getLot(), p_objOpenPosVo.getCp(), p_objPlCcyVo.getSetDps().intValue());
		}
		
		// A contract type other than F, C or B leaves the profit/loss null, and the sign check
		// below then throws NullPointerException.
		BigDecimal l_objAccPl;
		
		// last argument selects the conversion rounding: 1 for profit, 0 for loss
		if (l_objPl.doubleValue() >= 0) {
			l_objAccPl = ConvertCcy.convert(l_objPl, p_objPlCcyVo, p_objAccCcyVo, p_sCcyCvtMtd, p_sCcyCvtMode, ConvertCcy.CCY_CONVERT_RATE_SMALLER);
		} else {
			l_objAccPl = ConvertCcy.convert(l_objPl, p_objPlCcyVo, p_objAccCcyVo, p_sCcyCvtMtd, p_sCcyCvtMode, ConvertCcy.CCY_CONVERT_RATE_GREATER);
		}
		
		BigDecimal l_objAccPipComm;
		
		// Pip commission is converted only when getComAt returns L, and then with the same rate
		// option as a loss. Otherwise zero at two decimals is stored.
		if ("L".equals(p_objSpdVo.getComAt())) {
			l_objAccPipComm = ConvertCcy.convert(l_objPipComm, p_objPlCcyVo, p_objAccCcyVo, p_sCcyCvtMtd, p_sCcyCvtMode,
					ConvertCcy.CCY_CONVERT_RATE_GREATER);
		} else {
			l_objAccPipComm = new BigDecimal("0.00");
		}
		
		// These setters change the caller's object, and the last-update time is read from the
		// clock at this call.
		p_objOpenPosVo.setFltPce(l_objFpce);
		p_objOpenPosVo.setPlAmt(l_objPl);
		p_objOpenPosVo.setAccPlAmt(l_objAccPl);
		p_objOpenPosVo.setAccPipComm(l_objAccPipComm);
		p_objOpenPosVo.setLastUdt(new Date());
		p_objOpenPosVo.setLastUdtUsr(p_strLastUdtUsr);
	}
}
