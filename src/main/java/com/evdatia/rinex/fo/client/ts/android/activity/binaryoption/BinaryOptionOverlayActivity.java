/*
 * Concrete binary option overlay screen that adds nothing to the abstract overlay activity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import com.evdatia.rinex.fo.client.ts.android.activity.AbstractBinaryOptionOverlayActivity;

public class BinaryOptionOverlayActivity extends
		AbstractBinaryOptionOverlayActivity {

}
