/*
 * Updates a client's record through the ClientService address by sending the update action with
 * the client code and enablePut value, then reading the JSON reply into
 * GetUpdateTradingSignalStatusResult. The register requestor sends the same location and fields
 * but with the create action, so the action value is what separates the two.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral;

import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetUpdateTradingSignalStatusResult;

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

public class UpdateTradingCentralRequestor extends AbstractTradingCentralRequestor
{

	@Override
	protected String getServiceLocation()
	{
		return getWebServiceUrl() + WEB_SERVICE_TYPE_CLIENT_SERVICE;
	}

	public GetUpdateTradingSignalStatusResult sendWebServiceRequestor(
			String cltCode,
			String enablePut
			)
	throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException, IOException
	{
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// add nameValuePair to the http request
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ACTION, WEB_SERVICE_VALUE_ACTION_UPDATE));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_TOKEN, TOKEN_STRING));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_METHOD, WEB_SERVICE_VALUE_METHOD_G));

		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_CLIENT_CODE, cltCode));
		// The value goes out as passed; for example "1", the value of
		// WEB_SERVICE_VALUE_ENABLE_PUSH_TRUE, is sent unchanged, and nothing here rejects other
		// strings or null.
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ENABLE_PUSH, enablePut));

		String response = sendRequestToServer(nameValuePairs);

		ObjectMapper objectMapper = new ObjectMapper();
		GetUpdateTradingSignalStatusResult jsonResult = objectMapper.readValue(response, GetUpdateTradingSignalStatusResult.class);

		return jsonResult;
	}
}
