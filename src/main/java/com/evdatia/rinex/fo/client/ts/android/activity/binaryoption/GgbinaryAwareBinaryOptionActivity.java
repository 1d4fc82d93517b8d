/*
 * Adds a deadline countdown to the binary-option trading screen and builds the list of option
 * definitions a user can trade right now. getBoDefList takes the cached definitions for the
 * selected rate code and keeps those whose server-time window and weekday match. It expands each
 * kept scheduled definition into concrete items with betting, deadline and expiry times.
 * executeCountDownTimerTask runs on each tick: on each whole minute it rebuilds that list, then
 * shows the time left for the selected item or greys out trading once its deadline has passed.
 * submitNewBinaryOption sends a new trade using the chosen item's duration, payout level and
 * expiry.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.common.constant.Constant;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class GgbinaryAwareBinaryOptionActivity extends BinaryOptionActivity {
	/**
	 * Formats deadline and expiry times for display; it is static, so all instances share one
	 * formatter.
	 */
	protected static final DateFormat dateFormatter2 = new SimpleDateFormat(
			"HH:mm:ss");

	/**
	 * Formats the calendar date of each short-term item's expiry, which is stored as its remarks.
	 */
	protected static final DateFormat dateFormatter3 = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * Counts calls to getBoDefList and tags that call's log lines, so entries from one rebuild can
	 * be grouped.
	 */
	private static int ID = 1;

	/**
	 * Shows the share of the betting window still left, from 100 down to 0; it is hidden once the
	 * deadline passes.
	 */
	private ProgressBar progressBarDeadlineCountDown;

	private TextView tvDeadlineCountDownRemainTime;

	@Override
	protected int getLayoutResourceId() {
		return super.getLayoutResourceId();
	}

	@Override
	protected void initializeWidgets() {
		// Both countdown widgets start visible; the tick hides them after the deadline and a
		// minute rollover or an expiry-mode change shows them again.
		super.initializeWidgets();
		progressBarDeadlineCountDown = (ProgressBar) this
				.findViewById(R.id.progressBarDeadlineCountDown);
		progressBarDeadlineCountDown.setVisibility(View.VISIBLE);
		tvDeadlineCountDownRemainTime = (TextView) this
				.findViewById(R.id.tvDeadlineCountDownRemainTime);
		tvDeadlineCountDownRemainTime.setVisibility(View.VISIBLE);
	}

	@Override
	protected void tearDown() {
		super.tearDown();
		stopCountDownTimer();
	}

	@Override
	public void onExpiryModeChanged(String duration) {
		progressBarDeadlineCountDown.setVisibility(View.VISIBLE);
		tvDeadlineCountDownRemainTime.setVisibility(View.VISIBLE);

		binaryOptionPanel.getBtnBuy().setEnabled(true);
		binaryOptionPanel.getBtnSell().setEnabled(true);

		binaryOptionPanel.getBtnBuy().setBackgroundResource(R.color.chart_green);
		binaryOptionPanel.getBtnSell().setBackgroundResource(R.color.chart_red);
	}

	@Override
	protected void executeCountDownTimerTask() {
		super.executeCountDownTimerTask();

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(getCurrentTime());
		// At second 0 of each minute the slots may have rolled over, so the list is rebuilt; the
		// spinner position is saved and restored by index, so if the new list differs in order or
		// length a different item may end up selected.
		int second = cal.get(Calendar.SECOND);
		if (second == 0) {
			int currentSelectedItemPosition = binaryOptionPanel
					.getSpinnerExpiryModeSelection();
			this.binaryOptionPanel.setBoDefList(getBoDefList());
			binaryOptionPanel
					.setSpinnerExpiryModeSelection(currentSelectedItemPosition);

			progressBarDeadlineCountDown.setVisibility(View.VISIBLE);
			tvDeadlineCountDownRemainTime.setVisibility(View.VISIBLE);

			binaryOptionPanel.getBtnBuy().setEnabled(true);
			binaryOptionPanel.getBtnSell().setEnabled(true);

			binaryOptionPanel.getBtnBuy().setBackgroundResource(R.color.chart_green);
			binaryOptionPanel.getBtnSell().setBackgroundResource(R.color.chart_red);
		}

		// With no selected item, nothing in the countdown changes on this tick.
		BoDefVo boDefVo = getSelectedBoDefVo();
		if (boDefVo != null) {
			Date expiryDate = boDefVo.getDeadlineTime();
			Date startDate = boDefVo.getAcceptBettingTime();
			long currentTime = getCurrentTime();

			// Stays -1 when the item has no deadline, which sends it to the expired branch below.
			long remainSeconds = -1;
			if (expiryDate != null) {
				remainSeconds = (expiryDate.getTime() - currentTime) / 1000;
			}

			// Integer division truncates remainSeconds, e.g. 239999 ms left gives 239 seconds, and
			// the percentage is also truncated to a whole number.
			if (remainSeconds >= 0) {
				// need % calculation
				int totalSeconds = (int) ((expiryDate.getTime() - startDate
						.getTime()) / 1000);
				float onePercent = (float) (totalSeconds / 100.0);

				// eg: totalSeconds = 300, onePercent = 300/100 = 3, if
				// remainSeconds= 240, %1after5mins= 240/3 = 80%
				int result = (int) (remainSeconds / onePercent);

				progressBarDeadlineCountDown.setProgress(result);
				tvDeadlineCountDownRemainTime
						.setText(convertSecondsToDate(remainSeconds));
			} else {
				// Deadline passed: hide the countdown and disable both buttons until the next
				// minute rebuild or an expiry-mode change.
				progressBarDeadlineCountDown.setVisibility(View.GONE);
				tvDeadlineCountDownRemainTime.setVisibility(View.GONE);

				binaryOptionPanel.getBtnBuy().setEnabled(false);
				binaryOptionPanel.getBtnSell().setEnabled(false);

				binaryOptionPanel.getBtnBuy().setBackgroundColor(Color.GRAY);
				binaryOptionPanel.getBtnSell().setBackgroundColor(Color.GRAY);
			}
		}
	}

	@Override
	protected void submitNewBinaryOption(String buySell, BoDefVo boDefVo) {
		// The sellBuy field supplies the buy/sell side, while the buySell argument goes into the
		// cp slot of the request.
		String cont = contractVo.getCont();
		String bs = this.sellBuy;
		String cp = buySell;
		// The premium amount is sent as the lot size.
		BigDecimal lot = getPremiumAccount();

		// retrieve current rate
		BigDecimal rate = BinaryOptionUtils.adjustBinaryOptionBidAskRate(
				getCurrentRateVo()).getDisplayAsk();

		// These values describe a new position with no positions to close and no partial close.
		BigDecimal rateVar = BigDecimal.ZERO;
		Boolean isNew = Boolean.TRUE;
		Long[] closePosRefs = null;
		BigDecimal[] closePosLots = null;
		Boolean isPartial = false;
		String cltCode = getClientCode();

		// Cleared before the request so an earlier trade reference does not linger.
		tradeRef = -1L;

		addTradeManager.addTradeRequest(getCoCode(), getUserCode(),
				getUserType(), cltCode, cont, bs, lot, rate, rateVar, isNew,
				closePosRefs, closePosLots, isPartial, getTradeAnalysisCode(),
				cp, boDefVo.getDuration(), boDefVo.getPayoutLevel(), -1L,
				false, boDefVo.getExpiryTime());
	}

	@Override
	protected List<BoDefVo> getBoDefList() {
		// Incremented before the try, so failed calls also advance the counter.
		ID++;
		try {
			// A null from the cache skips all filtering and the method returns an empty list.
			List<BoDefVo> boDefVos = binaryOptionDefinitionCache
					.getBoDefVos(getSelectedRateCode());
			List<BoDefVo> result = null;
			if (logger.isDebugEnabled()) {
				logger.debug(
						"XXXXXXXXXXXXX BO boDefVos[{}] of selected rateCode={} ",
						boDefVos, getSelectedRateCode());
				Set<String> keys = binaryOptionDefinitionCache.getKeySet();
				if (keys != null) {
					logger.debug(
							"XXXXXXXXXXXXX BO boDefCache's keys={} ",
							keys);
					for (String key : keys) {
						logger.debug(
								"XXXXXXXXXXXXX BO boDefVos[{}] of the key-ed rateCode={} ",
								boDefVos, key);
					}
				}
			}

			if (boDefVos != null) {
				// The weekday is taken in the server time zone so it matches the days set on each
				// definition.
				calendar.setTime(new Date());
				calendar.setTimeZone(TimeZoneUtils.getServerTimeZone());
				int todayOfWeekInt = calendar.get(Calendar.DAY_OF_WEEK);

				result = new ArrayList<BoDefVo>();
				for (BoDefVo boDefVo : boDefVos) {
					if (isSupportedOptionType(boDefVo.getOptionType())) {

						// The current time is the client clock plus the server offset, formatted
						// in the server zone and parsed as an integer.
						dateFormatter
								.setTimeZone(TimeZoneUtils.getServerTimeZone());
						int currentTimeInt = Integer
								.parseInt(dateFormatter
										.format(new Date(
												System.currentTimeMillis()
														+ HeartbeatProcessor
																.getServerAndClientDifference())));
						// Start and end are scaled by 100 to compare with the parsed current time,
						// e.g. "0930" becomes 93000; both ends of the window are inclusive.
						int startTimeInt = Integer.parseInt(boDefVo
								.getStartTime()) * 100;
						int endTimeInt = Integer.parseInt(boDefVo
								.getEndTimeWithTimeout()) * 100;

						logger.info(
								boDefVo.getDuration()
										+ " : Start = {}, End = {}, CurrentTime = "
										+ currentTimeInt + " "
										+ boDefVo.description(), startTimeInt,
								endTimeInt);

						if ((currentTimeInt >= startTimeInt)
								&& (currentTimeInt <= endTimeInt)) {
							logger.info(
									ID + " TIME MATCHED: "
											+ boDefVo.getDuration()
											+ " : Start = {}, End = {}, CurrentTime = "
											+ currentTimeInt + " "
											+ boDefVo.description(),
									startTimeInt, endTimeInt);
							if (matchingDefinedDayOfWeek(boDefVo,
									todayOfWeekInt)) {
								logger.info(
										ID + " WEEK MATCHED: todayOfWeekInt = {} VS dayOfWeekInt = {}",
										todayOfWeekInt,
										boDefVo.getMon() + "-"
												+ boDefVo.getTue() + "-"
												+ boDefVo.getWed() + "-"
												+ boDefVo.getThu() + "-"
												+ boDefVo.getFri() + "-"
												+ boDefVo.getSat() + "-"
												+ boDefVo.getSun());

								// Builds one item for the current interval slot. Seconds are
								// zeroed, so only the minute feeds the remainder and slots align
								// to the top of the hour: at minute 47 with interval 300, 2820 %
								// 300 = 120, so the slot starts at :45 and ends at :50.
								if (Constant.BO_TYPE_SCHEDULE_INTERVAL
										.equals(boDefVo.getOptionType())) {
									int intervalInSeconds = (boDefVo
											.getInterval()).shortValue();
									int timeoutInSeconds = (boDefVo
											.getInputTimeout()).shortValue();
									Calendar cal = Calendar.getInstance();
									cal.setTimeInMillis(getCurrentTime());

									Date now = cal.getTime();
									System.out.println("now: " + now);

									logger.info(
											ID + " Scheduled BO: intervalInSeconds = {}, timeoutInSeconds = {} ||| "
													+ boDefVo.description(),
											intervalInSeconds, timeoutInSeconds);

									cal.set(Calendar.SECOND, 0);
									cal.set(Calendar.MILLISECOND, 0);
									int surplusInSeconds = ((cal
											.get(Calendar.MINUTE) * 60) + cal
											.get(Calendar.SECOND))
											% intervalInSeconds;

									// A timeout under 60 seconds sets expiry at the slot end and
									// the deadline before it, e.g. timeout 30 gives expiry :50:00
									// and deadline :49:30. Otherwise the deadline is the slot end
									// and expiry comes after it, e.g. timeout 120 gives deadline
									// :50 and expiry :52.
									if (timeoutInSeconds < 60) {
										cal.add(Calendar.SECOND,
												-surplusInSeconds);
										Date acceptBettingTime = cal.getTime();
										cal.add(Calendar.SECOND,
												intervalInSeconds);
										BoDefVo itemBoDefVo = new BoDefVo();
										BeanUtils.copyProperties(boDefVo,
												itemBoDefVo);
										itemBoDefVo
												.setAcceptBettingTime(acceptBettingTime);
										itemBoDefVo.setExpiryTime(cal.getTime());
										itemBoDefVo
												.setExpiryTimeForDisplay(dateFormatter2
														.format(cal.getTime()));

										cal.add(Calendar.SECOND,
												-timeoutInSeconds);
										itemBoDefVo
												.setDeadlineTime(cal.getTime());
										itemBoDefVo
												.setDeadlineTimeForDisplay(dateFormatter2
														.format(cal.getTime()));
										itemBoDefVo.setRemarks(itemBoDefVo
												.getDuration());

										result.add(itemBoDefVo);
									} else {
										cal.add(Calendar.SECOND,
												-surplusInSeconds);
										Date acceptBettingTime = cal.getTime();
										cal.add(Calendar.SECOND,
												intervalInSeconds);
										BoDefVo itemBoDefVo = new BoDefVo();
										BeanUtils.copyProperties(boDefVo,
												itemBoDefVo);
										itemBoDefVo
												.setAcceptBettingTime(acceptBettingTime);
										itemBoDefVo
												.setDeadlineTime(cal.getTime());
										itemBoDefVo
												.setDeadlineTimeForDisplay(dateFormatter2
														.format(cal.getTime()));

										cal.add(Calendar.SECOND,
												timeoutInSeconds);
										itemBoDefVo.setExpiryTime(cal.getTime());
										itemBoDefVo
												.setExpiryTimeForDisplay(dateFormatter2
														.format(cal.getTime()));
										itemBoDefVo.setRemarks(itemBoDefVo
												.getDuration());

										result.add(itemBoDefVo);
									}
								}

								// Builds six chained items that share the slot start as betting
								// time. Each deadline is one interval after the previous one, and
								// each expiry is one interval after its deadline, so every expiry
								// equals the next deadline.
								if (Constant.BO_TYPE_SCHEDULE_SHORT_TERM
										.equals(boDefVo.getOptionType())) {
									int intervalInSeconds = (boDefVo
											.getInterval()).shortValue();
									int timeoutInSeconds = (boDefVo
											.getInputTimeout()).shortValue();
									Calendar cal = Calendar.getInstance();
									cal.setTimeInMillis(getCurrentTime());

									Date now = cal.getTime();
									System.out.println("now: " + now);

									logger.info(
											ID + " Scheduled BO: intervalInSeconds = {}, timeoutInSeconds = {} ||| "
													+ boDefVo.description(),
											intervalInSeconds, timeoutInSeconds);

									cal.set(Calendar.SECOND, 0);
									cal.set(Calendar.MILLISECOND, 0);
									int surplusInSeconds = ((cal
											.get(Calendar.MINUTE) * 60) + cal
											.get(Calendar.SECOND))
											% intervalInSeconds;
									// With slot start :45, timeout 60 and interval 300, the
									// deadlines are :46, :51, :56 and so on, and the expiries are
									// :51, :56, :01 and so on.
									cal.add(Calendar.SECOND, -surplusInSeconds);
									Date acceptBettingTime = cal.getTime();

									cal.add(Calendar.SECOND, timeoutInSeconds);
									for (int i = 0; i <= 5; i++) {
										BoDefVo itemBoDefVo = new BoDefVo();
										BeanUtils.copyProperties(boDefVo,
												itemBoDefVo);
										itemBoDefVo
												.setAcceptBettingTime(acceptBettingTime);
										itemBoDefVo
												.setDeadlineTime(cal.getTime());
										itemBoDefVo
												.setDeadlineTimeForDisplay(dateFormatter2
														.format(cal.getTime()));

										cal.add(Calendar.SECOND,
												intervalInSeconds);
										itemBoDefVo.setExpiryTime(cal.getTime());
										itemBoDefVo
												.setExpiryTimeForDisplay(dateFormatter2
														.format(cal.getTime()));
										// Short-term items carry the expiry's calendar date as
										// their remarks, while interval items carry their
										// duration.
										itemBoDefVo.setRemarks(dateFormatter3
												.format(cal.getTime()));

										result.add(itemBoDefVo);
									}
								}

							} else {
								logger.info(
										"WEEK NOT MATCHED: todayOfWeekInt = {} VS dayOfWeekInt = {}",
										todayOfWeekInt,
										boDefVo.getMon() + "-"
												+ boDefVo.getTue() + "-"
												+ boDefVo.getWed() + "-"
												+ boDefVo.getThu() + "-"
												+ boDefVo.getFri() + "-"
												+ boDefVo.getSat() + "-"
												+ boDefVo.getSun());
							}
						} else {
							logger.info(
									"TIME NOT MATCHED: "
											+ boDefVo.getDuration()
											+ " : Start = {}, End = {}, CurrentTime = "
											+ currentTimeInt + " "
											+ boDefVo.description(),
									startTimeInt, endTimeInt);
						}

					}
				}

				// The order follows BoDefVo's own comparison, so generated items sit sorted among
				// themselves rather than in the order they were generated.
				Collections.sort(result);
				logger.info("Resultant BoDefList: {}", result);

				return result;
			}
		} catch (Exception ex) {
			// Any failure while filtering or building items is logged, and the method falls
			// through to an empty list, so callers never receive null.
			logger.error(ex.getMessage(), ex);
		}

		return new ArrayList<BoDefVo>(0);
	}

	@Override
	protected boolean isSupportedOptionType(String optionType) {
		// Definitions of any other type are skipped before the time and weekday checks run.
		return Constant.BO_TYPE_SCHEDULE_INTERVAL.equals(optionType)
				|| Constant.BO_TYPE_SCHEDULE_SHORT_TERM.equals(optionType)
				|| Constant.BO_TYPE_SCHEDULE_LONG_TERM.equals(optionType);
	}
}
