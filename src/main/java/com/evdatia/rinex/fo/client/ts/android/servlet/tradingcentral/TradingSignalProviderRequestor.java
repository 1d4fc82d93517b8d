/*
 * Asks the SignalProviderService for a user's signal providers in a given language, then logs and
 * returns the parsed GetTradingSignalProviderResult. Requests are built the same way as in the
 * other requestors: the fixed pairs go first, then the language and client code. Jackson binds the
 * JSON reply before anything is logged.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral;

import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingSignalProviderResult;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradingSignalProviderRequestor extends AbstractTradingCentralRequestor
{
	private static final Logger logger = LoggerFactory.getLogger(TradingSignalProviderRequestor.class);

	@Override
	protected String getServiceLocation()
	{
		return getWebServiceUrl() + WEB_SERVICE_TYPE_SIGNAL_PROVIDER;
	}

	public GetTradingSignalProviderResult sendWebServiceRequest(
			String userCode,
			String langCode)
	throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException, IOException
	{
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// add nameValuePair to the http request
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ACTION, WEB_SERVICE_VALUE_ACTION_GET));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_TOKEN, TOKEN_STRING));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_METHOD, WEB_SERVICE_VALUE_METHOD_G));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_LANGUAGE, langCode));
		// The userCode argument travels under the cltCode key, the same key the client service
		// requestors use for their client codes.
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_CLIENT_CODE, userCode));

		String response = sendRequestToServer(nameValuePairs);

		ObjectMapper objectMapper = new ObjectMapper();
		GetTradingSignalProviderResult jsonResult = objectMapper.readValue(response, GetTradingSignalProviderResult.class);

		// Runs only after parsing succeeds; getServiceLocation is evaluated again, rereading
		// tradingcentral.url, and the result is rendered through its own toString.
		logger.debug("XXX TradingSignal: serviceLocation={}, result={}", getServiceLocation(), jsonResult);

		return jsonResult;
	}
}
