package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.AeModel;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply naming the AE a client is linked to; the AE is null when none is linked.
 */
public class GetLinkedAeResponse extends ResponseContent {
	/**
	 * Also null before the setter runs, so a null here does not by itself prove no AE is linked.
	 */
	private AeModel aeModel;

	public AeModel getAeModel() {
		return aeModel;
	}

	public void setAeModel(final AeModel aeModel) {
		this.aeModel = aeModel;
	}
}
