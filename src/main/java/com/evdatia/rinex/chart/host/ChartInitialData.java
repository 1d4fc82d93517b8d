/*
 * Fetches initial chart data from a remote Hessian service: historic records for a time scale, and
 * recent ticks for a rate. One shared instance is handed out. Both methods build a fresh DataWS
 * proxy against the static url on every call, so a setUrl call takes effect on the next request.
 * Exceptions do not escape: the message is appended to the caller's list and null is returned.
 */
package com.evdatia.rinex.chart.host;

import com.caucho.hessian.client.HessianProxyFactory;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.chart.common.vo.remoting.DataWS;
import com.evdatia.rinex.chart.common.vo.remoting.InitialHistoricDataRequest;
import com.evdatia.rinex.chart.common.vo.remoting.InitialHistoricDataResult;
import com.evdatia.rinex.chart.common.vo.remoting.InitialTickDataRequest;
import com.evdatia.rinex.chart.common.vo.remoting.InitialTickDataResult;

import java.util.Date;
import java.util.List;

public class ChartInitialData {
	private static String url = ChartConstants.FINAL_CHART_URL;
	private static ChartInitialData instance = null;

	public static ChartInitialData getInterface () {

		// The instance is created on the first call and returned unchanged afterwards.
		if (instance == null) {
			instance = new ChartInitialData();
		}

		return instance;
	}

	/**
	 * The url is static, so this changes the target for every later request.
	 */
	public static void setUrl (String strUrl) {
		url = strUrl;
	}

	/**
	 * A null result means the request failed, and the reason is the last entry added to
	 * errorMessageList.
	 */
	public InitialHistoricDataResult getHistoricDataResult (String coCode, String userCode, String userType, int seqNum, String timeScaleCode, String rateCode, int recordLimit, List <String> errorMessageList) {
		InitialHistoricDataResult					result = null;

		try {
			HessianProxyFactory		factory = new HessianProxyFactory();
			// This asks the factory for replies in the older Hessian 1 encoding instead of Hessian
			// 2.
			factory.setHessian2Reply (false);

			DataWS													ws = (DataWS) factory.create(DataWS.class, url, getClass().getClassLoader());

			InitialHistoricDataRequest								historicRequest = new InitialHistoricDataRequest(coCode, userCode, userType, seqNum, timeScaleCode, rateCode, recordLimit);
			result = ws.requestInitialHistoricData(historicRequest);

		} catch (Exception e) {

			// Some exceptions carry no message, so the added entry can be null.
			errorMessageList.add(e.getMessage());

		}

		return result;
	}

	/**
	 * Same flow as the historic request: on failure it returns null and adds the message to
	 * errorMessageList.
	 */
	public InitialTickDataResult getTickDataResult (String coCode, String userCode, String userType, String rateCode, Date date, int limit, List <String> errorMessageList) {
		InitialTickDataResult
			result = null;

		try {
			HessianProxyFactory
				factory = new HessianProxyFactory();

			factory.setHessian2Reply (false);

			DataWS
				ws = (DataWS) factory.create (DataWS.class,
					url,
					getClass().getClassLoader());

			InitialTickDataRequest
				tickRequest =
					new InitialTickDataRequest (coCode,
						userCode,
						userType,
						rateCode,
						date,
						limit);

			result = ws.requestInitialTickData (tickRequest);

		} catch (Exception e) {

			errorMessageList.add (e.getMessage ());

		}

		return result;
	}

}
