/*
 * Registers and unregisters client company observers; fireClientCompanyNotified hands a
 * ClientCompanyVo to them through clientCompanyUpdated.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;

public interface ClientCompanyPublisher extends Publisher {

	void registerClientCompanyObserver(ClientCompanyObserver observer);
	
	void unregisterClientCompanyObserver(ClientCompanyObserver listener);
	
	void fireClientCompanyNotified(ClientCompanyVo clientCompany);
}
