package com.evdatia.rinex.fo.client.ts.android.servlet;

public class AeBroadcastServlet extends SoapServletBase
{
	@Override
	protected String getServiceLocation()
	{
		return "https://service-api-e.example/rbo-hbl-ws-server2/AeBroadcastService";
	}

}
