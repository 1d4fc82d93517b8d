/*
 * Caches binary-option definitions in a two-level map, keyed first by rate code and then by a
 * string built from option type, duration, start time and end time. All definitions for one rate
 * can therefore be fetched together.
 */
package com.evdatia.rinex.fo.client.ts.common.binaryoption;

import com.evdatia.rinex.common.storage.KeyToMapCache;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.storage.KeyToMapDataCache;

import java.util.List;
import java.util.Set;

public class BinaryOptionDefinitionCache extends KeyToMapDataCache<BoDefVo> {
	@Override
	protected KeyToMapCache<BoDefVo> createMainCache() {
		return new KeyToMapCache<BoDefVo>() {
			@Override
			public String getKey1(BoDefVo e) {
				return e.getRateCode();
			}

			@Override
			public String getKey2(BoDefVo e) {
				return getSeconaryKey(e);
			}
		};
	}
	@Override
	protected void addOperation(BoDefVo e) {
		super.addOperation(e);
	}
	public List<BoDefVo> getBoDefVos(String rateCode) {
		return mainCache.get(rateCode);
	}

	public Set<String> getKeySet(){
		return this.mainCache.keySet();
	}

	/**
	 * The four parts are joined with no separator. String.valueOf turns a null option type into
	 * "null", and StringBuilder.append does the same for the other parts when they are objects.
	 */
	public static String getSeconaryKey(BoDefVo e) {
		return new StringBuilder(
				String.valueOf(e.getOptionType())
		).append(
				e.getDuration()
		).append(
				e.getStartTime()
		).append(
				e.getEndTime()
		).toString();
	}

	@Override
	public void reset() {
		super.reset();
	}
}
