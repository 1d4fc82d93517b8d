/*
 * Drives the form for closing an open position at market. assignSerializableAttributes reads the
 * open position picked by reference from the launch extras and sets the form's contract from that
 * position. initializeWidgets and applyDefaultValues then fill the title, lot field and record
 * panel from the same position. When quoteRateFeatureEnabled is set, a quote flow replaces plain
 * rate updates: the quote button is shown, the form starts in its not-ready state, and rate ticks
 * go to the rate history panel only once a quote is ready. requestQuoteCnl is called on buy/sell
 * change, keyboard done, back and submit.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.base.TradeAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.OpenPositionRecordPanel;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * ClosePosition form activity
 *
 */
public abstract class AbstractClosePositionActivity extends TradeAwareActivity {

	// Display
	private TextView tvTitle;
	/**
	 * Shows the details of the position being closed; protected so subclasses can reach it.
	 */
	protected OpenPositionRecordPanel openPositionRecordPanel;

	// Values
	private OpenPositionVo selectedOpenPositionVo;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.form_close_position;
	}

	/**
	 * Resolves the selected position before anything else, so the contract comes from the
	 * position. If no single reference is given or the cache has no entry, the contract is left as
	 * super set it.
	 */
	@Override
	protected void assignSerializableAttributes() {
		super.assignSerializableAttributes();
		initializeSelectedOpenPositionVo();

		if (selectedOpenPositionVo != null) {
			final ContractVo contractVo = selectedOpenPositionVo.getContractVo();
			logger.debug("The contractVo from the loaded open position: {}", contractVo);
			setContractVo(contractVo);
		}
	}

	/**
	 * Left empty because the contract comes from the open position in
	 * assignSerializableAttributes, not from a rate code.
	 */
	@Override
	protected void initializeContractVo(final String rateCode) {
		// Do Nothing
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		tvTitle = findTextViewById(R.id.tvTitle, true);

		openPositionRecordPanel = (OpenPositionRecordPanel)findViewById(R.id.lyOpenPositionRecordPanel);

		// Side and contract are fixed by the position being closed, so both selectors are
		// disabled.
		disableBuySellWidget();
		disableContractWidget();

		// The quote button is made visible and the panel is marked not ready, so the form waits
		// for a quote before a trade can be added.
		if (quoteRateFeatureEnabled) {
			rateHistoryPanel.setBtnRequestQuoteGetVisibility(View.VISIBLE);
			rateHistoryPanel.setQuoteRateReady(false);
			guiButtonAndTextNotReadyForAddTrade();
		}

	}


	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		// Needs a resolved position; item is dereferenced without a null check below.
		final OpenPositionVo item = getSelectedOpenPositionVo();

		// Title is the header text, a dash and the position reference, e.g. ref 123 gives header +
		// " - 123".
		tvTitle.setText(new StringBuilder(getString(R.string.header_close_position_trade)).append(" - ").append(item.getRef()).toString());
		// The lot field is prefilled with the position's whole lot.
		etLot.setText(TradingStationHelper.toText(item.getLot()));

		// The close rate is taken from the current rate according to the open side, and the lot
		// size is computed for that same side.
		openPositionRecordPanel.initializeRecord(
				item.getContractVo().getRateCode(),
				item.getLastUdt(),
				item.getBs(),
				item.getPce(),
				TradingStationHelper.getOpenPositionLotSize(item, item.getBs()),
				item.getCvtAmt(),
				TradingStationHelper.getCloseRateByOpenBuySell(getCurrentRateVo(), item.getBs())
				);

		// Once the form is filled, a quote is requested automatically through the panel's button.
		if (quoteRateFeatureEnabled) {
			rateHistoryPanel.btnRequestQuoteGetPerformClick();
		}
	}

	@Override
	protected void onBuySellChanged(String bs) {
		super.onBuySellChanged(bs);
		if (quoteRateFeatureEnabled) {
			// A side change makes the current quote stale, so requestQuoteCnl runs with the new
			// side.
			requestQuoteCnl(bs);
		}
	}

	@Override
	protected void onCustomizedNumberKeyboardDoneActionExecuted() {
		super.onCustomizedNumberKeyboardDoneActionExecuted();
		if (quoteRateFeatureEnabled) {
			requestQuoteCnl(sellBuy);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (quoteRateFeatureEnabled) {
			requestQuoteCnl(sellBuy);
		}
	}


	@Override
	protected void onSumbit() {
		// requestQuoteCnl runs before super.onSumbit, so the quote is handled before the
		// submission goes ahead.
		if (quoteRateFeatureEnabled) {
			requestQuoteCnl(sellBuy);
		}
		super.onSumbit();
	}

	@Override
	protected void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled) {
		// In quote mode, ticks go to the history panel instead of super. A side toggle clears the
		// history first so rates of the old side are not mixed in. A null rate or a missing panel
		// is only logged and the tick is dropped.
		if(quoteRateFeatureEnabled) {
			if(currentRate != null && rateHistoryPanel!=null) {
				if(buySellToggled) {
					rateHistoryPanel.resetRateHistory();
				}
				if(rateHistoryPanel.isQuoteRateReady()) {
					rateHistoryPanel.rateUpdated(currentRate);
				}
			} else {
				logger.warn("XXXXXXXXXXXXXX: CurrentRate is NULL !!!");
			}
		} else {
			super.buySellAwareRateUpdated(currentRate, buySellToggled);
		}
	}

	@Override
	protected void showConfirmationDialogAfterSuccessfulSubmission() {
		final String leftButtonText = getString(R.string.button_open_positions);
		final Class<?> leftButtonClazz = OpenPositionListActivity.class;
		final String rightButtonText = getString(R.string.button_closed_positions);
		final Class<?> rightButtonClazz = ClosePositionListActivity.class;
		// No dialog is shown once the activity is finishing, since it would have no window to
		// attach to.
		if (!isFinishing()) {
			final Dialog dialog = createConfirmationDialog(R.string.message_close_position_placed, leftButtonText, leftButtonClazz, rightButtonText, rightButtonClazz);
			dialog.show();
		}
	}

	private void initializeSelectedOpenPositionVo() {
		final String[] openPositionRefs = getExtraStringArray("openPositionRefs");
		logger.debug("Saved openPositionRefs: {}", openPositionRefs);
		// Only exactly one reference selects a position; none, an absent extra or several leave
		// the field null, as does a cache miss.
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
		// Requires a resolved position; the lot size is taken for the position's own side.
		return TradingStationHelper.getOpenPositionLotSize(item, item.getBs());
	}

	@Override
	protected void updateWidgetWithLotSize(final String lotSize) {
		// A blank lot size fills the label placeholder with an empty string instead of the blank
		// value.
		if (StringUtils.isBlank(lotSize)) {
			btnSubmit.setText(getString(R.string.button_close_position_with_lots, ""));
		} else {
			btnSubmit.setText(getString(R.string.button_close_position_with_lots, lotSize));
		}
	}

}
