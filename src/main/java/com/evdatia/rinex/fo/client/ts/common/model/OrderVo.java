/*
 * Client-side order model that adds UI state to the shared order value object: a selection flag, a
 * client name and four saved original rates. It also changes how some inherited values are read
 * for display. Lot is rounded to three decimals, and the input method gets a suffix from the
 * matching ApplicationCode. Selection can only be toggled for orders with status P, L or N.
 * Equality and ordering both rest on m_objRef, with larger references sorting first.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.EqualsBuilder;
import com.evdatia.rinex.fo.client.ts.common.lang.ApplicationCode;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OrderVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo implements Comparable<OrderVo> {
	private static final long serialVersionUID = -7663721028006568976L;

	private Boolean selected = Boolean.FALSE;
	/**
	 * Shown as "---" until a real client name is set.
	 */
	private String clientName = "---";

	/**
	 * The four original rates are held only through their accessors; nothing in this class fills
	 * or reads them.
	 */
	private BigDecimal originalCloseLimitRate;
	private BigDecimal originalCloseStopRate;
	private BigDecimal originalOpenLimitRate;
	private BigDecimal originalOpenStopRate;

	public OrderVo() {
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public BigDecimal getOriginalCloseLimitRate() {
		return originalCloseLimitRate;
	}

	public void setOriginalCloseLimitRate(BigDecimal originalCloseLimitRate) {
		this.originalCloseLimitRate = originalCloseLimitRate;
	}

	public BigDecimal getOriginalCloseStopRate() {
		return originalCloseStopRate;
	}

	public void setOriginalCloseStopRate(BigDecimal originalCloseStopRate) {
		this.originalCloseStopRate = originalCloseStopRate;
	}

	public BigDecimal getOriginalOpenLimitRate() {
		return originalOpenLimitRate;
	}

	public void setOriginalOpenLimitRate(BigDecimal originalOpenLimitRate) {
		this.originalOpenLimitRate = originalOpenLimitRate;
	}

	public BigDecimal getOriginalOpenStopRate() {
		return originalOpenStopRate;
	}

	public void setOriginalOpenStopRate(BigDecimal originalOpenStopRate) {
		this.originalOpenStopRate = originalOpenStopRate;
	}

	/**
	 * For any other status the call does nothing. selected must not be null here, because
	 * booleanValue() is called on it.
	 */
	public void toggleSelection() {
		if ("P".equals(getStatus()) || "L".equals(getStatus())
				|| "N".equals(getStatus())) {
			if (selected.booleanValue())
				selected = Boolean.FALSE;
			else
				selected = Boolean.TRUE;
		}
	}

	/**
	 * Rounds half up to three places on every read, so 1.23456 reads as 1.235; a null lot stays
	 * null.
	 */
	public BigDecimal getLot() {
		return super.getLot() != null ? super.getLot().setScale(3,
				RoundingMode.HALF_UP) : super.getLot();
	}

	/**
	 * Only the first ApplicationCode whose code equals the application code adds its suffix; with
	 * no match the inherited value is returned unchanged.
	 */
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
	 * True when either the open stop rate or the open limit rate has been accepted.
	 */
	public boolean isOpenRatesAccepted() {
		return getOpenStopRateApt() || getOpenLimitRateApt();
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof OrderVo))
			return false;

		OrderVo rhs = (OrderVo) object;
		return new EqualsBuilder()
				.append(this.m_objRef, rhs.m_objRef)
				.isEquals();

	}

	@Override
	public int compareTo(OrderVo object) {
		// Arguments are reversed, so sorting is descending: with refs 9 and 5, compare(5, 9) is
		// negative, so 9 comes first.
		return Long.compare(object.m_objRef, this.m_objRef);
	}

}
