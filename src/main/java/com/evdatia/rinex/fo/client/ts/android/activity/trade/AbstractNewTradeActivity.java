/*
 * Drives the form for opening a new trade at market on the selected rate code. The title and the
 * detailed rate display are filled from the selected rate code and the current rate. When
 * quoteRateFeatureEnabled is set, the quote button is shown, the form starts in its not-ready
 * state and a quote is requested once defaults are applied. In that mode rate ticks go to the rate
 * history panel, but only when a quote is ready, and requestQuoteCnl is called on side change,
 * keyboard done, back and submit. After a successful submit, a dialog offers the rate monitor or
 * the open-position list.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.base.TradeAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.DetailedRateDisplayPanel;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * NewTrade form activity
 *
 */
public abstract class AbstractNewTradeActivity extends TradeAwareActivity {

	/**
	 * Shows the current rate; filled in applyDefaultValues and refreshed on each tick.
	 */
	private DetailedRateDisplayPanel detailedRateDisplayPanel;

	// Form resources
	private static final String ORDER_TYPE_CLOSE_POSITION = "C";
	private static final String ORDER_EXPIRY_MODE_DAY = "D";
	private static final String ORDER_EXPIRY_MODE_GTF = "G";

	// Display
	private TextView tvTitle;

	// Values
	private String expiryMode;

	// Initializer
	@Override
	protected int getLayoutResourceId() {
		return R.layout.form_new_trade;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		tvTitle = findTextViewById(R.id.tvTitle, true);

		detailedRateDisplayPanel = (DetailedRateDisplayPanel)findViewById(R.id.detailedRateDisplayPanel);

		// In quote mode the quote button is shown and the form waits, not ready, for a quote.
		if (quoteRateFeatureEnabled) {
			rateHistoryPanel.setBtnRequestQuoteGetVisibility(View.VISIBLE);
			rateHistoryPanel.setQuoteRateReady(false);
			guiButtonAndTextNotReadyForAddTrade();
		}

	}

	// Behaviors
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		// Title is the header text, a dash and the rate code, e.g. code X gives header + " - X".
		tvTitle.setText(new StringBuilder(getString(R.string.header_new_trade)).append(" - ").append(getSelectedRateCode()).toString());

		TradingStationHelper.initializeDetailedRateDisplayPanel(detailedRateDisplayPanel, getCurrentRateVo(), false);

		if (quoteRateFeatureEnabled) {
			// A quote is requested automatically once defaults are in place.
			rateHistoryPanel.btnRequestQuoteGetPerformClick();
		}
	}

	@Override
	protected void onBuySellChanged(String bs) {
		super.onBuySellChanged(bs);
		if (quoteRateFeatureEnabled) {
			// The quote is tied to a side, so requestQuoteCnl runs with the new side.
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
	protected void buySellAwareRateUpdated(final BigDecimal currentRate, final boolean buySellToggled) {
		// In quote mode, ticks bypass super: a side toggle clears the history, and ticks are
		// recorded only once a quote is ready. A null rate or a missing panel is only logged.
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
		} else
			super.buySellAwareRateUpdated(currentRate, buySellToggled);
	}



	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(final RateVo currentRateVo) {
		// Rate ticks on the UI thread refresh only the detailed rate panel here.
		updateRateDisplayPanel(detailedRateDisplayPanel, currentRateVo);
	}

	@Override
	protected void showConfirmationDialogAfterSuccessfulSubmission() {
		final String leftButtonText = getString(R.string.button_rates);
		final Class<?> leftButtonClazz = RateMonitorActivity.class;
		final String rightButtonText = getString(R.string.button_open_positions);

		final Class<?> rightButtonClazz = OpenPositionListActivity.class;
		// No dialog once the activity is finishing, since there is no window to attach it to.
		if (!isFinishing()) {
			final Dialog dialog = createConfirmationDialog(R.string.message_trade_placed, leftButtonText, leftButtonClazz, rightButtonText, rightButtonClazz);
			dialog.show();
		}
		logger.warn("XXXXXXXXXXXXXXXXXXXX New trade : {}", tradeRef);
	}


}
