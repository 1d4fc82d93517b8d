/*
 * Shows one selected open position: a title with its ref, a rate chart for its rate monitor
 * symbol, and two buttons that pass the position to a close-by-trade or a close-by-order screen.
 * initializeWidgets builds the buttons and the chart, and applyDefaultValues sets the title. After
 * that, onResume, reconnectCompleted and rate updates keep the chart current. chartPanel and
 * chartContainer are assigned only in initializeWidgets, so the resume, rate-update and
 * configuration-change paths rely on it having run. Screens are switched by saving extras into
 * this activity's intent and handing those extras to changeActivity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.widget.ChartPanel;
import com.evdatia.rinex.android.chart.widget.RateChartView;
import com.evdatia.rinex.fo.client.ts.android.activity.base.OpenPositionRecordAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartIndicatorDetailModifyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartLineDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.ChartContainer;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.listener.OnClickOpenChartSettingListener;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

public abstract class AbstractOpenPositionDetailActivity extends OpenPositionRecordAwareActivity
{
	/**
	 * The chart layout whose full screen state is set again on every resume and every
	 * configuration change.
	 */
	private ChartContainer chartContainer;
	private ChartPanel chartPanel;
	
	protected int getLayoutResourceId()
	{
		return R.layout.open_position_detail;
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Settings are refreshed before the reload, so the reload draws with the current settings.
		chartPanel.updateChartSetting();
		reloadChart();
		
		// Gets the current configuration, through the same call that onConfigurationChanged makes.
		TradingStationUtils.setIsChartFullScreen(chartContainer,accountBalanceBar,getResources().getConfiguration(),securityContext);
	}

	@Override
	public void reconnectCompleted()
	{
		super.reconnectCompleted();
		
		reloadChart();
	}

	/**
	 * Reloads from the last update time of the current rate for the position's monitor symbol. It
	 * does nothing when no position is selected or no current rate exists for that symbol.
	 */
	private void reloadChart()
	{
		OpenPositionVo openPositionVo = getSelectedOpenPositionVo();
		
		if(openPositionVo != null)
		{
			String selectedRateCode = openPositionVo.getRateMonitorSymbol();
			RateVo currentRateVo = getCurrentRateVo(selectedRateCode);
			
			if(currentRateVo != null)
			{
				chartPanel.reloadChart(currentRateVo.getLastUdt());
			}
		}
	}

	private TextView tvTitle;
	private Button btnOptionLeft;
	private Button btnOptionRight;
	
	protected void initializeWidgets()
	{
		super.initializeWidgets();
		
		tvTitle = findTextViewById(R.id.tvTitle,true);
		
		// Both buttons go through redirectToClosePosition and differ only in the target screen:
		// this one goes to ClosePositionActivity, the right one to ClosePositionOrderActivity.
		btnOptionLeft =  findButtonById(R.id.btnOptionLeft,new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v)
			{
				redirectToClosePosition(ClosePositionActivity.class);
			}
		},true);
		
		btnOptionRight = findButtonById(R.id.btnOptionRight,new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v)
			{
				redirectToClosePosition(ClosePositionOrderActivity.class);
			}
		},true);
		
		btnOptionLeft.setText(getString(R.string.button_close_position_trade));
		btnOptionRight.setText(getString(R.string.button_close_position_order));
		
		// Declared final so the anonymous listeners below can capture it for the symbol extra.
		final String selectedRateCode = getSelectedOpenPositionVo().getRateMonitorSymbol();
		
		chartContainer = (ChartContainer) findViewById(R.id.lyChartPanelContainer);
		chartPanel = (ChartPanel) findViewById(R.id.chartPanel);
		chartPanel.initializeChartPeriodRadioButton(null, null, null);
		// The indicator and trend-line listeners write extras into this activity's intent and then
		// forward all of its extras. The settings screen therefore receives the new keys along
		// with whatever the intent already held.
		chartPanel.initializeChart(getCoCode(),getUserCode(),getUserType(),1,selectedRateCode,-1,
				new OnClickOpenChartSettingListener(this,selectedRateCode),
				getCurrentRateVo(selectedRateCode).getLastUdt()
				,securityContext
				,applicationConfigurationManager.getThemeColor()
				,new RateChartView.OnIndicatorClickedListener()
				{
					@Override
					public void onIndicatorClicked(String abbreviation, int index)
					{
						saveExtraString("technicalAnalysis" , abbreviation);
						saveExtraInt("technicalAnalysisIndex" , index);
						saveExtraString("symbol", selectedRateCode);
						changeActivity(SettingsChartIndicatorDetailModifyActivity.class,getIntent().getExtras());
					}
				}
				,new ChartPanel.OnTrendLineMorePressedListener()
				{
					@Override
					public void onTrendLineMorePressed(TrendLine trendLine)
					{
						saveExtraInt("trendLineIndex" , trendLine.getIndex());
						changeActivity(SettingsChartLineDetailActivity.class,getIntent().getExtras());
					}
				}
				,new ChartPanel.OnMorePressedListener()
				{
					@Override
					public void onMorePressed()
					{
						// Unlike the two listeners above, this one switches screens without
						// passing any extras.
						changeActivity(SettingsChartLineDetailActivity.class);
					}
				}
				,getChartBidAskModeFromSystemParam()
				,getRateVoByRateCode(selectedRateCode)
				,getSpreadVoByRateCode(selectedRateCode));
	}

	@Override
	protected void applyDefaultValues()
	{
		super.applyDefaultValues();
		
		OpenPositionVo openPositionVo = getSelectedOpenPositionVo();
		
		// The title is only replaced when a position is selected; otherwise it keeps the layout's
		// text.
		if(openPositionVo != null)
		{
			tvTitle.setText(new StringBuilder(getString(R.string.header_open_position_detail)).append(" - ").append(openPositionVo.getRef()).toString());
		}
	}

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo)
	{
		// Only updates for the position's rate monitor symbol, the same key used to build the
		// chart, reach the chart; all others are ignored here.
		if(currentRateVo.getRateCode().equals(getSelectedOpenPositionVo().getRateMonitorSymbol()))
		{
			chartPanel.rateUpdate(currentRateVo);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		TradingStationUtils.setIsChartFullScreen(chartContainer,accountBalanceBar,getResources().getConfiguration(),securityContext);
	}
	
	/**
	 * Saves three extras before switching screens. The first is the position ref as a one-element
	 * "openPositionRefs" array. The second is the contract's rate code, not the monitor symbol, as
	 * "symbol". The third is whatever TradingStationHelper.getToggledBuySell returns for the
	 * position's buy/sell, saved as "newTradeBuySell".
	 */
	private void redirectToClosePosition(Class<?> clazz)
	{
		final OpenPositionVo openPositionVo = getSelectedOpenPositionVo();
		
		String openPositionRef = openPositionVo.getRef().toString();
		
		saveExtraStringArray("openPositionRefs" , new String[]{openPositionRef});
		saveExtraString("symbol", openPositionVo.getContractVo().getRateCode());
		saveExtraString("newTradeBuySell", TradingStationHelper.getToggledBuySell(openPositionVo.getBs()));
		
		changeActivity(clazz,getIntent().getExtras());
	}
}
