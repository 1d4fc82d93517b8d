/*
 * Base listener for checkable widgets. On each change it runs the subclass's actionPerformed and
 * then, if the haptic feedback preference is on, vibrates the device through the context it was
 * built with. Changes made in code also trigger both the action and the vibration.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.widget.CompoundButton;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;

public abstract class OnCheckedChangeActionListener implements CompoundButton.OnCheckedChangeListener {
	
  private final Context context;
	
	public OnCheckedChangeActionListener(Context context) {
		this.context = context;
	}
	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	  actionPerformed(buttonView, isChecked);
		if(SharedPreferenceManager.isHapticFeedback(null)){
			TradingStationHelper.vibrate(context);
		}
	}
	
  protected abstract void actionPerformed(CompoundButton buttonView, boolean isChecked);
}
