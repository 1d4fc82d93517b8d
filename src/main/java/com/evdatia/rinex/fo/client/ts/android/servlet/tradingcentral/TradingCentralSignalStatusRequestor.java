/*
 * Reads a client's signal status by sending the get action, token, method and client code to the
 * ClientService address, then converting the JSON answer into GetTradingCentralSignalStatusResult.
 * The register and update requestors share this location, so only the get action and the smaller
 * set of pairs tell the service which operation is meant.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral;

import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingCentralSignalStatusResult;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class TradingCentralSignalStatusRequestor extends AbstractTradingCentralRequestor
{
	@Override
	protected String getServiceLocation()
	{
		return getWebServiceUrl() + WEB_SERVICE_TYPE_CLIENT_SERVICE;
	}

	public GetTradingCentralSignalStatusResult sendWebServiceRequestor(String cltCode)
	throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException, IOException
	{
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// add nameValuePair to the http request
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ACTION, WEB_SERVICE_VALUE_ACTION_GET));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_TOKEN, TOKEN_STRING));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_METHOD, WEB_SERVICE_VALUE_METHOD_G));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_CLIENT_CODE, cltCode));

		String response = sendRequestToServer(nameValuePairs);

		ObjectMapper objectMapper = new ObjectMapper();
		// A fresh ObjectMapper is made per call; a reply that is not JSON throws
		// JsonParseException, and one that does not fit the result class throws
		// JsonMappingException, both passed to the caller.
		GetTradingCentralSignalStatusResult jsonResult = objectMapper.readValue(response, GetTradingCentralSignalStatusResult.class);

		return jsonResult;
	}
}
