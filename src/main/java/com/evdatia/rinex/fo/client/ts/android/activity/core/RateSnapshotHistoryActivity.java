/*
 * Shows the cached rate snapshot history for one rate code at a time. initializeWidgets reads the
 * code set from the injected RateSnapshotCache, sorts it, fills a spinner with display labels and
 * selects the first code. InternalItemAdapter then builds one expandable group holding that code's
 * snapshots, newest first. Picking another spinner item, or receiving a snapshot notification,
 * rebuilds the adapter from the cache for the code held in selectedSnapshotRateCode. That field is
 * the state shared by the spinner listener, the notification handler and the adapter, while the
 * label map filled at start serves both the spinner and the list rows.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RateSnapshotHistoryActivity extends TradingStationActivity {

	private static final String DATE_FORMAT_RECORD_DATE = "HH:mm";
	
	private static final String DATE_FORMAT_CREATE_DATE = "yyyy/MM/dd HH:mm:ss";
	
	private static final String DATE_FORMAT_GROUPING_HEADER_DATE = "yyyy/MM/dd";

	/**
	 * Value handed back by the background task, which does no work here; the post-execute hook
	 * only passes it on to the superclass.
	 */
	private static final int RETURN_CODE_SUCCESS = 0;
	
	private ExpandableListView lvRateSnapshotHistory;

	private InternalItemAdapter internalItemAdapter;
	
	@Inject
	private RateSnapshotCache rateSnapshotCache;
 
	private DemoSingleSelectSpinner spinnerSnapshotRateCode;
	
	/**
	 * Raw cache key of the code picked in the spinner; while it is null a rebuild matches no key
	 * and leaves the list empty.
	 */
	private String selectedSnapshotRateCode = null;
	
	/**
	 * Maps each raw cache key, in its original case, to a string resource for its label; keys with
	 * no match get no entry and are shown as the raw code.
	 */
	private final Map<String, Integer> displayAwareSnapshotRateCodesMap = new HashMap<String, Integer>();
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.rate_snapshot_history;
	}
	
	@Override
	protected int getSelcetedNavigationItem() {
		return NavigationItem.RATE_SNAPSHOT_HISTORY;
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		// Labels kept in the same order as snapshotRateCodes, so one spinner position indexes both
		// lists alike.
		List<String> displayAwareSnapshotRateCodes = new ArrayList<String>();
		
		final List<String> snapshotRateCodes = new ArrayList<String>();
		// A null key set leaves both lists empty, so the spinner gets no items and no default
		// selection is made below.
		Set<String> keys = rateSnapshotCache.getKeySet();
		if (keys != null)
			for (String key : keys) {
				snapshotRateCodes.add(key);
				// Matching ignores case but the map is keyed by the untouched key, because later
				// lookups use the raw code: a key "EURUSDbo" lowers to "eurusdbo" and is stored as
				// "EURUSDbo" with R.string.eurusdbo. Each branch ends in continue, so each key
				// gets at most one entry.
				String theKey = key.toLowerCase();
				if (theKey.equals("audcadbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.audcadbo);
					continue;
				}
				if (theKey.equals("audchfbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.audchfbo);
					continue;
				}
				if (theKey.equals("audjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.audjpybo);
					continue;
				}
				if (theKey.equals("audnzdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.audnzdbo);
					continue;
				}
				if (theKey.equals("audusdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.audusdbo);
					continue;
				}
				if (theKey.equals("cadchfbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.cadchfbo);
					continue;
				}
				if (theKey.equals("cadjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.cadjpybo);
					continue;
				}
				if (theKey.equals("chfjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.chfjpybo);
					continue;
				}
				if (theKey.equals("euraudbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.euraudbo);
					continue;
				}
				if (theKey.equals("eurcadbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.eurcadbo);
					continue;
				}
				if (theKey.equals("eurgbpbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.eurgbpbo);
					continue;
				}
				if (theKey.equals("eurchfbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.eurchfbo);
					continue;
				}
				if (theKey.equals("eurjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.eurjpybo);
					continue;
				}
				if (theKey.equals("eurnzdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.eurnzdbo);
					continue;
				}
				if (theKey.equals("eurusdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.eurusdbo);
					continue;
				}
				if (theKey.equals("gbpaudbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.gbpaudbo);
					continue;
				}
				if (theKey.equals("gbpcadbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.gbpcadbo);
					continue;
				}
				if (theKey.equals("gbpchfbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.gbpchfbo);
					continue;
				}
				if (theKey.equals("gbpjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.gbpjpybo);
					continue;
				}
				if (theKey.equals("gbpnzdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.gbpnzdbo);
					continue;
				}
				if (theKey.equals("gbpusdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.gbpusdbo);
					continue;
				}
				if (theKey.equals("nzdcadbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.nzdcadbo);
					continue;
				}
				if (theKey.equals("nzdchfbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.nzdchfbo);
					continue;
				}
				if (theKey.equals("nzdjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.nzdjpybo);
					continue;
				}
				if (theKey.equals("nzdusdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.nzdusdbo);
					continue;
				}
				if (theKey.equals("usdcadbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.usdcadbo);
					continue;
				}
				if (theKey.equals("usdjpybo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.usdjpybo);
					continue;
				}
				if (theKey.equals("usdchfbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.usdchfbo);
					continue;
				}
				if (theKey.equals("usdcnhbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.usdcnhbo);
					continue;
				}
				if (theKey.equals("xauusdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.xauusdbo);
					continue;
				}
				if (theKey.equals("xagusdbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.xagusdbo);
					continue;
				}
				if (theKey.equals("usoil-sbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.usoil_sbo);
					continue;
				}
				if (theKey.equals("ukoil-sbo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.ukoil_sbo);
					continue;
				}
				if (theKey.equals("us30bo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.us30bo);
					continue;
				}
				if (theKey.equals("nas100bo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.nas100bo);
					continue;
				}
				if (theKey.equals("spx500bo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.spx500bo);
					continue;
				}
				if (theKey.equals("hkg33bo")) {
					displayAwareSnapshotRateCodesMap.put(key, R.string.hkg33bo);
					continue;
				}
			}
		
		// Sorting by raw key fixes the spinner order, and the labels are built from this sorted
		// list afterwards to keep positions in step; with keys "b" and "a", position 0 is "a" in
		// both lists.
		Collections.sort(snapshotRateCodes);
		
		if (keys != null)
			for (String key : snapshotRateCodes) {
				Integer resId = displayAwareSnapshotRateCodesMap.get(key);
				if (resId != null)
					displayAwareSnapshotRateCodes.add(getString(resId));
				else
					displayAwareSnapshotRateCodes.add(key);
			}
		
		spinnerSnapshotRateCode = (DemoSingleSelectSpinner) findViewById(R.id.spinnerSnapshotRateCode);
		// The spinner only ever sees display labels; the raw keys stay in snapshotRateCodes for
		// the click listener to look up.
		spinnerSnapshotRateCode.setAdapter("Rate Code", spinnerSnapshotRateCode.new SpinnerAdapter(
				RateSnapshotHistoryActivity.this, displayAwareSnapshotRateCodes, spinnerSnapshotRateCode));
		spinnerSnapshotRateCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Turns the spinner position back into the raw key through the parallel sorted
				// list, then rebuilds the list for that key.
				selectedSnapshotRateCode = snapshotRateCodes.get(position);
				internalItemAdapter.resetDataSet(selectedSnapshotRateCode);
			}
		});
		
		
		lvRateSnapshotHistory = (ExpandableListView) findViewById(R.id.lvRateSnapshotHistory);
		// The constructor runs resetDataSet(null), so the adapter has no groups until a code is
		// selected.
		internalItemAdapter = new InternalItemAdapter();
		lvRateSnapshotHistory.setAdapter(internalItemAdapter);
		
		// Selects the first sorted code by default so the list is filled as soon as the screen
		// opens.
		if (snapshotRateCodes.size() > 0){
			spinnerSnapshotRateCode.setSelection(0);
			selectedSnapshotRateCode = snapshotRateCodes.get(0);
			internalItemAdapter.resetDataSet(selectedSnapshotRateCode);
		}

		// Expands the single group when the selected code has snapshots in the cache.
		if (internalItemAdapter.getGroupCount() > 0)
			lvRateSnapshotHistory.expandGroup(0, true);
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
	}

	@Override
	protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
		return RETURN_CODE_SUCCESS;
	}

	@Override
	protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
		super.onPostExecuteLongRunningTaskOnUiThread(returnCode);
	}

	@Override
	protected void onRateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
		// The notification's arguments are not used; the list is rebuilt from the cache for the
		// current selection, and the rebuild is posted to the UI thread because it changes the
		// adapter behind the ExpandableListView.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				internalItemAdapter.resetDataSet(selectedSnapshotRateCode);
			}
		});
	}

	/**
	 * Backs the ExpandableListView with one group per key in rateSnapshotMap; only the selected
	 * key is ever put, so there are zero groups or one. keyList copies the map's sorted keys so a
	 * group position can be turned into a key.
	 */
	private class InternalItemAdapter extends BaseExpandableListAdapter {
		private List<String> keyList;
		private Map<String, List<RateSnapshotVo>> rateSnapshotMap = new TreeMap<String, List<RateSnapshotVo>>();
		
		public InternalItemAdapter() {
			resetDataSet();
		}

		public void resetDataSet() {
			resetDataSet(null);
		}
		
		public void resetDataSet(String selectedRateCode) {
			// Clearing first drops the previous code's group, so switching codes replaces the
			// shown group instead of adding one.
			rateSnapshotMap.clear();
			rateSnapshotCache.getKeySet().size();
			for (String key : rateSnapshotCache.getKeySet()) {
				// A null selection matches no key, which leaves the map empty and the list without
				// groups.
				if (selectedRateCode != null && selectedRateCode.equals(key)){
					List<RateSnapshotVo> rateSnapshotVos = rateSnapshotCache.getRateSnapshotVos(key);
					// Orders snapshots newest lastUdt first, so one updated at 10:05 comes before
					// one at 09:55; Collections.sort reorders the very list object it is given.
					Collections.sort(rateSnapshotVos, new Comparator<RateSnapshotVo>() {
						@Override
						public int compare(RateSnapshotVo lhs, RateSnapshotVo rhs) {
							return rhs.getLastUdt().compareTo(lhs.getLastUdt());
						}
					});
					rateSnapshotMap.put(key, rateSnapshotVos);
				}
			}
			
			// keyList must be rebuilt before notifyDataSetChanged, because the view reads
			// getGroupCount and getGroup through it.
			setKeyList();
			notifyDataSetChanged();
		}
		
		public void setKeyList() {
			// Reuses one list instance; the constructor path creates it, so keyList is non-null
			// afterwards, which getGroupCount and resetKeyList rely on.
			if (keyList == null) {
				keyList = new ArrayList<String>();
			} else {
				keyList.clear();
			}

			if (rateSnapshotMap.keySet().size() > 0) {
				keyList.addAll(rateSnapshotMap.keySet());
			}
		}

		/**
		 * Empties keyList without touching the map or notifying the view.
		 */
		public void resetKeyList() {
			keyList.clear();
		}

		public int getGroupCount() {
			return keyList.size();
		}

		public int getChildrenCount(int groupPosition) {
			// Group positions come from keyList, which matches the map's keys after each
			// setKeyList, so the lookup finds a list.
			return rateSnapshotMap.get(keyList.get(groupPosition)).size();
		}

		public Object getGroup(int groupPosition) {
			return keyList.get(groupPosition);
		}

		public Object getChild(int groupPosition, int childPosition) {
			return rateSnapshotMap.get(keyList.get(groupPosition)).get(childPosition);
		}

		/**
		 * Ids are plain positions, so the same id can name a different row after a rebuild;
		 * hasStableIds reports false accordingly.
		 */
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public boolean hasStableIds() {
			return false;
		}

		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupViewHolder viewHolder;
			// A new row is inflated and gets a tagged holder; a recycled row reuses its holder and
			// skips the view lookups.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.common_list_view_section_header, null);
				viewHolder = new GroupViewHolder();
				viewHolder.tvSectionHeader = findTextViewById(convertView, R.id.tvSectionHeader);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (GroupViewHolder) convertView.getTag();
			}

			String headerRateCode = (String) getGroup(groupPosition);
			Integer resId = displayAwareSnapshotRateCodesMap.get(headerRateCode);
			// Uses the resource label when the key matched at start, otherwise the raw code.
			viewHolder.tvSectionHeader.setText(resId != null ? getString(resId) : headerRateCode);
			return convertView;
		}

		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ChildViewHolder viewHolder;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.rate_snapshot_history_list_item, null);
				viewHolder = new ChildViewHolder();
				viewHolder.tvDate = findTextViewById(convertView, R.id.tvDate);
				viewHolder.tvRateCode = findTextViewById(convertView, R.id.tvRateCode);
				viewHolder.tvContent = findTextViewById(convertView, R.id.tvContent);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ChildViewHolder) convertView.getTag();
			}

			// Each child is one snapshot of the group's code, already in newest-first order from
			// resetDataSet.
			RateSnapshotVo signalVo = (RateSnapshotVo) getChild(groupPosition, childPosition);
			Integer resId = displayAwareSnapshotRateCodesMap.get(signalVo.getRateCode());
			// Shows the full update time in yyyy/MM/dd HH:mm:ss form, so an update two seconds
			// after 10:05 ends in 10:05:02; the bid is the row content.
			viewHolder.tvDate.setText(DateFormatUtils.format(signalVo.getLastUdt(), DATE_FORMAT_CREATE_DATE));
			viewHolder.tvRateCode.setText(resId != null ? getString(resId) : signalVo.getRateCode());
			viewHolder.tvContent.setText(signalVo.getBid().toString());
			return convertView;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		class GroupViewHolder {
			TextView tvSectionHeader;
		}

		class ChildViewHolder {
			TextView tvDate;
			TextView tvRateCode;
			TextView tvContent;
		}
	}
}
