/*
 * Inherits the collective notification callbacks and adds only a setter for another such
 * delegator; it has no request methods of its own.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;

public interface CollectiveNotifyMessageManager extends ControlManager, CollectiveNotifyMessageDelegator {

	public void setCollectiveNotifyMessageDelegator(CollectiveNotifyMessageDelegator delegator);
}
