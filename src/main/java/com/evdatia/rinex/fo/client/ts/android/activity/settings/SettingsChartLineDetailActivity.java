/*
 * Lets the user create or edit one chart trend line by staging each of its settings in a wrapper
 * that holds a temporary string value, so edits stay off the line until they are confirmed.
 * Settings of type BOOLEAN are listed as check boxes, and all others appear in a grid of color,
 * spinner and text cells, each type bound to its own adapter. Confirm copies every staged value
 * into its setting, tells the line to apply them, and stores the color, thickness and style as
 * defaults. A new line is then held as pending in TrendLineStorage, while an existing line's
 * stored settings are rewritten.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.line.HorizontalLine;
import com.evdatia.rinex.android.chart.line.Line;
import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.line.TrendLine.LineStyle;
import com.evdatia.rinex.android.chart.line.TrendLineStorage;
import com.evdatia.rinex.android.chart.line.VerticalLine;
import com.evdatia.rinex.android.chart.line.setting.TrendLineSetting;
import com.evdatia.rinex.android.chart.line.setting.TrendLineSetting.SettingType;
import com.evdatia.rinex.android.chart.widget.ChartPanel.LineStyleDrawable;
import com.evdatia.rinex.android.widget.ImageSpinner;
import com.evdatia.rinex.android.widget.ImageSpinner.ImageSpinnerAdapter;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

public class SettingsChartLineDetailActivity extends TradingStationActivity {
	private GridView gvSettingItem;
	private ListView lvBooleanSettingItem;

	/**
	 * The line being edited, fetched from storage by index or created fresh whenever the line type
	 * radio selection changes; every handler below reads it.
	 */
	private TrendLine trendLine;

	/**
	 * Set only when no index was supplied, and decides whether confirm stores a pending line or
	 * rewrites existing settings.
	 */
	private boolean isNewTrendLine = false;

	private RadioGroup rgpLineType;

	/**
	 * Both lists are replaced, not cleared, by loadTrendLineSetting, so the confirm handler always
	 * iterates the same list objects that the current adapters display.
	 */
	private List<TrendLineSettingWrapper> booleanTrendLineSettingWrappers = new ArrayList<TrendLineSettingWrapper>();
	private List<TrendLineSettingWrapper> generalTrendLineSettingWrappers = new ArrayList<TrendLineSettingWrapper>();

	private Button btnDelete;

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		rgpLineType = (RadioGroup) findViewById(R.id.rgpLineType);
		// Each type change builds a new line instance and reloads its settings, so values staged
		// for the previous type are discarded.
		rgpLineType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbLine) {
					trendLine = new Line(SettingsChartLineDetailActivity.this, securityContext);
				} else if (checkedId == R.id.rbHorizontalLine) {
					trendLine = new HorizontalLine(SettingsChartLineDetailActivity.this, securityContext);
				} else if (checkedId == R.id.rbVerticalLine) {
					trendLine = new VerticalLine(SettingsChartLineDetailActivity.this, securityContext);
				}
				loadTrendLineSetting();
			}
		});

		gvSettingItem = (GridView) findViewById(R.id.gvSettingItem);
		lvBooleanSettingItem = (ListView) findViewById(R.id.lvBooleanSettingItem);

		findButtonById(R.id.btnConfirm, new OnClickActionListener(this) {

			@SuppressWarnings("deprecation")
			@Override
			protected void actionPerformed(View v) {
				// Staged values are written back only here; leaving by any other path leaves the
				// line's settings as they were.
				int i;
				for (i = 0; i < generalTrendLineSettingWrappers.size(); i++) {
					TrendLineSettingWrapper trendLineSettingWrapper = generalTrendLineSettingWrappers.get(i);
					TrendLineSetting trendLineSetting = trendLineSettingWrapper.getTrendLineSetting();
					trendLineSetting.setValue(trendLineSettingWrapper.getTempValue());
				}

				for (i = 0; i < booleanTrendLineSettingWrappers.size(); i++) {
					TrendLineSettingWrapper trendLineSettingWrapper = booleanTrendLineSettingWrappers.get(i);
					TrendLineSetting trendLineSetting = trendLineSettingWrapper.getTrendLineSetting();
					trendLineSetting.setValue(trendLineSettingWrapper.getTempValue());
				}

				// Runs after all staged values are copied in, so the line applies the complete set
				// at once.
				trendLine.updateSetting();

				// The extend start and end choices of a newly created plain line are kept as
				// defaults for later lines; the stored strings are parsed with Boolean.valueOf.
				if(isNewTrendLine && trendLine instanceof Line) {
					Line line = (Line) trendLine;
					SharedPreferenceManager.saveChartTrendLineExtendStart(securityContext, Boolean.valueOf(line.getIsExtendLineStartSetting().getValue()));
					SharedPreferenceManager.saveChartTrendLineExtendEnd(securityContext, Boolean.valueOf(line.getIsExtendLineEndSetting().getValue()));
				}
				
				if(isNewTrendLine || (!isNewTrendLine)){
					SharedPreferenceManager.saveChartTrendLineColor(securityContext, trendLine.getColorSetting().getValue());
					// Thickness is stored as a string setting and parsed here, so it must hold a
					// decimal integer such as the ones the thickness spinner writes.
					SharedPreferenceManager.saveChartTrendLineThickness(securityContext, Integer.valueOf(trendLine.getThicknessSetting().getValue()));
					SharedPreferenceManager.saveChartTrendLineStyle(securityContext, trendLine.getStyleSetting().getValue());
				}

				// A new line waits for the chart to be drawn there; an existing line's edits are stored.
				if (isNewTrendLine) {
					TrendLineStorage.savePendingTrendLine(SettingsChartLineDetailActivity.this, securityContext, trendLine);
				} else {
					TrendLineStorage.saveTrendLineSettings(SettingsChartLineDetailActivity.this, securityContext);
				}

				finish();
			}
		});

		btnDelete = findButtonById(R.id.btnDelete, new OnClickActionListener(this) {
			@Override
			protected void actionPerformed(View v) {
				// Removes the current line from storage and then stores the remaining settings;
				// for a new line this button is relabelled as cancel.
				TrendLineStorage.removeTrendLine(SettingsChartLineDetailActivity.this, securityContext, trendLine);
				TrendLineStorage.saveTrendLineSettings(SettingsChartLineDetailActivity.this, securityContext);
				finish();
			}
		});

		gvSettingItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			public void onGlobalLayout() {
				// The listener unregisters itself on its first call, so it runs for a single
				// layout pass.
				gvSettingItem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});

		// Passing -1 as the fallback marks an absent index, which is treated as a request to
		// create a new line.
		int trendLineIndex = getExtraInt("trendLineIndex", -1);

		if (trendLineIndex != -1) {
			// An existing line's settings can be loaded straight away because the type radio group
			// stays in its layout default state and its listener is not fired.
			trendLine = TrendLineStorage.getTrendLineByIndex(this, securityContext, getExtraInt("trendLineIndex"));
			loadTrendLineSetting();
		} else {
			// For a new line the type chooser is shown; checking rbLine fires the listener
			// registered above, which creates a Line and fills both adapters, so the listener must
			// be attached before this call.
			btnDelete.setText(R.string.button_cancel);
			rgpLineType.setVisibility(View.VISIBLE);
			rgpLineType.check(R.id.rbLine);
			isNewTrendLine = true;
		}
	}

	/**
	 * Splits the line's settings into boolean and general wrappers, each seeded with the setting's
	 * current value as its staged value, then binds fresh adapters to the two new lists.
	 */
	private void loadTrendLineSetting() {
		booleanTrendLineSettingWrappers = new ArrayList<TrendLineSettingWrapper>();
		generalTrendLineSettingWrappers = new ArrayList<TrendLineSettingWrapper>();
		List<TrendLineSetting> trendLineSettings = trendLine.getGeneralTrendLineSettings();
		for (int i = 0; i < trendLineSettings.size(); i++) {
			TrendLineSetting trendLineSetting = trendLineSettings.get(i);
			TrendLineSettingWrapper trendLineSettingWrapper = new TrendLineSettingWrapper(trendLineSetting,
					trendLineSetting.getValue());
			if (trendLineSetting.getType() == SettingType.BOOLEAN) {
				booleanTrendLineSettingWrappers.add(trendLineSettingWrapper);
			} else {
				generalTrendLineSettingWrappers.add(trendLineSettingWrapper);
			}
		}
		gvSettingItem.setAdapter(new GeneralSettingAdapter(generalTrendLineSettingWrappers));
		lvBooleanSettingItem.setAdapter(new BooleanSettingAdapter(booleanTrendLineSettingWrappers));
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		findTextViewById(R.id.tvTitle).setText(R.string.title_line_detail);
		findViewById(R.id.btnSetting).setVisibility(View.GONE);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_chart_line_detail;
	}

	/**
	 * Opens a color picker seeded from the staged color; on OK the chosen int is stored as "#"
	 * plus its hex digits and the swatch is repainted, while cancel changes nothing.
	 */
	private void showColorInputDialog(final ImageView imageView, final TrendLineSettingWrapper settingWrapper) {
		// Color.parseColor throws IllegalArgumentException when the staged string is not a color
		// it understands.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.parseColor(settingWrapper.getTempValue()),
				new OnAmbilWarnaListener() {
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						// Integer.toHexString keeps the alpha byte, so opaque red 0xFFFF0000
						// becomes "#ffff0000", an ARGB form that Color.parseColor reads back as
						// the same color.
						settingWrapper.setTempValue("#" + Integer.toHexString(color));
						imageView.setBackgroundColor(color);
					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
					}
				}, R.string.button_ok, R.string.button_cancel);
		dialog.show();
	}

	/**
	 * Pairs a setting with an editable copy of its value; only the copy changes while the screen
	 * is open.
	 */
	private class TrendLineSettingWrapper {
		public TrendLineSettingWrapper(TrendLineSetting trendLineSetting, String tempValue) {
			this.trendLineSetting = trendLineSetting;
			this.tempValue = tempValue;
		}

		private TrendLineSetting trendLineSetting;

		private String tempValue;

		public TrendLineSetting getTrendLineSetting() {
			return trendLineSetting;
		}

		public String getTempValue() {
			return tempValue;
		}

		public void setTempValue(String tempValue) {
			this.tempValue = tempValue;
		}
	}

	/**
	 * Feeds the grid of non-boolean settings, choosing one of three row layouts by setting type
	 * and writing each edit into that row's wrapper.
	 */
	private class GeneralSettingAdapter extends BaseAdapter {

		private final int TYPE_COLOR = 0;
		private final int TYPE_SPINNER = 1;
		private final int TYPE_TEXT = 2;
		private SparseIntArray viewTypeLayoutResIdMap = new SparseIntArray();
		/**
		 * Covers only COLOR, STYLE, THICKNESS and TEXT; a type missing here returns null, which
		 * fails when getItemViewType unboxes it, so BOOLEAN settings must stay in the other list.
		 */
		private HashMap<SettingType, Integer> settingTypeViewTypeMap = new HashMap<SettingType, Integer>();
		/**
		 * Spinner positions map to values through these lists, so each list's order must match the
		 * order of the images its spinner shows.
		 */
		private List<Integer> thicknessList = new ArrayList<Integer>();
		private List<LineStyle> lineStyleList = new ArrayList<LineStyle>();

		private List<TrendLineSettingWrapper> generalTrendLineSettingWrappers;

		public GeneralSettingAdapter(List<TrendLineSettingWrapper> generalTrendLineSettingWrappers) {
			this.generalTrendLineSettingWrappers = generalTrendLineSettingWrappers;
			viewTypeLayoutResIdMap.put(TYPE_COLOR, R.layout.settings_chart_line_detail_item_color);
			viewTypeLayoutResIdMap.put(TYPE_SPINNER, R.layout.settings_chart_line_detail_item_spinner);
			viewTypeLayoutResIdMap.put(TYPE_TEXT, R.layout.settings_chart_line_detail_item_text);

			settingTypeViewTypeMap.put(SettingType.COLOR, TYPE_COLOR);
			settingTypeViewTypeMap.put(SettingType.STYLE, TYPE_SPINNER);
			settingTypeViewTypeMap.put(SettingType.THICKNESS, TYPE_SPINNER);
			settingTypeViewTypeMap.put(SettingType.TEXT, TYPE_TEXT);

			Integer[] supportThickness = TrendLine.THICKNESS;
			thicknessList.addAll(Arrays.asList(supportThickness));
			lineStyleList.addAll(Arrays.asList(LineStyle.values()));
		}

		@Override
		public int getCount() {
			return generalTrendLineSettingWrappers.size();
		}

		@Override
		public Object getItem(int position) {
			return generalTrendLineSettingWrappers.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Must equal the number of TYPE constants, since the grid recycles rows per view type
			// and expects types from 0 up to this count minus one.
			return 3;
		}

		@Override
		public int getItemViewType(int position) {
			return settingTypeViewTypeMap
					.get(generalTrendLineSettingWrappers.get(position).getTrendLineSetting().getType());
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			int viewType = getItemViewType(position);
			// The grid hands back a recycled view only from a row of the same view type, so the
			// holder below already fits this layout.
			int layoutResId = viewTypeLayoutResIdMap.get(viewType);

			ViewHolder viewHolder;
			final TrendLineSetting trendLineSetting = generalTrendLineSettingWrappers.get(position)
					.getTrendLineSetting();
			final TrendLineSettingWrapper trendLineSettingWrapper = generalTrendLineSettingWrappers.get(position);
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(layoutResId, null);
				viewHolder = new ViewHolder();
				// The holder looks up every widget, but each row uses only the ones that belong to
				// its setting type.
				viewHolder.imgColor = (ImageView) convertView.findViewById(R.id.imgColor);
				viewHolder.etText = (EditText) findTextViewById(convertView, R.id.etText);
				viewHolder.tvLabel = findTextViewById(convertView, R.id.tvLabel);
				viewHolder.spinnerImage = (ImageSpinner) convertView.findViewById(R.id.spinnerImage);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			SettingType settingType = trendLineSetting.getType();

			if (settingType == SettingType.STYLE) {
				// One drawable is built per LineStyle value in declaration order, the same order
				// as lineStyleList, so spinner position n is style n.
				LineStyle[] lineStyle = LineStyle.values();
				Drawable[] drawables = new Drawable[lineStyle.length];
				for (int i = 0; i < lineStyle.length; i++) {
					drawables[i] = new LineStyleDrawable(SettingsChartLineDetailActivity.this, lineStyle[i]);
				}
				ImageSpinnerAdapter adapter = viewHolder.spinnerImage.new ImageSpinnerAdapter(
						SettingsChartLineDetailActivity.this, drawables, viewHolder.spinnerImage, true);

				// LineStyle.valueOf throws IllegalArgumentException unless the staged value is
				// exactly a constant name.
				int index = lineStyleList.indexOf(LineStyle.valueOf(trendLineSettingWrapper.getTempValue()));
				if (index == -1) {
					index = 0;
				}

				viewHolder.spinnerImage.setAdapter(getString(R.string.label_style), adapter);

				viewHolder.spinnerImage.setSelection(index);
				viewHolder.spinnerImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						trendLineSettingWrapper.setTempValue(lineStyleList.get(position).toString());
					}
				});

			} else if (settingType == SettingType.THICKNESS) {
				// The four thickness images are matched by position with thicknessList, so
				// position 2 selects thicknessList.get(2).
				Integer[] imageResIds = { R.drawable.thickness_drawable_1, R.drawable.thickness_drawable_2,
						R.drawable.thickness_drawable_3, R.drawable.thickness_drawable_4 };

				ImageSpinnerAdapter adapter = viewHolder.spinnerImage.new ImageSpinnerAdapter(
						SettingsChartLineDetailActivity.this, imageResIds, viewHolder.spinnerImage, true);

				// A null staged thickness selects the first entry; otherwise the staged string is
				// parsed and looked up in thicknessList.
				int i = trendLineSettingWrapper.getTempValue() == null ? 0 : thicknessList.indexOf(Integer
						.valueOf(trendLineSettingWrapper.getTempValue()));

				viewHolder.spinnerImage.setAdapter(getString(R.string.label_thickness), adapter);

				viewHolder.spinnerImage.setSelection(i);
				viewHolder.spinnerImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						trendLineSettingWrapper.setTempValue(String.valueOf(thicknessList.get(position)));
					}
				});
			} else if (settingType == SettingType.COLOR) {
				final ImageView imgColor = viewHolder.imgColor;
				// The swatch shows the staged color, not the setting's value, so a color picked
				// earlier stays visible when the row is redrawn.
				viewHolder.imgColor.setBackgroundColor(Color.parseColor(trendLineSettingWrapper.getTempValue()));
				viewHolder.imgColor.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						showColorInputDialog(imgColor, trendLineSettingWrapper);
					}
				});
			} else if (settingType == SettingType.TEXT) {
				viewHolder.etText.setText(trendLineSettingWrapper.getTempValue());
				viewHolder.etText.addTextChangedListener(new TextWatcher() {
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					public void afterTextChanged(Editable s) {
						// Every keystroke replaces the staged text, so confirm picks up whatever
						// the field holds at that moment.
						trendLineSettingWrapper.setTempValue(s.toString());
					}
				});

			}
			viewHolder.tvLabel.setText(trendLineSetting.getName());
			return convertView;

		}

		class ViewHolder {
			ImageView imgColor;

			EditText etText;

			TextView tvLabel;

			ImageSpinner spinnerImage;
		}
	}

	/**
	 * Feeds the list of boolean settings, one check box per setting, staging each as the string
	 * "true" or "false".
	 */
	private class BooleanSettingAdapter extends BaseAdapter {

		private List<TrendLineSettingWrapper> booleanTrendLineSettingWrappers;

		public BooleanSettingAdapter(List<TrendLineSettingWrapper> booleanTrendLineSettingWrappers) {
			this.booleanTrendLineSettingWrappers = booleanTrendLineSettingWrappers;
		}

		@Override
		public int getCount() {
			return booleanTrendLineSettingWrappers.size();
		}

		@Override
		public Object getItem(int position) {
			return booleanTrendLineSettingWrappers.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			TrendLineSetting trendLineSetting = booleanTrendLineSettingWrappers.get(position).getTrendLineSetting();
			final TrendLineSettingWrapper trendLineSettingWrapper = booleanTrendLineSettingWrappers.get(position);
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.settings_chart_line_detail_item_boolean, null);
				viewHolder = new ViewHolder();
				viewHolder.cbBoolean = (CheckBox) findTextViewById(convertView, R.id.cbBoolean);
				viewHolder.tvLabel = findTextViewById(convertView, R.id.tvLabel);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// The listener is cleared first because a recycled row still carries the listener of
			// its previous setting; calling setChecked with that listener attached would write
			// this row's value into the wrong wrapper.
			viewHolder.cbBoolean.setOnCheckedChangeListener(null);
			// Only the exact string "true" counts as checked; any other staged value, such as
			// "TRUE", shows unchecked.
			viewHolder.cbBoolean.setChecked(trendLineSettingWrapper.getTempValue().equals(Boolean.toString(true)));

			viewHolder.cbBoolean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Stored through Boolean.toString, which yields "true" or "false", the form
					// the check above and the confirm handler read back.
					trendLineSettingWrapper.setTempValue(Boolean.toString(isChecked));
				}
			});

			viewHolder.tvLabel.setText(trendLineSetting.getName());

			return convertView;
		}

		class ViewHolder {
			CheckBox cbBoolean;
			TextView tvLabel;
		}
	}
}
