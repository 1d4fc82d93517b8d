/*
 * Application subclass that records itself in the inherited application field and otherwise defers
 * to its parent.
 */
package com.evdatia.rinex.fo.client.ts.hnz.application;

import com.evdatia.rinex.android.application.LanguageAwareApplication;

public class MyApplication extends LanguageAwareApplication {
    public MyApplication() {
        super();
        // Runs in the constructor, so the field is already set before onCreate or any later
        // callback.
        application = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
