/*
 * Shows the settings menu: a list of labels loaded from a string array, where tapping row N opens
 * the activity class at index N of settingsActivityList. Subclasses change the menu by overriding
 * initializeSettingsActivityList, and optionally getSettingsList, so that labels and classes stay
 * in the same order. initializeWidgets creates the empty class list and reads the round-trip
 * thresholds; applyDefaultValues then fills the list and starts a one-second timer. Each tick
 * reads HeartbeatProcessor.getRoundTripTime on the UI thread and colours four signal bars by
 * threshold band. onDestroy cancels the timer.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SettingsListActivity extends TradingStationActivity
{
	/**
	 * These are colour resource ids, not colour values; updateImageViewDrawableBackgroundColor
	 * turns them into colours through getResources().getColor.
	 */
	private final int SERVER_QUALITY_COLOR_GREEN = R.color.chart_green;
	private final int SERVER_QUALITY_COLOR_YELLOW = R.color.server_quality_yellow;
	private final int SERVER_QUALITY_COLOR_ORANGE = R.color.chart_yellow;
	private final int SERVER_QUALITY_COLOR_RED = R.color.chart_red;
	private final int SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY = R.color.common_grey;
	
	/**
	 * Fallback upper bounds for the green, yellow and orange bands, used when the
	 * server_round_trip_time resource does not hold exactly three values.
	 */
	private final int SERVER_ROUND_TRIP_TIME_DEFAULT_STATUS_1 = 100;
	private final int SERVER_ROUND_TRIP_TIME_DEFAULT_STATUS_2 = 200;
	private final int SERVER_ROUND_TRIP_TIME_DEFAULT_STATUS_3 = 300;

	/**
	 * Row labels shown by the adapter; the position of each label must match the position of its
	 * activity class in settingsActivityList.
	 */
	private String[] settingsList;
	private Timer countDownTimer;

	private TextView tvTitle;
	private TextView tvAccountNo;
	private TextView tvServerName;
	private TextView tvRoundTripTime;
	private ImageView ivServerSignal;
	private ImageView ivServerSignal2;
	private ImageView ivServerSignal3;
	private ImageView ivServerSignal4;

	private ListView lvSettings;

	private SettingsListAdapter settingsListAdapter;

	/**
	 * Activity classes indexed by list row. The click handler calls get(position), so the list
	 * needs at least as many entries as settingsList has labels.
	 */
	protected ArrayList<Class<?>> settingsActivityList;

	/**
	 * Inclusive upper bounds for bands one to three, in the same unit as getRoundTripTime;
	 * updateServerSignal checks them in order, so they are expected to ascend.
	 */
	int roundTripTimeStatus1;
	int roundTripTimeStatus2;
	int roundTripTimeStatus3;


	/**
	 * Stops any running timer first, so repeated calls never leave two timers posting updates.
	 * Timer(true) runs on a daemon thread. The first tick comes after 200 ms and the next ones
	 * every 1000 ms. The task hops to the UI thread because updateServerSignal changes views.
	 */
	protected void startCountDownTimer()
	{
		stopCountDownTimer();
		
		countDownTimer = new Timer(true);
		countDownTimer.schedule(
			new TimerTask()
			{
				public void run()
				{
					runOnUiThread(
						new Runnable()
						{
							public void run()
							{
								updateServerSignal(HeartbeatProcessor.getRoundTripTime());
							}
						}
					);
				}
			},
			200,
			1000
		);
	}

	/**
	 * Can be called when no timer exists. Nulling the field lets startCountDownTimer and onDestroy
	 * treat "stopped" the same way.
	 */
	protected void stopCountDownTimer()
	{
		if (countDownTimer != null)
			countDownTimer.cancel();
		
		countDownTimer = null;
	}

	@Override
	protected void onDestroy()
	{
		// Cancels the timer before the activity is torn down, so no tick posts view updates to a
		// destroyed screen.
		stopCountDownTimer();

		super.onDestroy();
	}
	
	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.settings_list;
	}

	@Override
	protected void initializeWidgets()
	{
		super.initializeWidgets();

		// The resource id comes from an overridable method, so a subclass can supply its own
		// labels, as SettingsListHnzActivity does.
		this.settingsList = getResources().getStringArray(getSettingsList());
		// Created empty here; applyDefaultValues fills it through initializeSettingsActivityList.
		this.settingsActivityList = new ArrayList<Class<?>>();

		this.tvTitle = findTextViewById(R.id.tvTitle, true);

		findTextViewById(R.id.tvAccount, true);
		findTextViewById(R.id.tvBracketStart, true);
		findTextViewById(R.id.tvBracketEnd, true);
		findTextViewById(R.id.tvServer, true);
		findTextViewById(R.id.tvBracketStart2, true);
		findTextViewById(R.id.tvBracketEnd2, true);

		this.tvAccountNo = findTextViewById(R.id.tvAccountNo, true);
		this.tvServerName = findTextViewById(R.id.tvServerName, true);

		this.lvSettings = (ListView)findViewById(R.id.lvSettings);
		this.settingsListAdapter = new SettingsListAdapter(settingsList, this);
		this.lvSettings.setAdapter(this.settingsListAdapter);
		this.lvSettings.setOnItemClickListener
		(
			new AdapterView.OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// The row position indexes straight into settingsActivityList, so the order of
					// labels and the order of classes must agree.
					changeActivity(settingsActivityList.get(position));
				}
			}
		);

		this.tvRoundTripTime = (TextView)findViewById(R.id.tvRoundTripTime);
		this.ivServerSignal = (ImageView)findViewById(R.id.ivServerSignal);
		this.ivServerSignal2 = (ImageView)findViewById(R.id.ivServerSignal2);
		this.ivServerSignal3 = (ImageView)findViewById(R.id.ivServerSignal3);
		this.ivServerSignal4 = (ImageView)findViewById(R.id.ivServerSignal4);

    // The thresholds must be read before applyDefaultValues starts the timer, because the first
    // tick already compares against them.
    initializeServerRoundTripTime();
      
    tvRoundTripTime.setVisibility(View.VISIBLE);
    ivServerSignal.setVisibility(View.VISIBLE);
    ivServerSignal2.setVisibility(View.VISIBLE);
    ivServerSignal3.setVisibility(View.VISIBLE);
    ivServerSignal4.setVisibility(View.VISIBLE);
	}

	@Override
	protected void applyDefaultValues()
	{
		super.applyDefaultValues();

		this.tvTitle.setText(getString(R.string.header_settings));
		this.tvAccountNo.setText(getUserCode());
		this.tvServerName.setText(getConnectedServerName());

		this.btnSetting.setVisibility(View.INVISIBLE);

		// Runs after initializeWidgets has created the empty list; each entry is appended in row
		// order.
		initializeSettingsActivityList();

		startCountDownTimer();
	}

	/**
	 * Default menu of up to eight entries. The contact-us class comes from configuration and is
	 * skipped when null, which moves the last two entries up one row; the label array must reflect
	 * that.
	 */
	protected void initializeSettingsActivityList()
	{
		this.settingsActivityList.add(SettingsGeneralActivity.class);
		this.settingsActivityList.add(SettingsNavigationBarActivity.class);
		this.settingsActivityList.add(SettingsNotificationActivity.class);
		this.settingsActivityList.add(SettingsChartActivity.class);
		this.settingsActivityList.add(SettingsUserGuideActivity.class);

		if (this.applicationConfigurationManager.getSettingsContactUsActivity() != null)
			this.settingsActivityList.add(this.applicationConfigurationManager.getSettingsContactUsActivity());

		this.settingsActivityList.add(SettingsTermsAndConditionsActivity.class);
		this.settingsActivityList.add(LogFileActivity.class);
	}

	protected int getSettingsList()
	{
		return R.array.spinner_setting_list;
	}

	/**
	 * Example: a resource holding {80, 150, 400} gives bands ≤80, ≤150 and ≤400. A resource with
	 * two or four values falls back to 100/200/300 as a whole, not value by value.
	 */
	private void initializeServerRoundTripTime()
	{
		int[] roundTripTimeArray = getResources().getIntArray(R.array.server_round_trip_time);

		if (roundTripTimeArray.length == 3)
		{
			roundTripTimeStatus1 = roundTripTimeArray[0];
			roundTripTimeStatus2 = roundTripTimeArray[1];
			roundTripTimeStatus3 = roundTripTimeArray[2];
		}
		else
		{
			roundTripTimeStatus1 = SERVER_ROUND_TRIP_TIME_DEFAULT_STATUS_1;
			roundTripTimeStatus2 = SERVER_ROUND_TRIP_TIME_DEFAULT_STATUS_2;
			roundTripTimeStatus3 = SERVER_ROUND_TRIP_TIME_DEFAULT_STATUS_3;
		}
	}
	
	
	/**
	 * The bounds are inclusive and checked in order. Example with the defaults: 100 gives green on
	 * all four bars; 150 gives yellow on three bars and grey on the fourth; 250 gives orange on
	 * two bars; 350 gives red on the first bar only. The raw number is shown in tvRoundTripTime
	 * before the colours are applied.
	 */
	protected void updateServerSignal(long roundTripTime)
	{
		int signalColor = -1;
		this.tvRoundTripTime.setText(Long.toString(roundTripTime));
      
		if (roundTripTime <= roundTripTimeStatus1)
		{ // Show green
			signalColor = SERVER_QUALITY_COLOR_GREEN;
			updateImageViewDrawableBackgroundColor(ivServerSignal, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal2, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal3, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal4, signalColor);
		}
		else if (roundTripTime <= roundTripTimeStatus2)
		{ // Show yellow
			signalColor = SERVER_QUALITY_COLOR_YELLOW;
			updateImageViewDrawableBackgroundColor(ivServerSignal, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal2, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal3, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal4, SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY);
		}
		else if (roundTripTime <= roundTripTimeStatus3)
		{ // Show orange
			signalColor = SERVER_QUALITY_COLOR_ORANGE;
			updateImageViewDrawableBackgroundColor(ivServerSignal, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal2, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal3, SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY);
			updateImageViewDrawableBackgroundColor(ivServerSignal4, SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY);
		}
		else
		{ // Show red
			signalColor = SERVER_QUALITY_COLOR_RED;
			updateImageViewDrawableBackgroundColor(ivServerSignal, signalColor);
			updateImageViewDrawableBackgroundColor(ivServerSignal2, SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY);
			updateImageViewDrawableBackgroundColor(ivServerSignal3, SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY);
			updateImageViewDrawableBackgroundColor(ivServerSignal4, SERVER_QUALITY_INDICATOR_BACKGROUND_COLOR_GREY);
		}
	}
  
  /**
   * Casts the view's background to GradientDrawable and sets its fill colour from the given colour
   * resource id. The layout must give each signal ImageView a GradientDrawable background, or the
   * cast throws ClassCastException.
   */
  private void updateImageViewDrawableBackgroundColor(ImageView imageView, int bgColor)
  {
    GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
    gradientDrawable.setColor(getResources().getColor(bgColor));
  }

	/**
	 * Adapter over the label array; getItemId returns the position, matching how the click handler
	 * indexes settingsActivityList.
	 */
	private class SettingsListAdapter extends BaseAdapter
	{
		private String[] settingsItemList;
		private LayoutInflater layoutInflater;

		public SettingsListAdapter(String[] settingsItemList, Context context)
		{
			this.settingsItemList = settingsItemList;
			this.layoutInflater = LayoutInflater.from(context);
		}

		public int getCount()
		{
			return this.settingsItemList.length;
		}

		public Object getItem(int position)
		{
			return this.settingsItemList[position];
		}

		public long getItemId(int position)
		{
			return position;
		}

		/**
		 * Reuses recycled row views: a new row is inflated only when convertView is null, and its
		 * TextView is cached in a ViewHolder tag, so later binds skip the lookup.
		 */
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;

			if (convertView == null)
			{
				convertView = layoutInflater.inflate(R.layout.settings_list_item, null);

				holder = new ViewHolder();

				holder.tvSettingsItem = findTextViewById(convertView, R.id.tvSettingsItem);

				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder)convertView.getTag();
			}

			holder.tvSettingsItem.setText(this.settingsItemList[position]);

			return convertView;
		}

		private class ViewHolder
		{
			TextView tvSettingsItem;
		}
	}
}
