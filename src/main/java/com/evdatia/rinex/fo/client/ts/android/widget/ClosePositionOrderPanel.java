/*
 * A table-based form panel that lets the user attach close-stop and close-limit rates,
 * partial-fill, in-pips and expiry options to an order. After construction, initialize inflates
 * the given layout into the panel, binds and styles each widget, and stores the step for the plus
 * and minus buttons. setContractVo must come before updateOrderRates, which records the side and
 * current rate, then writes comparison labels and suggested bound rates into the hint views.
 * Ticking a box fills its field from the hint, and typing re-checks decimals and rate format
 * against the current RateVo; validate or validateForNewIfDoneOrder then compare the entered rates
 * with the hints and mark failing fields. The getters turn the ticked fields and radio buttons
 * into order values, while several protected hooks are empty here.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.OrderUtils;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class ClosePositionOrderPanel extends TableLayout{
	/**
	 * Drawable ids for imgRemind: OPEN_IF_DONE when the panel is collapsed and CLOSE_IF_DONE when
	 * it is expanded. They are reached only through getOpenIfDoneImageResId and
	 * getCloseIfDoneImageResId, which subclasses can override.
	 */
	private static final int OPEN_IF_DONE = R.drawable.btn_openifdone;
	private static final int CLOSE_IF_DONE = R.drawable.btn_closeifdone;
	
	/**
	 * Mirrors the last value passed to enableClosePositionOrderPanel, so it is true while the
	 * close-stop and close-limit rows are shown.
	 */
	protected boolean 		isShowIfDone = false;
	/**
	 * When true, expanding the panel does not tick close stop automatically, and setOrderRates
	 * expands the panel once either rate is loaded.
	 */
	protected boolean 		isModifyOrder = false;
	
	/**
	 * Step added or subtracted by the plus and minus buttons; set by initialize, and while it is
	 * null those buttons leave the field unchanged.
	 */
	private BigDecimal 		increaseDecreaseAmount;
	protected BigDecimal 	incrementStep = null;
	/**
	 * Must be set before updateOrderRates or either validate method runs, since all of them read
	 * its quote method.
	 */
	protected ContractVo 	contractVo    = null;
	/**
	 * Current rate set by updateOrderRates; its digit count and rate rules drive
	 * isInvalidDecimalPoint and isInvalidRate, so updateOrderRates must run before the watchers
	 * check any typed number.
	 */
	protected RateVo 		rateVo = null;
	/**
	 * "B" or "S" as given to updateOrderRates; the rate checks compare it directly with those
	 * letters.
	 */
	protected String 		buySell = null;
	
	protected TextView 		tvClosePositionOrderTitle;
	
	private ImageView 		imgRemind;
	private Button 			btnIfDone;
	
	private TableRow 		tableRowCloseStop;
	private TableRow 		tableRowCloseLimit;
	
	protected CheckBox 		cbCloseStop;
	private EditText 		etCloseStopRate;
	private Button 			btnIncreaseCloseStopRate;
	private Button 			btnDecreaseCloseStopRate;
	private TextView 		tvCloseStopHint;
	private TextView 		tvCloseStopHintRate;
	
	protected CheckBox 		cbCloseLimit;
	private EditText 		etCloseLimitRate;
	private Button 			btnIncreaseCloseLimitRate;
	private Button 			btnDecreaseCloseLimitRate;
	private TextView 		tvCloseLimitHint;
	private TextView 		tvCloseLimitHintRate;
	
	protected CheckBox 		cbClosePartialFill;
	private CheckBox 		cbCloseInPips;
	
	private RelativeRadioGroup rgpExpiryMode;
	private RadioButton 	rbExpiryModeDay;
	private RadioButton 	rbExpiryModeGTF;
	
	public ClosePositionOrderPanel(Context context,
							  AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ClosePositionOrderPanel(Context context) {
		super(context);
	}

	/**
	 * The layout is inflated into this panel before initializeWidget, because every findViewById
	 * there searches only the inflated children. The step is stored afterwards, and it is read
	 * only when a plus or minus button is pressed.
	 */
	public void initialize(int layoutID, BigDecimal increaseDecreaseAmount){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutID, this);
        initializeWidget();
        this.increaseDecreaseAmount = increaseDecreaseAmount;
 	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * Binds each child view by id, wires listeners, applies the custom fonts and selects the day
	 * expiry mode. Every id used here must exist in the layout passed to initialize, or the
	 * listener calls throw on a null view.
	 */
	protected void initializeWidget(){
		//--- parts ----
		tableRowCloseStop         = (TableRow)findViewById(R.id.tableRowCloseStop);
		tableRowCloseLimit        = (TableRow)findViewById(R.id.tableRowCloseLimit);
		tvClosePositionOrderTitle = (TextView) findViewById(R.id.tvClosePositionOrderTitle);
		imgRemind                 = (ImageView)findViewById(R.id.imgRemind);
		
		btnIfDone = (Button) findViewById(R.id.btnIfDone);
		// Pressing if-done calls handleIfDoneButton, which is empty here, so the button does
		// nothing unless a subclass overrides it.
		btnIfDone.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				handleIfDoneButton();
			}
		});
		
		cbCloseStop                  = (CheckBox)findViewById(R.id.cbCloseStop);
		// Ticking enables the stop field, its hint and its step buttons, and copies the hint rate
		// into the field; unticking clears and disables them. The panel-level check that follows
		// is a hook that is empty in this class.
		cbCloseStop.setOnCheckedChangeListener(new OnCheckedChangeActionListener(getContext()) {
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
				enableCloseStopRateComponent(isChecked);
				checkEnableClosePositionOrderPanel();
			}
		});
		
		etCloseStopRate            = (EditText)findViewById(R.id.etCloseStopRate);
		etCloseStopRate.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) {
				// Validation runs only on text that parses as a number and does not start with a
				// dot. An empty field, or text such as ".5", keeps its current background until
				// more is typed. Text set by the step buttons, hints and setters also passes
				// through here.
				if(NumberUtils.isNumber(etCloseStopRate.getText().toString()) 
					&& StringUtils.isNotBlank(etCloseStopRate.getText().toString())
					&& !etCloseStopRate.getText().toString().startsWith(".")){
					validateOrderRateAfterChange(etCloseStopRate);
				}
			}
		});
		
		// The step helpers call setText, which fires the watcher above, so a stepped rate is
		// checked again.
		btnIncreaseCloseStopRate   = (Button)findViewById(R.id.btnIncreaseCloseStopRate);
		btnIncreaseCloseStopRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				increaseAmountToEditText(etCloseStopRate);
			}
		});
		
		btnDecreaseCloseStopRate   = (Button)findViewById(R.id.btnDecreaseCloseStopRate);
		btnDecreaseCloseStopRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				decreaseAmountToEditText(etCloseStopRate);
			}
		});
		
		tvCloseStopHint            = (TextView)findViewById(R.id.tvCloseStopHint);
		tvCloseStopHintRate        = (TextView)findViewById(R.id.tvCloseStopHintRate);
		// Tapping the hint rate copies its text into the field, and the watcher then checks it
		// like typed input.
		tvCloseStopHintRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				etCloseStopRate.setText(tvCloseStopHintRate.getText().toString());
			}
		});
		
		// Same enable-and-fill behaviour as the close-stop box, applied to the limit row.
		cbCloseLimit               = (CheckBox)findViewById(R.id.cbCloseLimit);
		cbCloseLimit.setOnCheckedChangeListener(new OnCheckedChangeActionListener(getContext()) {
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
				enableCloseLimitRateComponent(isChecked);
				checkEnableClosePositionOrderPanel();
			}
		});
		
		etCloseLimitRate           = (EditText)findViewById(R.id.etCloseLimitRate);
		etCloseLimitRate.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) {
				// Same guard as the stop watcher: only numeric text that does not start with a dot
				// is checked.
				if(NumberUtils.isNumber(etCloseLimitRate.getText().toString()) 
						&& StringUtils.isNotBlank(etCloseLimitRate.getText().toString())
						&& !etCloseLimitRate.getText().toString().startsWith(".")){
					validateOrderRateAfterChange(etCloseLimitRate);
				}
			}
		});
		
		btnIncreaseCloseLimitRate  = (Button)findViewById(R.id.btnIncreaseCloseLimitRate);
		btnIncreaseCloseLimitRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				increaseAmountToEditText(etCloseLimitRate);
			}
		});
		
		btnDecreaseCloseLimitRate  = (Button)findViewById(R.id.btnDecreaseCloseLimitRate);
		btnDecreaseCloseLimitRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				decreaseAmountToEditText(etCloseLimitRate);
			}
		});
		
		tvCloseLimitHint           = (TextView)findViewById(R.id.tvCloseLimitHint);
		tvCloseLimitHintRate       = (TextView)findViewById(R.id.tvCloseLimitHintRate);
		tvCloseLimitHintRate.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				etCloseLimitRate.setText(tvCloseLimitHintRate.getText().toString());
			}
		});
		
		// The partial-fill and in-pips listeners take no action; partial fill is read only on
		// demand through isPartialFill.
		cbClosePartialFill         = (CheckBox)findViewById(R.id.cbClosePartialFill);
		cbClosePartialFill.setOnCheckedChangeListener(new OnCheckedChangeActionListener(getContext()) {
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) { }
		});
		
		cbCloseInPips              = (CheckBox)findViewById(R.id.cbCloseInPips);
		cbCloseInPips.setOnCheckedChangeListener(new OnCheckedChangeActionListener(getContext()) {
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) { }
		});
		
		// The expiry label is only styled, so it is held in a local rather than a field.
		TextView tvExpiryMode    = (TextView)findViewById(R.id.tvExpiryMode);
		
		// The group is kept so that disableAllItem can disable it; the two buttons decide
		// getOrderExpMode.
		rgpExpiryMode            = (RelativeRadioGroup)findViewById(R.id.rgpExpiryMode);
		rbExpiryModeDay          = (RadioButton)findViewById(R.id.rbExpiryModeDay);
		rbExpiryModeGTF          = (RadioButton)findViewById(R.id.rbExpiryModeGTF);
		
		// set font
		tvClosePositionOrderTitle.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD)); 
		
		// All labels, fields and buttons use the normal custom face; only the title and the two
		// expiry buttons are bold.
		cbCloseStop       .setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		etCloseStopRate   .setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL)); 
		btnIncreaseCloseStopRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		btnDecreaseCloseStopRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvCloseStopHint        .setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvCloseStopHintRate    .setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		
		cbCloseLimit.setTypeface    (CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		etCloseLimitRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		btnIncreaseCloseLimitRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		btnDecreaseCloseLimitRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvCloseLimitHint.setTypeface (CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvCloseLimitHintRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		
		cbClosePartialFill.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		cbCloseInPips     .setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		
		tvExpiryMode.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		
		rbExpiryModeDay      .setTypeface   (CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		rbExpiryModeGTF      .setTypeface  (CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		
		TextView tvCloseStop = (TextView)findViewById(R.id.tvCloseStop);
		TextView tvCloseLimit = (TextView)findViewById(R.id.tvCloseLimit);
		tvCloseStop.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvCloseLimit.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		
		// Day is the default expiry, so getOrderExpMode returns "D" until a caller picks GTF.
		rbExpiryModeDay.setChecked(true);
	}
	
	/**
	 * Adds the step amount to the rate in the given field, keeping the cursor position from the end.
	 */
	protected void increaseAmountToEditText(EditText editText){
		if(NumberUtils.isNumber(editText.getText().toString()) && increaseDecreaseAmount != null){
			// Caret distance from the end, taken before the text changes. For "1.2345" with the
			// caret after "1." this is 6 - 2 = 4; adding 0.0001 gives "1.2346", and the caret
			// returns to 6 - 4 = 2. When the text grows, as 9.9999 + 0.0001 = 10.0000, the caret
			// moves right by one and keeps the same digits to its right.
			int cursorPosition = editText.getText().toString().length()-editText.getSelectionEnd();
			BigDecimal  oringal = new BigDecimal(editText.getText().toString());
			// BigDecimal.add keeps the larger scale of its operands, so trailing zeros such as
			// those in 10.0000 stay in the field.
			editText.setText(oringal.add(increaseDecreaseAmount).toString());
			
			editText.setSelection(Math.max(0, editText.getText().toString().length()-cursorPosition));
		}
	}
	
	/**
	 * Subtracts the step amount from the rate in the given field, keeping the cursor position from the end.
	 */
	protected void decreaseAmountToEditText(EditText editText){
		if(NumberUtils.isNumber(editText.getText().toString()) && increaseDecreaseAmount != null){
			int cursorPosition = editText.getText().toString().length()-editText.getSelectionEnd();
			BigDecimal  oringal = new BigDecimal(editText.getText().toString());
			editText.setText(oringal.subtract(increaseDecreaseAmount).toString());
			
			// The clamp covers text that got shorter than the saved distance. With the caret at
			// the start of "10.0000" the distance is 7; subtracting 0.0001 gives "9.9999" of
			// length 6, and 6 - 7 = -1 becomes 0.
			editText.setSelection(Math.max(0, editText.getText().toString().length()-cursorPosition));
		}
	}
	
	public void setIncrementStep(BigDecimal incrementStep){
		this.incrementStep = incrementStep;
	}
	
	public void setContractVo(ContractVo contractVo){
		this.contractVo = contractVo;
	}
	
	/**
	 * A buy side takes its labels from setSellRateHint and any other side from setBuyRateHint. For
	 * a direct quote, a buy therefore shows greater-than-or-equal for stop and less-than-or-equal
	 * for limit. The suggested rates are computed afterwards from the rate passed in.
	 */
	public void updateOrderRates(String buySell, RateVo currentRateVo){
		this.buySell = buySell;
		this.rateVo = currentRateVo;
		if(isBuy(buySell)){
			setSellRateHint(contractVo.getQuoteMtd());//HINT RATE
		}else {
			setBuyRateHint(contractVo.getQuoteMtd());//HINT RATE
		}
		
		updateOrderCloseRates(currentRateVo);
	}
	
	/**
	 * Overwrites each ticked field with its hint rate. The hint text must parse as a BigDecimal,
	 * which holds once updateOrderRates has written it.
	 */
	public void copyHintRates(){
		if(isCloseStop()){
			this.setCloseStopRate(this.getCloseStopHintRate());
		}
		if(isCloseLimit()){
			this.setCloseLimitRate(this.getCloseLimitHintRate());
		}
	}
	
	/**
	 * Fixed labels that ignore the quote method; they match the direct-quote branch of
	 * setBuyRateHint(String).
	 */
	protected void setBuyRateHint(){
		tvCloseStopHint.setText  (getContext().getString(R.string.label_less_than_or_equal));
		tvCloseLimitHint.setText (getContext().getString(R.string.label_greater_than_or_equal));
	}
	
	/**
	 * Fixed labels that ignore the quote method; they match the direct-quote branch of
	 * setSellRateHint(String).
	 */
	protected void setSellRateHint(){
		tvCloseStopHint.setText  (getContext().getString(R.string.label_greater_than_or_equal));
		tvCloseLimitHint.setText (getContext().getString(R.string.label_less_than_or_equal));
	}
	
	/**
	 * Non-direct quote methods get the opposite pair of symbols to direct ones.
	 */
	protected void setBuyRateHint(String quoteMtd){
		if(TradingStationUtils.isDirectContract(quoteMtd)){
			tvCloseStopHint.setText  (getContext().getString(R.string.label_less_than_or_equal));
			tvCloseLimitHint.setText (getContext().getString(R.string.label_greater_than_or_equal));
		}else{
			tvCloseStopHint.setText  (getContext().getString(R.string.label_greater_than_or_equal));
			tvCloseLimitHint.setText (getContext().getString(R.string.label_less_than_or_equal));
		}
	}
	
	protected void setSellRateHint(String quoteMtd){
		if(TradingStationUtils.isDirectContract(quoteMtd)){
			tvCloseStopHint.setText  (getContext().getString(R.string.label_greater_than_or_equal));
			tvCloseLimitHint.setText (getContext().getString(R.string.label_less_than_or_equal));
		}else{
			tvCloseStopHint.setText  (getContext().getString(R.string.label_less_than_or_equal));
			tvCloseLimitHint.setText (getContext().getString(R.string.label_greater_than_or_equal));
		}
	}
	
	/**
	 * Asks OrderUtils for the lower and upper bound of each rate and shows one of each as the
	 * hint. Stop takes the lower bound for buy-direct and non-buy-indirect, and the upper bound
	 * otherwise; limit always takes the bound that stop does not. The zero starting values are all
	 * replaced before use.
	 */
	private void updateOrderCloseRates(RateVo currentRateVo){
		BigDecimal closeStopHintRates = BigDecimal.ZERO;
		BigDecimal closeLimitHintRates = BigDecimal.ZERO;
		
		BigDecimal lowerStopRate = BigDecimal.ZERO;
		BigDecimal upperStopRate = BigDecimal.ZERO;
		
		BigDecimal lowerLimitRate = BigDecimal.ZERO;
		BigDecimal upperLimitRate = BigDecimal.ZERO;
		
		lowerStopRate = OrderUtils.getLowerStopRate(buySell, contractVo, currentRateVo);
		upperStopRate = OrderUtils.getUpperStopRate(buySell, contractVo, currentRateVo);
		
		lowerLimitRate = OrderUtils.getLowerLimitRate(buySell, contractVo, currentRateVo);
		upperLimitRate = OrderUtils.getUpperLimitRate(buySell, contractVo, currentRateVo);
		
		//StopRate-----------
		BigDecimal stopRate = null;
		if(isBuy(buySell)){
			if(TradingStationUtils.isDirectContract(contractVo.getQuoteMtd())){
				stopRate = lowerStopRate;
			}else{
				stopRate = upperStopRate;
			}
		}else{
			if(TradingStationUtils.isDirectContract(contractVo.getQuoteMtd())){
				stopRate = upperStopRate;
			}else{
				stopRate = lowerStopRate;
			}
		}
		closeStopHintRates = stopRate;
		//----------end
		//LimitRate-----------
		BigDecimal limitRate = null;
		if(isBuy(buySell)){
			if(TradingStationUtils.isDirectContract(contractVo.getQuoteMtd())){
				limitRate = upperLimitRate;
			}else{
				limitRate = lowerLimitRate;
			}
		}else{
			if(TradingStationUtils.isDirectContract(contractVo.getQuoteMtd())){
				limitRate = lowerLimitRate;
			}else{
				limitRate = upperLimitRate;
			}
		}
		closeLimitHintRates = limitRate;
		//----------end
		
		setCloseHintRate(closeStopHintRates, closeLimitHintRates);
	}
	
	/**
	 * True only for "B"; "S" and any other string return false, so every non-"B" side follows the
	 * sell branches. A null side throws NullPointerException from equals.
	 */
	protected boolean isBuy(String buySell) {
		boolean result = false;
		if(buySell.equals("B")){
			result = true;
		}else if(buySell.equals("S")){
		}
		return result;
	}	
	
	/**
	 * These strings are what getCloseStopHintRate and getCloseLimitHintRate parse back for
	 * validation, and what ticking a box copies into its field.
	 */
	protected void setCloseHintRate(BigDecimal closeStop, BigDecimal closeLimit) {
		tvCloseStopHintRate.setText(closeStop.toString());
		tvCloseLimitHintRate.setText(closeLimit.toString());
	}
	
	/**
	 * Both boxes are unticked first, so a rate that is null or not above zero leaves its row
	 * cleared and disabled. A positive rate re-ticks its box, which loads the hint; the setter
	 * then overwrites that hint with the given rate, so these two calls must stay in this order.
	 * For example, stop 1.2500 with limit 0 leaves only the stop box ticked, holding 1.2500.
	 */
	public void setOrderRates(BigDecimal closeStopRate, BigDecimal closeLimitRate) {
		cbCloseStop .setChecked(false);
		cbCloseLimit .setChecked(false);
		
		if(checkZero(closeStopRate)){
			cbCloseStop.setChecked(true);
			setCloseStopRate(closeStopRate);
		}
		
		if(checkZero(closeLimitRate)){
			cbCloseLimit.setChecked(true);
			setCloseLimitRate(closeLimitRate);
		}
		
		// In modify mode a loaded rate also expands the panel, and isModifyOrder keeps expansion
		// from ticking close stop on its own.
		if(isModifyOrder && (cbCloseStop.isChecked() || cbCloseLimit.isChecked())){
			enableClosePositionOrderPanel(true);
		}
	}
	
	public void disablePartialFill() {
		cbClosePartialFill.setEnabled(false);
	}
	
	/**
	 * Returns true only for a non-null value strictly above zero; zero, negatives and null all
	 * count as no rate.
	 */
	protected boolean checkZero(BigDecimal value){
		return (value!=null && value.signum() == 1 );
	}
	
	public void setCloseStopChecked(boolean checked){
		cbCloseStop.setChecked(checked);
	}
	
	public void setCloseLimitChecked(boolean checked){
		cbCloseLimit.setChecked(checked);
	}
	
	public void setPartialFill(boolean checked){
		cbClosePartialFill.setChecked(checked);
	}
	
	public void setDayModeChecked(boolean checked){
		rbExpiryModeDay.setChecked(checked);
	}
	
	public void setGtfModeChecked(boolean checked){
		rbExpiryModeGTF.setChecked(checked);
	}
	
	/**
	 * Turning on copies the hint rate into the field, which fires the watcher. Turning off empties
	 * the field before disabling it, so a re-ticked box starts again from the hint.
	 */
	private void enableCloseLimitRateComponent(boolean enable){
		if(enable){
			etCloseLimitRate           .setText( tvCloseLimitHintRate.getText().toString() );
		}else{
			etCloseLimitRate           .setText("");
		}
		
		etCloseLimitRate           .setEnabled(enable);
		tvCloseLimitHintRate       .setEnabled(enable);
		btnIncreaseCloseLimitRate  .setEnabled(enable);
		btnDecreaseCloseLimitRate  .setEnabled(enable);
	}
	
	/**
	 * Stop-row counterpart of enableCloseLimitRateComponent, with the same fill-from-hint and
	 * clear-on-disable steps.
	 */
	private void enableCloseStopRateComponent(boolean enable){
		if(enable){
			etCloseStopRate            .setText( tvCloseStopHintRate.getText().toString() );
			
		}else{
			etCloseStopRate            .setText("");
		}
		
		etCloseStopRate            .setEnabled(enable);
		tvCloseStopHintRate        .setEnabled(enable);
		btnIncreaseCloseStopRate   .setEnabled(enable);
		btnDecreaseCloseStopRate   .setEnabled(enable);
	}
	
	/**
	 * Called after each close-stop or close-limit toggle; it is empty here, so a toggle changes
	 * only that row's own widgets.
	 */
	protected void checkEnableClosePositionOrderPanel() {
	}
	
	/**
	 * Expands or collapses the close rows and swaps the reminder drawable, while the image itself
	 * stays visible in both states. Expanding ticks close stop unless in modify mode; collapsing
	 * unticks both boxes, which clears and disables their fields. The bottom margins of the
	 * partial-fill and in-pips boxes become 10 when expanded and 5 when collapsed.
	 */
	protected void enableClosePositionOrderPanel(boolean enable) {
		imgRemind.setVisibility(View.VISIBLE);
		
		this.isShowIfDone = enable;
		
		if(enable){
			if(!this.isModifyOrder){
				cbCloseStop      .setChecked(true);
			}
			imgRemind.setBackgroundDrawable(this.getResources().getDrawable(getCloseIfDoneImageResId()) );
			tableRowCloseStop			.setVisibility(View.VISIBLE);
			tableRowCloseLimit        .setVisibility(View.VISIBLE);
			
			// The margin is changed on the view's own params object, and setLayoutParams is called
			// so that the change requests a new layout.
			TableRow.LayoutParams layoutParams = (TableRow.LayoutParams)cbClosePartialFill.getLayoutParams();
			layoutParams.bottomMargin = 10;
			cbClosePartialFill.setLayoutParams(layoutParams);

			TableRow.LayoutParams layoutParams2 = (TableRow.LayoutParams)cbCloseInPips.getLayoutParams();
			layoutParams2.bottomMargin = 10;
			cbCloseInPips.setLayoutParams(layoutParams2);
		}else{
			cbCloseStop      .setChecked(false);
			cbCloseLimit      .setChecked(false);
			imgRemind.setBackgroundDrawable(this.getResources().getDrawable(getOpenIfDoneImageResId()));
			tableRowCloseStop			.setVisibility(View.GONE);
			tableRowCloseLimit        .setVisibility(View.GONE);
			
			TableRow.LayoutParams layoutParams = (TableRow.LayoutParams)cbClosePartialFill.getLayoutParams();
			layoutParams.bottomMargin = 5;
			cbClosePartialFill.setLayoutParams(layoutParams);
			
			TableRow.LayoutParams layoutParams2 = (TableRow.LayoutParams)cbCloseInPips.getLayoutParams();
			layoutParams2.bottomMargin = 5;
			cbCloseInPips.setLayoutParams(layoutParams2);
		}
	}
	
	public boolean isCloseStop(){
		return cbCloseStop.isChecked();
	}
	
	public boolean isCloseLimit(){
		return cbCloseLimit.isChecked();
	}
	
	/**
	 * Writing the field fires its watcher, so a rate set here is checked again and its background
	 * updated.
	 */
	protected void setCloseStopRate(BigDecimal closeStopRate){
		etCloseStopRate.setText(closeStopRate.toString());
	}
	
	protected void setCloseLimitRate(BigDecimal closeLimitRate){
		etCloseLimitRate.setText(closeLimitRate.toString());
	}
	
	/**
	 * Returns true when the close part may go ahead. Backgrounds are reset first so that marks
	 * from an earlier call do not linger. With neither box ticked, both fields are marked;
	 * otherwise each ticked field is checked separately, and both can be marked in one call.
	 */
	public boolean validate() {
		boolean validate = true;//true mean can do next step, false mean cannot do next step;
		
		reset();
		if (!cbCloseStop.isChecked() && !cbCloseLimit.isChecked()) {
			validate = false;
			setErrorField(etCloseStopRate);
			setErrorField(etCloseLimitRate);
		} else {
			if(checkCloseStopRate()) {
				validate = false;
				setErrorField(etCloseStopRate);
			} 
			
			if(checkCloseLimitRate()) {
				validate = false;
				setErrorField(etCloseLimitRate);
			} 
		}
		
		return validate;
	}
	
	/**
	 * Same flow as validate, but through the if-done checks, which reverse each comparison: where
	 * validate needs a buy-direct stop at or above its hint, this method needs it at or below.
	 */
	protected boolean validateForNewIfDoneOrder() {
		boolean validate = true; //true mean can do next step, false mean cannot do next step;
		
		reset();
		if (!cbCloseStop.isChecked() && !cbCloseLimit.isChecked()) {
			validate = false;
			setErrorField(etCloseStopRate);
			setErrorField(etCloseLimitRate);
		} else {
			if(checkCloseStopRateForIfDone()) {
				validate = false;
				setErrorField(etCloseStopRate);
			} 
			
			if(checkCloseLimitRateForIfDone()) {
				validate = false;
				setErrorField(etCloseLimitRate);
			} 
		}
		
		return validate;
	}
	
	/**
	 * Restores the plain background colour on both fields; setNormalField does the same for a
	 * single field.
	 */
	private void reset() {
		etCloseStopRate.setBackgroundColor(getContext().getResources().getColor(SystemConstants.NORMAL_FIELD_BG_COLOR));
		etCloseLimitRate.setBackgroundColor(getContext().getResources().getColor(SystemConstants.NORMAL_FIELD_BG_COLOR));
	}
	
	/**
	 * Error marking sets a background drawable, whereas reset and setNormalField set a colour, so
	 * each replaces the other's look.
	 */
	protected void setErrorField(EditText editText){
		editText.setBackgroundDrawable(getResources().getDrawable(SystemConstants.ERROR_FIELD_IMAGE));
	}
	
	protected void setNormalField(EditText editText){
		editText.setBackgroundColor(getContext().getResources().getColor(SystemConstants.NORMAL_FIELD_BG_COLOR));
	}
	
	/**
	 * Returns true when the stop field must be marked. An unticked box yields false. Blank or
	 * non-numeric text keeps the starting true, so the field is marked without a dialog; too many
	 * decimal places, or a rate RateUtils rejects, also keeps true but first shows a dialog.
	 * Otherwise buy-D and sell-I fail below the hint, buy-I and sell-D fail above it, and an equal
	 * rate passes. A side or quote method outside B/S and D/I leaves true.
	 */
	private boolean checkCloseStopRate() {
		boolean result = true;
		if(cbCloseStop.isChecked()){
			if (StringUtils.isBlank(etCloseStopRate.getText().toString()) 
				|| !NumberUtils.isNumber(etCloseStopRate.getText().toString())) {
				//do nothing
			}else if (isInvalidDecimalPoint(etCloseStopRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_1021);
			}else if (isInvalidRate(etCloseStopRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_620);
			} else {
				// Worked case: buy, quote D, hint 1.2000. A stop of 1.1990 compares as -1 and
				// fails, while 1.2000 and 1.2010 pass.
				if (buySell.equals("B")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateLessThan (getCloseStopRate(), getCloseStopHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateGreaterThan (getCloseStopRate(), getCloseStopHintRate());
					}
				} else if (buySell.equals("S")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateGreaterThan (getCloseStopRate(), getCloseStopHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateLessThan (getCloseStopRate(), getCloseStopHintRate());
					}
				}
			}
		}else{
			result = false;
		}
		return result;
	}
	
	/**
	 * Limit counterpart of checkCloseStopRate, with its own decimal-place message and mirrored
	 * comparisons: buy-D and sell-I fail above the hint, and buy-I and sell-D fail below it.
	 */
	private boolean checkCloseLimitRate() {
		boolean result = true;
		if(cbCloseLimit.isChecked()){
			if (StringUtils.isBlank(etCloseLimitRate.getText().toString()) 
				|| !NumberUtils.isNumber(etCloseLimitRate.getText().toString())) { 
				//do nothing
			} else if (isInvalidDecimalPoint(etCloseLimitRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_1022);
			}else if (isInvalidRate(etCloseLimitRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_620);
			} else {
				if (buySell.equals("B")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateGreaterThan (getCloseLimitRate(), getCloseLimitHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateLessThan (getCloseLimitRate(), getCloseLimitHintRate());
					}
				} else if (buySell.equals("S")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateLessThan (getCloseLimitRate(), getCloseLimitHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateGreaterThan (getCloseLimitRate(), getCloseLimitHintRate());
					}
				}
			}
		}else {
			result = false;
		}
		return result;
	}
	
	/**
	 * Same steps as checkCloseStopRate, but each comparison is flipped: buy-D and sell-I fail
	 * above the hint, and buy-I and sell-D fail below it.
	 */
	private boolean checkCloseStopRateForIfDone() {
		boolean result = true;
		if(cbCloseStop.isChecked()){
			if (StringUtils.isBlank(etCloseStopRate.getText().toString()) 
				|| !NumberUtils.isNumber(etCloseStopRate.getText().toString())) {
				//do nothing
			}else if (isInvalidDecimalPoint(etCloseStopRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_1021);
			}else if (isInvalidRate(etCloseStopRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_620);
			} else {
				if (buySell.equals("B")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateGreaterThan (getCloseStopRate(), getCloseStopHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateLessThan (getCloseStopRate(), getCloseStopHintRate());
					}
				} else if (buySell.equals("S")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateLessThan (getCloseStopRate(), getCloseStopHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateGreaterThan (getCloseStopRate(), getCloseStopHintRate());
					}
				}
			}
		}else{
			result = false;
		}
		return result;
	}
	
	/**
	 * Same steps as checkCloseLimitRate, with flipped comparisons: buy-D and sell-I fail below the
	 * hint, and buy-I and sell-D fail above it.
	 */
	private boolean checkCloseLimitRateForIfDone() {
		boolean result = true;
		if(cbCloseLimit.isChecked()){
			if (StringUtils.isBlank(etCloseLimitRate.getText().toString()) 
				|| !NumberUtils.isNumber(etCloseLimitRate.getText().toString())) { 
				//do nothing
			} else if (isInvalidDecimalPoint(etCloseLimitRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_1022);
			}else if (isInvalidRate(etCloseLimitRate.getText().toString())) {
				showErrorMessageDialog(R.string.msg_620);
			} else {
				if (buySell.equals("B")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateLessThan (getCloseLimitRate(), getCloseLimitHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateGreaterThan (getCloseLimitRate(), getCloseLimitHintRate());
					}
				} else if (buySell.equals("S")) {
					if (contractVo.getQuoteMtd().equals("D")) {
						result = checkRateGreaterThan (getCloseLimitRate(), getCloseLimitHintRate());
					} else if (contractVo.getQuoteMtd().equals("I")) {
						result = checkRateLessThan (getCloseLimitRate(), getCloseLimitHintRate());
					}
				}
			}
		}else {
			result = false;
		}
		return result;
	}
	
	/**
	 * compareTo ignores scale, so 1.20 and 1.2000 count as equal, and neither this check nor
	 * checkRateGreaterThan is true for them.
	 */
	protected boolean checkRateLessThan(BigDecimal rate, BigDecimal refRate){
		return rate.compareTo(refRate) == -1;
	}
	
	protected boolean checkRateGreaterThan(BigDecimal rate, BigDecimal refRate){
		return rate.compareTo(refRate) == 1;
	}
	
	/**
	 * Parses the hint view's text, throwing NumberFormatException if it is not a number.
	 * updateOrderRates must have filled it before validation or copyHintRates runs.
	 */
	private BigDecimal getCloseStopHintRate() {
		return new BigDecimal (tvCloseStopHintRate.getText().toString());
	}
	
	private BigDecimal getCloseLimitHintRate() {
		return new BigDecimal (tvCloseLimitHintRate.getText().toString());
	}
	
	public String getBuySell() {
		return buySell;
	}
	
	/**
	 * This panel carries no open rates, so both open getters return null.
	 */
	public BigDecimal getOpenStopRate() {
		return null;
	}
	
	public BigDecimal getOpenLimitRate() {
		return null;
	}
	
	/**
	 * Null when unticked. When ticked, text the BigDecimal constructor cannot parse, such as an
	 * empty field, throws NumberFormatException.
	 */
	public BigDecimal getCloseStopRate() {
		return cbCloseStop.isChecked() ? new BigDecimal(etCloseStopRate.getText().toString()) : null;
	}
	
	public BigDecimal getCloseLimitRate(){
		return cbCloseLimit.isChecked() ? new BigDecimal(etCloseLimitRate.getText().toString()) : null;
	}
	
	/**
	 * Fixed code "C" for each order built from this panel; subclasses may return another.
	 */
	public String getOrderType() {
		return "C";
	}
	
	/**
	 * Maps the radio buttons to "D" for day and "G" for GTF; null only if a caller has unchecked
	 * both, since initializeWidget checks day.
	 */
	public String getOrderExpMode(){
		return rbExpiryModeDay.isChecked() ? "D" : (rbExpiryModeGTF.isChecked() ? "G" : null);
	}
	
	public boolean isPartialFill(){
		return cbClosePartialFill.isChecked ();
	}
	
	public EditText getCloseStopEditText() {
		return etCloseStopRate;
	}
	
	public EditText getCloseLimitEditText() {
		return etCloseLimitRate;
	}
	
	/**
	 * Hides the partial-fill box and removes the in-pips box's left margin so that it takes the
	 * freed space.
	 */
	public void hiddenPartialFill() {
		cbClosePartialFill.setVisibility(View.GONE);
		TableRow.LayoutParams layoutParams2 = (TableRow.LayoutParams)cbCloseInPips.getLayoutParams();
		layoutParams2.leftMargin = 0;
		cbCloseInPips.setLayoutParams(layoutParams2);
	}
	
	/**
	 * to be override by sub classes
	 */
	protected void handleIfDoneButton(){
	}
	
	/**
	 * Calls setEnabled(false) on the expiry group and the four boxes only; the rate fields and
	 * step buttons keep their current state.
	 */
	public void disableAllItem() {
		rgpExpiryMode.setEnabled(false);
		cbCloseStop.setEnabled(false);
		cbCloseLimit.setEnabled(false);
		cbClosePartialFill.setEnabled(false);
		cbCloseInPips.setEnabled(false);
	}
	
	/**
	 * This panel has no open-rate widgets, so there is nothing to disable.
	 */
	public void disableOpenRatePart() {
		
	}
	
	/**
	 * Drawable for the collapsed state, used when enableClosePositionOrderPanel(false) runs;
	 * subclasses can return another id.
	 */
	protected int getOpenIfDoneImageResId(){
		return OPEN_IF_DONE;
	}
	
	protected int getCloseIfDoneImageResId(){
		return CLOSE_IF_DONE;
	}
	
	/**
	 * Empty here; this class ignores the flag passed in.
	 */
	public void setIfDoneOrderOpenAccepted(boolean isIfDoneOrderOpenAccepted) {
	
	}
	
	/**
	 * Resets the field to normal, then marks it if either check fails; both checks run, and either
	 * alone is enough to mark it. The watchers call this after each numeric edit.
	 */
	protected void validateOrderRateAfterChange(EditText editText){
		setNormalField(editText);
		if(isInvalidDecimalPoint(editText.getText().toString())){
			setErrorField(editText);
		}
		if(isInvalidRate(editText.getText().toString())){
			setErrorField(editText);
		}
	}
	
	/**
	 * Counts the characters after the first dot against the digit count from rateVo. With 3
	 * digits, "1.23456" has its dot at index 1 and length 7 > 1 + 3 + 1 = 5, so it is invalid;
	 * "1.234" (length 5) and "1234" (no dot) pass.
	 */
	protected Boolean isInvalidDecimalPoint(String inputRate){
		int symbolDecimalPoint = rateVo.getDps().shortValue();
		int decimalPointIndex = inputRate.indexOf('.');
		int intputRateLength  = inputRate.length();

		return decimalPointIndex >= 0 && intputRateLength > decimalPointIndex+symbolDecimalPoint+1 ? Boolean.valueOf(true) :  Boolean.valueOf(false);
	}
	
	protected Boolean isInvalidRate(String inputRate){
		return RateUtils.isInvalidRate(inputRate ,rateVo);
	}
	
	/**
	 * Shows an error dialog with the given message.
	 * 
	 * @param messageKey
	 */
	protected void showErrorMessageDialog(final int messageKey) {
		//get dialog size
		WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The dialog width is a fixed fraction of the screen width, applied by copying the dialog
        // window's attributes and overriding only the width.
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		
		// A new dialog is built on each call, so one validate call whose stop and limit checks
		// both show a message opens two dialogs.
		final Dialog dialogMessage = new Dialog(getContext() ,R.style.custom_dialog_theme);
		dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogMessage.setContentView(R.layout.custom_dialog_error_message);
		lp.copyFrom(dialogMessage.getWindow().getAttributes());
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		dialogMessage.getWindow().setAttributes(lp);
		
		// set title
		TextView tvTitle = (TextView)(dialogMessage.findViewById(R.id.tvDialogHeaderTitle));
		tvTitle.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvTitle.setText(getContext().getString(R.string.dialog_title_error));
		
		// set message
		TextView tvMessage = ((TextView)dialogMessage.findViewById(R.id.tvMessage));
		tvMessage.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvMessage.setText(getContext().getString(messageKey));
		
		// set button
		Button btnDialogFooterLeft = (Button)dialogMessage.findViewById (R.id.btnDialogFooterCenter);
		btnDialogFooterLeft.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		btnDialogFooterLeft.setText(getContext().getString(R.string.button_ok));
		btnDialogFooterLeft.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				dialogMessage.dismiss();
			}
		});
		dialogMessage.setCancelable(false);
		dialogMessage.show();
	}
}
