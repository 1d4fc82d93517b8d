/*
 * A Jackson-bound trade-signal provider entry: name is read from JSON "name" and category from
 * "cat", and any unknown JSON properties are skipped.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A trade-signal provider: its name and the category ("cat") its signals are asked by.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradingSignalProviderVo {

	@JsonProperty("name")
	private String name;

	/**
	 * Because category is an int, a reply without "cat" leaves it at 0.
	 */
	@JsonProperty("cat")
	private int category;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	@Override
	public String toString() {
		// For name "X" and category 3 this gives "[TradingSignalProviderVo] X, 3".
		return "[TradingSignalProviderVo] " + name + ", " + category;
	}
}
