/*
 * Shows the user's saved indicators sorted by abbreviation, with a switch, kept in shared
 * preferences, for showing indicators on the chart. Each row has a checkbox that sets and saves
 * the entry's shown flag, and a delete button that removes the entry from both the list and
 * storage. Tapping a row passes its abbreviation and index to the modify screen, and the add
 * button opens the add screen. The list is reloaded and the adapter rebuilt on every resume. The
 * activity and the adapter hold the same list object, so a removal in one shows in the other.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jraf.android.backport.switchwidget.Switch;

public class SettingsChartIndicatorsActivity extends TradingStationActivity {
	private Switch switchShowIndicators;
	private ListView lvIndicators;
	private IndicatorSettingListAdapter indicatorsAdapter;
	/**
	 * After onResume this is the same object the adapter reads; item clicks index into it by
	 * position.
	 */
	private List<TechnicalAnalysis> technicalAnalysisList = new ArrayList<TechnicalAnalysis>();
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_chart_indicators;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		switchShowIndicators = (Switch) findViewById(R.id.switchShowIndicators);
		switchShowIndicators.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Saves on every toggle; no separate save step exists.
				SharedPreferenceManager.saveChartShowIndicators(securityContext, isChecked);
			}
		});
		
		lvIndicators = (ListView) findViewById(R.id.lvIndicators);
		lvIndicators.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter shows this list unfiltered, so position is a direct index into it.
				TechnicalAnalysis technicalAnalysis = technicalAnalysisList.get(position);
				
				saveExtraString("technicalAnalysis", technicalAnalysis.getAbbreviation());
				// Unlike the add screen, which passes -1, this screen passes the entry's own
				// index.
				saveExtraInt("technicalAnalysisIndex", technicalAnalysis.getIndex());
				
				changeActivity(SettingsChartIndicatorDetailModifyActivity.class, getIntent().getExtras());
			}
		});
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		
		// If this changes the switch's state, the listener above fires and writes back the value
		// just read.
		switchShowIndicators.setChecked(SharedPreferenceManager.getChartShowIndicators(securityContext));
		
		findTextViewById(R.id.tvTitle, true).setText(getString(R.string.label_indicators));
		findButtonById(R.id.btnRight, new OnClickActionListener(this) {
			@Override
			protected void actionPerformed(View v) {
				// Forwards the current extras to the add screen.
				changeActivity(SettingsChartIndicatorAddActivity.class, getIntent().getExtras());
			}
		}).setText(R.string.button_add);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Reloading here picks up entries added by the add flow, which returns to this screen with
		// CLEAR_TOP.
		technicalAnalysisList = TechnicalAnalysisStorage.getSavedTechnicalAnalysis(this, securityContext);
		// Case-sensitive sort, so upper-case abbreviations come before lower-case ones.
		Collections.sort(technicalAnalysisList, new Comparator<TechnicalAnalysis>() {
			@Override
			public int compare(TechnicalAnalysis object1, TechnicalAnalysis object2) {
				return object1.getAbbreviation().compareTo(object2.getAbbreviation());
			}
		});
		
		indicatorsAdapter = new IndicatorSettingListAdapter(this, technicalAnalysisList);
		lvIndicators.setAdapter(indicatorsAdapter);
	}
	
	/**
	 * Removes the entry from the shared list and from storage first, then notifies, so the row
	 * disappears and the positions used by item clicks stay in step.
	 */
	private void removeTechnicalAnalysis(TechnicalAnalysis technicalAnalysis) {
		technicalAnalysisList.remove(technicalAnalysis);
		TechnicalAnalysisStorage.removeTechnicalAnalysis(this, securityContext, technicalAnalysis.getAbbreviation(), technicalAnalysis);
		indicatorsAdapter.notifyDataSetChanged();
	}
	
	private class IndicatorSettingListAdapter extends BaseAdapter {
		private List<TechnicalAnalysis> technicalAnalysisList;
		private LayoutInflater layoutInflater;
		
		public IndicatorSettingListAdapter(Context context, List<TechnicalAnalysis> technicalAnalysisList) {
			this.technicalAnalysisList = technicalAnalysisList;
			layoutInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return technicalAnalysisList.size();
		}

		@Override
		public Object getItem(int position) {
			return technicalAnalysisList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Declared final so the delete listener can capture this row's entry.
			final TechnicalAnalysis technicalAnalysis = technicalAnalysisList.get(position);
			
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.settings_chart_indicator_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.cbIndicator = findCheckBoxById(convertView, R.id.cbIndicator);
				viewHolder.tvIndicator = findTextViewById(convertView, R.id.tvIndicator);
				// The cast works because Button extends TextView.
				viewHolder.btnDelete = (Button) findTextViewById(convertView, R.id.btnDelete);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Detaches the listener before setChecked, so a recycled row's old listener does not
			// fire and save the flag on the previous entry.
			viewHolder.cbIndicator.setOnCheckedChangeListener(null);
			viewHolder.cbIndicator.setChecked(technicalAnalysis.isShown());
			viewHolder.cbIndicator.setOnCheckedChangeListener(new OnIndicatorCheckedChangeListener(technicalAnalysis));
			viewHolder.tvIndicator.setText(technicalAnalysis.getDisplayText());
			
			// The listener is replaced on each bind, so a recycled row deletes the entry it now
			// shows.
			viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					removeTechnicalAnalysis(technicalAnalysis);
				}
			});
			return convertView;
		}
		
		private class OnIndicatorCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
			private TechnicalAnalysis technicalAnalysis;
			
			public OnIndicatorCheckedChangeListener(TechnicalAnalysis technicalAnalysis) {
				this.technicalAnalysis = technicalAnalysis;
			}
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Sets the flag, saves it, and then rebinds rows so their display matches.
				technicalAnalysis.setShown(isChecked);
				technicalAnalysis.save();
				indicatorsAdapter.notifyDataSetChanged();
			}
		}
		
		/**
		 * Caches a row's checkbox, label and delete button so getView finds them only when it
		 * inflates a row.
		 */
		private class ViewHolder {
			CheckBox cbIndicator;
			TextView tvIndicator;
			Button btnDelete; 
		}
	}
}
