/*
 * Drives the form for placing a stop or limit order that closes an existing open position. The
 * position is resolved from the single reference in the launch extras and sets the contract, in
 * the same way as for closing at market. initializeWidgets builds a ClosePositionOrderPanel whose
 * close stop and close limit fields use the contract's rate increment step, both in the panel and
 * in the custom number keyboard. applyDefaultValues fills the title, lot and record panel, replays
 * the current side into the panel, ticks close stop and copies hint rates. OrderAwareActivity
 * reaches the panel through getOrderPanel and updateOrderRates, and gets the position reference
 * from getClosePosRef.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import android.app.Dialog;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.base.OrderAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OrderListActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.widget.ClosePositionOrderPanel;
import com.evdatia.rinex.fo.client.ts.android.widget.OpenPositionRecordPanel;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * ClosePositionOrder form activity
 *
 */
public abstract class AbstractClosePositionOrderActivity extends OrderAwareActivity {

	/**
	 * Shows the details of the position the order will close.
	 */
	protected OpenPositionRecordPanel openPositionRecordPanel;
	/**
	 * Holds the close stop and limit inputs; returned by getOrderPanel for order handling.
	 */
	protected ClosePositionOrderPanel closePositionOrderPanel;

	protected String[] lotList;

	// Display
	protected TextView tvTitle;

	// Values
	private OpenPositionVo selectedOpenPositionVo;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.form_close_position_order;
	}

	// Behaviors

	@Override
	protected void assignSerializableAttributes() {
		// The position is resolved before widgets are built, so the contract passed to the panel
		// in initializeWidgets comes from the position.
		super.assignSerializableAttributes();
		initializeSelectedOpenPositionVo();

		if (selectedOpenPositionVo != null) {
			final ContractVo contractVo = selectedOpenPositionVo.getContractVo();
			logger.debug("The contractVo from the loaded open position: {}", contractVo);
			setContractVo(contractVo);
		}
	}


	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		tvTitle = findTextViewById(R.id.tvTitle, true);

		openPositionRecordPanel = (OpenPositionRecordPanel)findViewById(R.id.lyOpenPositionRecordPanel);

		// One step value, looked up by the selected rate code, is shared by the panel and both
		// keyboard-backed rate fields, so both round input the same way.
		final BigDecimal incrementStep = SystemConstants.getRateIncrementStep(getSelectedRateCode());

		closePositionOrderPanel = (ClosePositionOrderPanel)findViewById(R.id.lyClosePositionOrderPanel);
		// The panel is initialized with its layout and step before the contract is set on it.
		closePositionOrderPanel.initialize(R.layout.close_position_order_panel_close_order, incrementStep);
		closePositionOrderPanel.setContractVo(contractVo);

		closePositionOrderPanel.getCloseStopEditText();
		// Registers the stop and limit fields with the custom number keyboard using the same
		// increment step.
		findCustomNumberKeyboardEditTextById(R.id.etCloseStopRate, incrementStep);
		closePositionOrderPanel.getCloseLimitEditText();
		findCustomNumberKeyboardEditTextById(R.id.etCloseLimitRate, incrementStep);

		// The contract is fixed by the position, so the contract selector is disabled.
		disableContractWidget();
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		applyDisplayTitle();
		// Needs a resolved position; item is dereferenced directly.
		final OpenPositionVo item = getSelectedOpenPositionVo();

		etLot.setText(TradingStationHelper.toText(item.getLot()));

		openPositionRecordPanel.initializeRecord(
				item.getContractVo().getRateCode(),
				item.getLastUdt(),
				item.getBs(),
				item.getPce(),
				TradingStationHelper.getOpenPositionLotSize(item, item.getBs()),
				item.getCvtAmt(),
				TradingStationHelper.getCloseRateByOpenBuySell(getCurrentRateVo(), item.getBs())
		);

		// Replays the current side so the panel's rates and state match sellBuy before the stop
		// box is ticked and hint rates are copied.
		onBuySellChanged(sellBuy);
		closePositionOrderPanel.setCloseStopChecked(true);
		// Copies the panel's hint rates into its inputs after close stop is ticked.
		closePositionOrderPanel.copyHintRates();
	}


	protected void applyDisplayTitle() {
		// Title is the header text, a dash and the position reference, e.g. ref 77 gives header +
		// " - 77".
		tvTitle.setText(new StringBuilder(getString(R.string.header_close_position_order)).append(" - ").append(getClosePosRef()).toString());
	}


	@Override
	protected void updateOrderRates(final String bs, final RateVo currentRateVo) {
		// Rate changes are forwarded to the panel together with the side.
		closePositionOrderPanel.updateOrderRates(bs, currentRateVo);
	}

	@Override
	protected ClosePositionOrderPanel getOrderPanel() {
		return closePositionOrderPanel;
	}

	@Override
	protected Long getClosePosRef() {
		// Supplies the reference of the position being closed; requires a resolved position.
		return getSelectedOpenPositionVo().getRef();
	}

	@Override
	protected void showConfirmationDialogAfterSuccessfulSubmission() {
		final String leftButtonText = getString(R.string.button_open_positions);
		final Class<?> leftButtonClazz = OpenPositionListActivity.class;
		final String rightButtonText = getString(R.string.button_orders);
		final Class<?> rightButtonClazz = OrderListActivity.class;
		// No dialog once the activity is finishing, since it has no window to attach to.
		if (!isFinishing()) {
			final Dialog dialog = createConfirmationDialog(R.string.message_close_order_placed, leftButtonText, leftButtonClazz, rightButtonText, rightButtonClazz);
			dialog.show();
		}
		logger.warn("XXXXXXXXXXXXXXXXXXXX close order : {}", orderRef);
	}

	// Others
	private void initializeSelectedOpenPositionVo() {
		final String[] openPositionRefs = getExtraStringArray("openPositionRefs");
		logger.debug("Saved openPositionRefs: {}", openPositionRefs);
		// Exactly one reference is needed; otherwise, or on a cache miss, no position is selected.
		if (openPositionRefs != null && openPositionRefs.length == 1) {
			final String openPositionRef = openPositionRefs[0];
			selectedOpenPositionVo = openPositionCache.get(openPositionRef);
		}
	}

	protected OpenPositionVo getSelectedOpenPositionVo() {
		return selectedOpenPositionVo;
	}

	@Override
	protected BigDecimal getOpenPositionLotSizeIfAny() {
		final OpenPositionVo item = getSelectedOpenPositionVo();
		// Requires a resolved position; the size is taken for the position's own side.
		return TradingStationHelper.getOpenPositionLotSize(item, item.getBs());
	}

	@Override
	protected void updateWidgetWithLotSize(final String lotSize) {
		// A blank lot size puts an empty string in the label's placeholder.
		if (StringUtils.isBlank(lotSize)) {
			btnSubmit.setText(getString(R.string.button_close_order_with_lots, ""));
		} else {
			btnSubmit.setText(getString(R.string.button_close_order_with_lots, lotSize));
		}
	}

}
