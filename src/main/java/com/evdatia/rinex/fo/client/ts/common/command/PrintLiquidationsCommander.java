/*
 * Lists every cached liquidation, numbered from 1, one per line after a leading newline, and
 * always reports SUCCESS.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;

public class PrintLiquidationsCommander extends TradingStationCommander {
	private final LiquidationCache liquidationCache;

	public PrintLiquidationsCommander(LiquidationCache liquidationCache,
			String coCode, String userCode, String userType) {
		super("pntliq", coCode, userCode, userType);
		this.liquidationCache = liquidationCache;
	}

	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		StringBuilder sb = new StringBuilder(NEWLINE);

		LiquidationVo[] liquidationVos = liquidationCache.getAll();
		// Only a null array gets the "No liquidation is cached." message. An empty array yields
		// just the leading newline.
		if (liquidationVos != null) {
			int count = 1;
			for (LiquidationVo liquidationVo: liquidationVos)
				sb.append(count++).append(". ").append(liquidationVo).append(NEWLINE);
		} else
			sb.append("No liquidation is cached.");

		return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, sb.toString());
	}

}
