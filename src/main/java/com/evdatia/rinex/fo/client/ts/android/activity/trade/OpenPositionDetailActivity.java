/*
 * Concrete open-position detail screen that adds a live close rate and profit/loss to the base
 * class's chart. Each rate update first goes to the base class, which forwards it to the chart
 * when it matches the position's monitor symbol. This class then revalues the single position when
 * the update matches its contract's rate code. The client record is fetched once in
 * assignSerializableAttributes.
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

public class OpenPositionDetailActivity extends AbstractOpenPositionDetailActivity
{
	@Inject
	private CurrencyCache currencyCache;
	
	private ClientVo clientVo;
	
	protected void assignSerializableAttributes()
	{
		super.assignSerializableAttributes();
		
		// Kept so every revaluation reuses the same client record.
		clientVo = clientCache.getClientVo(getClientCode());
	}
	
	/**
	 * One-element list, because ProfitLossRevalulator.revalue accepts a list of positions.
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
		super.onPostExecuteRateUpdatedOnUiThread(currentRateVo);
		
		final OpenPositionVo openPositionVo = getSelectedOpenPositionVo();
		
		// This check uses the contract's rate code, while the base class uses the monitor symbol.
		// One update can therefore refresh the chart, the panel, both or neither.
		if(currentRateVo.getRateCode().equals(openPositionVo.getContractVo().getRateCode()))
		{
			// Both the close rate and the revaluation use the update passed in, not a cached rate.
			BigDecimal closeRate = TradingStationHelper.getCloseRateByOpenBuySell(currentRateVo,openPositionVo.getBs());
			
			ProfitLossRevalulator.BuySellTotalProfitLoss buySellTotalProfitLoss = ProfitLossRevalulator.revalue(currencyCache,spreadCache,newOpenPositionVos(openPositionVo),clientVo,currentRateVo);
	
			// Buy and sell totals are added into the single figure the panel shows.
			BigDecimal profitAndLoss = buySellTotalProfitLoss.getBuyProfitLoss().add(buySellTotalProfitLoss.getSellProfitLoss());
			
			openPositionRecordPanel.updateRateAndProfitLoss(closeRate, profitAndLoss);
		}
	}
}
