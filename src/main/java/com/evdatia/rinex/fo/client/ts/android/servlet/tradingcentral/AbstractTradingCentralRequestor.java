package com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;

import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * Base for the requestors that call one remote web service. Each subclass selects its service by
 * appending a type name to getWebServiceUrl() in getServiceLocation.
 */
abstract public class AbstractTradingCentralRequestor extends ServletBase
{
	/**
	 * Service type names are appended to getWebServiceUrl() with no separator added, so the base URL
	 * has to supply any trailing slash. For example, URL + "ClientService".
	 */
	protected final static String WEB_SERVICE_TYPE_CLIENT_SERVICE             = "ClientService";
	protected final static String WEB_SERVICE_TYPE_SIGNAL_PROVIDER            = "SignalProviderService";
	protected final static String WEB_SERVICE_TYPE_BROADCAST_HISTORY          = "BroadcastMessageService";

	/**
	 * These are the parameter names the server reads. Changing a value changes what goes on the
	 * wire, so it has to match the server.
	 */
	protected final static String WEB_SERVICE_KEY_TOKEN                       = "token";
	protected final static String WEB_SERVICE_KEY_ACTION                      = "action";
	protected final static String WEB_SERVICE_KEY_METHOD                      = "method";

	protected final static String WEB_SERVICE_VALUE_ACTION_CREATE             = "create";
	protected final static String WEB_SERVICE_VALUE_ACTION_UPDATE             = "update";
	protected final static String WEB_SERVICE_VALUE_ACTION_GET                = "get";

	protected final static String WEB_SERVICE_KEY_CATEGORY                    = "cat";

	protected final static String WEB_SERVICE_KEY_LANGUAGE                    = "lang";
	protected final static String WEB_SERVICE_KEY_COMPANY_CODE                = "coCode";
	protected final static String WEB_SERVICE_KEY_CLIENT_CODE                 = "cltCode";
	/**
	 * The wire key is "enablePut" even though the constant name says push. Keep the key in the
	 * form the server expects.
	 */
	protected final static String WEB_SERVICE_KEY_ENABLE_PUSH                 = "enablePut";
	protected final static String WEB_SERVICE_KEY_NAME                        = "name";
	protected final static String WEB_SERVICE_KEY_EMAIL                       = "email";
	protected final static String WEB_SERVICE_KEY_MOBILE_NO                   = "mobileNo";
	protected final static String WEB_SERVICE_KEY_SIGNAL_HISTORY_START_DATE   = "fmDateStr";
	protected final static String WEB_SERVICE_KEY_SIGNAL_HISTORY_END_DATE     = "toDateStr";

	protected final static String TOKEN_STRING                  = "YOUR_TRADING_CENTRAL_TOKEN";
	protected final static String WEB_SERVICE_VALUE_METHOD_G                  = "G";
	protected final static String WEB_SERVICE_VALUE_ENABLE_PUSH_TRUE          = "1";
	/**
	 * The service's base address, read at each request: the setting tradingcentral.url (e.g. a
	 * stand-in on this machine), by default SystemConstants.WEB_SERVICE_TRADING_CENTRAL_URL.
	 */
	protected static String getWebServiceUrl()
	{
		return System.getProperty("tradingcentral.url", SystemConstants.WEB_SERVICE_TRADING_CENTRAL_URL);
	}

	private final static boolean usingPostRequest                             = true;

	/**
	 * Every request goes through postRequestToServer, so the pairs are posted to the subclass's
	 * service location. Timeouts reach the caller as the declared exceptions.
	 */
	protected String sendRequestToServer(List<NameValuePair> nameValuePairs)
	throws ConnectTimeoutException, SocketTimeoutException
	{
		return postRequestToServer(nameValuePairs);
	}
}
