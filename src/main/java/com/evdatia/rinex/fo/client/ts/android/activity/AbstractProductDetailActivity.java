/*
 * Shows one selected rate code in detail: a title, a live rate panel, a chart, and two buttons
 * that open the new-trade and new-order screens. The inherited onCreate sequence calls
 * initializeWidgets to find the views and set up the chart, then applyDefaultValues to fill in the
 * text. onResume and reconnectCompleted both reload the chart from the current rate's last update
 * time. Navigation passes data by writing extras into this activity's own Intent and forwarding
 * the whole extras bundle to the next screen.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.widget.ChartPanel;
import com.evdatia.rinex.android.chart.widget.RateChartView;
import com.evdatia.rinex.fo.client.ts.android.activity.base.SingleRateAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartIndicatorDetailModifyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartLineDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.ChartContainer;
import com.evdatia.rinex.fo.client.ts.android.widget.DetailedRateDisplayPanel;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.listener.OnClickOpenChartSettingListener;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public abstract class AbstractProductDetailActivity extends SingleRateAwareActivity {
    private TextView tvTitle;
    private DetailedRateDisplayPanel detailedRateDisplayPanel;
    private Button btnOptionLeft;
    private Button btnOptionRight;
    private ChartContainer chartContainer;
    private ChartPanel chartPanel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.product_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chart settings are refreshed before the data reload so that the reload uses them; this
        // runs on every resume, including the first one after onCreate.
        chartPanel.updateChartSetting();
        reloadChart();
        // Full-screen chart mode is worked out from the current configuration and the security
        // context, and is worked out again in onConfigurationChanged.
        TradingStationUtils.setIsChartFullScreen(chartContainer, accountBalanceBar, getResources().getConfiguration(),
                securityContext);
    }

    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();
        reloadChart();
    }

    private void reloadChart() {
        RateVo currentRateVo = getCurrentRateVo();
        // Without a current RateVo there is no last update time to load from, so the chart is left
        // as it is; this also covers screens where initializeChart was skipped.
        if (currentRateVo != null) {
            chartPanel.reloadChart(currentRateVo.getLastUdt());
        }
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
        detailedRateDisplayPanel = (DetailedRateDisplayPanel) findViewById(R.id.detailedRateDisplayPanel);
        btnOptionLeft = findButtonById(R.id.btnOptionLeft, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) {
                redirectToNewTradeOrNewOrder(NewTradeActivity.class);
            }
        }, true);
        btnOptionRight = findButtonById(R.id.btnOptionRight, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) {
                redirectToNewTradeOrNewOrder(NewOrderActivity.class);
            }
        }, true);

        chartContainer = (ChartContainer) findViewById(R.id.lyChartPanelContainer);
        chartPanel = (ChartPanel) findViewById(R.id.chartPanel);
        // Final so that the listener callbacks below can capture it; each of them opens a chart
        // setting screen for this symbol.
        final String rateCode = getSelectedRateCode();
        chartPanel.initializeChartPeriodRadioButton(null, null, null);
        // The chart is set up only when a RateVo exists, because it needs that rate's last update
        // time; otherwise only a log line is written, though onResume still calls
        // updateChartSetting on the panel.
        if (getCurrentRateVo() != null) {
            chartPanel.initializeChart(getCoCode(), getUserCode(), getUserType(), 1, rateCode, -1,
                    new OnClickOpenChartSettingListener(this, rateCode), getCurrentRateVo().getLastUdt(),
                    securityContext, applicationConfigurationManager.getThemeColor(),
                    new RateChartView.OnIndicatorClickedListener() {
                        @Override
                        public void onIndicatorClicked(String abbreviation, int index) {
                            // These keys go into this activity's Intent, and its whole extras
                            // bundle is then forwarded, so keys saved by earlier clicks travel
                            // along too.
                            saveExtraString("technicalAnalysis", abbreviation);
                            saveExtraInt("technicalAnalysisIndex", index);
                            saveExtraString("symbol", rateCode);
                            changeActivity(SettingsChartIndicatorDetailModifyActivity.class, getIntent().getExtras());
                        }
                    }, new ChartPanel.OnTrendLineMorePressedListener() {
                        @Override
                        public void onTrendLineMorePressed(TrendLine trendLine) {
                            // Only the trend line index is added here; the line detail screen also
                            // gets whatever else this Intent already holds.
                            saveExtraInt("trendLineIndex", trendLine.getIndex());
                            changeActivity(SettingsChartLineDetailActivity.class, getIntent().getExtras());
                        }
                    }, new ChartPanel.OnMorePressedListener() {
                        @Override
                        public void onMorePressed() {
                            // Unlike the other callbacks, this opens the line detail screen with
                            // no extras at all, so no trendLineIndex is passed.
                            changeActivity(SettingsChartLineDetailActivity.class);
                        }
                    }, getChartBidAskModeFromSystemParam(), getRateVoByRateCode(rateCode),
                    getSpreadVoByRateCode(rateCode));
        } else {
            logger.info("GetCurrentRateVo() is NULL, and so cannot invoke initializeChart().");
        }
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        // Runs after initializeWidgets in the inherited onCreate order, so these view fields are
        // already assigned.
        tvTitle.setText(getSelectedRateCode());
        TradingStationHelper.initializeDetailedRateDisplayPanel(detailedRateDisplayPanel, getCurrentRateVo(), true);
        btnOptionLeft.setText(getString(R.string.button_new_trade));
        btnOptionRight.setText(getString(R.string.button_new_order));
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.RATES;
    }

    @Override
    protected void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled) {
    }

    @Override
    protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
        // The panel and the chart are given the same RateVo, so both show the same update.
        updateRateDisplayPanel(detailedRateDisplayPanel, currentRateVo);
        chartPanel.rateUpdate(currentRateVo);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TradingStationUtils.setIsChartFullScreen(chartContainer, accountBalanceBar, getResources().getConfiguration(),
                securityContext);
    }

    private void redirectToNewTradeOrNewOrder(Class<?> clazz) {
        // Both buttons end here; the symbol and the buy side "B" are written into this Intent, so
        // they stay set on this screen and are forwarded along with every other extra it holds.
        saveExtraString("symbol", getSelectedRateCode());
        saveExtraString("newTradeBuySell", "B");
        changeActivity(clazz, getIntent().getExtras());
    }
}
