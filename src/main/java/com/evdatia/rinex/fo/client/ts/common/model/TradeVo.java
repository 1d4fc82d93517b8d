/*
 * Client-side trade model that changes how the shared trade value object is read for display. Lot
 * and executed lot are rounded half up to three decimals and split into buy and sell columns by
 * the B or S side. The input method gets the suffix of the matching ApplicationCode.
 * Close-position references and lots are returned as empty arrays when unset, and the MT4
 * reference falls back first to the close position reference and then to -1. Trades sort by
 * m_objRef, largest first.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;
import com.evdatia.rinex.fo.client.ts.common.lang.ApplicationCode;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TradeVo extends com.evdatia.rinex.fo.common.db.fo.vo.TradeVo
		implements Comparable<TradeVo> {

	private BigDecimal[] closePosLots;
	private Long[] closePosRefs;
	private String clientName = "---";

	public BigDecimal getLot() {
		return super.getLot() != null ? super.getLot().setScale(3,
				RoundingMode.HALF_UP) : super.getLot();
	}

	public BigDecimal getExecLot() {
		return super.getExecLot() != null ? super.getExecLot().setScale(3,
				RoundingMode.HALF_UP) : super.getExecLot();
	}

	/**
	 * For a trade with side S this returns null while getSellLot returns the rounded lot, so each
	 * row fills one column.
	 */
	public BigDecimal getBuyLot() {
		return "B".equals(getBs()) ? getLot() : null;
	}

	public BigDecimal getSellLot() {
		return "S".equals(getBs()) ? getLot() : null;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	/**
	 * When unset, a new empty array is returned on each call, so writes into it are not kept.
	 */
	public Long[] getClosePosRefs() {
		return closePosRefs == null ? new Long [0] : closePosRefs ;
	}

	public void setClosePosRefs(Long[] closePosRefs) {
		this.closePosRefs = closePosRefs;
	}

	public BigDecimal[] getClosePosLots() {
		return closePosLots == null ? new BigDecimal [0] : closePosLots;
	}

	public void setClosePosLots(BigDecimal[] closePosLots) {
		this.closePosLots = closePosLots;
	}

	public String getInMtd() {
		String apnCode = getApnCode();
		String inMtd = super.getInMtd();
		for (ApplicationCode applicationCode : ApplicationCode.values()) {
			if (applicationCode.code().equals(apnCode)) {
				inMtd += applicationCode.inputMethodSuffix();
				break;
			}
		}
		return inMtd;
	}

	/**
	 * Never returns null: a missing MT4 reference becomes the close position reference, or -1 when
	 * that is also null.
	 */
	@Override
	public Long getMt4Ref() {
		Long mt4Ref = super.getMt4Ref();
		if(mt4Ref == null){
			Long ref = getClosePosRef();
			if (ref != null)
			{
				mt4Ref = ref;						
			}
			else {
				mt4Ref = -1L;
			}	
		}
		
		return mt4Ref;
	}

	@Override
	public int compareTo(TradeVo object) {
		return new CompareToBuilder().append(object.m_objRef, this.m_objRef)
				.toComparison();
	}

}
