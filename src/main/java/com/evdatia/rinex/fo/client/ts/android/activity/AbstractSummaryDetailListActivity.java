/*
 * Shows one rate's open positions as a selectable list that can be swapped for a price chart. The
 * user can close one position through a separate order screen, or close several same-side
 * positions through a confirmation dialog. Subclasses supply the positions through
 * getOpenPositionVos and carry out the close in onSubmit, while the shown code builds the screen
 * in initializeWidgets, sets the radio groups to "all" in applyDefaultValues and refreshes the
 * chart on resume, after reconnects and on rate updates. The inner adapter owns the selection list
 * that the row clicks, the filter and both close buttons share. Each change to either radio group
 * or to the "selected first" checkbox builds a two-letter constraint and re-runs the filter, whose
 * results replace the rows, the chart's indicate lines and the header total.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evdatia.rinex.android.chart.IndicateLine;
import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.widget.ChartPanel;
import com.evdatia.rinex.android.chart.widget.RateChartView;
import com.evdatia.rinex.android.widget.ItemAdapter;
import com.evdatia.rinex.fo.client.ts.android.activity.base.SingleRateAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartIndicatorDetailModifyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartLineDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ClosePositionOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.ChartContainer;
import com.evdatia.rinex.fo.client.ts.android.widget.DetailedRateDisplayPanel;
import com.evdatia.rinex.fo.client.ts.android.widget.OnCheckedChangeActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.RelativeRadioGroup;
import com.evdatia.rinex.fo.client.ts.android.widget.listener.OnClickOpenChartSettingListener;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractSummaryDetailListActivity extends SingleRateAwareActivity 
{	
	// View
	private TextView tvTitle;
	private DetailedRateDisplayPanel detailedRateDisplayPanel;
	private Button btnClosePositionOrder;
	private Button btnCloseSelectedPositions;
	private RelativeRadioGroup rgpSummaryBuySell;
	private RelativeRadioGroup rgpProfitAndLossType;
	private CheckBox cbIsSelectShowFirst;
	private ListView lvOpenPosition;
	private ChartPanel chartPanel;
	private Button btnSummaryChart;
	private Button btnSummaryRecord;
	private TextView tvTitleTrade;
	private TextView tvTitleLots;
	private TextView tvTitleProfitAndLoss;
	private TextView tvTitleBracketStart;
	private TextView tvTitleBracketEnd;
	private TextView tvTitleProfitAndLossAmount;
	private ChartContainer chartContainer;	
	
	// Others
	private TextView tvGrossProfitLossAmount;
	private TextView tvClosePositionRate;
	
	// Data
	protected boolean closePositionSummaryDialogShowing = false;
	/**
	 * Created in initializeWidgets. The radio and checkbox listeners dereference it, so it must
	 * exist before any of them fires.
	 */
	protected InternalItemAdapter openPositionListAdapter;		
	/**
	 * Side code of the positions in the open close dialog, taken from the first selected position.
	 * It is reset to null once that dialog is submitted or cancelled.
	 */
	protected String selectedBuySell = null;
	
	// ==================================================
    // Initialize from parent class
    // ==================================================
	
	@Override
	protected void assignSerializableAttributes() 
	{
		// Activity Relation
		super.assignSerializableAttributes();
	}
	
	// ==================================================
    // Initialize This Page
    // ==================================================
	
	@Override
	protected int getLayoutResourceId() 
	{
		return R.layout.summary_detail_list;
	}
	
	@Override
	protected void initializeWidgets() 
	{
		super.initializeWidgets();
		
		// ----- Title -----
		tvTitle = findTextViewById(R.id.tvTitle, true);
		
		// ----- Rate Display Panel -----
		detailedRateDisplayPanel = (DetailedRateDisplayPanel) findViewById(R.id.detailedRateDisplayPanel);
		
		// ----- Close Position Order | Close Selected Positions -----
		btnClosePositionOrder = findButtonById(R.id.btnClosePositionOrder, new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v) 
			{
				// Only exactly one selection goes on to the close order screen. Zero or several
				// selections show a message instead.
				if (openPositionListAdapter.getSelectedOpenPositionVosCount() == 1)
				{
					redirectToClosePosition(ClosePositionOrderActivity.class);	
				}
				else
				{
					Toast.makeText(AbstractSummaryDetailListActivity.this, getString(R.string.msg_1004), Toast.LENGTH_SHORT).show();
				}
			}
			
			private void redirectToClosePosition(Class<?> clazz)
			{
				// The count check above guarantees index 0 exists. The extras carry the position's
				// ref, its rate code as the symbol and the opposite side, because a buy is closed
				// by a sell and a sell by a buy.
				OpenPositionVo openPositionVo = openPositionListAdapter.getSelectedOpenPositionVos().get(0);
				String openPositionRef = openPositionVo.getRef().toString();

				saveExtraStringArray("openPositionRefs", new String[] { openPositionRef });
				saveExtraString("symbol", openPositionVo.getContractVo().getRateCode());
				saveExtraString("newTradeBuySell", TradingStationHelper.getToggledBuySell(openPositionVo.getBs()));
				
				// The values saved above travel to the next screen inside the current intent's
				// extras bundle.
				changeActivity(clazz, getIntent().getExtras());
			}
		}, true);
		
		btnCloseSelectedPositions = findButtonById(R.id.btnCloseSelectedPositions, new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v)
			{
				// All selected open position record(s) must be in same "Buy Sell"
				if (openPositionListAdapter.getSelectedOpenPositionVosCount() == 0)
				{
					Toast.makeText(AbstractSummaryDetailListActivity.this, getString(R.string.msg_1005), Toast.LENGTH_SHORT).show();
				}
				else if (isPositionListContainBothBuyAndSell(openPositionListAdapter.getSelectedOpenPositionVos()))
				{ 
					Toast.makeText(AbstractSummaryDetailListActivity.this, getString(R.string.msg_1006), Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Reached only with a non-empty, single-side selection, which
					// showClosePositionSummaryDialog relies on when it takes the side from the
					// first entry.
					showClosePositionSummaryDialog();
				}
			}

		}, true);
		
		// ----- Bs Button -----
		findRadioButtonById(R.id.rbSummaryAllRecord);
		findRadioButtonById(R.id.rbSummaryBuyRecord);
		findRadioButtonById(R.id.rbSummarySellRecord);
		
		// ----- Pl Button -----
		findRadioButtonById(R.id.rbSummaryAllProfitLoss);
		findRadioButtonById(R.id.rbSummaryPositiveProfitLoss);
		findRadioButtonById(R.id.rbSummaryNegativeProfitLoss);
		
		// ----- Header -----
		findTextViewById(R.id.tvTrades, true);
		findTextViewById(R.id.tvProfitAndLoss, true);

		// ----- Others -----
		// Radio Group
		rgpSummaryBuySell = (RelativeRadioGroup) findViewById(R.id.rgpSummaryBuySell);
		rgpProfitAndLossType = (RelativeRadioGroup) findViewById(R.id.rgpProfitAndLossType);

		// OnCheckChanged
		rgpSummaryBuySell.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RelativeRadioGroup group, int checkedId) 
			{
				// Each listener rebuilds the constraint from the current widget state instead of
				// using checkedId, so both groups always count. For example, picking Buy while
				// Loss is checked filters with "BL".
				openPositionListAdapter.getFilter().filter(openPositionListAdapter.getFilterConstraint());
			}
		});
		
		rgpProfitAndLossType.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RelativeRadioGroup group, int checkedId) 
			{
				openPositionListAdapter.getFilter().filter(openPositionListAdapter.getFilterConstraint());
			}
		});
				
		// Check Box
		cbIsSelectShowFirst = findCheckBoxById(R.id.cbIsSelectShowFirst, new OnCheckedChangeActionListener(this)
		{
			@Override
			protected void actionPerformed(CompoundButton buttonView, boolean isChecked) 
			{
				// Re-filtering moves the selected rows to the top when the box is checked, or back
				// to source order when it is cleared.
				openPositionListAdapter.getFilter().filter(openPositionListAdapter.getFilterConstraint());
			}
		});
		
		// ----- List Stytle | Chart Style -----
		btnSummaryChart = findButtonById(R.id.btnSummaryChart, new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v) 
			{
				setChartVisible(true);
			}
		});
		
		btnSummaryRecord = findButtonById(R.id.btnSummaryRecord, new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v) 
			{
				setChartVisible(false);
			}
		});
	
		// ----- Record List View -----
		tvTitleTrade = findTextViewById(R.id.tvTitleTrade);
		tvTitleLots = findTextViewById(R.id.tvTitleLots);
		tvTitleProfitAndLoss = findTextViewById(R.id.tvTitleProfitAndLoss);
		tvTitleBracketStart = findTextViewById(R.id.tvTitleBracketStart);
		tvTitleBracketEnd = findTextViewById(R.id.tvTitleBracketEnd);
		tvTitleProfitAndLossAmount = findTextViewById(R.id.tvTitleProfitAndLossAmount);
		
		lvOpenPosition = (ListView) findViewById(R.id.lvSummaryDetail);
		// The adapter starts with the subclass's full list. Each filter pass later replaces the
		// adapter's data with the filtered subset.
		openPositionListAdapter = new InternalItemAdapter(this, getOpenPositionVos(), R.layout.summary_detail_list_item);
		lvOpenPosition.setAdapter(openPositionListAdapter);

		lvOpenPosition.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				if (view != null)
				{
					CheckBox cbRecordSelect = findCheckBoxById(view, R.id.cbRecordSelect);
					ImageView imgUnselectedBg  = (ImageView) view.findViewById(R.id.imgUnselectedBg);
					// The click toggles the row's checkbox itself, then copies the new state into
					// the shared selection list and the unselected background. The item is looked
					// up by position in the current filtered data, not in the full list.
					cbRecordSelect.setChecked(!cbRecordSelect.isChecked());
					
					OpenPositionVo openPositionVo = (OpenPositionVo) openPositionListAdapter.getItem(position);

					if(cbRecordSelect.isChecked())
					{
						// No duplicate check is made, so this add relies on the checkbox toggle
						// pairing each add with a later remove. Filtering never touches this list,
						// which means rows hidden by a filter stay selected and still count when
						// closing.
						openPositionListAdapter.getSelectedOpenPositionVos().add(openPositionVo);
						imgUnselectedBg.setVisibility(View.GONE);
					}
					else
					{
						openPositionListAdapter.getSelectedOpenPositionVos().remove(openPositionVo);
						imgUnselectedBg.setVisibility(View.VISIBLE);
					}
				}
			}
		});
			
		// ----- Chart -----
		// Find Widgets
		chartContainer = (ChartContainer) findViewById(R.id.lyChartPanelContainer);
		chartPanel = (ChartPanel) findViewById(R.id.chartPanel);
		
        // Rate Code
        final String rateCode = getSelectedRateCode();
        
        // Line Period Radio
		chartPanel.initializeChartPeriodRadioButton(null, null, null);		

		// Line Chart
        chartPanel.initializeChart(
        		getCoCode(), 
        		getUserCode(), 
        		getUserType(), 
        		1, 
        		rateCode,  
        		-1, 
        		new OnClickOpenChartSettingListener(this, rateCode), 
        		getCurrentRateVo().getLastUdt(),
        		securityContext, 
        		applicationConfigurationManager.getThemeColor(), 
        		new RateChartView.OnIndicatorClickedListener() 
        		{
					@Override
					public void onIndicatorClicked(String abbreviation, int index) 
					{
						// Forwards the clicked indicator's abbreviation and index, together with
						// the symbol, so the settings screen can edit that indicator.
						saveExtraString("technicalAnalysis", abbreviation);
						saveExtraInt("technicalAnalysisIndex", index);
						saveExtraString("symbol", rateCode);
						changeActivity(SettingsChartIndicatorDetailModifyActivity.class, getIntent().getExtras());
					}
        		}, 
        		new ChartPanel.OnTrendLineMorePressedListener()
        		{
					@Override
					public void onTrendLineMorePressed(TrendLine trendLine) 
					{
						saveExtraInt("trendLineIndex", trendLine.getIndex());
						changeActivity(SettingsChartLineDetailActivity.class, getIntent().getExtras());
					}
        		}, 
        		new ChartPanel.OnMorePressedListener()
        		{
					@Override
					public void onMorePressed() 
					{
						// Opens line settings without forwarding the current extras, unlike the
						// trend-line case above, which passes its index.
						changeActivity(SettingsChartLineDetailActivity.class);
					}
        		},
        		getChartBidAskModeFromSystemParam(), 
        		getRateVoByRateCode(rateCode),
        		getSpreadVoByRateCode(rateCode));
		
        // The chart starts hidden so the list is the first view shown; setChartVisible swaps the
        // two.
        chartPanel.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Shows either the chart or the list with its headers, and hides whichever toggle button
	 * belongs to the view already showing. For example, true gives: chart VISIBLE; list, headers
	 * and btnSummaryChart INVISIBLE; btnSummaryRecord VISIBLE. INVISIBLE rather than GONE keeps
	 * each view's layout space.
	 */
	private void setChartVisible(boolean isSetChartVisible)
	{
		// ----- Invisible | Visiable-----
		int updatedListVisibility = isSetChartVisible ? View.INVISIBLE : View.VISIBLE;	
		int updatedChartVisibility = !isSetChartVisible ? View.INVISIBLE : View.VISIBLE;	
		
		// ----- Chart -----
		chartPanel.setVisibility(updatedChartVisibility);

		// ----- Title -----
		lvOpenPosition.setVisibility(updatedListVisibility);
		tvTitleTrade.setVisibility(updatedListVisibility);
		tvTitleLots.setVisibility(updatedListVisibility);
		tvTitleProfitAndLoss.setVisibility(updatedListVisibility);
		tvTitleBracketStart.setVisibility(updatedListVisibility);
		tvTitleBracketEnd.setVisibility(updatedListVisibility);
		tvTitleProfitAndLossAmount.setVisibility(updatedListVisibility);

		// ----- Button -----
		btnSummaryChart.setVisibility(updatedListVisibility);
		btnSummaryRecord.setVisibility(updatedChartVisibility);
	}
	
	/**
	 * Returns true only when at least one "B" and at least one "S" position are present. An empty
	 * list, or one holding a single side, returns false, and any other side code is ignored.
	 */
	private boolean isPositionListContainBothBuyAndSell(List<OpenPositionVo> positionList)
	{
		boolean containBuy = false, containSell = false;
		
		for(OpenPositionVo openPositionVo : positionList)
		{
			if(openPositionVo.getBs().equals("B"))
			{
				containBuy = true;
			}

			if(openPositionVo.getBs().equals("S"))
			{
				containSell = true;
			}
		}
		
		if(containBuy && containSell)
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	protected void applyDefaultValues() 
	{
		super.applyDefaultValues();
		
		// ----- Title -----
		tvTitle.setText(getString(R.string.header_summary_detail));

		// ----- Rate Display Panel -----
		com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.initializeDetailedRateDisplayPanel(detailedRateDisplayPanel, getCurrentRateVo(), false);

		// ----- Radio Group -----
		rgpSummaryBuySell.check(R.id.rbSummaryAllRecord);
		// Starting both groups on "all" makes the first constraint "AA", which matches every
		// position.
		rgpProfitAndLossType.check(R.id.rbSummaryAllProfitLoss);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Orientation is read from getResources().getConfiguration() below rather than from
		// newConfig.
		super.onConfigurationChanged(newConfig);
		
		// To Set Whether Showing Chart by Current Orientation
		TradingStationUtils.setIsChartFullScreen(chartContainer, accountBalanceBar, getResources().getConfiguration(), securityContext);	
	}
	
	@Override
	public void reconnectCompleted()
	{
		super.reconnectCompleted();

		// To Reload Chart Data
		reloadChart();
	}
	
	@Override
	protected void onResume()
	{
		// The chart settings are synced before the data reload, and the full-screen choice for the
		// current orientation is applied last.
		super.onResume();

		// Synchronize Chart display according to Chart Configuration
		chartPanel.updateChartSetting();

		// To Reload Chart Data
		reloadChart();
		
		// To Set Whether Showing Chart by Current Orientation
		TradingStationUtils.setIsChartFullScreen(chartContainer, accountBalanceBar, getResources().getConfiguration(), securityContext);		
	}

	/**
	 * Does nothing while no current rate is known, because the reload needs that rate's last
	 * update time.
	 */
	private void reloadChart()
	{
		RateVo currentRateVo = getCurrentRateVo();
		if(currentRateVo != null)
		{
			chartPanel.reloadChart(currentRateVo.getLastUdt());
		}
	}
	
	// On post execute Rate Updated on UI thread
	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo)
	{
		// Each rate tick refreshes both the price panel and the chart, which draws the new rate.
		updateRateDisplayPanel(detailedRateDisplayPanel, currentRateVo);

		chartPanel.rateUpdate(currentRateVo);
	}
	
	// ==================================================
    // Inherit by Child Class
    // ==================================================
	
	private void updateTotalProfitLoss(BigDecimal totalProfitLoss)
	{
		// The amount's sign decides the colour, then the formatted value is written into the list
		// header.
		changeTextColor(totalProfitLoss, tvTitleProfitAndLossAmount);
		tvTitleProfitAndLossAmount.setText(TradingStationHelper.toText(totalProfitLoss));
	}
	
	private void updateGrossProfitLoss(BigDecimal grossProfitLoss)
	{
		// tvGrossProfitLossAmount and tvClosePositionRate are assigned only in
		// showClosePositionSummaryDialog. This method, updateCloseRate and updateRateAndProfitLoss
		// therefore need that dialog to have been shown at least once.
		changeTextColor(grossProfitLoss, tvGrossProfitLossAmount);
		tvGrossProfitLossAmount.setText(TradingStationHelper.toText(grossProfitLoss));
	}
	
	protected void updateCloseRate(BigDecimal closeRate)
	{
		tvClosePositionRate.setText(TradingStationHelper.toText(closeRate));
	}
	
	/**
	 * Maps the sign to a colour: zero gives grey, positive gives green, negative gives light red.
	 * For example, 8.50 turns green and -4.00 turns light red.
	 */
	private void changeTextColor(BigDecimal profitLoss, TextView textView)
	{
		if (profitLoss.signum() == 0) 
		{
			textView.setTextColor(getResources().getColor(R.color.common_grey));
		}
		else if (profitLoss.signum() == 1) 
		{
			textView.setTextColor(getResources().getColor(R.color.common_green));
		}
		else if (profitLoss.signum() == -1) 
		{
			textView.setTextColor(getResources().getColor(R.color.common_light_red));
		}
	}
	
	private void showClosePositionSummaryDialog() 
	{
		// This is the adapter's live selection list, not a copy, so onSubmit later receives the
		// same object that row clicks modify.
		final List<OpenPositionVo> selectedOpenPositionVos = openPositionListAdapter.getSelectedOpenPositionVos();
		
		if(selectedOpenPositionVos == null || selectedOpenPositionVos.size() == 0)
		{
			return;
		}

		BigDecimal totalLots = BigDecimal.ZERO;
		BigDecimal totalProfitLosses = BigDecimal.ZERO;
		
		// Sums lots and converted amounts over the selection. For example, lots 1 and 2 with
		// amounts 12.50 and -4.00 give totals 3 and 8.50, and the 8.50 is shown in green.
		for(OpenPositionVo openPositionVo : selectedOpenPositionVos)
		{
			totalLots = totalLots.add(openPositionVo.getLots());
			totalProfitLosses = totalProfitLosses.add(openPositionVo.getCvtAmt());
		}
		
		// The caller has already rejected mixed sides, so the first entry's side stands for every
		// selected position.
		selectedBuySell = selectedOpenPositionVos.get(0).getBs();
		
		// Window manager for setting custom dialog width 
		WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay(); 
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		
		// Create custom dialog
		final Dialog dialogCloseConfirm = new Dialog(this, R.style.custom_dialog_theme);

		// Hide dialog title
		dialogCloseConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogCloseConfirm.setContentView(R.layout.custom_dialog_close_position_summary_result);

		// Set layout custom dialog width
		lp.copyFrom(dialogCloseConfirm.getWindow().getAttributes());
		// The dialog width is a fixed fraction of the display width. The int cast drops any
		// fractional pixel.
		lp.width = (int)(display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		dialogCloseConfirm.getWindow().setAttributes(lp);

		// ----- Title -----
		TextView tvDialogHeaderTitle = findTextViewById(dialogCloseConfirm, R.id.tvDialogHeaderTitle, true);
		tvDialogHeaderTitle.setText(getString(R.string.dialog_close_position_summary));
		
		// ----- Get Widgets -----
		TextView tvClosePositionAmount = findTextViewById(dialogCloseConfirm, R.id.tvClosePositionAmount, true);
		TextView tvTotalLotsAmount = findTextViewById(dialogCloseConfirm, R.id.tvTotalLotsAmount);
		tvGrossProfitLossAmount = findTextViewById(dialogCloseConfirm, R.id.tvGrossProfitLossAmount);
		tvClosePositionRate = findTextViewById(dialogCloseConfirm, R.id.tvClosePositionRate);
		
		// ----- Set TextView -----
		tvClosePositionAmount.setText(TradingStationHelper.toText(selectedOpenPositionVos.size()));
		tvTotalLotsAmount.setText(TradingStationHelper.toText(totalLots));
		updateGrossProfitLoss(totalProfitLosses);
		// The close rate is taken from the current rate according to the side being closed.
		tvClosePositionRate.setText(TradingStationHelper.toText(TradingStationHelper.getCloseRateByOpenBuySell(getCurrentRateVo(), selectedBuySell)));
				
		// ----- Set Button Listener -----
		// -- Submit --
		findButtonById(dialogCloseConfirm, R.id.btnDialogFooterSubmit, new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v) 
			{
				dialogCloseConfirm.dismiss();
				// The dialog is dismissed before onSubmit runs, and onSubmit receives the opposite
				// side, which is the trade that closes the positions. selectedBuySell is cleared
				// only after onSubmit returns, so the field is still set during that call.
				onSubmit(TradingStationHelper.getToggledBuySell(selectedBuySell), selectedOpenPositionVos);
				selectedBuySell = null;				
			}			
		});

		// -- Cancel --
		findButtonById(dialogCloseConfirm, R.id.btnDialogFooterCancel, new OnClickActionListener(this)
		{
			@Override
			protected void actionPerformed(View v) 
			{
				dialogCloseConfirm.dismiss();
				selectedBuySell = null;
			}			
		});

		// ----- Set Text View -----
		findTextViewById(dialogCloseConfirm, R.id.tvDialogHeaderTitle, true);
		findTextViewById(dialogCloseConfirm, R.id.tvPositionsWillBeClose);
		findTextViewById(dialogCloseConfirm, R.id.tvClosePositionSummary);
		findTextViewById(dialogCloseConfirm, R.id.tvTotalLots);
		findTextViewById(dialogCloseConfirm, R.id.tvGrossProfitLoss);
		findTextViewById(dialogCloseConfirm, R.id.tvClosePosition);		

		// Show Dialog
		dialogCloseConfirm.show();
	}
	
	protected void updateRateAndProfitLoss(BigDecimal currentRate, BigDecimal totalProfitLosses)
	{
		// Lets subclasses refresh the open dialog's gross amount and close rate, for example as
		// rates move.
		updateGrossProfitLoss(totalProfitLosses);
		tvClosePositionRate.setText(TradingStationHelper.toText(currentRate));		
	}
	
	/**
	 * Source data for both the initial rows and every filter pass. It is called again on each
	 * pass, so the filter sees the subclass's current list.
	 */
	protected abstract List<OpenPositionVo> getOpenPositionVos();
	
	/**
	 * tradeBuySell is already the opposite of the positions' side. openPositionVos is the
	 * adapter's live selection list.
	 */
	protected abstract void onSubmit(String tradeBuySell, List<OpenPositionVo> openPositionVos);
	
	// ==================================================
	// Inner Classes
	// ==================================================
	
	protected class InternalItemAdapter extends ItemAdapter<OpenPositionVo, InternalViewHolder> implements Filterable
	{
		// Filter
		private static final String PROFIT = "P";
		/**
		 * Codes used in the two-letter constraint: the first letter is the side (B, S or A), and
		 * the second is P, L or A. Both "all" codes are "A", but they are read at different
		 * positions in the constraint, so they never clash.
		 */
		private static final String LOSS ="L";
		private static final String ALL_PL = "A";
		private static final String ALL_BUY_SELL = "A";
		
		/**
		 * Built once with the adapter and returned unchanged by getFilter.
		 */
		private final Filter filter = createFilter();
		/**
		 * Final and created here, so it is never null. Row clicks add to it and remove from it,
		 * and filtering only reads it.
		 */
		private final List<OpenPositionVo> selectedOpenPositionVos = new ArrayList<OpenPositionVo>();
		
		public InternalItemAdapter(Context context, List<OpenPositionVo> data, int itemLayoutResId)
		{
			super(context, data, itemLayoutResId);
		}
		
		private Filter createFilter()
		{
			return new Filter()
			{
				// android.widget.Filter runs performFiltering off the UI thread and publishResults
				// on it. The constraint must have at least two characters: for example, "SP" keeps
				// sell positions whose converted amount is positive.
				@Override
				protected FilterResults performFiltering(CharSequence constraint) 
				{
					// Separate Buy and Sell first, and then separate Positive and Negative for each
					List<OpenPositionVo> filteredResults = getFilteredBuySellResults(getOpenPositionVos(), String.valueOf(constraint.charAt(0)));
					// Both passes go through the prepend helper, so selected items are reversed
					// twice. Trace with source A, B, C, where A and C are selected and the box is
					// checked: the first pass gives C, A, B, and the second gives A, C, B, so the
					// selected items lead in their source order.
					filteredResults = getFilteredPLResults(filteredResults, String.valueOf(constraint.charAt(1)));

					Filter.FilterResults results = new Filter.FilterResults();
				    results.values = filteredResults;
				    results.count = filteredResults.size();

					return results;
				}

				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) 
				{
					// Replacing data only swaps what the adapter shows. The full list is never
					// lost, because each pass reads getOpenPositionVos again.
					data = (List<OpenPositionVo>) results.values;
					openPositionListAdapter.notifyDataSetChanged();
					// Clearing first keeps the chart marks matched to the visible rows. Each row
					// then adds a line at its price, labelled with its ref.
					chartPanel.clearIndicateLine();

					BigDecimal totalProfitLoss = BigDecimal.ZERO;
					for (int i = 0; i < data.size(); i++)
					{	
						totalProfitLoss = totalProfitLoss.add(data.get(i).getCvtAmt());
						chartPanel.addIndicateLine(new IndicateLine(data.get(i).getPce(), TradingStationHelper.toText(data.get(i).getRef())));
					}

					// The header total covers only the rows that passed the filter, summed by
					// converted amount. An empty result gives zero in grey.
					updateTotalProfitLoss(totalProfitLoss);
				}	
			};
		}
		
		@Override
		protected InternalViewHolder createViewHolder() 
		{
			return new InternalViewHolder();
		}

		@Override
		protected void assignWidgetsToViewHolder(InternalViewHolder viewHolder, View convertView) 
		{		
			viewHolder.imgUnselectedBg = (ImageView) convertView.findViewById(R.id.imgUnselectedBg);
			viewHolder.cbSelected = findCheckBoxById(convertView, R.id.cbRecordSelect);
			viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
			viewHolder.tvRate = findTextViewById(convertView, R.id.tvRate);
			viewHolder.tvSymbol = findTextViewById(convertView, R.id.tvSymbol);
			viewHolder.tvLots = findTextViewById(convertView, R.id.tvLots);
			viewHolder.tvProfitAndLoss = findTextViewById(convertView, R.id.tvProfitAndLoss, true);
		}
		
		@Override
		protected void assignValuesToWidgetsForDisplay(InternalViewHolder viewHolder, OpenPositionVo item, View convertView)
		{
			int buySellTextColor = com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getBuySellTextColor(context, item.getTradeType()); 
			int profitLossTextColor = com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getProfitLossTextColor(context, item.getProfitLoss()); 
			// Row views are recycled, so both branches set the checkbox and background explicitly
			// to avoid showing a previous item's state. Selection is decided by contains on the
			// shared list.
			boolean isSelected = selectedOpenPositionVos.contains(item);    
						
			if(isSelected)
			{
				viewHolder.imgUnselectedBg.setVisibility(View.INVISIBLE);
				viewHolder.cbSelected.setChecked(true);
			}
			else
			{
				viewHolder.imgUnselectedBg.setVisibility(View.VISIBLE);
				viewHolder.cbSelected.setChecked(false);
			}
			
			// The trailing and leading spaces separate the side text from the rate.
			viewHolder.tvTradeType.setText(com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getBuySellText(context, item.getTradeType()) + " ");
			viewHolder.tvRate.setText(" " + TradingStationHelper.toText(item.getTradeRate()));
			viewHolder.tvLots.setText(TradingStationHelper.toText(item.getLots()));
			// Rows show getProfitLoss, while the filter and all totals go by getCvtAmt.
			viewHolder.tvProfitAndLoss.setText(TradingStationHelper.toText(item.getProfitLoss()));
			
			viewHolder.tvTradeType.setTextColor(buySellTextColor);
			// The symbol view is coloured by side here, but its text is not set in this method.
			viewHolder.tvSymbol.setTextColor(buySellTextColor);
			viewHolder.tvRate.setTextColor(buySellTextColor);
			viewHolder.tvProfitAndLoss.setTextColor(profitLossTextColor);
		}
		
		@Override
		public Filter getFilter() 
		{
			return filter;
		}
		
		/**
		 * Builds the side letter followed by the profit/loss letter. For example, the Sell and
		 * Profit radios give "SP", and the "all" choices give "AA".
		 */
		private String getFilterConstraint()
		{
			String buySellCriteria = ALL_BUY_SELL;
			String plCriteria = ALL_PL;
			
			if(rgpSummaryBuySell.getCheckedRadioButtonId() == R.id.rbSummaryBuyRecord)
			{
				buySellCriteria = "B";
			}
			else if(rgpSummaryBuySell.getCheckedRadioButtonId() == R.id.rbSummarySellRecord)
			{
				buySellCriteria = "S";
			}

			if(rgpProfitAndLossType.getCheckedRadioButtonId() == R.id.rbSummaryPositiveProfitLoss)
			{
				plCriteria = PROFIT;
			}
			else if(rgpProfitAndLossType.getCheckedRadioButtonId() == R.id.rbSummaryNegativeProfitLoss)
			{
				plCriteria = LOSS;
			}
			
			return buySellCriteria + plCriteria;
		}
		
		private List<OpenPositionVo> getFilteredBuySellResults(final List<OpenPositionVo> openPositionVos, final String bsCriteria)
		{
			List<OpenPositionVo> result = new ArrayList<OpenPositionVo>();
			
			for(OpenPositionVo openPositionVo : openPositionVos)
			{
				// A position passes when its side equals the criterion, or in every case when the
				// criterion is the "all" code.
				if(openPositionVo.getBs().equals(bsCriteria))
				{
					addOpenPositionToListWithSelectedItemsShowFirst(openPositionVo, result); 
				}
				else if(bsCriteria.equals(ALL_BUY_SELL))
				{
					addOpenPositionToListWithSelectedItemsShowFirst(openPositionVo, result); 
				}
			}
			
			return result;
		}
		
		private List<OpenPositionVo> getFilteredPLResults(final List<OpenPositionVo> openPositionVos, final String plCriteria)
		{
			List<OpenPositionVo> result = new ArrayList<OpenPositionVo>();
			
			for(OpenPositionVo openPositionVo : openPositionVos)
			{
				// "P" keeps amounts that isPositive accepts, "L" keeps those that isNegative
				// accepts, and "A" keeps all of them. Any other letter keeps none.
				if(plCriteria.equals(PROFIT) && TradingStationHelper.isPositive(openPositionVo.getCvtAmt()))
				{
					addOpenPositionToListWithSelectedItemsShowFirst(openPositionVo, result); 
				}
				else if(plCriteria.equals(LOSS) && TradingStationHelper.isNegative(openPositionVo.getCvtAmt()))
				{
					addOpenPositionToListWithSelectedItemsShowFirst(openPositionVo, result); 
				}
				else if(plCriteria.equals(ALL_PL))
				{
					addOpenPositionToListWithSelectedItemsShowFirst(openPositionVo, result); 
				}
			}
			
			return result;
		}
		
		private void addOpenPositionToListWithSelectedItemsShowFirst(OpenPositionVo openPositionVo, List<OpenPositionVo> list)
		{
			// To Add open position vo to list with selected items shown first when "select show first" is checked
			if(cbIsSelectShowFirst.isChecked() && selectedOpenPositionVos.contains(openPositionVo))
			{
				// Prepend
				list.add(0, openPositionVo);
			}
			else
			{
				// Just append
				list.add(openPositionVo);
			}
		}

		protected List<OpenPositionVo> getSelectedOpenPositionVos()
		{
			// Returns the list itself, so callers that add or remove change the adapter's
			// selection.
			return selectedOpenPositionVos;
		}
		
		private int getSelectedOpenPositionVosCount()
		{
			return selectedOpenPositionVos != null ? selectedOpenPositionVos.size() : 0;
		}
	}

	/**
	 * Holds the widget references for one recycled row. They are filled once in
	 * assignWidgetsToViewHolder and reused on each display.
	 */
	private static class InternalViewHolder extends ItemAdapter.ViewHolder
	{
		ImageView imgUnselectedBg;
		CheckBox cbSelected;
		TextView tvTradeType;
		TextView tvRate;
		TextView tvSymbol;
		TextView tvLots;
		TextView tvProfitAndLoss;
	}	
}
