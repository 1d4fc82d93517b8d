/*
 * Keeps an otherwise plain screen alive only until the shared SystemConstants.closeApp flag
 * becomes true, checking it once a second from a background thread, and then finishes.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.os.Bundle;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;

public class ClearHisotryDummyActivity extends TradingStationActivity {
    private final long CLOSE_APP_CHECKING_TIME = 1000;
    
    @Override
    protected void onCreate(Bundle savedInstanceState, int layoutResID) {
        super.onCreate(savedInstanceState, layoutResID);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no other exit, so the thread keeps running until the flag is set.
                while (!SystemConstants.closeApp) {
                    try {
                        Thread.sleep(CLOSE_APP_CHECKING_TIME);
                    } catch (InterruptedException e) {
                    }
                }
                finish();
            }
        }).start();
    }
}
