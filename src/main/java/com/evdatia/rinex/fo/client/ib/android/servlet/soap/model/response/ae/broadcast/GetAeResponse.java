package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.AeModel;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply naming an AE looked up by its code; the AE is null when none was found.
 */
public class GetAeResponse extends ResponseContent {
	/**
	 * Also null before the setter runs, so null alone does not tell a lookup miss from an unfilled
	 * reply.
	 */
	private AeModel aeModel;

	public AeModel getAeModel() {
		return aeModel;
	}

	public void setAeModel(final AeModel aeModel) {
		this.aeModel = aeModel;
	}
}
