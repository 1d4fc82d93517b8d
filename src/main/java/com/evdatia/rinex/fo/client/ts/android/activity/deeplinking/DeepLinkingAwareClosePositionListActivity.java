/*
 * Subclass of the close-position list screen that adds no behaviour of its own.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.deeplinking;

import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;

public class DeepLinkingAwareClosePositionListActivity extends ClosePositionListActivity {

}
