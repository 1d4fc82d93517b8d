package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.AddAmendCancelOrderDelegator;

import java.math.BigDecimal;

/**
 * Sends order requests and also receives their results, because it extends the delegator.
 */
public interface AddAmendCancelOrderManager extends ControlManager, AddAmendCancelOrderDelegator {

	public void addOrderRequest(String clientCode, String sessionId,
			String accountCode, String productCode,
			String instrCode, String orderSide, BigDecimal orderPrice,
			String orderType, String validity, BigDecimal orderQty,
			BigDecimal triggerPrice, BigDecimal minQty,
			BigDecimal expiredAtPrice, Long placedOrderId,
			Boolean isSpreadAve, Short timeInForce, Short priceType);

	/**
	 * Same as the shorter overload, with a free-text remark added.
	 */
	public void addOrderRequest(String clientCode, String sessionId,
			String accountCode, String productCode,
			String instrCode, String orderSide, BigDecimal orderPrice,
			String orderType, String validity, BigDecimal orderQty,
			BigDecimal triggerPrice, BigDecimal minQty,
			BigDecimal expiredAtPrice, Long placedOrderId,
			Boolean isSpreadAve, Short timeInForce, Short priceType,
			String remark);

	public void amendOrderRequest(String clientCode, String sessionId,
			String accountCode, Long orderId, String orderSide, String orderS,
			BigDecimal orderPrice, BigDecimal orderQty, BigDecimal triggerPrice,
			BigDecimal minQty, Short orderType, Short timeInForce);

	/**
	 * Several orders can be cancelled in one request by passing their ids together.
	 */
	public void cancelOrderRequest(String clientCode, String sessionId,
			String accountCode, Long[] orderIds);

	public void setAddAmendCancelOrderDelegator(AddAmendCancelOrderDelegator delegator);

}
