package com.evdatia.rinex.fo.client.ts.android.servlet;

public class AeBroadcastServlet extends SoapServletBase
{
	/**
	 * The setting tradesignal.url (e.g. a stand-in on this machine) replaces the service's address.
	 */
	@Override
	protected String getServiceLocation()
	{
		return System.getProperty("tradesignal.url", "https://service-api-e.example/rbo-hbl-ws-server2/AeBroadcastService");
	}

}
