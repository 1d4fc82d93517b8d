/*
 * Requests master data from the manager for one data id, or for each id in a fixed list when the
 * id is "all". The request can be bounded by a start and end date.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

import java.util.Arrays;

public class MasterDataCommander extends TradingStationCommander {
	// Master data ids requested when the data id is "all"
	private static final String[] dataIds = new String[] { "D1001", "D1002", "D1003", "D1004", "D1005", "D1006", "D1007", "D1100",
			"D1101", "D1400", "D1500", "D1600", "D1700", "D1800" };
	private final MasterDataManager masterDataManager;

	public MasterDataCommander(MasterDataManager masterDataManager,
			String coCode, String userCode, String userType) {
		super("masterdata", coCode, userCode, userType);
		this.masterDataManager = masterDataManager;
	}

	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		// The result starts as FAIL with usage and is replaced only after the requests return. A
		// bad argument count or an exception therefore leaves it FAIL.
		ExecuteResult executeResult = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		if (args != null && (args.length == 1 || args.length == 3)) {
			String dataId = "";
			String startDate = null;
			String endDate = null;
			// With one argument both dates stay null; two arguments are rejected by the check
			// above.
			if (args.length == 1) {
				dataId = args[0];
			}
			else if (args.length == 3) {
				dataId = args[0];
				startDate = args[1];
				endDate = args[2];
			}

			// Any Throwable is logged and swallowed. In the "all" loop, the ids requested before
			// the failure have already been sent.
			try {
				if ("all".equals(dataId)) {
					for (String id : dataIds)
						masterDataManager.requestMasterData(coCode, userCode, userType, id, startDate, endDate);
					executeResult = new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Requesting data with ids: " + Arrays.toString(dataIds));
				}
				else {
					masterDataManager.requestMasterData(coCode, userCode, userType, dataId, startDate, endDate);
					executeResult = new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Requesting data with id: " + dataId);
				}
			} catch (Throwable th) {
				logger.error(th.getMessage(), th);
			}
		}
		return executeResult;
	}

	@Override
	public String getUsage() {
		return name + " data_id <start_date: yyyyyMMdd> <end_date: yyyyMMdd>";
	}

}
