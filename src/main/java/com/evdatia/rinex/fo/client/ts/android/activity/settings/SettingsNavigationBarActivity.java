/*
 * Edits the navigation-bar auto-hide delay and the account balance bar always-on flag. The delay
 * is stored in milliseconds through SharedPreferenceManager, with -1 meaning always show, and is
 * edited in whole seconds. Every text change runs saveNavigationBarTimeSetting; the plus and minus
 * buttons only rewrite the text, so saving goes through that same watcher. The always-show
 * checkbox switches between storing -1 and storing the typed value, and it enables or disables the
 * delay controls. setNavigationBarAutoHideTime also pushes each stored value to the bottom drawer
 * when one exists.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evdatia.rinex.common.util.NumberUtils;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.OnCheckedChangeActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.jraf.android.backport.switchwidget.Switch;

public class SettingsNavigationBarActivity extends TradingStationActivity
{
	private CheckBox cbAlwaysShow;
	private EditText etDelaySecond;
	private Button btnIncreaseDelaySecond;
	private Button btnDecreaseDelaySecond;
	private TextView tvTitle;
  private Switch switchBalanceDisplay;

	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.settings_navigation_bar;
	}

	@Override
	protected void initializeWidgets()
	{
		super.initializeWidgets();

		this.tvTitle = findTextViewById(R.id.tvTitle, true);

		// When checked, stores the -1 always-show value and disables the delay controls. When
		// unchecked, saves whatever seconds are typed and re-enables them. reset first clears any
		// error background left on the field.
		this.cbAlwaysShow = findCheckBoxById
		(
			R.id.cbAlwaysShow,
			new OnCheckedChangeActionListener(this)
			{
				protected void actionPerformed(CompoundButton buttonView, boolean isChecked)
				{
					reset(etDelaySecond);
					
					if (isChecked)
					{
						setNavigationBarAutoHideTime(-1);
						enableNavigationBarTimeSetting(false);
					}
					else
					{
						saveNavigationBarTimeSetting();
						enableNavigationBarTimeSetting(true);
					}
				}
			}
		);

		this.etDelaySecond = findEditTextById(R.id.etDelaySecond);
		
		// Saves after every edit, including the setText calls from the buttons and from
		// applyDefaultValues; saveNavigationBarTimeSetting does nothing while always-show is
		// checked.
		this.etDelaySecond.addTextChangedListener(
				new TextWatcher()
				{

					@Override
					public void beforeTextChanged(CharSequence charsequence, int arg1, int arg2,
							int arg3)
					{}

					@Override
					public void onTextChanged(CharSequence charsequence, int arg1,
							int arg2, int arg3)
					{}

					@Override
					public void afterTextChanged(Editable arg0)
					{
						saveNavigationBarTimeSetting();
						
					}
				});

		this.btnIncreaseDelaySecond = findButtonById
		(
			R.id.btnIncreaseDelaySecond,
			new OnClickActionListener(this)
			{
				protected void actionPerformed(View view)
				{
					// Example: "5" becomes "6", and the text watcher then stores 6000 ms.
					int tempValue = NumberUtils.toInt(etDelaySecond.getText().toString());
					etDelaySecond.setText(Integer.toString(tempValue + 1));
				}
			}
		);

		this.btnDecreaseDelaySecond = findButtonById
		(
			R.id.btnDecreaseDelaySecond,
			new OnClickActionListener(this)
			{
				protected void actionPerformed(View view)
				{
					int tempValue = NumberUtils.toInt(etDelaySecond.getText().toString());
					// Stops at 1, so the button never produces 0, a value the save step rejects.
					// Example: "1" stays "1".
					if (tempValue > 1)
					{
						etDelaySecond.setText(Integer.toString(tempValue - 1));
					}
				}
			}
		);

		switchBalanceDisplay = (Switch) findViewById(R.id.switchWidget);
    switchBalanceDisplay.setSwitchTypeface(CustomFontsLoader.getTypeface(this, 1));
    switchBalanceDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean alwaysDisplay)
			{
			  // Persists the flag and applies it to the balance bar at once, so no separate save
			  // step is needed.
			  SharedPreferenceManager.saveAccountBalanceBarAlwaysOn(securityContext,alwaysDisplay);
			  setAccountBalanceBarVisibility(alwaysDisplay);
			}
		});

	   findTextViewById(R.id.tvNavigationBar);
	   findTextViewById(R.id.tvBalanceBar);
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

		this.tvTitle.setText(getString(R.string.header_settings_navigation_bar));

		// A stored -1 means always show: the field shows 0 with its controls disabled, and the box
		// is ticked. Any other value is shown as whole seconds by integer division, e.g. 5000
		// becomes "5" and 2500 becomes "2".
		if(getNavigationBarAutoHideTime() == -1)
		{
			enableNavigationBarTimeSetting(false);
			etDelaySecond.setText(Integer.toString(0));
			cbAlwaysShow.setChecked(true);
		}
		else
		{
			etDelaySecond.setText(Integer.toString(getNavigationBarAutoHideTime() / 1000));
		}
		
		switchBalanceDisplay.setChecked(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(securityContext));
		
	}

	/**
	 * Requires a numeric, non-blank string that does not begin with a dot, so ".5" is rejected
	 * here. Decimals that pass this check, such as "2.5", are still rejected later by
	 * Integer.valueOf.
	 */
	private Boolean valueValidation(String value)
	{
		return (NumberUtils.isNumber(value) && StringUtils.isNotBlank(value) && !value.startsWith("."))?true:false;
	}
	
	private void reset(EditText editTextField)
	{
		editTextField.setBackgroundColor(getResources().getColor(SystemConstants.NORMAL_FIELD_BG_COLOR));
	}
	
	private void enableNavigationBarTimeSetting(boolean isEnable)
	{
		etDelaySecond.setEnabled(isEnable);
		btnIncreaseDelaySecond.setEnabled(isEnable);
		btnDecreaseDelaySecond.setEnabled(isEnable);
	}
	
	/**
	 * Does nothing while always-show is checked, which keeps the stored -1. Text that fails
	 * validation or integer parsing, and the value 0, only mark the field as an error and leave
	 * the stored delay unchanged. A valid value is stored in milliseconds, e.g. "3" becomes 3000.
	 */
	private void saveNavigationBarTimeSetting()
	{
		if (!cbAlwaysShow.isChecked())
		{
			if (valueValidation(etDelaySecond.getText().toString()))
			{
				int seconds;
				try
				{
					seconds = Integer.valueOf(etDelaySecond.getText().toString());
				}
				catch (NumberFormatException e)
				{
					setErrorField(etDelaySecond);
					return;
				}
				if (seconds == 0)
				{
					setErrorField(etDelaySecond);
				}
				else
				{
					reset(etDelaySecond);
					setNavigationBarAutoHideTime(seconds*1000);
				}
			}
			else
			{
				setErrorField(etDelaySecond);
			}
		}
	}

	private int getNavigationBarAutoHideTime()
	{
		return SharedPreferenceManager.getBottomNavigationBarAutoHideDelay(this.securityContext);
	}

	/**
	 * Writes the preference first, then updates the live drawer if this screen has one, so the new
	 * delay takes effect without a restart.
	 */
	private void setNavigationBarAutoHideTime(int time)
	{
		SharedPreferenceManager.saveBottomNavigationBarAutoHideDelay(this.securityContext, time);
		if (this.tradingStationBottomSliderDrawer != null)
			this.tradingStationBottomSliderDrawer.setAutoHideTime(time);
	}

}
