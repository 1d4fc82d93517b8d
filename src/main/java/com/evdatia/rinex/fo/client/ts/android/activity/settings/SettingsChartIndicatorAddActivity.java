/*
 * Lists every technical analysis container from storage, sorted by abbreviation, and lets the user
 * narrow the list with a search box. Tapping an entry records its abbreviation, with an index of
 * -1, and opens the detail-add screen. The list is reloaded and a new adapter is built on each
 * resume. The adapter keeps the full list and a separately filtered list. Its single Filter
 * matches the keyword against abbreviation or full name ignoring case, then publishResults swaps
 * in the matches and refreshes the view. Each edit of the search field runs that filter with the
 * field's whole text.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingsChartIndicatorAddActivity extends TradingStationActivity {
	/**
	 * Search field whose text, after every edit, becomes the filter keyword.
	 */
	private EditText etSearchKeyword;
	private ListView lvTechnicalAnalysis;
	private List<TechnicalAnalysisContainer> technicalAnalysisContainerList;
	private TechnicalAnalysisContainerAdapter technicalAnalysisAdapter;
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_chart_add_indicator;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		etSearchKeyword = findEditTextById(R.id.etSearchKeyword);
		// Cast is needed because findViewById returns a plain View here.
		lvTechnicalAnalysis = (ListView) findViewById(R.id.lvIndicators);
		
		lvTechnicalAnalysis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position refers to the filtered list shown by the adapter
				TechnicalAnalysisContainer container = (TechnicalAnalysisContainer) technicalAnalysisAdapter.getItem(position);
				// The abbreviation identifies the chosen indicator for the detail screen.
				String abbreviation = container.getAbbreviation();
				
				saveExtraString("technicalAnalysis", abbreviation);
				// The list screen passes an existing entry's getIndex() here; this screen passes
				// -1, since the detail-add screen stores the entry only when it opens.
				saveExtraInt("technicalAnalysisIndex", -1);
				
				// The current intent's extras are forwarded to the next screen.
				changeActivity(SettingsChartIndicatorDetailAddActivity.class, getIntent().getExtras());
			}
		});
		
		etSearchKeyword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Filter.filter runs performFiltering on a worker thread and publishResults back
				// on the UI thread, so the list updates shortly after the keystroke rather than at
				// once.
				technicalAnalysisAdapter.getFilter().filter(s.toString());
			}
		});		
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		
		findTextViewById(R.id.tvTitle, true).setText(R.string.title_add_indicator);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Reloaded on every resume, so entries changed elsewhere show up when the user comes back.
		technicalAnalysisContainerList = TechnicalAnalysisStorage.getAllTechnicalAnalysisContainer(this, securityContext);
		// String.compareTo is case-sensitive, so upper-case letters sort before lower-case ones:
		// "ZZ" comes before "aa".
		Collections.sort(technicalAnalysisContainerList, new Comparator<TechnicalAnalysisContainer>() {
			public int compare(TechnicalAnalysisContainer object1, TechnicalAnalysisContainer object2) {
				return object1.getAbbreviation().compareTo(object2.getAbbreviation());
			}
		});
		
		// A fresh adapter starts from the newly sorted list; its constructor runs an empty-keyword
		// filter to fill the shown list.
		technicalAnalysisAdapter = new TechnicalAnalysisContainerAdapter(this, technicalAnalysisContainerList);
		lvTechnicalAnalysis.setAdapter(technicalAnalysisAdapter);
	}
	
	/**
	 * Serves rows from the filtered list, while every filter pass reads from the full list it was
	 * built with.
	 */
	private class TechnicalAnalysisContainerAdapter extends BaseAdapter implements Filterable {
		/**
		 * Rows actually displayed; empty until the first publishResults arrives, so getCount
		 * returns 0 at first.
		 */
		private List<TechnicalAnalysisContainer> technicalAnalysisContainerList = new ArrayList<TechnicalAnalysisContainer>();
		/**
		 * The same list object the activity sorted; it is read by filtering and never changed
		 * here.
		 */
		private List<TechnicalAnalysisContainer> rawTechnicalAnalysisContainerList;
		private LayoutInflater layoutInflater;
		private Filter filter;
		
		public TechnicalAnalysisContainerAdapter(Context context, List<TechnicalAnalysisContainer> technicalAnalysisContainerList) {
			this.rawTechnicalAnalysisContainerList = technicalAnalysisContainerList;
			layoutInflater = LayoutInflater.from(context);
			// Results come back asynchronously, so the shown list stays empty until publishResults
			// replaces it.
			getFilter().filter("");
		}
		
		@Override
		public int getCount() {
			return technicalAnalysisContainerList.size();
		}

		@Override
		public Object getItem(int position) {
			return technicalAnalysisContainerList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the position in the filtered list, so it changes whenever the filter
			// result changes.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TechnicalAnalysisContainer technicalAnalysisContainer = technicalAnalysisContainerList.get(position);
			
			ViewHolder viewHolder;
			// A recycled row already carries its ViewHolder in its tag, which saves repeating the
			// view lookups.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.settings_chart_add_indicator_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.tvIndicatorName = findTextViewById(convertView, R.id.tvIndicatorName);
				viewHolder.tvIndicatorDescription = findTextViewById(convertView, R.id.tvIndicatorDescription);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// For abbreviation "X" and full name "Y", the text is "X", the bracket-start string,
			// "Y", then the bracket-end string.
			viewHolder.tvIndicatorName.setText(buildIndicatorNameString(technicalAnalysisContainer.getAbbreviation(), technicalAnalysisContainer.getFullName()));
			viewHolder.tvIndicatorDescription.setText(technicalAnalysisContainer.getDescription());
			
			return convertView;
		}
		
		/**
		 * String.valueOf turns a null abbreviation into "null"; the StringBuilder constructor
		 * would throw on a null String.
		 */
		private String buildIndicatorNameString(String name, String fullName) {
			return new StringBuilder(String.valueOf(name))
					.append(getString(R.string.title_bracket_start))
					.append(fullName)
					.append(getString(R.string.title_bracket_end))
					.toString();
		}
		
		/**
		 * Caches the row's two text views so getView finds them only when it inflates a row.
		 */
		private class ViewHolder {
			TextView tvIndicatorName;
			TextView tvIndicatorDescription;
		}
		
		@Override
		public Filter getFilter() {
			// A single Filter is created on the first call and reused, so every keystroke goes
			// through the same filter instance.
			return filter != null ? filter : (filter = new Filter() {
				
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// Replaces the shown list with the matches; this runs on the UI thread, so the
					// adapter's data changes only here.
					technicalAnalysisContainerList = (List<TechnicalAnalysisContainer>) results.values;
					notifyDataSetChanged();
				}
				
				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					FilterResults filterResults = new FilterResults();
					List<TechnicalAnalysisContainer> result = new ArrayList<TechnicalAnalysisContainer>();
					for (int i = 0; i < rawTechnicalAnalysisContainerList.size(); i++) {
						TechnicalAnalysisContainer container = rawTechnicalAnalysisContainerList.get(i);
						
						if (StringUtils.containsIgnoreCase(container.getAbbreviation(), constraint.toString()) ||
								StringUtils.containsIgnoreCase(container.getFullName(), constraint.toString())) {
							result.add(container);
						}
					}
					
					// Only values is filled in; publishResults reads nothing else from the
					// results.
					filterResults.values = result;
					return filterResults;
				}
			});
		}
	}
}
