/*
 * Shows and edits the settings of one stored technical analysis indicator as a vertical list of
 * rows, one row per setting. applyDefaultValues looks the indicator up from intent extras, builds
 * a row for each setting according to its type, and then fills every row from the current values.
 * Each row writes changes back into its setting and calls saveIndicatorSetting straight away, so
 * edits are stored as they happen rather than when the screen closes. Numeric fields are checked
 * by text watchers that mark bad input and skip saving, and the short and long period fields are
 * checked against each other. On back press the screen stays open while another stored indicator
 * has identical settings.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.NumberSetting;
import com.evdatia.rinex.android.chart.ta.setting.ShortLongPeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting.SettingType;
import com.evdatia.rinex.common.util.NumberUtils;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.jraf.android.backport.switchwidget.Switch;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

public abstract class SettingsChartIndicatorDetailActivity extends TradingStationActivity {
	/**
	 * Step used by both the increase and decrease buttons. BigDecimal keeps the digits of the
	 * typed text exact, so "0.5" becomes "1.5" rather than a rounded double.
	 */
	private final BigDecimal INCREASE_DECREASE_AMOUNT = new BigDecimal("1");

	private LinearLayout lySettingItem;

	/**
	 * Rows in the same order as the indicator's settings; updateSettingItem walks this list to
	 * refresh every row.
	 */
	private List<SettingItem> settingItemList = new ArrayList<SettingItem>();
	protected TechnicalAnalysis technicalAnalysis;

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		this.lySettingItem = (LinearLayout) findViewById(R.id.lySettingItem);
	}

	/**
	 * Order matters: the indicator must be loaded before rows are built, and rows must be built
	 * (initialize) before they are filled (update), because update uses the views found during
	 * initialize.
	 */
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		String name = getExtraString("technicalAnalysis");
		int index = getExtraInt("technicalAnalysisIndex");
		// The extras "technicalAnalysis" and "technicalAnalysisIndex" select which stored instance
		// of the indicator to edit.
		this.technicalAnalysis = TechnicalAnalysisStorage.getTechnicalAnalysisByNameAndIndex(this, this.securityContext, name, index);

		initializeSettingItem();
		updateSettingItem();

		findTextViewById(R.id.tvTitle).setText(this.technicalAnalysis.getAbbreviation() + " " + getString(R.string.label_ta_setting_properties));
	}

	/**
	 * Each row view is followed by a separator image, so the layout holds two children per
	 * setting. A setting whose type has no row class makes getSettingItemByTaSetting return null,
	 * and the initialize call then has nothing to run on.
	 */
	private void initializeSettingItem() {
		TechnicalAnalysisSetting[] technicalAnalysisSettings = this.technicalAnalysis.getTechnicalAnalysisSettings();
		for (int i = 0; i < technicalAnalysisSettings.length; i++) {
			TechnicalAnalysisSetting technicalAnalysisSetting = technicalAnalysisSettings[i];
			SettingItem settingItem = getSettingItemByTaSetting(technicalAnalysisSetting);
			View settingView = settingItem.initialize();
			ImageView imgSeperator = new ImageView(this);
			imgSeperator.setBackgroundResource(R.drawable.deco_line);
			lySettingItem.addView(settingView);
			lySettingItem.addView(imgSeperator);
			settingItemList.add(settingItem);
		}
	}

	/**
	 * Refreshes every row from its setting; also called after the colour dialog confirms, so all
	 * rows are redrawn and their listeners attached again.
	 */
	private void updateSettingItem() {
		for (int i = 0; i < settingItemList.size(); i++) {
			settingItemList.get(i).update();
		}
	}

	/**
	 * Picks the row class from the setting's type; NUMBER and SHORT_LONG_PERIOD settings are cast
	 * to their subclasses, which must match the type they report. Any other type yields null.
	 */
	private SettingItem getSettingItemByTaSetting(TechnicalAnalysisSetting technicalAnalysisSetting) {
		SettingItem settingItem = null;
		SettingType type = technicalAnalysisSetting.getType();
		if (type == SettingType.NUMBER) {
			settingItem = new NumberSettingItem(this, (NumberSetting) technicalAnalysisSetting);
		} else if (type == SettingType.SHORT_LONG_PERIOD) {
			settingItem = new ShortLongPeriodSettingItem(this, (ShortLongPeriodSetting) technicalAnalysisSetting);
		} else if (type == SettingType.COLOR) {
			settingItem = new ColorSettingItem(this, technicalAnalysisSetting);
		} else if (type == SettingType.SYMBOL) {
			settingItem = new SymbolSettingItem(this, technicalAnalysisSetting);
		} else if (type == SettingType.BOOLEAN) {
			settingItem = new BooleanSettingItem(this, technicalAnalysisSetting);
		} else if (type == SettingType.DATA_SOURCE) {
			settingItem = new DataSourceSettingItem(this, technicalAnalysisSetting);
		}
		return settingItem;
	}

	/**
	 * Template for one row: initialize inflates the layout from getItemResId and lets the subclass
	 * find its views, then update lets the subclass show the value before the shared name and
	 * description are set.
	 */
	private abstract class SettingItem {
		protected Context context;
		private TechnicalAnalysisSetting setting;

		private TextView tvIndicatorSettingName, tvIndicatorSettingDescription;

		private SettingItem(Context context, TechnicalAnalysisSetting setting) {
			this.context = context;
			this.setting = setting;
		}

		public View initialize() {
			// Inflated with no parent; the row is attached to lySettingItem afterwards by
			// initializeSettingItem.
			View root = getLayoutInflater().inflate(getItemResId(), null);
			initializeView(root, this.setting);
			this.tvIndicatorSettingName = findTextViewById(root, R.id.tvIndicatorSettingName);
			this.tvIndicatorSettingDescription = findTextViewById(root, R.id.tvIndicatorSettingDescription);
			return root;
		}

		public void update() {
			updateViewContent(this.setting);
			this.tvIndicatorSettingName.setText(this.setting.getName());
			this.tvIndicatorSettingDescription.setText(this.setting.getDescription());
		}

		protected abstract int getItemResId();

		protected abstract void initializeView(View root, TechnicalAnalysisSetting setting);

		protected abstract void updateViewContent(TechnicalAnalysisSetting setting);
	}

	/**
	 * Row with a text field plus increase and decrease buttons. Bounds and the decimal and
	 * negative flags are read once from the NumberSetting when the row is built.
	 */
	private class NumberSettingItem extends SettingItem {
		protected boolean isAllowDecimal;
		protected boolean isAllowNegative;
		protected Number minValue;
		protected Number maxValue;
		private Button btnIncrease, btnDecrease;

		protected EditText etValue;

		private NumberSettingItem(Context context, NumberSetting setting) {
			super(context, setting);
			this.isAllowDecimal = setting.isAllowDecimal();
			this.isAllowNegative = setting.isAllowNegative();
			this.minValue = setting.getMinValue();
			this.maxValue = setting.getMaxValue();
		}

		@Override
		protected void initializeView(View root, TechnicalAnalysisSetting setting) {
			this.btnIncrease = (Button) findTextViewById(root, R.id.btnIncrease);
			this.btnDecrease = (Button) findTextViewById(root, R.id.btnDecrease);
			this.etValue = (EditText) findTextViewById(root, R.id.etValue);
			// Builds the keyboard input type from flags: with both flags on, the field takes
			// signed decimals; with neither, only unsigned whole numbers.
			int inputType = InputType.TYPE_CLASS_NUMBER;
			if (this.isAllowDecimal) {
				inputType = inputType | InputType.TYPE_NUMBER_FLAG_DECIMAL;
			}
			if (this.isAllowNegative) {
				inputType = inputType | InputType.TYPE_NUMBER_FLAG_SIGNED;
			}
			this.etValue.setInputType(inputType);
			// The watcher is attached here, before update runs, so the setText in
			// updateViewContent already goes through validation.
			this.etValue.addTextChangedListener(getValueTextWatcher(setting));
		}
		
		/**
		 * Overridable hook that supplies the watcher; the default checks numeric form and the
		 * min/max bounds.
		 */
		protected ValueTextWatcher getValueTextWatcher(TechnicalAnalysisSetting setting){
			return new ValueTextWatcher(this.etValue, setting, this.isAllowDecimal, this.minValue, this.maxValue);
		}

		/**
		 * Button listeners are created again on every update. Because the watcher is already
		 * attached, setting the text fires it, and a valid stored value is written back and saved
		 * again.
		 */
		@Override
		protected void updateViewContent(TechnicalAnalysisSetting setting) {
			this.btnIncrease.setOnClickListener(new OnClickIncreaseAmountListener(context, this.etValue, maxValue));
			this.btnDecrease.setOnClickListener(new OnClickDecreaseAmountListener(context, this.etValue, minValue));
			this.etValue.setText(setting.getValue().toString());
		}

		@Override
		protected int getItemResId() {
			return R.layout.settings_chart_indicator_detail_list_item_number;
		}
	}

	/**
	 * Row holding two numeric fields, short and long period, each inside its own sub-layout with
	 * its own name, description and buttons.
	 */
	private class ShortLongPeriodSettingItem extends SettingItem {
		private EditText etShortPeriod, etLongPeriod;

		public ShortLongPeriodSettingItem(Context context, ShortLongPeriodSetting setting) {
			super(context, setting);
		}

		@Override
		protected void initializeView(View root, TechnicalAnalysisSetting setting) {
			ShortLongPeriodSetting shortLongPeriodSetting = (ShortLongPeriodSetting) setting;
			ViewGroup lyShortPeriod = (ViewGroup) root.findViewById(R.id.lyShortPeriod);
			ViewGroup lyLongPeriod = (ViewGroup) root.findViewById(R.id.lyLongPeriod);

			// The sub-layouts reuse the same view ids, so each lookup is scoped to its own
			// ViewGroup to get the right copy.
			TextView tvShortPeriodName = findTextViewById(lyShortPeriod, R.id.tvIndicatorSettingName);
			TextView tvShortPeriodDescription = findTextViewById(lyShortPeriod, R.id.tvIndicatorSettingDescription);
			TextView tvLongPeriodName = findTextViewById(lyLongPeriod, R.id.tvIndicatorSettingName);
			TextView tvLongPeriodDescription = findTextViewById(lyLongPeriod, R.id.tvIndicatorSettingDescription);

			tvShortPeriodName.setText(shortLongPeriodSetting.getShortPeriodName());
			tvShortPeriodDescription.setText(shortLongPeriodSetting.getShortPeriodDescription());
			tvLongPeriodName.setText(shortLongPeriodSetting.getLongPeriodName());
			tvLongPeriodDescription.setText(shortLongPeriodSetting.getLongPeriodDescription());

			this.etShortPeriod = (EditText) findTextViewById(lyShortPeriod, R.id.etValue);
			this.etLongPeriod = (EditText) findTextViewById(lyLongPeriod, R.id.etValue);

			// Each period watcher is handed the other field so it can compare the two values; both
			// fields must already be found before these watchers are built.
			initializePeiodView(lyShortPeriod, this.etShortPeriod, new ShortPeriodValueTextWatcher(this.etShortPeriod, setting, etLongPeriod), setting);
			initializePeiodView(lyLongPeriod, this.etLongPeriod, new LongPeriodValueTextWatcher(this.etLongPeriod, setting, etShortPeriod), setting);
		}

		/**
		 * Attaches the watcher and the step buttons for one period field. The increase button has
		 * no upper bound.
		 */
		private void initializePeiodView(View root, EditText etValue, ValueTextWatcher valueTextWatcher, TechnicalAnalysisSetting setting) {
			Button btnIncrease = (Button) findTextViewById(root, R.id.btnIncrease);
			Button btnDecrease = (Button) findTextViewById(root, R.id.btnDecrease);
			EditText etValueView = (EditText) findTextViewById(root, R.id.etValue);
			etValueView.addTextChangedListener(valueTextWatcher);
			btnIncrease.setOnClickListener(new OnClickIncreaseAmountListener(this.context, etValueView, null));
			// period may not go below 2
			btnDecrease.setOnClickListener(new OnClickDecreaseAmountListener(this.context, etValueView, 2));
		}

		@Override
		protected void updateViewContent(TechnicalAnalysisSetting setting) {
			// Setting the text fires the period watchers, which compare against the other field;
			// when the short field is filled first, the long field still holds its previous text
			// at that moment.
			ShortLongPeriodSetting shortLongPeriodSetting = (ShortLongPeriodSetting) setting;
			this.etShortPeriod.setText(String.valueOf(shortLongPeriodSetting.getShortPeriod()));
			this.etLongPeriod.setText(String.valueOf(shortLongPeriodSetting.getLongPeriod()));
		}

		@Override
		protected int getItemResId() {
			return R.layout.settings_chart_indicator_detail_list_item_short_long_period;
		}
	}

	/**
	 * Row that shows the colour as a swatch and opens a colour picker when tapped.
	 */
	private class ColorSettingItem extends SettingItem {
		private ImageView imgColor;

		private ColorSettingItem(Context context, TechnicalAnalysisSetting setting) {
			super(context, setting);
		}

		@Override
		protected void initializeView(View root, TechnicalAnalysisSetting setting) {
			this.imgColor = (ImageView) root.findViewById(R.id.imgColor);
		}

		@Override
		protected void updateViewContent(final TechnicalAnalysisSetting setting) {
			// The stored value must be a colour string that Color.parseColor accepts, such as
			// "#ff336699".
			this.imgColor.setBackgroundColor(Color.parseColor(setting.getValue().toString()));
			this.imgColor.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showColorInputDialog(setting);
				}
			});
		}

		@Override
		protected int getItemResId() {
			return R.layout.settings_chart_indicator_detail_list_item_color;
		}
	}

	/**
	 * Row with a two-entry spinner: entry 0 applies the indicator to all symbols, entry 1 to the
	 * symbol passed in the "symbol" extra.
	 */
	private class SymbolSettingItem extends SettingItem {
		private DemoSingleSelectSpinner spinnerSymbol;

		private SymbolSettingItem(Context context, TechnicalAnalysisSetting setting) {
			super(context, setting);
		}

		@Override
		protected void initializeView(View root, TechnicalAnalysisSetting setting) {
			this.spinnerSymbol = (DemoSingleSelectSpinner) root.findViewById(R.id.spinnerSetting);
		}

		@Override
		protected void updateViewContent(final TechnicalAnalysisSetting setting) {

			List<String> symbolList = Arrays.asList(getResources().getStringArray(R.array.setting_applied_symbol));
			spinnerSymbol.setAdapter(getString(R.string.label_ta_setting_applied_symbol), spinnerSymbol.new SpinnerAdapter(SettingsChartIndicatorDetailActivity.this, symbolList, spinnerSymbol));
			// Only the exact value "ALL" selects entry 0; any other stored value, including a
			// concrete symbol, selects entry 1.
			if (setting.getValue().equals("ALL")) {
				spinnerSymbol.setSelection(0);
			} else {
				spinnerSymbol.setSelection(1);
			}
			spinnerSymbol.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// all
					if (position == 0) {
						setting.setValue("ALL");
					} else if (position == 1) {
						// Stores the symbol from the intent extras, not the text shown in the
						// spinner.
						setting.setValue(getExtraString("symbol"));
					}
					saveIndicatorSetting();
				}
			});
		}

		@Override
		protected int getItemResId() {
			return R.layout.settings_chart_indicator_detail_list_item_spinner;
		}
	}

	/**
	 * Row with a spinner choosing the price field the indicator is computed from. The two maps
	 * translate spinner positions to stored strings and back; their order must match the
	 * R.array.setting_data_source entries.
	 */
	private class DataSourceSettingItem extends SettingItem {
		private DemoSingleSelectSpinner spinnerDataSource;
		private SparseArray<String> positionSettingStringMap = new SparseArray<String>();
		private HashMap<String, Integer> settingStringPositionMap = new HashMap<String, Integer>();

		private DataSourceSettingItem(Context context, TechnicalAnalysisSetting setting) {
			super(context, setting);
			positionSettingStringMap.put(0, "Open");
			positionSettingStringMap.put(1, "High");
			positionSettingStringMap.put(2, "Low");
			positionSettingStringMap.put(3, "Close");
			
			settingStringPositionMap.put("Open", 0);
			settingStringPositionMap.put("High", 1);
			settingStringPositionMap.put("Low", 2);
			settingStringPositionMap.put("Close", 3);
		}

		@Override
		protected void initializeView(View root, TechnicalAnalysisSetting setting) {
			this.spinnerDataSource = (DemoSingleSelectSpinner) root.findViewById(R.id.spinnerSetting);
		}

		@Override
		protected void updateViewContent(final TechnicalAnalysisSetting setting) {
			List<String> dataSourceList = Arrays.asList(getResources().getStringArray(R.array.setting_data_source));
			spinnerDataSource.setAdapter(getString(R.string.spinner_server), spinnerDataSource.new SpinnerAdapter(SettingsChartIndicatorDetailActivity.this, dataSourceList, spinnerDataSource));
			// The stored value must be one of Open, High, Low or Close; any other string maps to
			// null, which cannot be unboxed to a selection index.
			spinnerDataSource.setSelection(settingStringPositionMap.get(setting.getValue()));
			spinnerDataSource.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// For example position 3 stores "Close".
					setting.setValue(positionSettingStringMap.get(position));
					saveIndicatorSetting();
				}
			});
		}

		@Override
		protected int getItemResId() {
			return R.layout.settings_chart_indicator_detail_list_item_spinner;
		}
	}

	/**
	 * Row with an on/off switch whose value is stored as the text "true" or "false".
	 */
	private class BooleanSettingItem extends SettingItem {
		private Switch switchBoolean;

		private BooleanSettingItem(Context context, TechnicalAnalysisSetting setting) {
			super(context, setting);
		}

		@Override
		protected void initializeView(View root, TechnicalAnalysisSetting setting) {
			this.switchBoolean = (Switch) root.findViewById(R.id.switchBoolean);
		}

		@Override
		protected void updateViewContent(final TechnicalAnalysisSetting setting) {
			switchBoolean.setSwitchTypeface(CustomFontsLoader.getTypeface(context, Typeface.BOLD));
			// The listener is removed before setChecked so filling the row from storage does not
			// count as a user change, then attached again.
			switchBoolean.setOnCheckedChangeListener(null);
			// Boolean.valueOf treats any text other than "true" (ignoring case) as false.
			switchBoolean.setChecked(Boolean.valueOf(setting.getValue()));
			switchBoolean.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					setting.setValue(Boolean.toString(isChecked));
					saveIndicatorSetting();
				}
			});
		}

		@Override
		protected int getItemResId() {
			return R.layout.settings_chart_indicator_detail_list_item_boolean;
		}
	}

	/**
	 * Validates a numeric field after every edit: bad input marks the field as an error and leaves
	 * the setting unchanged, good input is written to the setting and saved.
	 */
	private class ValueTextWatcher implements TextWatcher {
		protected EditText editText;
		private TechnicalAnalysisSetting setting;

		private boolean isAllowDecimal;
		private Number minValue;
		private Number maxValue;

		public ValueTextWatcher(EditText editText, TechnicalAnalysisSetting setting, boolean isAllowDecimal, Number minValue, Number maxValue) {
			this.editText = editText;
			this.setting = setting;

			this.isAllowDecimal = isAllowDecimal;
			this.minValue = minValue;
			this.maxValue = maxValue;

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		/**
		 * Checks run in order and stop at the first failure. isValidNumber comes first so
		 * Double.valueOf only sees parseable text, and empty text already fails there. Example:
		 * with bounds 1 to 100 for whole numbers, "150" parses but fails the range, so the field
		 * is marked and nothing is saved; "2.5" fails Integer.parseInt.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			String value = s.toString();
			if (!isValidNumber(s.toString()) || !StringUtils.isNotBlank(value) || !validatNumberRange(Double.valueOf(s.toString()))) {
				setErrorField(editText);
			} else {
				onTextChangedValid(s.toString(), this.setting);
			}
		}

		/**
		 * Null bounds mean no limit on that side; both ends are inclusive, so 1 and 100 pass for
		 * bounds 1 to 100.
		 */
		protected boolean validatNumberRange(double number) {
			boolean result = true;
			if (this.minValue != null && number < this.minValue.doubleValue()) {
				result = false;
			}
			if (this.maxValue != null && number > this.maxValue.doubleValue()) {
				result = false;
			}
			return result;
		}

		/**
		 * Clears any earlier error mark before storing the text as the new value and saving.
		 */
		protected void onTextChangedValid(String value, TechnicalAnalysisSetting setting) {
			resetToNormalField(this.editText);
			setting.setValue(value);
			saveIndicatorSetting();
		}

		/**
		 * Whole-number fields must parse as int, so decimal text such as "3.0" or values beyond
		 * int range fail.
		 */
		private boolean isValidNumber(String str) {
			boolean isValid = false;
			try {
				if (this.isAllowDecimal) {
					Double.parseDouble(str);
				} else {
					Integer.parseInt(str);
				}
				isValid = true;
			} catch (NumberFormatException e) {
			}
			return isValid;
		}
	}

	// the long period must stay above the short period
	private class LongPeriodValueTextWatcher extends ValueTextWatcher {
		private EditText etShortPeriod;

		/**
		 * Whole numbers only, minimum 2 and no maximum; the short-period field is kept for the
		 * cross check.
		 */
		public LongPeriodValueTextWatcher(EditText editText, TechnicalAnalysisSetting setting, EditText etShortPeriod) {
			super(editText, setting, false, 2, null);
			this.etShortPeriod = etShortPeriod;
		}

		@Override
		protected boolean validatNumberRange(double number) {
			boolean result = super.validatNumberRange(number);
			String shortPeriodValue = this.etShortPeriod.getText().toString();
			if (!NumberUtils.isNumber(shortPeriodValue) || !StringUtils.isNotBlank(shortPeriodValue)) {
				result = false;
			} else {
				try {
					int shortValue = Integer.valueOf(shortPeriodValue);
					if (number <= shortValue || shortValue < 2) {
						result = false;
					}
				} catch (NumberFormatException e) {
					result = false;
				}
			}
			return result;
		}

		/**
		 * Both fields are cleared of errors and both periods are stored together, because an
		 * earlier edit may have marked the short field as bad while it was out of order with the
		 * long field.
		 */
		@Override
		protected void onTextChangedValid(String value, TechnicalAnalysisSetting setting) {
			resetToNormalField(this.editText);
			resetToNormalField(this.etShortPeriod);
			
			((ShortLongPeriodSetting)setting).setShortPeriod(Integer.valueOf(this.etShortPeriod.getText().toString()));
			((ShortLongPeriodSetting)setting).setLongPeriod(Integer.valueOf(value));
			saveIndicatorSetting();
		}
	}

	/**
	 * Mirror of the long-period watcher: whole numbers, minimum 2, and the value must stay below
	 * the long field.
	 */
	private class ShortPeriodValueTextWatcher extends ValueTextWatcher {
		private EditText etLongPeriod;

		public ShortPeriodValueTextWatcher(EditText editText, TechnicalAnalysisSetting setting, EditText etLongPeriod) {
			super(editText, setting, false, 2, null);
			this.etLongPeriod = etLongPeriod;
		}

		@Override
		protected boolean validatNumberRange(double number) {
			boolean result = super.validatNumberRange(number);
			String longPeriodValue = this.etLongPeriod.getText().toString();
			if (!NumberUtils.isNumber(longPeriodValue) || !StringUtils.isNotBlank(longPeriodValue)) {
				result = false;
			} else {
				try {
					int longPeriod = Integer.valueOf(longPeriodValue);
					if (number >= longPeriod) {
						result = false;
					}
				} catch (NumberFormatException e) {
					result = false;
				}
			}
			return result;
		}

		/**
		 * Storing both periods lets one valid edit repair a pair left inconsistent before.
		 * Example: short 12, long set to "10" is rejected; then short set to "5" passes against
		 * 10, clears both marks and saves 5 and 10.
		 */
		@Override
		protected void onTextChangedValid(String value, TechnicalAnalysisSetting setting) {
			resetToNormalField(this.editText);
			resetToNormalField(this.etLongPeriod);
			
			((ShortLongPeriodSetting)setting).setShortPeriod(Integer.valueOf(value));
			((ShortLongPeriodSetting)setting).setLongPeriod(Integer.valueOf(this.etLongPeriod.getText().toString()));
			saveIndicatorSetting();
		}
	}

	/**
	 * Steps the field down by one and leaves it unchanged if the text is not a number or the
	 * result would drop below minValue; a null minValue means no floor. Setting the text fires the
	 * field's watcher, which validates and saves.
	 */
	private class OnClickDecreaseAmountListener extends OnClickActionListener {
		private EditText editText;
		private Number minValue;

		public OnClickDecreaseAmountListener(Context context, EditText editText, Number minValue) {
			super(context);
			this.editText = editText;
			this.minValue = minValue;
		}

		@Override
		protected void actionPerformed(View v) {
			if (NumberUtils.isNumber(this.editText.getText().toString())) {
				BigDecimal oringalValue = new BigDecimal(this.editText.getText().toString());
				BigDecimal futureValue = oringalValue.subtract(INCREASE_DECREASE_AMOUNT);
				// Example with minValue 2: text "3" becomes "2", but text "2" would give 1, so
				// nothing changes.
				if (this.minValue == null || (futureValue.doubleValue() >= this.minValue.doubleValue())) {
					this.editText.setText(oringalValue.subtract(INCREASE_DECREASE_AMOUNT).toString());
				}
			}
		}
	}

	/**
	 * Steps the field up by one unless the text is not a number or the result would exceed
	 * maxValue; a null maxValue, as for the period fields, means no ceiling.
	 */
	private class OnClickIncreaseAmountListener extends OnClickActionListener {
		private EditText editText;
		private Number maxValue;

		public OnClickIncreaseAmountListener(Context context, EditText editText, Number maxValue) {
			super(context);
			this.editText = editText;
			this.maxValue = maxValue;
		}

		@Override
		protected void actionPerformed(View v) {
			if (NumberUtils.isNumber(this.editText.getText().toString())) {
				BigDecimal oringalValue = new BigDecimal(this.editText.getText().toString());
				BigDecimal futureValue = oringalValue.add(INCREASE_DECREASE_AMOUNT);
				// Example with maxValue 100: "99" becomes "100", while "100" stays as it is.
				if (this.maxValue == null || (futureValue.doubleValue() <= this.maxValue.doubleValue())) {
					this.editText.setText(futureValue.toString());
				}
			}
		}
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_chart_indicator_detail;
	}

	/**
	 * Persists the whole indicator, so each row's save also stores the other settings' current
	 * values.
	 */
	protected void saveIndicatorSetting() {
		this.technicalAnalysis.save();
	}

	protected abstract void onNextPressed();
	
	/**
	 * Runs when the user confirms the duplicate-settings dialog; it does nothing here and
	 * subclasses may override it.
	 */
	protected void onIndicatorSettingRepeated(){};

	/**
	 * Looks through the stored indicators sharing this abbreviation for another one with the same
	 * settings; the reference check skips the entry that is this very object. One dialog is shown
	 * per duplicate found, and the screen only closes when none exist.
	 */
	@Override
	public void onBackPressed() {
		TechnicalAnalysisContainer technicalAnalysisContainer = TechnicalAnalysisStorage.getTechnicalAnalysisContainerByName(this, this.securityContext, technicalAnalysis.getAbbreviation());
		boolean isValid = true;
		List<TechnicalAnalysis> technicalAnalysisList = technicalAnalysisContainer.getTechnicalAnalysisList();
		for (int i = 0; i < technicalAnalysisList.size(); i++) {
			TechnicalAnalysis alreadyAddedTechnicalAnalysis = technicalAnalysisList.get(i);
			if (alreadyAddedTechnicalAnalysis.isSameTechnicalAnalysis(technicalAnalysis) && alreadyAddedTechnicalAnalysis != technicalAnalysis) {
				isValid = false;
				showErrorMessageDialog(getString(R.string.message_cannot_add_same_ta), new OnClickListener() {
					@Override
					public void onClick(View v) {
						onIndicatorSettingRepeated();
					}
				});
			}
		}
		if(isValid){
			finish();
		}
	}

	
	@Override
	protected void showErrorMessageDialog(String message, final OnClickListener onClickListener) {
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		LayoutParams lp = new LayoutParams();
		final Dialog dialogMessage = new Dialog(this, R.style.custom_dialog_theme);
		dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogMessage.setContentView(R.layout.custom_dialog_error_message);
		lp.copyFrom(dialogMessage.getWindow().getAttributes());
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		dialogMessage.getWindow().setAttributes(lp);

		TextView tvDialogHeaderTitle = findTextViewById(dialogMessage, R.id.tvDialogHeaderTitle);
		tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));

		TextView tvMessage = findTextViewById(dialogMessage, R.id.tvMessage);
		tvMessage.setText(message);

		// ------------------------------------- footer center button ---------------------------------------------
		Button btnDialogFooterCenter = findButtonById(dialogMessage, R.id.btnDialogFooterCenter, new OnClickActionListener(this) {
			@Override
			protected void actionPerformed(View v) {
				// The caller's listener is optional; the dialog is dismissed whether or not one
				// was given.
				if (onClickListener != null) {
					onClickListener.onClick(v);
				}
				dialogMessage.dismiss();
			}
		});
		btnDialogFooterCenter.setText(getString(R.string.button_ok));
		dialogMessage.show();

	}
	
	/**
	 * Opens the colour picker on the stored colour. On OK the chosen ARGB int is stored as "#"
	 * plus its hex digits, for example 0xFF336699 becomes "#ff336699", then saved, and all rows
	 * are refreshed so the swatch shows the new colour.
	 */
	private void showColorInputDialog(final TechnicalAnalysisSetting setting) {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.parseColor(setting.getValue()), new OnAmbilWarnaListener() {
			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {
				setting.setValue("#" + Integer.toHexString(color));
				saveIndicatorSetting();
				updateSettingItem();
			}

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {
				// cancel was selected by the user
			}
		}, R.string.button_ok, R.string.button_cancel);

		dialog.show();
	}
}
