/*
 * Registers a client with the remote client service by building an ordered list of name/value
 * pairs and passing it to the inherited sendRequestToServer, then mapping the JSON reply onto
 * GetRegisterTradingCentralResult with Jackson. Its location is the ClientService address, the
 * same one the signal status and update requestors use, so the create action value is what sets
 * this call apart.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral;

import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetRegisterTradingCentralResult;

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

public class RegisterTradingCentralRequestor extends AbstractTradingCentralRequestor
{
	@Override
	protected String getServiceLocation()
	{
		// The base URL is reread from the tradingcentral.url setting on every call, so a setting
		// changed at run time takes effect on the next request.
		return getWebServiceUrl() + WEB_SERVICE_TYPE_CLIENT_SERVICE;
	}

	public GetRegisterTradingCentralResult sendWebServiceRequest(
			String cltCode,
			String enablePut,
			String name,
			String email,
			String mobileNo)
	throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException, IOException
	{
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// add nameValuePair to the http request
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ACTION, WEB_SERVICE_VALUE_ACTION_CREATE));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_TOKEN, TOKEN_STRING));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_METHOD, WEB_SERVICE_VALUE_METHOD_G));

		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_CLIENT_CODE, cltCode));
		// Sent as given, with no check against WEB_SERVICE_VALUE_ENABLE_PUSH_TRUE; a null argument
		// still adds its pair, with a null value.
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ENABLE_PUSH, enablePut));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_NAME, name));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_EMAIL, email));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_MOBILE_NO, mobileNo));

		String response = sendRequestToServer(nameValuePairs);

		ObjectMapper objectMapper = new ObjectMapper();
		GetRegisterTradingCentralResult jsonResult = objectMapper.readValue(response, GetRegisterTradingCentralResult.class);

		return jsonResult;
	}
}
