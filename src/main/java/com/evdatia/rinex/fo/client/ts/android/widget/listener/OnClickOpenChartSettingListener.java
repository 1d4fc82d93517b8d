/*
 * Opens the chart settings screen on click, adding the rate code as the "symbol" extra only when
 * one was given.
 */
package com.evdatia.rinex.fo.client.ts.android.widget.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsChartActivity;

public class OnClickOpenChartSettingListener implements View.OnClickListener{

	private Context context;
	private String rateCode;
	
	public OnClickOpenChartSettingListener (Context context, String rateCode){
		this.context = context;
		this.rateCode = rateCode;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		
		// With a null rate code the intent has no "symbol" extra at all.
		if(rateCode!=null){
			intent.putExtra("symbol", rateCode);
		}
		intent.setClass(context, SettingsChartActivity.class);
	    context.startActivity(intent);
	}

}
