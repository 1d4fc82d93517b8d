/*
 * Supplies the network calls behind the trading-central screen. Each of the four overridden hooks
 * creates a new requestor, passes its arguments straight to that requestor's send method and
 * returns the result unchanged. No state is kept between calls, so the hooks may run in any order
 * and each call makes its own request. Connection and socket timeouts, JSON mapping and parse
 * errors and other I/O errors are not caught here; they pass to whatever calls the hook.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral;

import com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral.TradingCentralHistroyRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral.TradingCentralSignalStatusRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral.TradingSignalProviderRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral.UpdateTradingCentralRequestor;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingCentralHistoryResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingCentralSignalStatusResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingSignalProviderResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetUpdateTradingSignalStatusResult;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

public class TradingCentralActivity extends AbstractTradingCentralActivity {

	@Override
	protected GetTradingSignalProviderResult getTradingSignalProvider(String userCode, String lang)
			throws ConnectTimeoutException, SocketTimeoutException,
			JsonMappingException, JsonParseException, IOException {
		// A fresh requestor per call means no requestor is shared between requests; the user code
		// and language go through unchanged.
		TradingSignalProviderRequestor tradingSignalProviderRequestor = new TradingSignalProviderRequestor();
		GetTradingSignalProviderResult getTradingSignalProviderResult = tradingSignalProviderRequestor.sendWebServiceRequest(userCode, lang);
		return getTradingSignalProviderResult;
	}

	@Override
	protected GetTradingCentralHistoryResult getTradingCentralHistory(int cat, String lang, String startDate, String endDate)
			throws ConnectTimeoutException, SocketTimeoutException,
			JsonMappingException, JsonParseException, IOException {
		TradingCentralHistroyRequestor tradingCentralHistroyRequestor = new TradingCentralHistroyRequestor();
		// Category, language and both date strings are forwarded as given, with no format or range
		// check here.
		GetTradingCentralHistoryResult getTradingCentralHistoryResult = tradingCentralHistroyRequestor.sendWebServiceRequest(cat, lang, startDate, endDate);
		return getTradingCentralHistoryResult;
	}

	@Override
	protected GetTradingCentralSignalStatusResult getTradingCentralSignalStatus(String userCode)
			throws ConnectTimeoutException, SocketTimeoutException,
			JsonMappingException, JsonParseException, IOException {
		TradingCentralSignalStatusRequestor tradingCentralSignalStatusRequestor = new TradingCentralSignalStatusRequestor();
		// This requestor's method is sendWebServiceRequestor, not sendWebServiceRequest as in the
		// provider and history hooks.
		GetTradingCentralSignalStatusResult getTradingCentralsignalStatusResult = tradingCentralSignalStatusRequestor.sendWebServiceRequestor(userCode);
		return getTradingCentralsignalStatusResult;
	}

	@Override
	protected GetUpdateTradingSignalStatusResult updateTradingSignalStatus(
			String userCode, String status)
			throws ConnectTimeoutException, SocketTimeoutException,
			JsonMappingException, JsonParseException, IOException {		
		// Sends the user code together with the new status value, which is not checked here, and
		// returns the update result.
		UpdateTradingCentralRequestor updateTradingCentralRequestor = new UpdateTradingCentralRequestor();
		GetUpdateTradingSignalStatusResult getUpdateTradingSignalStatusResult = updateTradingCentralRequestor.sendWebServiceRequestor(userCode, status);
		return getUpdateTradingSignalStatusResult;
	}

}
