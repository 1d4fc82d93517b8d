/*
 * Wraps a list item click in a fixed order: the preActionPerformed hook, the subclass's
 * actionPerformed, then postActionPerformed, which writes a readable TX_ACTION log entry naming
 * the button text and the class of the context. After that it vibrates if haptic feedback is
 * enabled in the preferences.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.evdatia.rinex.fo.client.ts.android.log.TradeLogger;
import com.evdatia.rinex.fo.client.ts.android.log.vo.LogMessageVo;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;

public abstract class OnItemClickActionListener implements AdapterView.OnItemClickListener{

	private final Context context;
	private String hostButtonText;

	public OnItemClickActionListener(Context context){
		this.context = context;
	}

	public void setHostButtonText(String hostButtonText) {
		this.hostButtonText = hostButtonText;
	}

	public String getHostButtonText() {
		// Falls back to a fixed label so the log entry still names a button when setHostButtonText
		// was never called.
		return hostButtonText!=null?hostButtonText:"Item Button";
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id){
		preActionPerformed();
		actionPerformed(parent, view, position, id);
		postActionPerformed();
		// Runs only after both hooks return, so an exception in actionPerformed or in the logging
		// skips the vibration.
		if(SharedPreferenceManager.isHapticFeedback(null)){
			TradingStationHelper.vibrate(context);
		}
	}

	protected void preActionPerformed(){};
	/**
	 * A subclass that overrides this without calling super drops the log entry; user and company
	 * codes come from the shared current security context at click time.
	 */
	protected void postActionPerformed(){
		SecurityContext securityContext = SecurityContext.CURRENT_SECURITY_CONTEXT;
		String coCode = securityContext.getCoCode();
		String userCode = securityContext.getUserCode();

		TradeLogger logger = TradeLogger.getInstance();
		logger.logReadable(context, "PRD", userCode, LogMessageVo.LogMessageType.TX_ACTION, userCode, "Press [{0}] button in [{1}].", new String[]{getHostButtonText(), context.getClass().getSimpleName()}, HeartbeatProcessor.getServerTime()
				, coCode, "Android"
				, getDeviceId());
	}

	private String getDeviceId(){
		// Read anew on every click and passed to the logger unchanged, with no caching.
		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return deviceId;
	}

	protected abstract void actionPerformed(AdapterView<?> parent, View view, int position, long id);

}
