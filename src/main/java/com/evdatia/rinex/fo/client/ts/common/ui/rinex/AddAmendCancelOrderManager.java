/*
 * Order entry control: callers add, amend or cancel orders through the request methods, and a
 * delegator is installed with setAddAmendCancelOrderDelegator. Every request method returns void,
 * so no outcome comes back as a return value. Because the interface extends
 * AddAmendCancelOrderDelegator itself, one manager can be handed to another as its delegator.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.AddAmendCancelOrderDelegator;

import java.math.BigDecimal;

public interface AddAmendCancelOrderManager extends ControlManager, AddAmendCancelOrderDelegator {

	/**
	 * Rates, closePosRef, isPartial and the trailing stop values are boxed types, so unlike
	 * primitives they can hold null.
	 */
	public void addOrderRequest(String coCode, String userCode,
			String userType, String cltCode,
			String cont, String bs, BigDecimal lot,
			String type, String expMode, BigDecimal openLimitRate,
			BigDecimal openStopRate, BigDecimal closeLimitRate,
			BigDecimal closeStopRate, Long closePosRef,
			Boolean isPartial, Short trailStopDist, Short trailStopStep);

	/**
	 * Same as the shorter overload, with an analysis code added.
	 */
	public void addOrderRequest(String coCode, String userCode,
			String userType, String cltCode,
			String cont, String bs, BigDecimal lot,
			String type, String expMode, BigDecimal openLimitRate,
			BigDecimal openStopRate, BigDecimal closeLimitRate,
			BigDecimal closeStopRate, Long closePosRef,
			Boolean isPartial, Short trailStopDist, Short trailStopStep,
			String analysisCode);

	/**
	 * An amend names an existing order by ref and carries no client, contract, side or lot, so
	 * those values cannot be changed through this call.
	 */
	public void amendOrderRequest(String coCode, String userCode,
			String userType, Long ref, String type, String expMode,
			BigDecimal openLimitRate, BigDecimal openStopRate, BigDecimal closeLimitRate,
			BigDecimal closeStopRate, Short trailStopDist, Short trailStopStep);

	/**
	 * Several orders can be cancelled in one request by passing their refs together.
	 */
	public void cancelOrderRequest(String coCode, String userCode,
			String userType, Long[] refs);

	/**
	 * The parameter is the same marker type this interface extends, so any
	 * AddAmendCancelOrderManager can be passed here.
	 */
	public void setAddAmendCancelOrderDelegator(AddAmendCancelOrderDelegator delegator);

}
