/*
 * Drives a numeric on-screen keyboard for an edit field and its zoomed copy by binding key codes
 * to digit, dot, minus, block-of-zeros, step, close-all, focus-move, done and delete actions. The
 * superclass constructor calls only the empty one-argument setup, so initialize applies the real
 * bindings, key labels and step amounts once the fields are set. In lot mode the step keys show
 * the lot step saved for the security context, and a long press on either opens a dialog that
 * rounds, saves and relabels a new step. The step actions are kept as fields so each relabel also
 * changes the amount they apply.
 */
package com.evdatia.rinex.fo.client.ts.android.widget.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evdatia.rinex.common.util.NumberUtils;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class OnNumberKeyboardActionListener extends CustomKeyboardActionListener{

	
	private SecurityContext securityContext;
	/**
	 * Step passed to the constructor; in lot mode the actions instead get the saved preference
	 * step during initialize, and a confirmed dialog value replaces this field.
	 */
	private BigDecimal increaseDecreaseAmount;
	/**
	 * Lot mode enables the saved step labels, the long-press dialog and, for a positive close
	 * size, the close-all key.
	 */
	private boolean isLot;
	
	private int lotAmountSettingDialogResId;

	/**
	 * Keys relabelled through findKeyByCode; keys with codes 205 and 206 must be present, and 304
	 * too when close-all is bound, or relabelling dereferences null.
	 */
	private List<Keyboard.Key> keyList;
	private final int KEY_INCREASE_LOT_AMOUNT = 205;
	private final int KEY_DECREASE_LOT_AMOUNT = 206;
	private final int KEY_CLOSE_ALL = 304;
	
	/**
	 * Held as fields so the label setters can change the amount both actions apply.
	 */
	private IncreaseAmountAction increaseAmountAction;
	private DecreaseAmountAction decreaseAmountAction;
	
	/**
	 * Uses the default input-box layout for the lot step dialog.
	 */
	public OnNumberKeyboardActionListener(Activity context, SecurityContext securityContext, ViewGroup lyKeyboard, EditText useEditText, EditText etZoomed, KeyboardView useKeyboardView, BigDecimal increaseDecreaseAmount, List<Keyboard.Key> keyList, boolean isLot, BigDecimal closeLotSize) {
		super(context, lyKeyboard, useEditText, etZoomed, useKeyboardView);
		// The superclass has already run the empty setup by now, so the bindings are made here
		// after the fields exist.
		initialize(context, securityContext, increaseDecreaseAmount, keyList, isLot, closeLotSize, R.layout.custom_dialog_input_box);
	}

	public OnNumberKeyboardActionListener(Activity context, SecurityContext securityContext, ViewGroup lyKeyboard, EditText useEditText, EditText etZoomed, KeyboardView useKeyboardView, BigDecimal increaseDecreaseAmount, List<Keyboard.Key> keyList, boolean isLot, BigDecimal closeLotSize, int lotAmountSettingDialogResId) {
		super(context, lyKeyboard, useEditText, etZoomed, useKeyboardView);
		initialize(context, securityContext, increaseDecreaseAmount, keyList, isLot, closeLotSize, lotAmountSettingDialogResId);
	}
	
	/**
	 * Fields must be assigned first because the setup reads isLot and keyList, and the label
	 * setters must follow the setup because they call setAmount on the actions it creates.
	 */
	private void initialize(Activity context, SecurityContext securityContext, BigDecimal increaseDecreaseAmount, List<Keyboard.Key> keyList, boolean isLot, BigDecimal closeLotSize, int lotAmountSettingDialogResId) {
		this.securityContext = securityContext;
		this.increaseDecreaseAmount = increaseDecreaseAmount;
		this.keyList = keyList;
		this.isLot = isLot;
		this.lotAmountSettingDialogResId = lotAmountSettingDialogResId;
		
		setUpKeyCodeActionHashMap(keyCodeActionHashMap, increaseDecreaseAmount, closeLotSize);
		
		if(isLot){
			 // The saved step string goes straight into the BigDecimal constructor, which throws
			 // NumberFormatException if it is not a plain number.
			 setLotAmountKeyLabel(context, new BigDecimal(SharedPreferenceManager.getLotIncrementStep(securityContext)));
		}else{
			setRateAmountKeyLabel(context, increaseDecreaseAmount);
		}
		keyboardView.invalidateAllKeys();
	}

	/**
	 * Each put overwrites any earlier action for the same code, so a later binding for a code
	 * wins.
	 */
	protected void setUpKeyCodeActionHashMap(HashMap<Integer, KeyboardAction> keyCodeActionHashMap, BigDecimal increaseDecreaseAmount, BigDecimal closeLotSize){

		// numbers
		keyCodeActionHashMap.put(1, new InsertAction("1", editText, etZoomed));
		keyCodeActionHashMap.put(2, new InsertAction("2", editText, etZoomed));
		keyCodeActionHashMap.put(3, new InsertAction("3", editText, etZoomed));
		keyCodeActionHashMap.put(4, new InsertAction("4", editText, etZoomed));
		keyCodeActionHashMap.put(5, new InsertAction("5", editText, etZoomed));
		keyCodeActionHashMap.put(6, new InsertAction("6", editText, etZoomed));
		keyCodeActionHashMap.put(7, new InsertAction("7", editText, etZoomed));
		keyCodeActionHashMap.put(8, new InsertAction("8", editText, etZoomed));
		keyCodeActionHashMap.put(9, new InsertAction("9", editText, etZoomed));
		// Zero is bound to key code 100 rather than 0; codes 1 to 9 insert their own digit.
		keyCodeActionHashMap.put(100, new InsertAction("0", editText, etZoomed));
		
		// dot
		keyCodeActionHashMap.put(201, new InsertDotAction(".", editText, etZoomed));

		// negative sign
		keyCodeActionHashMap.put(202, new InsertNegativeSignAction("-", editText, etZoomed));
		// Codes 203 and 204 append blocks of zeros, so with the cursor at the end "5" becomes
		// "5000" or "5000000".
		keyCodeActionHashMap.put(203, new InsertAction("000", editText, etZoomed));		
		keyCodeActionHashMap.put(204, new InsertAction("000000", editText, etZoomed));
		
		// Both start with the constructor's step; initialize then overwrites their amount through
		// the label setter.
		increaseAmountAction = new IncreaseAmountAction(increaseDecreaseAmount, editText, etZoomed);
		decreaseAmountAction = new DecreaseAmountAction(increaseDecreaseAmount, editText, etZoomed);
		
		// Inc/Dec lot
		if(isLot){
			// In lot mode closeLotSize must not be null since its sign is read below; only a
			// positive size binds key 304, which replaces the text with that size, e.g. 2.5 gives
			// "2.5".
			keyCodeActionHashMap.put(KEY_INCREASE_LOT_AMOUNT, increaseAmountAction);
			keyCodeActionHashMap.put(KEY_DECREASE_LOT_AMOUNT, decreaseAmountAction);
			
			
			/* Close All */
			if(closeLotSize.signum() == 1){
				// set the label accordingly
				setCloseAllKeyLabel(context);
				// set the on key action
				keyCodeActionHashMap.put(KEY_CLOSE_ALL, new ReplaceAction(closeLotSize.toString(), editText, etZoomed));
			}

		}else{
			// Rate mode binds the same step keys but never the close-all key.
			keyCodeActionHashMap.put(KEY_INCREASE_LOT_AMOUNT, increaseAmountAction);
			keyCodeActionHashMap.put(KEY_DECREASE_LOT_AMOUNT, decreaseAmountAction);
		}
		
		// 301 and 302 move focus to the views set as the field's next-focus-up and next-focus-down
		// targets.
		keyCodeActionHashMap.put(301, new BackAction(context, editText));
		keyCodeActionHashMap.put(302, new NextAction(context, editText));
	
		// done keyboard
		keyCodeActionHashMap.put(Keyboard.KEYCODE_DONE, new DoneAction());
		
		// Delete
		keyCodeActionHashMap.put(Keyboard.KEYCODE_DELETE, new DeleteAction(editText, etZoomed));
	}
		

	/**
	 * Only the two step keys in lot mode react to a long press; every other case does nothing.
	 */
	@Override
	public void onLongPress(int primaryCode) {
		
		if(isLot){
			if(primaryCode == KEY_INCREASE_LOT_AMOUNT || primaryCode == KEY_DECREASE_LOT_AMOUNT ){
				showLotAmountSettingDialog(context, editText);
			}
		}
		
	}

	// the key actions are set up in initialize(), once the fields are assigned
	@Override
	protected void setUpKeyCodeActionHashMap(HashMap<Integer, KeyboardAction> keyCodeActionHashMap) {
	}
	
	/**
	 * The dialog layout must contain tvDialogHeaderTitle, etLotIncreaseAmountSetting and
	 * btnDialogConfirm, since each is used without a null check.
	 */
	private void showLotAmountSettingDialog(Context context, EditText useEditText) {
		// Get the screen width
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
		Display display = windowManager.getDefaultDisplay();

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

		//Construct the dialog instance
		final Dialog dialogSetting = new Dialog(context, R.style.custom_dialog_theme);
		// Tapping outside closes the dialog without saving anything.
		dialogSetting.setCanceledOnTouchOutside(true);
		dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialogSetting.setContentView(lotAmountSettingDialogResId);

		// Set the width
		lp.copyFrom(dialogSetting.getWindow().getAttributes());
		// Only the width is overridden, after copying the window's current attributes; the cast
		// drops any fraction of a pixel.
		lp.width = (int) (display.getWidth()*SystemConstants.DIALOG_WIDTH_RATIO);
		dialogSetting.getWindow().setAttributes(lp);

		final TextView tvDialogHeaderTitle = (TextView) dialogSetting.findViewById(R.id.tvDialogHeaderTitle);
		final EditText etLotIncreaseAmountSetting = (EditText) dialogSetting.findViewById(R.id.etLotIncreaseAmountSetting);
		final Button btnDialogConfirm = (Button) dialogSetting.findViewById(R.id.btnDialogConfirm);

		// Customize font
		tvDialogHeaderTitle.setTypeface(CustomFontsLoader.getTypeface(context, 1));
		btnDialogConfirm.setTypeface(CustomFontsLoader.getTypeface(context, 0));

		// Pre-fills the field with the currently saved step.
		etLotIncreaseAmountSetting.setText(SharedPreferenceManager.getLotIncrementStep(securityContext));
		
		btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A non-numeric entry keeps the dialog open and saves nothing.
				if(NumberUtils.isNumber(etLotIncreaseAmountSetting.getText().toString())){
					// Input with more decimals than LOT_SCALE is rounded half up to LOT_SCALE.
					BigDecimal lotIncreaseAmount = new BigDecimal(etLotIncreaseAmountSetting.getText().toString()).setScale(SystemConstants.LOT_SCALE, RoundingMode.HALF_UP);
					
					// At a scale of 2, an entry of 0.125 would be saved and shown as 0.13.
					saveLotIncreaseAmount(lotIncreaseAmount.toString(), lotIncreaseAmount);
					increaseDecreaseAmount = lotIncreaseAmount;
					// Relabelling also pushes the new step into both step actions, so the next key
					// press uses it.
					setLotAmountKeyLabel(context, lotIncreaseAmount);
					
					etLotIncreaseAmountSetting.clearFocus();
					// The soft keyboard is hidden before dismissal so it does not stay on screen
					// over the activity.
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etLotIncreaseAmountSetting.getWindowToken(), 0); 
					dialogSetting.dismiss();
					
				}else{
					// Marks the field with the error background; the user may correct it and
					// confirm again.
					etLotIncreaseAmountSetting.setBackgroundDrawable(context.getResources().getDrawable(SystemConstants.ERROR_FIELD_IMAGE));
				}
				
			}
		});
		

		dialogSetting.show();

	}

	/**
	 * Stores the amount's string form as the lot step for the security context; protected, so a
	 * subclass can override how it is stored.
	 */
	protected void saveLotIncreaseAmount(String lotIncreaseAmountString, BigDecimal lotIncreaseAmount)
	{
		SharedPreferenceManager.saveLotIncrementStep(securityContext, lotIncreaseAmount.toString());
		
	}

	/**
	 * With a step of 0.5 the increase key reads " + 0.5 " followed by the lots label and "*".
	 */
	private void setLotAmountKeyLabel(Context context, BigDecimal lotAmount){
		
		findKeyByCode(KEY_INCREASE_LOT_AMOUNT).label = " + " +lotAmount + " " + context.getText(R.string.label_lots_for_keyboard) + "*";
		findKeyByCode(KEY_DECREASE_LOT_AMOUNT).label = " - " +lotAmount + " " + context.getText(R.string.label_lots_for_keyboard) + "*";
		
		increaseAmountAction.setAmount(lotAmount);
		decreaseAmountAction.setAmount(lotAmount);
		
		keyboardView.invalidateAllKeys();
	}

	/**
	 * Rate labels carry no unit, e.g. a rate step of 0.01 gives " + 0.01" and " - 0.01".
	 */
	private void setRateAmountKeyLabel(Context context, BigDecimal rate){
		findKeyByCode(KEY_INCREASE_LOT_AMOUNT).label = " + " + rate;
		findKeyByCode(KEY_DECREASE_LOT_AMOUNT).label = " - " + rate;
		
		increaseAmountAction.setAmount(rate);
		decreaseAmountAction.setAmount(rate);
		
		keyboardView.invalidateAllKeys();
	}

	private void setCloseAllKeyLabel(Context context){
		findKeyByCode(KEY_CLOSE_ALL).label = context.getText(R.string.button_close_all);
	}

	/**
	 * Returns the first key whose codes array holds the code anywhere, or null when no key
	 * matches.
	 */
	private Keyboard.Key findKeyByCode(int code){
		for(int i=0; i<keyList.size();i++){
			for(int j=0; j<keyList.get(i).codes.length;j++){
				if(keyList.get(i).codes[j] == code){
					return keyList.get(i);
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Adds the step to the field's value, treating empty text as 0.0 and ignoring text that is not
	 * a number.
	 */
	private class IncreaseAmountAction implements KeyboardAction{

		private BigDecimal amount;
		private EditText editText;
		private EditText etZoomed;
		
		public IncreaseAmountAction(BigDecimal amount, EditText editText, EditText etZoomed){
			this.editText = editText;
			this.etZoomed = etZoomed;
			this.amount = amount;
		}
		
		@Override
		public void onKeyboardAction() {
			// Cursor distance from the end is taken before the text changes, so the cursor keeps
			// its place relative to the end.
			int cursorPosition = editText.getText().toString().length() - editText.getSelectionEnd();
			BigDecimal oringal = null;

			if(NumberUtils.isNumber(editText.getText().toString())){
				oringal = new BigDecimal(editText.getText().toString());	
			}else if(StringUtils.isEmpty(editText.getText().toString())) {
				oringal = new BigDecimal("0.0");
			}
			
			if(oringal != null){

				editText.setText(oringal.add(amount).toString());
				// For "1.5" with the cursor at the end and a step of 0.5, the text becomes "2.0"
				// and the cursor goes to 3; the clamp stops a negative index when the result is
				// shorter.
				editText.setSelection(Math.max(0, editText.getText().toString().length() - cursorPosition));
				
				etZoomed.setText(oringal.add(amount).toString());
				// The zoomed field is positioned from editText's length, which matches because
				// both now hold the same text.
				etZoomed.setSelection(Math.max(0, editText.getText().toString().length() - cursorPosition));
			}
		}
		
		private void setAmount(BigDecimal amount){
			this.amount = amount;
		}
	}
	
	/**
	 * Subtracts the step only from values of zero or more, leaving negative values untouched and
	 * flooring the result at zero.
	 */
	private class DecreaseAmountAction implements KeyboardAction{

		private BigDecimal amount;
		private EditText editText;
		private EditText etZoomed;
		
		public DecreaseAmountAction(BigDecimal amount, EditText editText, EditText etZoomed){
			this.editText = editText;
			this.etZoomed = etZoomed;
			this.amount = amount;
		}
		
		@Override
		public void onKeyboardAction() {
			int cursorPosition = editText.getText().toString().length() - editText.getSelectionEnd();
			BigDecimal oringal = null;

			if(NumberUtils.isNumber(editText.getText().toString())){
				oringal = new BigDecimal(editText.getText().toString());
			}else if(StringUtils.isEmpty(editText.getText().toString())) {
				oringal = new BigDecimal("0.0");
			}
			
			if(oringal != null && oringal.compareTo(BigDecimal.ZERO) >= 0){
				BigDecimal future = oringal.subtract(amount);
				if(future.compareTo(BigDecimal.ZERO) == -1){
					// For "0.3" minus 0.5 the result -0.2 is replaced by zero written at
					// LOT_SCALE.
					future = new BigDecimal("0").setScale(SystemConstants.LOT_SCALE);
				}

				editText.setText(future.toString());
				editText.setSelection(Math.max(0, editText.getText().toString().length() - cursorPosition));
				
				etZoomed.setText(future.toString());
				etZoomed.setSelection(Math.max(0, editText.getText().toString().length() - cursorPosition));
			}
		}
		
		private void setAmount(BigDecimal amount){
			this.amount = amount;
		}
	}

	/**
	 * Inserts the minus sign only at the start of the field and only if the text has no minus sign
	 * yet.
	 */
	private class InsertNegativeSignAction extends InsertAction{

		public InsertNegativeSignAction(String stringToInsert, EditText editText, EditText etZoomed) {
			super(stringToInsert, editText, etZoomed);
		}
		@Override
		public void onKeyboardAction() {
			int cursorPositionStart = editText.getSelectionStart();

			if((cursorPositionStart == 0)&&!editText.getText().toString().contains("-")){
				super.onKeyboardAction();
			}
		}
	}

	/**
	 * Inserts the dot only away from the start and only if the text has no dot yet, so typing ".5"
	 * directly is not possible.
	 */
	private class InsertDotAction extends InsertAction{

		public InsertDotAction(String stringToInsert, EditText editText, EditText etZoomed) {
			super(stringToInsert, editText, etZoomed);
		}
		@Override
		public void onKeyboardAction() {
			int cursorPositionStart = editText.getSelectionStart();

			if((cursorPositionStart != 0)&&!editText.getText().toString().contains(".")){
				super.onKeyboardAction();
			}
		}
	}

	/**
	 * Moves focus up only when the target view exists and is enabled; otherwise the key does
	 * nothing.
	 */
	private class BackAction implements KeyboardAction{

		private Activity context;
		private EditText editText;
		
		public BackAction(Activity context, EditText editText){
			this.context = context;
			this.editText = editText;
		}
		
		@Override
		public void onKeyboardAction() {
			View v = context.findViewById(editText.getNextFocusUpId());			

			if(v!=null && v.isEnabled()){
				v.requestFocus();
			}
		}
	}

	/**
	 * Moves focus down under the same rule: a missing or disabled target leaves focus where it is.
	 */
	private class NextAction implements KeyboardAction{

		private Activity context;
		private EditText editText;
		
		public NextAction(Activity context, EditText editText){
			this.context = context;
			this.editText = editText;
		}
		
		@Override
		public void onKeyboardAction() {
			View v = context.findViewById(editText.getNextFocusDownId());			

			if(v!=null && v.isEnabled()){
				v.requestFocus();
			}
		}
	}
	
	
}
