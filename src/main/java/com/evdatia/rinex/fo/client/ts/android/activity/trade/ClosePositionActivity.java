/*
 * Closes one open position by trade. The close is fixed to that position's ref and the lot entered
 * on the form, and every rate update refreshes the shown close rate and profit/loss. The client
 * record is looked up once in assignSerializableAttributes and reused by each revaluation.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ClosePositionActivity extends AbstractClosePositionActivity
{
	@Inject
	private CurrencyCache currencyCache;
	
	private ClientVo clientVo;
	
	protected void assignSerializableAttributes()
	{
		super.assignSerializableAttributes();
		
		// Fetched once here and reused by every revaluation on rate updates.
		clientVo = clientCache.getClientVo(getClientCode());
	}
	
	/**
	 * Wraps the single position in a list because ProfitLossRevalulator.revalue takes a list.
	 */
	private List<OpenPositionVo> newOpenPositionVos(final OpenPositionVo openPositionVo)
	{
		final List<OpenPositionVo> openPositionVos = new ArrayList<OpenPositionVo>(1);
		
		openPositionVos.add(openPositionVo);
		
		return openPositionVos;
	}

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo)
	{
		final OpenPositionVo openPositionVo = getSelectedOpenPositionVo();
		
		// The close rate comes from the activity's current rate, while the revaluation below uses
		// the rate passed in.
		BigDecimal closeRate = TradingStationHelper.getCloseRateByOpenBuySell(getCurrentRateVo(),openPositionVo.getBs());
		
		ProfitLossRevalulator.BuySellTotalProfitLoss buySellTotalProfitLoss = ProfitLossRevalulator.revalue(currencyCache,spreadCache,newOpenPositionVos(openPositionVo),clientVo,currentRateVo);
		
		// Buy and sell totals are added so the panel gets one profit/loss figure.
		BigDecimal profitAndLoss = buySellTotalProfitLoss.getBuyProfitLoss().add(buySellTotalProfitLoss.getSellProfitLoss());
		
		openPositionRecordPanel.updateRateAndProfitLoss(closeRate, profitAndLoss);
	}

	@Override
	protected boolean isNewTrade()
	{
		// Returning false makes the base class treat the submission as a close rather than a new
		// trade.
		return false;
	}

	@Override
	protected Long[] getClosePosRefs()
	{
		// Ref and lot arrays pair by index, so element 0 of each describes the one position being
		// closed.
		return new Long[]{getSelectedOpenPositionVo().getRef()};
	}

	@Override
	protected BigDecimal[] getClosePosLots()
	{
		return new BigDecimal[]{getLot()};
	}
}
