/*
 * Fetches broadcast message history for a category, language and date range. The fixed action,
 * token and method pairs come first, then the language, the two date strings and the category, and
 * the whole list goes through sendRequestToServer to the BroadcastMessageService address. The JSON
 * reply is read into GetTradingCentralHistoryResult.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral;

import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingCentralHistoryResult;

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

public class TradingCentralHistroyRequestor extends AbstractTradingCentralRequestor
{
	@Override
	protected String getServiceLocation()
	{
		return getWebServiceUrl() + WEB_SERVICE_TYPE_BROADCAST_HISTORY;
	}

	public GetTradingCentralHistoryResult sendWebServiceRequest(
			int categoryId,
			String lang,
			String fromDateString,
			String endDateString)
	throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException, IOException
	{
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// add nameValuePair to the http request
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_ACTION, WEB_SERVICE_VALUE_ACTION_GET));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_TOKEN, TOKEN_STRING));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_METHOD, WEB_SERVICE_VALUE_METHOD_G));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_LANGUAGE, lang));

		// Both dates are forwarded as the caller's strings; nothing here checks their format or
		// that the start comes before the end, so the service alone decides what it accepts.
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_SIGNAL_HISTORY_START_DATE, fromDateString));
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_SIGNAL_HISTORY_END_DATE, endDateString));
		// The int is written in decimal, so a categoryId of 12 is sent as "12" and -1 as "-1".
		nameValuePairs.add(new BasicNameValuePair(WEB_SERVICE_KEY_CATEGORY, Integer.toString(categoryId)));

		String response = sendRequestToServer(nameValuePairs);

		ObjectMapper objectMapper = new ObjectMapper();
		GetTradingCentralHistoryResult jsonResult = objectMapper.readValue(response, GetTradingCentralHistoryResult.class);

		return jsonResult;
	}
}
