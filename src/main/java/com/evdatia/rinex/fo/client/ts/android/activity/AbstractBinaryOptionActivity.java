package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.base.TradeAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.chart.widget.BinaryOptionChartPanel;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.BinaryOptionPanel;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * Binary option screen of one rate code (the "symbol" extra): the rate chart with the rates of the
 * open positions, the panel to choose the expiry mode and premium and to buy a call or a put, and
 * the list of the open and closed positions of the rate code with their remaining time. A count
 * down runs every second while the screen is shown. The subclass supplies the option definitions,
 * the positions, the time and the trade request.
 */
public abstract class AbstractBinaryOptionActivity extends TradeAwareActivity implements BinaryOptionPanel.BinaryOptionPanelListener {

	protected BinaryOptionPanel binaryOptionPanel;
	protected BinaryOptionChartPanel binaryOptionChartPanel;
	protected ListView lvOpenPosition;
	protected BaseAdapter openPositionListAdapter;

	/**
	 * Shown from the call/put click until the trade result arrives.
	 */
	protected Dialog binaryOptionTransparaentDialog;

	/**
	 * Set by a call/put click; the first result of that request clears it, so one click shows one
	 * result.
	 */
	protected boolean isCallPuButtonClicked = false;

	private Timer binaryOptionCountDownTimer;

	/**
	 * Backs the list adapter, so each change must be followed by notifyDataSetChanged on the UI
	 * thread.
	 */
	private final List<String> positionItems = new ArrayList<String>();

	/**
	 * Refs of the open positions already told as expired.
	 */
	private final Set<Long> expiredOpenPositionRefs = new HashSet<Long>();

	/**
	 * Option definitions of the selected rate code that can be traded now.
	 */
	protected abstract List<BoDefVo> getBoDefList();

	protected abstract List<OpenPositionVo> getOpenPositionList();

	/**
	 * Trade rates of the open positions, drawn on the chart.
	 */
	protected abstract List<BigDecimal> getOpenPositionRateList();

	protected abstract List<LiquidationVo> getLiquidationList();

	/**
	 * Rates the chart starts with.
	 */
	protected abstract List<RateVo> getRateListByRateCode(String rateCode);

	protected abstract RateVo getRateVoByContract(String cont);

	/**
	 * Told when the count down finds an open position past its expiry.
	 */
	protected abstract void openPositionExpired(OpenPositionVo openPositionVo);

	/**
	 * The server's time in milliseconds.
	 */
	protected abstract long getCurrentTime();

	/**
	 * Sends the trade request of a call (BinaryOptionUtils.CALL) or put (PUT) with the chosen
	 * option definition.
	 */
	protected abstract void submitNewBinaryOption(String buySell, BoDefVo boDefVo);

	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		binaryOptionPanel = (BinaryOptionPanel) findViewById(R.id.binaryOptionPanel);
		binaryOptionPanel.setBinaryOptionPanelListener(this);

		binaryOptionChartPanel = (BinaryOptionChartPanel) findViewById(R.id.binaryOptionChartPanel);
		// The chart is optional in the layout, and every use checks it for null.
		if (binaryOptionChartPanel != null) {
			binaryOptionChartPanel.setBinaryOptionChartPanelListener(new BinaryOptionChartPanel.BinaryOptionChartPanelListener() {

				@Override
				public void onChartPeriodChanged(String timeScaleCode) {
					if (SharedPreferenceManager.isEnableBinaryOptionChartPeriodDurationSynchronization(securityContext)) {
						// Only with the user's sync setting on; the expiry mode then follows the
						// chart period.
						binaryOptionPanel.changeExpiryMode(timeScaleCode);
					}
				}
			});
		}

		lvOpenPosition = (ListView) findViewById(R.id.lvOpenPosition);
		// Made even without a list view, because each update calls notifyDataSetChanged on it.
		openPositionListAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, positionItems) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				setTextViewFontType((TextView) view, 0);
				return view;
			}
		};
		if (lvOpenPosition != null) {
			lvOpenPosition.setAdapter(openPositionListAdapter);
		}
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();

		binaryOptionPanel.setBoDefList(getBoDefList());
		binaryOptionPanel.initializeSettings(securityContext, getSelectedRateCode(), contractVo);

		RateVo currentRateVo = getCurrentRateVo();
		if (binaryOptionChartPanel != null) {
			// Decimal places fall back to 0 while no rate or no dps is known.
			Short dps = currentRateVo != null ? currentRateVo.getDps() : null;
			binaryOptionChartPanel.initializeChart(dps != null ? dps.intValue() : 0, null, securityContext, getRateListByRateCode(getSelectedRateCode()));
		}

		if (currentRateVo != null) {
			binaryOptionRateUpdated(currentRateVo);
		}

		// Fills the list at once instead of waiting for the first tick.
		onOpenPositionAndLiquidationUpdate();
	}

	@Override
	protected void onResume() {
		super.onResume();

		startCountDownTimer();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Ticks only while the screen is in front. Resume makes a new timer.
		stopCountDownTimer();
	}

	/**
	 * Ticks every second while the screen is shown, whether or not quotes are used.
	 */
	@Override
	protected void startCountDownTimer() {
		// A second start while running is ignored, so repeated resumes cannot stack timers.
		if (binaryOptionCountDownTimer == null) {
			// A daemon thread, so the timer never keeps the process alive.
			binaryOptionCountDownTimer = new Timer(true);
			// First tick after 200 ms, then every 1000 ms. Timer.schedule is fixed-delay, so a
			// late tick pushes the later ones back.
			binaryOptionCountDownTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					// Views may only be touched on the UI thread, so the tick's work is posted
					// there.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							executeCountDownTimerTask();
						}
					});
				}
			}, 200, 1000);
		}
	}

	@Override
	protected void stopCountDownTimer() {
		if (binaryOptionCountDownTimer != null) {
			binaryOptionCountDownTimer.cancel();
			// A cancelled Timer cannot be scheduled again, so it is dropped and a new one is made
			// on the next start.
			binaryOptionCountDownTimer = null;
		}
	}

	/**
	 * Tells of the open positions past their expiry and shows the remaining times.
	 */
	@Override
	protected void executeCountDownTimerTask() {
		long currentTime = getCurrentTime();

		for (OpenPositionVo openPositionVo : getOpenPositionList()) {
			Date expiryDate = openPositionVo.getExpiryDt();
			// A missing expiry counts as expired. Set.add is false for a ref already told, so each
			// position is reported once however many ticks see it.
			if ((expiryDate == null || expiryDate.getTime() < currentTime) && expiredOpenPositionRefs.add(openPositionVo.getRef())) {
				openPositionExpired(openPositionVo);
			}
		}

		onOpenPositionAndLiquidationUpdate();
	}

	/**
	 * Shows the positions of the rate code again and their rates on the chart.
	 */
	protected void onOpenPositionAndLiquidationUpdate() {
		// One time reading for all rows, so the remaining times agree with each other.
		long currentTime = getCurrentTime();
		RateVo currentRateVo = getCurrentRateVo();

		positionItems.clear();
		for (OpenPositionVo openPositionVo : getOpenPositionList()) {
			Date expiryDate = openPositionVo.getExpiryDt();
			// Whole seconds, rounded down and never below 0; for example, 90500 ms left shows
			// "00:01:30".
			long remainSeconds = expiryDate == null ? 0 : Math.max(0, (expiryDate.getTime() - currentTime) / 1000);

			StringBuilder item = new StringBuilder();
			item.append(getCallPutText(openPositionVo.getCp())).append("  ").append(openPositionVo.getPce());
			item.append("  ").append(getString(R.string.binary_option_title_premium)).append(' ').append(BinaryOptionUtils.getPremiumFromOpenPositionVo(openPositionVo));
			if (currentRateVo != null) {
				// Shown only once a rate is known, and measured against the adjusted ask for calls
				// and puts alike.
				BigDecimal profitLoss = BinaryOptionUtils.calculateOpenPositionProfitLoss(openPositionVo.getCp(), openPositionVo.getPce(),
				                                                                          BinaryOptionUtils.adjustBinaryOptionBidAskRate(currentRateVo).getDisplayAsk(),
				                                                                          BinaryOptionUtils.getPremiumFromOpenPositionVo(openPositionVo),
				                                                                          BinaryOptionUtils.getPayoutLevel(openPositionVo.getPayoutLevel()));
				item.append("  ").append(getString(R.string.binary_option_title_profit)).append(' ').append(profitLoss);
			}
			item.append("  ").append(convertSecondsToDate(remainSeconds));
			positionItems.add(item.toString());
		}

		for (LiquidationVo liquidationVo : getLiquidationList()) {
			StringBuilder item = new StringBuilder();
			item.append(getCallPutText(liquidationVo.getCp())).append("  ").append(BinaryOptionUtils.getTradeRateFromLiquidationVo(liquidationVo));
			item.append(" > ").append(BinaryOptionUtils.getExpiryRateFromLiquidationVo(liquidationVo));
			item.append("  ").append(getString(R.string.binary_option_title_profit)).append(' ').append(BinaryOptionUtils.getProfitLossFromLiquidationVo(liquidationVo));
			positionItems.add(item.toString());
		}

		// One notify after both loops, covering open and closed rows together.
		openPositionListAdapter.notifyDataSetChanged();

		if (binaryOptionChartPanel != null) {
			binaryOptionChartPanel.updateBinaryOptionPositionRateList(getOpenPositionRateList());
		}
	}

	private String getCallPutText(String callPut) {
		if (BinaryOptionUtils.CALL.equals(callPut)) {
			return getString(R.string.binary_option_label_call);
		}
		if (BinaryOptionUtils.PUT.equals(callPut)) {
			return getString(R.string.binary_option_label_put);
		}
		// Unknown codes are shown as they are, and a null code as the text "null".
		return String.valueOf(callPut);
	}

	/**
	 * Shows a rate of the selected rate code, adjusted for binary options, in the panel and the chart.
	 */
	protected void binaryOptionRateUpdated(RateVo rateVo) {
		if (rateVo == null) {
			return;
		}

		// The panel gets the adjusted rate, while the chart gets the rate as received.
		binaryOptionPanel.rateUpdate(BinaryOptionUtils.adjustBinaryOptionBidAskRate(rateVo));

		if (binaryOptionChartPanel != null) {
			binaryOptionChartPanel.rateUpdate(rateVo);
		}
	}

	@Override
	public void onButtonBuyClick(RelativeLayout binaryOptionPanel) {
		// Buy sends a call; sell below sends a put.
		submitBinaryOption(BinaryOptionUtils.CALL);
	}

	@Override
	public void onButtonSellClick(RelativeLayout binaryOptionPanel) {
		submitBinaryOption(BinaryOptionUtils.PUT);
	}

	@Override
	public void onExpiryModeChanged(String duration) {
		if (binaryOptionChartPanel != null && SharedPreferenceManager.isEnableBinaryOptionChartPeriodDurationSynchronization(securityContext)) {
			binaryOptionChartPanel.changeChartPeriod(duration);
		}
	}

	/**
	 * Checks the expiry mode and the premium, then sends the call or put.
	 */
	protected void submitBinaryOption(String callPut) {
		BoDefVo boDefVo = getSelectedBoDefVo();
		if (boDefVo == null) {
			showErrorDialog(getString(R.string.binary_option_message_select_expiry_mode), null);
			return;
		}

		BigDecimal premium = getPremiumAccount();
		// Zero and negative premiums are refused like a missing one.
		if (premium == null || premium.signum() <= 0) {
			showErrorDialog(getString(R.string.binary_option_message_input_premium), null);
			return;
		}

		// Flag and dialog are set before the request goes out, so a result that arrives during the
		// call still finds them.
		isCallPuButtonClicked = true;
		binaryOptionTransparaentDialog = showTransparentDialog();

		submitNewBinaryOption(callPut, boDefVo);
	}

	protected BoDefVo getSelectedBoDefVo() {
		return binaryOptionPanel.getSelectedBoDefVo();
	}

	/**
	 * The premium typed in the panel, null when it is no number.
	 */
	protected BigDecimal getPremiumAccount() {
		String premium = binaryOptionPanel.getPremiumValue();
		if (StringUtils.isBlank(premium)) {
			return null;
		}

		try {
			// Trimmed because BigDecimal's string constructor refuses surrounding spaces.
			return new BigDecimal(premium.trim());
		}
		catch (NumberFormatException ex) {
			return null;
		}
	}

	/**
	 * The result of a call/put: the confirmation for a trade done, else the message.
	 */
	protected void showConfirmationDialog(short returnCode, Long tradeRef, String message) {
		// The waiting dialog is closed before any result is shown.
		if (binaryOptionTransparaentDialog != null) {
			binaryOptionTransparaentDialog.dismiss();
		}

		if (TradingStationHelper.isReturnCodeValid(returnCode)) {
			// A missing or negative ref keeps the tradeRef already held.
			if (tradeRef != null && tradeRef.longValue() >= 0) {
				this.tradeRef = tradeRef;
			}
			showConfirmationDialogAfterSuccessfulSubmission();
		}
		else {
			showErrorDialog(message, null);
		}
	}

	/**
	 * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
	 */
	protected String convertSecondsToDate(long seconds) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		// UTC keeps the device's offset out of a duration. Counts of 24 hours or more wrap, e.g.
		// 90000 gives "01:00:00".
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormat.format(new Date(seconds * 1000));
	}

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo rateVo) {
		binaryOptionRateUpdated(rateVo);
	}
}
