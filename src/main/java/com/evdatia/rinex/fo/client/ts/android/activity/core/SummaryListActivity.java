/*
 * Refreshes the summary list from the open-position cache on each rate update, then tells the
 * adapter its data changed.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

public class SummaryListActivity extends AbstractSummaryListActivity {

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
		summaryListAdapter.setData(openPositionCache.getOpenPositionSummaryVos());
		summaryListAdapter.notifyDataSetChanged();
	}
	
}
