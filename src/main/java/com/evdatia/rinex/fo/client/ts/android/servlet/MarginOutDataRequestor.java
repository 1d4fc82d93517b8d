/*
 * Holds a caller-set request address; setServiceLocation must run before any request, since
 * getServiceLocation returns null until then.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

public class MarginOutDataRequestor extends ServletBase
{
	private String serviceLocation;


	public void setServiceLocation(String serviceLocation)
	{
		this.serviceLocation = serviceLocation;
	}

	@Override
	protected String getServiceLocation()
	{
		return serviceLocation;
	}

}
