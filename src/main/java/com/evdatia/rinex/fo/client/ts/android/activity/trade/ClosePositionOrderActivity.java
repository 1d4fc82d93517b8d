/*
 * Closes one open position through an order. On each rate update it runs the base class's handling
 * first and then refreshes the close rate and profit/loss in the position panel. The client record
 * is looked up once and reused by each revaluation.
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

public class ClosePositionOrderActivity extends AbstractClosePositionOrderActivity
{
	@Inject
	private CurrencyCache currencyCache;
	
	private ClientVo clientVo;
	
	@Override
	protected void assignSerializableAttributes()
	{
		super.assignSerializableAttributes();
		
		// Looked up once here and reused on every rate update.
		clientVo = clientCache.getClientVo(getClientCode());
	}
	
	/**
	 * A one-element list, because revalue works on a list of positions.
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
		// The base class's handling runs before the panel refresh. No rate code check is made
		// here, so every update passed in triggers a revaluation.
		super.onPostExecuteRateUpdatedOnUiThread(currentRateVo);
		
		final OpenPositionVo openPositionVo = getSelectedOpenPositionVo();
		
		BigDecimal closeRate = TradingStationHelper.getCloseRateByOpenBuySell(getCurrentRateVo(),openPositionVo.getBs());
		
		ProfitLossRevalulator.BuySellTotalProfitLoss buySellTotalProfitLoss = ProfitLossRevalulator.revalue(currencyCache,spreadCache,newOpenPositionVos(openPositionVo),clientVo,currentRateVo);
		
		BigDecimal profitAndLoss = buySellTotalProfitLoss.getBuyProfitLoss().add(buySellTotalProfitLoss.getSellProfitLoss());
		
		openPositionRecordPanel.updateRateAndProfitLoss(closeRate, profitAndLoss);
	}
}
