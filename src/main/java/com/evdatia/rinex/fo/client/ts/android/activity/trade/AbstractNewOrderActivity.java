/*
 * Drives the form for placing a new order on the selected rate code. An OpenPositionOrderPanel
 * holds open stop, open limit, close stop and close limit rate fields; each is registered with the
 * custom number keyboard using the rate code's increment step. Rate ticks on the UI thread first
 * run super and then refresh the detailed rate panel. A contract selection is passed on to the
 * order panel. The panel is returned through getOrderPanel as a ClosePositionOrderPanel, so order
 * handling in OrderAwareActivity works with it through that type. After a successful submit, a
 * dialog offers the rate monitor or the order list.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import android.app.Dialog;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.base.OrderAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OrderListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.ClosePositionOrderPanel;
import com.evdatia.rinex.fo.client.ts.android.widget.DetailedRateDisplayPanel;
import com.evdatia.rinex.fo.client.ts.android.widget.OpenPositionOrderPanel;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * NewOrder form activity
 *
 */
public abstract class AbstractNewOrderActivity extends OrderAwareActivity {

	/**
	 * Holds the open and close stop/limit inputs for the new order.
	 */
	protected OpenPositionOrderPanel openPositionOrderPanel;

	/**
	 * Shows the current rate of the selected contract; refreshed on each rate tick.
	 */
	private DetailedRateDisplayPanel detailedRateDisplayPanel;

	// Display
	protected TextView tvTitle;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.form_new_order;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		// Display
		tvTitle = findTextViewById(R.id.tvTitle, true);

		findTextViewById(R.id.tvRateMonitorTitleProduct);
		findTextViewById(R.id.tvRateMonitorTitleSpread);
		findTextViewById(R.id.tvRateMonitorTitleSell);
		findTextViewById(R.id.tvRateMonitorTitleBuy);

		detailedRateDisplayPanel = (DetailedRateDisplayPanel)findViewById(R.id.detailedRateDisplayPanel);

		// Looked up by the selected rate code, this step is shared by the panel and all four
		// keyboard-backed rate fields.
		final BigDecimal incrementStep = SystemConstants.getRateIncrementStep(getSelectedRateCode());

		openPositionOrderPanel = (OpenPositionOrderPanel)findViewById(R.id.lyOpenPositionOrderPanel);
		// The contract is set on the panel before it is initialized with the step.
		openPositionOrderPanel.setContractVo(contractVo);
		openPositionOrderPanel.initialize(incrementStep);

		openPositionOrderPanel.getCloseStopEditText();
		// The open and close stop/limit fields are each registered with the custom keyboard using
		// the same step.
		findCustomNumberKeyboardEditTextById(R.id.etOpenStopRate, incrementStep);
		openPositionOrderPanel.getCloseLimitEditText();
		findCustomNumberKeyboardEditTextById(R.id.etOpenLimitRate, incrementStep);
		openPositionOrderPanel.getCloseStopEditText();
		findCustomNumberKeyboardEditTextById(R.id.etCloseStopRate, incrementStep);
		openPositionOrderPanel.getCloseLimitEditText();
		findCustomNumberKeyboardEditTextById(R.id.etCloseLimitRate, incrementStep);
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		applyDisplayTitle();
		// The detailed panel is first filled from the current rate; later ticks refresh it in
		// onPostExecuteRateUpdatedOnUiThread.
		TradingStationHelper.initializeDetailedRateDisplayPanel(detailedRateDisplayPanel, getCurrentRateVo(), false);
		// Open stop is ticked by default before hint rates are copied into the inputs.
		openPositionOrderPanel.setOpenStopChecked(true);
		openPositionOrderPanel.copyHintRates();
	}

	protected void applyDisplayTitle() {
		// Title is the header text, a dash and the rate code, e.g. code X gives header + " - X".
		tvTitle.setText(new StringBuilder(getString(R.string.header_new_order)).append(" - ").append(getSelectedRateCode()).toString());
	}

	@Override
	protected ClosePositionOrderPanel getOrderPanel() {
		return openPositionOrderPanel;
	}

	@Override
	protected void updateOrderRates(final String bs, final RateVo currentRateVo) {
		// Rate changes are passed to the panel with the side so its hint rates follow the market.
		openPositionOrderPanel.updateOrderRates(bs, currentRateVo);
	}

	@Override
	protected void copyHintRates() {
		// Super copies its own hint rates first, then the order panel copies its own.
		super.copyHintRates();
		openPositionOrderPanel.copyHintRates();
	}

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(final RateVo currentRateVo) {
		super.onPostExecuteRateUpdatedOnUiThread(currentRateVo);
		// Super handles the tick first; the detailed rate panel is refreshed afterwards.
		updateRateDisplayPanel(detailedRateDisplayPanel, currentRateVo);
	}

	@Override
	protected void onExecutePostContractVoSelected(final RateVo currentRateVo, final ContractVo contractVo, final String buySell) {
		// After super handles the new contract, the panel gets the rate, contract and side so its
		// fields match the new selection.
		super.onExecutePostContractVoSelected(currentRateVo, contractVo, buySell);
		openPositionOrderPanel.updateContract(currentRateVo, contractVo, buySell);
	}

	@Override
	protected void showConfirmationDialogAfterSuccessfulSubmission() {
		final String leftButtonText = getString(R.string.button_rates);
		final Class<?> leftButtonClazz = RateMonitorActivity.class;
		final String rightButtonText = getString(R.string.button_orders);
		final Class<?> rightButtonClazz = OrderListActivity.class;

		// No dialog once the activity is finishing, since there is no window to attach it to.
		if (!isFinishing()) {
			final TradingStationActivity.OnClickCallback onClickCallback = new TradingStationActivity.OnClickCallback() {
				@Override
				public void execute() {
					requestDeleteStreamingRate(getSelectedRateCode());
				}
			};

			final Dialog dialog = createConfirmationDialog(
					R.string.message_order_placed,
					leftButtonText, leftButtonClazz,
					rightButtonText, rightButtonClazz
					);
			dialog.show();
		}
		logger.warn("XXXXXXXXXXXXXXXXXXXX new order : {}", orderRef);
	}

}
