/*
 * Amends an existing close-position order by reusing the close-by-order screen. The order comes
 * from the single ref in the "orderRefs" extra. Its contract replaces the one the base would build
 * from the rate code, and its rates, lot, expiry mode and partial-fill flag pre-fill the form.
 * Submitting sends an amend request for that order's ref instead of placing a new order. If no
 * order is found, the activity finishes inside assignSerializableAttributes.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public class ModifyClosePositionOrderActivity extends ClosePositionOrderActivity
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
			logger.debug("The contractVo[{}] from the loaded close position order: {}",cont,contractVo);
			// The contract is taken from the order's cont value, so initializeContractVo below
			// must not replace it.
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
		
		// Anything other than exactly one ref leaves selectedOrderVo null, and the screen
		// finishes.
		if(orderRefs != null && orderRefs.length == 1)
		{
			String orderRef = orderRefs[0];
			selectedOrderVo = orderCache.get(orderRef);
		}
	}
	
	/**
	 * Left empty so the base class cannot overwrite the contract loaded from the order.
	 */
	@Override
	protected void initializeContractVo(String rateCode)
	{
		//Do nothing due to the contract is initialized from the selected saved order
	}

	@Override
	protected void initializeWidgets()
	{
		super.initializeWidgets();
		
		// These stay locked because the amend request in onSumbit carries no partial-fill, lot or
		// contract value.
		disablePartialFillWidget();
		disableLotWidget();
		disableContractWidget();
	}
	
	/**
	 * When the order's open rates are already accepted, the open-rate part is disabled. The
	 * accepted flag is passed to the panel in both cases.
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
		
		// The close-stop box is cleared before the order's rates are loaded; setOrderRates takes
		// the stop rate first, then the limit rate.
		closePositionOrderPanel.setCloseStopChecked(false);
		
		OrderVo orderVo = getSelectedOrderVo();
		closePositionOrderPanel.setOrderRates(orderVo.getCloseStopRate(),orderVo.getCloseLimitRate());
		
		// The lot field shows the order's lot even though the lot widget is disabled.
		etLot.setText(TradingStationHelper.toText(orderVo.getLot()));
		
		disableIfDoneOpenRatesInOrderPanel();
	}

	@Override
	protected void applyDisplayTitle()
	{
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
			
			// The amendment is keyed by the order's ref and sends the order type, expiry mode and
			// the four rates read from the form. The loading screen shown above waits for the
			// long-running task callback.
			addAmendCancelOrderManager.amendOrderRequest(getCoCode(), getUserCode(), getUserType(), ref, orderType, expMode, openLimitRate, openStopRate, closeLimitRate, closeStopRate, (short) 0, (short) 0);
		}
	}

	private OrderVo getSelectedOrderVo()
	{
		return selectedOrderVo;
	}
}
