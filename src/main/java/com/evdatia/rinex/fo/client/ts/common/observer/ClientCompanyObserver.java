/*
 * Callback for an updated client company value; unlike the other observers, it does not extend
 * Observer.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;

public interface ClientCompanyObserver {

	void clientCompanyUpdated(ClientCompanyVo clientCompanyVo);
}
