/*
 * Shows the notification settings screen, where the order-alert switch writes its state to
 * SharedPreferenceManager on every toggle. applyDefaultValues reads the stored state back into the
 * switch, and the header settings button acts as back.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.jraf.android.backport.switchwidget.Switch;

public class SettingsNotificationActivity extends TradingStationActivity
{
	private Switch switchNotificationSound;
	private Switch switchOrderAlert;

	private TextView tvTitle;

	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.settings_notification;
	}

	@Override
	protected void initializeWidgets()
	{
		super.initializeWidgets();

		this.tvTitle = findTextViewById(R.id.tvTitle, true);

		this.switchOrderAlert = (Switch)findViewById(R.id.switchOrderAlert);
		switchOrderAlert.setSwitchTypeface(CustomFontsLoader.getTypeface(this, 1));
		// Saves on every change, so there is no separate save step. The programmatic setChecked in
		// applyDefaultValues can fire this listener too, which writes back the value just read.
		switchOrderAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean orderAlert)
			{
				SharedPreferenceManager.saveOrderAlertEnable(securityContext, orderAlert);
			}
		});

		findTextViewById(R.id.tvNotificationType);
		findTextViewById(R.id.tvNotificationSound);
		findTextViewById(R.id.tvOrderAlert);
		findTextViewById(R.id.tvAlwaysOn);

	}

	@Override
	protected void handleSettingsAction()
	{
		this.onBackPressed();
	}

	@Override
	protected void applyDefaultValues()
	{
		super.applyDefaultValues();

		this.tvTitle.setText(getString(R.string.header_settings_notification));

		// The switch is set after its listener is attached, so it shows the stored preference when
		// the screen opens.
		switchOrderAlert.setChecked(SharedPreferenceManager.isOrderAlertEnable(securityContext));
	}

}
