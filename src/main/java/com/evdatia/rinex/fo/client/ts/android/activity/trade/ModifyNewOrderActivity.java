/*
 * Amends an existing new (opening) order by reusing the new-order screen. The order comes from the
 * single ref in the "orderRefs" extra, and its contract, rates, lot, expiry mode and partial-fill
 * flag prefill the form. Buy/sell, partial fill, lot and contract are locked, and submitting sends
 * an amend request for that ref. If no order is found, the activity finishes inside
 * assignSerializableAttributes.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public class ModifyNewOrderActivity extends NewOrderActivity
{
	@Inject
	private OrderCache orderCache;
	
	private OrderVo selectedOrderVo;
	
	@Override
	protected void assignSerializableAttributes()
	{
		super.assignSerializableAttributes();
		
		initializeSelectedOrderVo();
		
		if(selectedOrderVo != null)
		{
			final String cont = selectedOrderVo.getCont();
			final ContractVo contractVo = contractCache.getContractVoByCont(cont);
			logger.debug("The contractVo[{}] from the loaded new order: {}",cont,contractVo);
			// The contract is set from the order's cont value here; this is why
			// initializeContractVo is left empty.
			setContractVo(contractVo);
		}
		else
		{
			// The order is no longer in the cache (filled or cancelled), so there is nothing to amend.
			finish();
		}
	}

	private void initializeSelectedOrderVo()
	{
		final String[] orderRefs = getExtraStringArray("orderRefs");
		logger.debug("Saved orderRefs: {}",orderRefs);
		
		// Anything other than exactly one ref leaves selectedOrderVo null, and the screen finishes.
		if(orderRefs != null && orderRefs.length == 1)
		{
			String orderRef = orderRefs[0];
			selectedOrderVo = orderCache.get(orderRef);
		}
	}

	@Override
	protected void initializeContractVo(String rateCode)
	{
		//Do nothing due to the contract is initialized from the selected saved order
	}

	@Override
	protected void initializeWidgets()
	{
		super.initializeWidgets();
		
		// Buy/sell is locked as well as the fields the close-order variant locks. The amend
		// request in onSumbit sends none of these four values.
		disableBuySellWidget();
		disablePartialFillWidget();
		disableLotWidget();
		disableContractWidget();
	}
	
	/**
	 * Disables the open-rate part when the order's open rates are accepted, and passes the
	 * accepted flag to the panel in both cases.
	 */
	private void disableIfDoneOpenRatesInOrderPanel()
	{
		if(selectedOrderVo != null)
		{
			final boolean openRatesAccepted = selectedOrderVo.isOpenRatesAccepted();
			
			if(openRatesAccepted)
			{
				getOrderPanel().disableOpenRatePart();
			}

			getOrderPanel().setIfDoneOrderOpenAccepted(openRatesAccepted);
		}
	}

	@Override
	protected void applyDefaultValues()
	{
		super.applyDefaultValues();
		
		// The open-stop box is cleared first. All four rates are then loaded in the order open
		// stop, open limit, close stop, close limit.
		openPositionOrderPanel.setOpenStopChecked(false);
		
		OrderVo orderVo = getSelectedOrderVo();
		openPositionOrderPanel.setOrderRates(orderVo.getOpenStopRate(),orderVo.getOpenLimitRate(),orderVo.getCloseStopRate(),orderVo.getCloseLimitRate());
		
		// Shows the order's lot even though the lot widget is disabled.
		etLot.setText(TradingStationHelper.toText(orderVo.getLot()));
		
		disableIfDoneOpenRatesInOrderPanel();
	}

	@Override
	protected void applyDisplayTitle()
	{
		// The title carries the order's ref, not a position ref.
		tvTitle.setText(new StringBuilder(getString(R.string.header_modify_order)).append(" - ").append(getSelectedOrderVo().getRef()).toString());
	}

	@Override
	protected String getInitialExpiryMode()
	{
		return getSelectedOrderVo().getExpMode();
	}

	@Override
	protected boolean isInitialPartialFill()
	{
		return getSelectedOrderVo().getIsPartial();
	}
	
	@Override
	protected void onSumbit()
	{
		if(validate())
		{
			OrderVo orderVo = getSelectedOrderVo();
			
			final Long ref = orderVo.getRef();
			final String orderType = getOrderType();
			final String expMode = getOrderExpMode();
			
			final BigDecimal openLimitRate = getOpenLimitRate();
			final BigDecimal openStopRate = getOpenStopRate();
			final BigDecimal closeLimitRate = getCloseLimitRate();
			final BigDecimal closeStopRate = getCloseStopRate();
			
			showLoadingAndWaitForLongRunningTaskCallback();
			
			orderRef = -1L;
			
			// Sends the same amend request as the close-order variant: the order ref plus the
			// order type, expiry mode and the four form rates. The loading screen waits for the
			// callback.
			addAmendCancelOrderManager.amendOrderRequest(getCoCode(), getUserCode(), getUserType(), ref, orderType, expMode, openLimitRate, openStopRate, closeLimitRate, closeStopRate, (short) 0, (short) 0);
		}
	}

	private OrderVo getSelectedOrderVo()
	{
		return selectedOrderVo;
	}
}
