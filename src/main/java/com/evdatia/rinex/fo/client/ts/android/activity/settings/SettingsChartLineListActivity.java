/*
 * Lists the trend lines saved for the current security context and lets the user open or delete
 * each one. onResume reloads the list from TrendLineStorage and builds a fresh adapter. The field
 * trendLineList and the adapter's own reference then point to the same list, which the row click
 * handler reads by position. Deleting goes through a confirmation dialog, then removes the line in
 * storage, saves the settings and refreshes the view.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.line.TrendLineStorage;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;

/**
 * Shows the saved chart lines, each with a delete button that asks first; a row opens the line's
 * detail screen.
 */
public class SettingsChartLineListActivity extends TradingStationActivity {
	private ListView lvTrendLines;
	private TrendLineListAdapter trendLinesAdapter;
	private List<TrendLine> trendLineList;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_chart_line_list;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		lvTrendLines = (ListView) findViewById(R.id.lvTrendLines);
		lvTrendLines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the line's own index rather than the row position, so the detail screen
				// looks the line up by that index; the extra is saved before changing activity
				// with this intent's extras.
				saveExtraInt("trendLineIndex", trendLineList.get(position).getIndex());
				changeActivity(SettingsChartLineDetailActivity.class, getIntent().getExtras());
			}
		});
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();

		findTextViewById(R.id.tvTitle, true).setText(getString(R.string.button_trend_line));
	}

	/**
	 * Reloaded on each resume so edits and deletions made on the detail screen show here.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		trendLineList = TrendLineStorage.getSavedTrendLines(this, securityContext, false);
		// Each resume binds a new adapter over the list just loaded, replacing the one bound
		// before.
		trendLinesAdapter = new TrendLineListAdapter(this, trendLineList);
		lvTrendLines.setAdapter(trendLinesAdapter);
	}

	/**
	 * The list is the storage's own list, so the removal shows after notifyDataSetChanged.
	 */
	private void removeTrendLine(TrendLine trendLine) {
		// The removal is saved with saveTrendLineSettings before the view refreshes.
		TrendLineStorage.removeTrendLine(this, securityContext, trendLine);
		TrendLineStorage.saveTrendLineSettings(this, securityContext);
		trendLinesAdapter.notifyDataSetChanged();
	}

	private class TrendLineListAdapter extends BaseAdapter {
		/**
		 * Holds the same list reference as the activity's trendLineList, handed in from onResume.
		 */
		private List<TrendLine> trendLineList;
		private LayoutInflater layoutInflater;

		public TrendLineListAdapter(Context context, List<TrendLine> trendLineList) {
			this.trendLineList = trendLineList;
			layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return trendLineList.size();
		}

		@Override
		public Object getItem(int position) {
			return trendLineList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position serves as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Declared final so that this row's delete listener captures this row's line.
			final TrendLine trendLine = trendLineList.get(position);

			ViewHolder viewHolder;
			// A recycled row keeps its views in the ViewHolder tag, so they are looked up only
			// when the row is first inflated.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.trend_line_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.tvTrendLine = findTextViewById(convertView, R.id.tvTrendLine);
				viewHolder.btnDelete = (Button) findTextViewById(convertView, R.id.btnDelete);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.tvTrendLine.setText(trendLine.getDescription());
			// The listener is set on every bind, because a recycled row would otherwise delete the
			// line it showed before.
			viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The first tap removes nothing; removeTrendLine runs only from the listener
					// given to the confirmation dialog.
					showMessageDialog(getString(R.string.message_confirm_remove_trend_line), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							removeTrendLine(trendLine);
						}
					});
				}
			});
			return convertView;
		}

		private class ViewHolder {
			TextView tvTrendLine;
			Button btnDelete;
		}
	}
}
