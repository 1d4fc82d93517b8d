package com.evdatia.rinex.android.chart.util;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.chart.host.ChartInitialData;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each login's system parameters point the chart's data requests at the chart service and set the
 * bid/ask mode. (The request itself is Hessian, whose serializer lookup does not run inside the
 * Robolectric sandbox, so the address the requests use is read from ChartInitialData.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChartSettingsTest {

	private static SystemParamVo param(String name, String value) {
		SystemParamVo vo = new SystemParamVo();
		vo.setName(name);
		vo.setVal(value);
		return vo;
	}

	/**
	 * No request is sent, so the static field "url" is read by reflection; its name must stay in
	 * step with ChartInitialData.
	 */
	private static String requestUrl() throws Exception {
		Field url = ChartInitialData.class.getDeclaredField("url");
		url.setAccessible(true);
		return (String) url.get(null);
	}

	@Test
	public void everyLoginsParametersReachTheChartRequests() throws Exception {
		Map<String, SystemParamVo> params = new HashMap<String, SystemParamVo>();
		params.put("Chart_Url", param("Chart_Url", "http://127.0.0.1:8081/chart/dataWS"));
		ChartUtil.initializeChartSettings(params);
		assertEquals("http://127.0.0.1:8081/chart/dataWS", requestUrl());
		// With no Chart_Bid_Ask_Mode parameter the mode is 3.
		assertEquals(3, ChartUtil.getChartBidAskMode());

		// The same map is reused with entries overwritten; a second call must replace the first
		// login's address and mode, not keep them.
		params.put("Chart_Url", param("Chart_Url", "http://127.0.0.1:8082/chart/dataWS"));
		params.put("Chart_Bid_Ask_Mode", param("Chart_Bid_Ask_Mode", "4"));
		ChartUtil.initializeChartSettings(params);
		assertEquals("http://127.0.0.1:8082/chart/dataWS", requestUrl());
		assertEquals(4, ChartUtil.getChartBidAskMode());
	}
}
