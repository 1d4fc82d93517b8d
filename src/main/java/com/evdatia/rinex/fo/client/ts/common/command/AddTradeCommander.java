/*
 * Builds a trade request from console arguments and prices it from the latest rate received for
 * the contract. Rates pushed to the rate proxy's observer are kept in a local storage keyed by
 * rate code, which execute reads. The trade observer only logs updates and failed adds. A buy is
 * priced at the current ask and a sell at the current bid. Three arguments send a new trade, while
 * five also name one position to close.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;

import java.math.BigDecimal;

public class AddTradeCommander extends TradingStationCommander {
	/**
	 * Rate snapshots per rate code, filled only by the observer registered in the constructor.
	 * Until a rate for the contract arrives, execute fails with "No rate yet".
	 */
	private final SimpleStorage<RateVo> rateStorage = new SimpleStorage<RateVo>() {
		@Override
		public RateVo[] getAll() {
			synchronized (mutex) {
				return cache.values().toArray(new RateVo[cache.size()]);
			}
		}

		@Override
		protected String getPrimaryKey(RateVo vo) {
			return vo.getRateCode();
		}
	};

	private final RateProxy rateProxy;
	private final TradeProxy tradeProxy;
	private final AddTradeManager addTradeManager;

	public AddTradeCommander(final AddTradeManager addTradeManager, final RateProxy rateProxy, final TradeProxy tradeProxy, final String coCode, final String userCode, final String userType) {
		super("addtrade", coCode, userCode, userType);
		this.addTradeManager = addTradeManager;
		this.rateProxy = rateProxy;
		this.rateProxy.registerRateObserver(new RateObserver() {
			@Override
			public void rateUpdated(RateVo rateVo) {
				rateStorage.add(rateVo);
			}
		});
		this.tradeProxy = tradeProxy;
		this.tradeProxy.registerTradeObserver(new TradeObserver() {
			@Override
			public void tradeUpdated(TradeVo tradeVo) {
				logger.info("***[GUI]*** TradeUpdated[rtn={}, status={}]: " + tradeVo, tradeVo.getRtnCode(), tradeVo.getStatus());
			}

			@Override
			public void tradeAddFailureResponsed(TradeAddResult result) {
				logger.warn("***[GUI]*** TradeAddFailureResponsed: {}", result);
			}
		});
	}

	@Override
	public ExecuteResult execute(final OptionMap options, final String... args) {
		SimpleExecuteResult result;
		if (args != null) {
			// "X1 B 2" sends a new trade, while "X1 S 2 123 1" also closes 1 lot of position 123.
			// Any other count, or null args, returns usage.
			if (args.length == 3 || args.length == 5) {
				String cltCode = userCode;
				String cont = args[0];				// contractCode
				String bs = args[1];				// b/s
				// Text that cannot be parsed for the lot or the close arguments throws
				// NumberFormatException out of execute.
				BigDecimal lot = new BigDecimal(args[2]);
				
				BigDecimal rate = null;
				// The contract is mapped to a rate code first; a contract outside the map is
				// looked up under its own code, and one with no rate yet is refused.
				String rateCode = SystemConstants.CONTRACT_TO_RATE_CODE.get(cont);
				RateVo currentRateVo = rateStorage.get(rateCode != null ? rateCode : cont);
				logger.debug("Add trade's CurrentRateVo: {}", currentRateVo);
				if (currentRateVo == null)
					return new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, "No rate yet for " + cont);
				
				// Any b/s other than exactly "B" or "S" leaves rate null, and the request is still
				// sent.
				if ("B".equals(bs))
					rate = currentRateVo.getAsk();
				else if ("S".equals(bs))
					rate = currentRateVo.getBid();
				// Every trade from this command is sent with a rate variance of zero and partial
				// filling off.
				BigDecimal rateVar = new BigDecimal(0);
				boolean isNew = true;
				Long[] closePosRefs = null;
				BigDecimal[] closePosLots = null;
				boolean isPartial = false;		

				// Only one close ref and one close lot can be given, each wrapped in a one-element
				// array, and isNew becomes false.
				if (args.length == 5) {
					isNew = false;
					closePosRefs = new Long[]{Long.parseLong(args[3])};
					closePosLots = new BigDecimal[]{new BigDecimal(args[4])};
				}

				addTradeManager.addTradeRequest(coCode, userCode, userType, cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial);
				result = new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Add trade request sent ...");
			}
			else
				result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		}
		else
			result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		return result;
	}

	@Override
	public String getUsage() {
		return name + " contract b/s lot <closePosRefs> <closePosLots>";
	}
}
