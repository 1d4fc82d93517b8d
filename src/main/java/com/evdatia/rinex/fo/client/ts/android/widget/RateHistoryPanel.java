/*
 * Shows a trading rate with its most recent predecessors and lets the user set a price variance
 * for a quote request. rateUpdated pushes the previous rate onto a newest-first list, capped at
 * the number of history TextViews, and redraws every slot. Two buttons and a checkbox switch
 * between a collapsed row and the expanded history layout. The "always show" choice is kept in the
 * static SystemConstants.showRatesHistory, so panels created later open the same way. The variance
 * editor steps by an amount chosen in setRateCodes and is bounded by the limit from
 * setPriceVarianceLimit, and typed input goes through the same scale and limit checks via a
 * TextWatcher.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.NumberUtils;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.base.TradeAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RateHistoryPanel extends RelativeLayout {

	// Amount for Manual Rate Button
	private static final BigDecimal XAUUSD_AMOUNT = new BigDecimal("0.05"); 
	private static final BigDecimal XAGUSD_AMOUNT = new BigDecimal("0.005"); 

	// At Best Price Amount
	private static final BigDecimal AT_BEST_VALUE = new BigDecimal("9999"); 
	
	/**
	 * Activity used by the quote button; it is only forwarded to when it is a TradeAwareActivity,
	 * so a panel without setHostContext ignores quote clicks.
	 */
	private Context hostContext;
	
	// Widgets
	private TextView tvRates;
	private TextView tvCurrentRate;
	private TextView tvCurrentRate2;
	private RelativeLayout lyCurrentRateAndHistory;
	private Button btnShowRatesHistory;
	private Button btnShowRatesHistory2;
	private CheckBox cbAlwaysShowHistory;
	
	// Fields for keeping rate
	private BigDecimal currentRate;
	/**
	 * Previous rates, newest at index 0; its size never stays above historyRateSize after
	 * rateUpdated returns.
	 */
	private List<BigDecimal> historyRateList;
	/**
	 * History TextViews in the order of getHistoryRateTextViewResIdArray, so slot i shows
	 * historyRateList.get(i).
	 */
	private List<TextView> tvHistoryRateList;
	
	// History Rate Size
	private int historyRateSize;
	
	// Manual Rate Button
	private DemoSingleSelectSpinner spinnerTransactionType;
	private Button btnIncreasePrice;
	private Button btnDecreasePrice;
	private EditText etPriceVariance;
	private EditText etManualRate;
	/**
	 * Step used by the increase and decrease buttons; it stays null until setRateCodes matches a
	 * known code, and while null both buttons do nothing.
	 */
	private BigDecimal price;
	private BigDecimal priceVarianceLimit;
	/**
	 * Number of decimals allowed in the variance text; it is 0 until setRateCodes sets it, so
	 * before then any digit typed after the point is reverted by the watcher.
	 */
	private int decimalPoint;
	
	private Button btnRequestQuoteGet;

	public RateHistoryPanel(Context context) {
		super(context);
		initialize(context);
		// A panel built in code is not inflated from XML, so onFinishInflate is called here to
		// look up, style and wire the children that initialize just inflated.
		onFinishInflate();
	}

	public RateHistoryPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public RateHistoryPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context);
	}
	
	public void setHostContext(Context hostContext) {
		this.hostContext = hostContext;
	}

	private void initialize(Context context) {
		LayoutInflater.from(context).inflate(
				R.layout.common_rate_history_panel, this);
		
		// The history capacity comes from the number of history view ids (5), so adding an id to
		// that array grows the list with no other change.
		historyRateSize = getHistoryRateTextViewResIdArray().length;
		historyRateList = new ArrayList<>();
		tvHistoryRateList = new ArrayList<>();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		int[] historyRateTextViewResIdArray = getHistoryRateTextViewResIdArray();
		
		TextView tvHistoryRateTitle = (TextView) findViewById(R.id.tvRateHistory);
		tvRates = (TextView) findViewById(R.id.tvRates);
		tvCurrentRate = (TextView) findViewById(R.id.tvCurrentRate);
		tvCurrentRate2 = (TextView) findViewById(R.id.tvCurrentRate2);
		lyCurrentRateAndHistory = (RelativeLayout) findViewById(R.id.lyCurrentRateAndHistory);
		btnShowRatesHistory = (Button) findViewById(R.id.btnShowRatesHistory);
		btnShowRatesHistory2 = (Button) findViewById(R.id.btnShowRatesHistory2);
		cbAlwaysShowHistory = (CheckBox) findViewById(R.id.cbAlwaysShowHistory);
		
		btnIncreasePrice = (Button)findViewById(R.id.btnIncreaseManualRate);
		btnDecreasePrice = (Button)findViewById(R.id.btnDecreaseManualRate);
		etPriceVariance = (EditText)findViewById(R.id.etPriceVariance);
		etManualRate = (EditText)findViewById(R.id.etManualRate);
		
		btnRequestQuoteGet = (Button)findViewById(R.id.btnRequestQuoteGet);
		
		tvHistoryRateTitle.setTypeface(CustomFontsLoader.getTypeface(
				getContext(), Typeface.BOLD));

		tvCurrentRate.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));
		tvCurrentRate2.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));
		btnShowRatesHistory.setTypeface(CustomFontsLoader.getTypeface(
				getContext(), Typeface.NORMAL));
		btnShowRatesHistory2.setTypeface(CustomFontsLoader.getTypeface(
				getContext(), Typeface.NORMAL));
		cbAlwaysShowHistory.setTypeface(CustomFontsLoader.getTypeface(
				getContext(), Typeface.NORMAL));
		
		btnIncreasePrice.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));
		btnDecreasePrice.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));
		etPriceVariance.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));
		etManualRate.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));
		
		btnRequestQuoteGet.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));

		// Keeps each history view in id order so rateUpdated can fill them by index.
		for (int i = 0; i < historyRateTextViewResIdArray.length; i++) {
			TextView tvHistoryRate = (TextView) findViewById(historyRateTextViewResIdArray[i]);
			tvHistoryRate.setTypeface(CustomFontsLoader.getTypeface(
					getContext(), Typeface.NORMAL));
			tvHistoryRateList.add((TextView) findViewById(historyRateTextViewResIdArray[i]));
		}

		// The show button passes the current global flag so the checkbox reflects the saved choice
		// rather than being reset.
		btnShowRatesHistory
				.setOnClickListener(new OnClickShowHideRateHistroyListener(
						true));
		btnShowRatesHistory2
				.setOnClickListener(new OnClickShowHideRateHistroyListener(
						false));
		cbAlwaysShowHistory
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (cbAlwaysShowHistory.isChecked()) {
							SystemConstants.showRatesHistory = true;
						} else {
							SystemConstants.showRatesHistory = false;
						}
					}
				});

		btnRequestQuoteGet.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				// The button is disabled before the request, and in this class only
				// setBtnRequestQuoteGetEnabled turns it back on. quoteRateReady is a primitive, so
				// its value at click time is what the activity receives.
				if (hostContext instanceof TradeAwareActivity) {
					btnRequestQuoteGet.setEnabled(false);
					((TradeAwareActivity)hostContext).requestQuoteRate(quoteRateReady);
				}
			}
		});
		
		// Restores the expanded or collapsed state from the saved choice; passing true also ticks
		// the checkbox.
		if (SystemConstants.showRatesHistory) { 
			showRatesHistory(true); 
		} else {
			hideRatesHistory(); 
		}
		
		// Manual Rate Button
		spinnerTransactionType = (DemoSingleSelectSpinner)findViewById(R.id.spinnerTransactionType);
		spinnerTransactionType.setAdapter(getContext().getString(R.string.spinner_transaction_type),
				spinnerTransactionType.new SpinnerAdapter(getContext(), 
						getContext().getResources().getStringArray(R.array.transaction_type)
						,spinnerTransactionType));
		
		// Index 0 makes the variance editor visible, which matches the call to enablePriceVariance
		// at the end of this method.
		spinnerTransactionType.setSelection(0);
		spinnerTransactionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				enablePriceVariance(position);
			}
		});

		btnIncreasePrice.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				increasePrice();
			}
		});
		
		btnDecreasePrice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				decreasePrice();
			}
		});
		
		etPriceVariance.addTextChangedListener(new TextWatcher() {
			String originalValue;
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Kept so an edit with too many decimals can be rolled back to the text as it was
				// before the change.
				originalValue = s.toString();
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String editedValue = etPriceVariance.getText().toString();
				
				if(!StringUtils.isBlank(editedValue)){
					if (editedValue.contains(".")) {
						// A trailing point is let through so the user can keep typing decimals.
						// For example, with decimalPoint 2, "1." and "1.23" reach
						// handleEditTextPriceVariance, while "1.234" is replaced by the saved text
						// with the caret at the end.
						if (editedValue.indexOf(".") + 1 != editedValue.length()) {// "." is not the last character
							if (editedValue.substring(editedValue.indexOf(".") + 1).length() > decimalPoint) {
								etPriceVariance.setText(originalValue);
								etPriceVariance.setSelection(etPriceVariance.getText().toString().length());
							} else {
								handleEditTextPriceVariance();
							}
						} else {
							handleEditTextPriceVariance();
						}
					} else {
						handleEditTextPriceVariance();
					}
				}
			}
		});
		
		// Applies the editor visibility for the initial selection, because the item-click listener
		// only runs on later user choices.
		enablePriceVariance(spinnerTransactionType.getSelectedItemPosition());
	}
	
	/**
	 * Flag handed to TradeAwareActivity.requestQuoteRate on each quote click; callers can change
	 * it through setQuoteRateReady before the next click.
	 */
	boolean quoteRateReady = true;
	
	public boolean isQuoteRateReady() {
		return quoteRateReady;
	}

	public void setQuoteRateReady(boolean quoteRateReady) {
		this.quoteRateReady = quoteRateReady;
	}

	public void setBtnRequestQuoteGetVisibility(int visibility) {
		btnRequestQuoteGet.setVisibility(visibility);
	}
	
	public void setBtnRequestQuoteGetText(int rid) {
		btnRequestQuoteGet.setText(rid);
	}
	
	public void setBtnRequestQuoteGetText(String string) {
		btnRequestQuoteGet.setText(string);
	}
	
	public void setBtnRequestQuoteGetEnabled(boolean enabled) {
		btnRequestQuoteGet.setEnabled(enabled);
	}
	
	public void btnRequestQuoteGetPerformClick() {
		btnRequestQuoteGet.performClick();
	}

	/**
	 * Builds a new array on each call. The order is the slot order, so tvRateHistory1 shows the
	 * newest previous rate.
	 */
	private int[] getHistoryRateTextViewResIdArray() {
		return new int[] { R.id.tvRateHistory1, R.id.tvRateHistory2,
				R.id.tvRateHistory3, R.id.tvRateHistory4, R.id.tvRateHistory5 };
	}

	private class OnClickShowHideRateHistroyListener implements OnClickListener {
		private boolean isShow;

		public OnClickShowHideRateHistroyListener(boolean isShow) {
			super();
			this.isShow = isShow;
		}

		@Override
		public void onClick(View v) {
			// isShow fixes at construction which of the two buttons expands the history and which
			// collapses it.
			if (isShow) {
				showRatesHistory(SystemConstants.showRatesHistory);
			} else {
				hideRatesHistory();
			}
		}
	}

	private void showRatesHistory(boolean isAlwaysShowHistroyCheckboxChecked) {
		// setChecked fires the checkbox listener, which writes the flag back. Callers pass the
		// flag's own value or true, so the stored choice is not lost.
		cbAlwaysShowHistory.setChecked(isAlwaysShowHistroyCheckboxChecked);

		// INVISIBLE rather than GONE keeps the collapsed row's space, so the layout does not shift
		// when toggling.
		tvRates.setVisibility(View.INVISIBLE);
		tvCurrentRate.setVisibility(View.INVISIBLE);
		btnShowRatesHistory.setVisibility(View.INVISIBLE);
		cbAlwaysShowHistory.setVisibility(View.INVISIBLE);

		lyCurrentRateAndHistory.setVisibility(View.VISIBLE);
	}

	private void hideRatesHistory() {
		tvRates.setVisibility(View.VISIBLE);
		tvCurrentRate.setVisibility(View.VISIBLE);
		btnShowRatesHistory.setVisibility(View.VISIBLE);
		cbAlwaysShowHistory.setVisibility(View.VISIBLE);

		lyCurrentRateAndHistory.setVisibility(View.INVISIBLE);
	}

	/**
	 * The replaced current rate is copied to index 0 before the new one is stored. After seven
	 * updates r1..r7, the current rate is r7 and the slots show r6, r5, r4, r3, r2, because r1 was
	 * dropped when the list reached six. Only one entry is added per call, so removing a single
	 * tail element keeps the cap.
	 */
	public void rateUpdated(BigDecimal rate) {
		if (currentRate != null) {
			historyRateList.add(0, new BigDecimal(currentRate.toString()));
		}
		currentRate = rate;

		if (historyRateList.size() > historyRateSize) {
			historyRateList.remove(historyRateList.size() - 1);
		}
		
		for(int i=0; i < tvHistoryRateList.size(); i++){
			// Slots beyond the list are blanked so values from before a reset or a shorter history
			// do not linger.
			String text = (i < historyRateList.size()) ? historyRateList.get(i).toString() : "";
			tvHistoryRateList.get(i).setText(text);
		}

		tvCurrentRate.setText(currentRate.toString());
		tvCurrentRate2.setText(currentRate.toString());
	}

	public void resetRateHistory() {
		historyRateList.clear();
		// Clearing currentRate means the next rateUpdated adds nothing to history, and getRate
		// needs a rateUpdated call before it can return a value.
		currentRate = null;
		tvCurrentRate.setText("");
		tvCurrentRate2.setText("");
		
		for(int i=0; i < tvHistoryRateList.size(); i++){
			tvHistoryRateList.get(i).setText("");
		}
	}
	
	public BigDecimal getRate() {
		return new BigDecimal(currentRate.toString());
	}
	
	private void increasePrice() {
			if(NumberUtils.isNumber(etPriceVariance.getText().toString()) && price != null) {
				// The caret is measured from the end of the text, because the new value can be
				// longer. For example, with the caret at the end of "0.95", adding 0.05 gives
				// "1.00" and the caret is again at the end.
				int cursorPosition = etPriceVariance.getText().toString().length() - etPriceVariance.getSelectionEnd();
				BigDecimal oringal = new BigDecimal(etPriceVariance.getText().toString());
				// A step that would pass the limit leaves the text unchanged and shows the error
				// dialog instead. With a limit of 1.00, "1.00" plus 0.05 gives 1.05 and is
				// refused.
				if(checkIsValidPriceVariance(oringal.add(price))){
					etPriceVariance.setText(oringal.add(price).toString());
					etPriceVariance.setSelection(Math.max(0, etPriceVariance.getText().toString().length() - cursorPosition));
				}else{
					showInvalidPriceVarianceDialog();
				}
			
		}
	}
	
	private void decreasePrice() {
		if(NumberUtils.isNumber(etPriceVariance.getText().toString()) && price != null) {
			int cursorPosition = etPriceVariance.getText().toString().length() - etPriceVariance.getSelectionEnd();
			BigDecimal oringal = new BigDecimal(etPriceVariance.getText().toString());
			// Decreasing stops at zero without a dialog. With a step of 0.05, "0.03" stays as it
			// is, while "0.05" becomes "0.00".
			if (oringal.subtract(price).compareTo(BigDecimal.ZERO) >= 0) { 
				etPriceVariance.setText(oringal.subtract(price).toString());
				etPriceVariance.setSelection(Math.max(0, etPriceVariance.getText().toString().length() - cursorPosition));
			}
		}
	}
	
	/**
	 * Only index 0 shows the editor. GONE removes the widgets from layout for every other index.
	 */
	private void enablePriceVariance(int selectedIndex) {
		if (selectedIndex == 0) {
			etPriceVariance.setVisibility(View.VISIBLE);
			btnIncreasePrice.setVisibility(View.VISIBLE);
			btnDecreasePrice.setVisibility(View.VISIBLE);
		} else {
			etPriceVariance.setVisibility(View.GONE);
			btnIncreasePrice.setVisibility(View.GONE);
			btnDecreasePrice.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Static, so every panel instance shares the last value set; getPriceVariance and
	 * isValidPriceVariance read it.
	 */
	private static boolean enableTransactionType;
	/**
	 * Sets the shared flag and then shows or hides the spinner and all three editor widgets
	 * together. This overrides the per-selection visibility from enablePriceVariance until the
	 * next spinner click.
	 */
	public void enableTransactionType(boolean enable) {
		enableTransactionType = enable;
		int visibility = enable ? View.VISIBLE : View.GONE;
		spinnerTransactionType.setVisibility(visibility);
		btnIncreasePrice.setVisibility(visibility);
		btnDecreasePrice.setVisibility(visibility);
		etPriceVariance.setVisibility(visibility);
	}
	
	public void enableTransactionTypeWithUAT(boolean enable) {
		// UAT Only
		int visibility = enable ? View.VISIBLE : View.GONE;
		// The manual rate field follows the same enable flag as the transaction-type widgets.
		etManualRate.setVisibility(visibility);
		
		enableTransactionType(enable);
	}
	
	public void setRateCodes(String rateCode) {
		// Codes are matched case-insensitively. Any other code leaves decimalPoint, price and the
		// text unchanged. Setting the text fires the variance watcher, so the reset value goes
		// through the same checks as typed input.
		if(rateCode.equalsIgnoreCase("XAUUSD")) {
			decimalPoint = 2;
			price = XAUUSD_AMOUNT;
			etPriceVariance.setText("0.00");
		} else if(rateCode.equalsIgnoreCase("XAGUSD")) {
			decimalPoint = 3;
			price = XAGUSD_AMOUNT;
			etPriceVariance.setText("0.000");
		}
	}
	
	public EditText getPriceVarianceEditText() {
		return etPriceVariance;
	}
	
	public BigDecimal getPriceVariance() {
		BigDecimal priceVariance = BigDecimal.ZERO; // At Market
		
		// With the flag off, the result is zero whatever the spinner or editor shows.
		if (enableTransactionType) {
			int selectedIndex = spinnerTransactionType.getSelectedItemPosition();
			// should be array index
			// 0 = At Market
			// 1 = At Best Price

			if (selectedIndex == 1) {
				// At Best Price
				priceVariance = AT_BEST_VALUE;
			} else if (NumberUtils.isNumber(etPriceVariance.getText().toString())) {
				// specify price
				priceVariance = new BigDecimal(etPriceVariance.getText().toString());
				// ROUND_UP moves any extra digits away from zero and pads shorter input. With
				// decimalPoint 2, "1.231" gives 1.24 and "1" gives 1.00.
				priceVariance = priceVariance.setScale(decimalPoint, BigDecimal.ROUND_UP);
			} else {
				priceVariance = BigDecimal.ZERO;
			}
		}
		
		return priceVariance;
	}
	
	public BigDecimal getManualRate() {
		// Blank or unparsable text yields zero, because the parse exception is swallowed.
		BigDecimal manualRate = BigDecimal.ZERO;
		try {
			manualRate = new BigDecimal(etManualRate.getText().toString());
		} catch (Exception e) {
		}
		
		return manualRate;
	}
	
	public void setPriceVarianceLimit(BigDecimal priceVarianceLimit) {
		this.priceVarianceLimit = priceVarianceLimit;
	}
	
	private boolean checkIsValidPriceVariance(BigDecimal priceValue) {
		// BigDecimal.compareTo ignores scale, so 1.0 and 1.00 count as equal. A value equal to the
		// limit is valid, and only a greater one fails. This needs setPriceVarianceLimit to have
		// been called.
		if (priceValue.compareTo(priceVarianceLimit) == 1) {
			return false;
		}
		return true;
	}
	
	public boolean isValidPriceVariance() {
		if (enableTransactionType) {
			// Blank input is not rejected: it is replaced by zero at the current scale (for
			// example "0.00" for two decimals) and counts as valid.
			if (StringUtils.isBlank(etPriceVariance.getText().toString())) {
				etPriceVariance.setText(BigDecimal.ZERO.setScale(decimalPoint).toString());
				etPriceVariance.setSelection(etPriceVariance.getText().toString().length());
			} else if (!checkIsValidPriceVariance(new BigDecimal(etPriceVariance.getText().toString()))) {
				return false;
			}
		}
		return true;
	}
	
	public void showInvalidPriceVarianceDialog() {
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

		final Dialog dialogInvalidPriceVariance = new Dialog(getContext(),
				R.style.custom_dialog_theme);
		dialogInvalidPriceVariance.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogInvalidPriceVariance.setContentView(R.layout.custom_dialog_error_message);
		lp.copyFrom(dialogInvalidPriceVariance.getWindow().getAttributes());
		// The dialog width is a fixed fraction of the display width rather than the theme's
		// default.
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		dialogInvalidPriceVariance.getWindow().setAttributes(lp);

		TextView tvDialogHeaderTitle = (TextView) dialogInvalidPriceVariance
				.findViewById(R.id.tvDialogHeaderTitle);
		tvDialogHeaderTitle.setText(getContext().getString(R.string.dialog_title_error));

		TextView tvMessage = (TextView) dialogInvalidPriceVariance
				.findViewById(R.id.tvMessage);
		// The message shows the limit at the rate code's scale, for example 2.50 when decimalPoint
		// is 2.
		tvMessage.setText(getContext().getString(R.string.msg_1018, priceVarianceLimit.setScale(decimalPoint)));

		Button btnDialogFooterCenter = (Button) dialogInvalidPriceVariance
				.findViewById(R.id.btnDialogFooterCenter);
		btnDialogFooterCenter
				.setOnClickListener(new OnClickActionListener(getContext()) {
					@Override
					protected void actionPerformed(View v) {
						dialogInvalidPriceVariance.dismiss();
					}
				});
		btnDialogFooterCenter.setText(getContext().getString(R.string.button_ok));

		tvDialogHeaderTitle.setTypeface(CustomFontsLoader.getTypeface(
				getContext(), Typeface.BOLD));
		tvMessage.setTypeface(CustomFontsLoader.getTypeface(getContext(),
				Typeface.NORMAL));

		btnDialogFooterCenter.setTypeface(CustomFontsLoader.getTypeface(
				getContext(), Typeface.NORMAL));

		// Back and outside touches are ignored, so only the OK button closes the dialog.
		dialogInvalidPriceVariance.setCancelable(false);
		dialogInvalidPriceVariance.show();
	}
	
	private void handleEditTextPriceVariance() {
		// Values over the limit are clamped rather than rejected. With a limit of 2.5 and
		// decimalPoint 2, typing "3" becomes "2.50" and shows the dialog. The resulting text
		// change re-enters the watcher, but 2.50 equals the limit, so no second dialog appears.
		if (NumberUtils.isNumber(etPriceVariance.getText().toString()) && !checkIsValidPriceVariance(new BigDecimal(etPriceVariance.getText().toString()))) {
			etPriceVariance.setText(priceVarianceLimit.setScale(decimalPoint, BigDecimal.ROUND_UP).toString());
			etPriceVariance.setSelection(etPriceVariance.getText().toString().length());
			showInvalidPriceVarianceDialog();
		}
	}
}
