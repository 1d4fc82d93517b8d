/*
 * Lists every cached open position, numbered from 1, one per line after a leading newline, always
 * with a SUCCESS result.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;

public class PrintOpenPositionsCommander extends TradingStationCommander {

	private final OpenPositionCache openPositionCache;

	public PrintOpenPositionsCommander(OpenPositionCache openPositionCache,
			String coCode, String userCode, String userType) {
		super("pntop", coCode, userCode, userType);
		this.openPositionCache = openPositionCache;
	}

	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		StringBuilder sb = new StringBuilder(NEWLINE);

		OpenPositionVo[] openPositionVos = openPositionCache.getAll();
		// Both a null and an empty array print the "No open position is cached." message, so the
		// output is never just a blank line.
		if (openPositionVos != null && openPositionVos.length > 0) {
			int count = 1;
			for (OpenPositionVo openPositionVo: openPositionVos) {
				// Each line is the number, ". " and the position's toString, so the first reads
				// "1. " followed by that position.
				sb.append(count++).append(". ").append(openPositionVo).append(NEWLINE);
			}
		} else
			sb.append("No open position is cached.");

		return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, sb.toString());
	}

}
