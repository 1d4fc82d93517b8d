/*
 * Parses a getProvider JSON reply into GetTradingSignalProviderResult with the Jackson 1
 * ObjectMapper and checks the status and the first provider. The test shows that providerList is
 * read into getSignalProviderList, that cat is read into getCategory, and that the unmapped
 * "extra" field does not break parsing.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import static org.junit.Assert.assertEquals;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class GetTradingSignalProviderResultTest {

	/** The service's JSON reply gives the status and each provider's name and category. */
	@Test
	public void providerReplyParses() throws Exception {
		String json = "{\"status\":\"success\",\"action\":\"getProvider\",\"reason\":\"\","
				+ "\"data\":{\"coCode\":\"HNZ\",\"lang\":\"en\",\"providerList\":[{\"name\":\"Trading Central\",\"cat\":2,\"extra\":1}]}}";
		GetTradingSignalProviderResult result = new ObjectMapper().readValue(json, GetTradingSignalProviderResult.class);
		assertEquals("success", result.getStatus());
		assertEquals("Trading Central", result.getSignalProviderList().get(0).getName());
		assertEquals(2, result.getSignalProviderList().get(0).getCategory());
	}
}
