/*
 * Base click listener that runs every click through a fixed sequence: preActionPerformed,
 * actionPerformed, postActionPerformed, then optional haptic vibration. The default post step
 * writes a readable log entry naming the pressed button and the screen's class, tagged with
 * company, user, server time and device id. onClick is final, so subclasses can override the steps
 * but not their order.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.evdatia.rinex.fo.client.ts.android.log.TradeLogger;
import com.evdatia.rinex.fo.client.ts.android.log.vo.LogMessageVo;
import com.evdatia.rinex.fo.client.ts.android.preference.ApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;

public abstract class OnClickActionListener implements View.OnClickListener {

  private ApplicationConfigurationManager applicationConfigurationManager;

  private final Context   context;
  
  /**
   * The label used in the log entry; null falls back to "Button".
   */
  private String          hostButtonText = null;

  public OnClickActionListener(Context context) {
    this.context = context;
  }

  public OnClickActionListener(Context context, ApplicationConfigurationManager applicationConfigurationManager) {
    this.context = context;
    this.applicationConfigurationManager = applicationConfigurationManager;
  }

  public void setHostButtonText(String hostButtonText){
    this.hostButtonText = hostButtonText;
  }

  public String getHostButtonText(){
    return hostButtonText != null?hostButtonText:"Button";
  }

  public final void onClick(View v) {
    preActionPerformed();

    actionPerformed(v);

    postActionPerformed();

    if (SharedPreferenceManager.isHapticFeedback(null)) {
      TradingStationHelper.vibrate(context);
    }

  }

  protected void preActionPerformed() {
  }

  /**
   * Company and user default to the current security context. When a configuration manager was
   * supplied and the profile at the saved index is non-null, that profile's company code and the
   * saved user code replace them.
   */
  protected void postActionPerformed() {
    SecurityContext securityContext = SecurityContext.CURRENT_SECURITY_CONTEXT;

    String coCode = securityContext.getCoCode();
    String userCode = securityContext.getUserCode();

    // prefer the company and user of the selected connection profile when available
    if (applicationConfigurationManager != null) {
      ConnectionProfile[] connectionProfiles = applicationConfigurationManager.getConnectionProfiles();
      ConnectionProfile connectionProfile = connectionProfiles[SharedPreferenceManager.getConnectionProfileIndex()];

      if (connectionProfile != null) {
        coCode = connectionProfile.getCoCode();
        userCode = SharedPreferenceManager.getUserCode();
      }
    }

    TradeLogger tradeLogger = TradeLogger.getInstance();
    // {0} and {1} in the template take the button label and the context's simple class name, so a
    // click would log, for example, Press [Buy] button in [TradeActivity].
    tradeLogger.logReadable(context, "PRD", userCode, LogMessageVo.LogMessageType.TX_ACTION, userCode, 
        "Press [{0}] button in [{1}].", 
        new String[] { getHostButtonText(), context.getClass().getSimpleName() },
        HeartbeatProcessor.getServerTime(), coCode, "Android", getDeviceId());
  }

  private String getDeviceId() {
    // The ANDROID_ID from secure settings identifies the device in the log entry.
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /**
   * The subclass's own work, run between the pre and post hooks.
   */
  protected abstract void actionPerformed(View view);
}
