/*
 * Turns console order commands into add, amend and cancel requests for the order manager. The
 * first argument chooses the action, and the remaining arguments are parsed by position. The
 * constructor registers observers on the rate and order proxies. Rate updates are stored in a
 * local storage, and order updates log the whole order cache; failure replies are only logged. A
 * SUCCESS result from execute means only that the request was handed to the manager, since any
 * answer arrives later through these callbacks.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class AddAmendCancelOrderCommander extends TradingStationCommander {
	
	private final static String ORDER_ACTION_ADD = "A";
	private final static String ORDER_ACTION_CANCEL = "C";
	private final static String ORDER_ACTION_MODIFY = "M";

	/**
	 * Holds rates pushed by the rate observer, keyed by the rate code returned from getPrimaryKey.
	 * getAll copies the values into a new array while holding the storage's mutex, so callers get
	 * a snapshot rather than the map itself.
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
	private final OrderProxy orderProxy;
	private final OrderCache orderCache;
	private final AddAmendCancelOrderManager addAmendCancelOrderManager;
	
	public AddAmendCancelOrderCommander(final AddAmendCancelOrderManager addAmendCancelOrderManager,
			final RateProxy rateProxy, final OrderProxy orderProxy, final OrderCache orderCache, final String coCode, final String userCode, final String userType) {
		super("order" , coCode, userCode, userType);
		this.addAmendCancelOrderManager = addAmendCancelOrderManager;
		this.rateProxy = rateProxy;
		this.rateProxy.registerRateObserver(new RateObserver() {
			@Override
			public void rateUpdated(RateVo rateVo) {
				rateStorage.add(rateVo);
			}
		});
		this.orderCache = orderCache;
		this.orderProxy = orderProxy;
		// Only orderUpdated does more than log. Add notifications and the three failure replies
		// are written at debug level and are never passed back to the caller of execute.
		this.orderProxy.registerOrderObserver(new OrderObserver() {
			@Override
			public void orderUpdated(OrderVo orderVo) {
				orderChanged(orderVo);
			}
			@Override
			public void orderAdded(OrderVo orderVo) {
				logger.debug("***[GUI]*** orderAdded");
			}
			@Override
			public void orderAddFailureResponsed(OrderAddResult result) {
				logger.debug("***[GUI]*** orderAddFailureResponsed");
			}
			@Override
			public void orderAmendFailureResponsed(OrderAmendResult result) {
				logger.debug("***[GUI]*** orderAmendFailureResponsed");
			}
			@Override
			public void orderCancelFailureResponsed(OrderCancelResult result) {
				logger.debug("***[GUI]*** orderCancelFailureResponsed");
			}
		});
	}

	/**
	 * Ignores the changed order and logs the whole order cache with its size instead, so each
	 * update shows the full cached state at info level.
	 */
	private void orderChanged(final OrderVo orderVo) {
		List<OrderVo> orderVos = Arrays.asList(orderCache.getAll());
		logger.info("***[GUI]*** All cached orders[{}]: {}", orderVos.size(), orderVos);
	}

	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		ExecuteResult result;
		// A null or empty argument list returns FAIL with the usage text. So does a first argument
		// that is not exactly "A", "M" or "C"; equals is used, so case matters.
		if (args != null && args.length > 0) {
			String orderAction = args[0];
			if (ORDER_ACTION_ADD.equals(orderAction))
				result = addOrder(args);
			else if (ORDER_ACTION_MODIFY.equals(orderAction))
				result = modifyOrder(args);
			else if (ORDER_ACTION_CANCEL.equals(orderAction))
				result = cancelOrder(args);
			else
				result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		}
		else
			result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		return result;
	}

	private ExecuteResult addOrder(String... args) {
		SimpleExecuteResult result;
		// The count includes the action letter. "A X1 B 1 N 0 0 0 0" is 9 tokens and sends no
		// close ref, while a tenth token is parsed as closePosRef. Any other count returns usage.
		if (args.length == 9 || args.length == 10) {
			String cltCode = userCode;		// ucltCode
			String cont = args[1];			// contractCode
			String bs = args[2];			// b/s
			// new BigDecimal and Long.parseLong throw NumberFormatException on text they cannot
			// parse, and nothing here catches it, so it leaves execute.
			BigDecimal lot = new BigDecimal(args[3]);	// lots
			String orderType = args[4];		// orderType(N, C, I)
			
			// The expiry mode, the partial flag and the trailing distance and step are fixed here
			// and cannot be set from the command line.
			String expMode = "D";		// or_expMode
			// Only the exact text "0" becomes null. "0.0" or "00" is parsed into a zero BigDecimal
			// and sent as a rate.
			BigDecimal openLimitRate = "0".equals(args[5]) ? null : new BigDecimal(args[5]);		// or_limit
			BigDecimal openStopRate = "0".equals(args[6]) ? null : new BigDecimal(args[6]);	// or_stop
			BigDecimal closeLimitRate = "0".equals(args[7]) ? null : new BigDecimal(args[7]);	// or_limit
			BigDecimal closeStopRate = "0".equals(args[8]) ? null : new BigDecimal(args[8]);		// or_stop
			Long closePosRef = null;	// clPos_ref
			boolean isPartial = true;		// opencl_bal_sw
			short trailStopDist = 0;				// or_trailDist
			short trailStopStep = 0;				// or_trailStep
			if (args.length == 10)
				closePosRef = Long.parseLong(args[9]);
			
			addAmendCancelOrderManager.addOrderRequest(coCode, userCode, userType,
					cltCode, cont, bs, lot, orderType, expMode, openLimitRate, openStopRate,
					closeLimitRate, closeStopRate, closePosRef, isPartial, trailStopDist, trailStopStep);

			result = new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Add order request sent ...");
		}
		else
			result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		return result;
	}

	private ExecuteResult modifyOrder(String... args) {
		SimpleExecuteResult result;
		// Takes seven tokens: "M", the order ref, the order type and the four rates, with "0"
		// again meaning null. For example, "M 123 N 1.25 0 0 0" sends only an open limit.
		if (args.length == 7) {
			Long ref = Long.parseLong(args[1]); 		// refCode
			String orderType = args[2];					// orderType
			
			String expMode = "D";		// or_expMode
			BigDecimal openLimitRate = "0".equals(args[3]) ? null : new BigDecimal(args[3]);		// or_limit
			BigDecimal openStopRate = "0".equals(args[4]) ? null : new BigDecimal(args[4]);		// or_stop
			BigDecimal closeLimitRate = "0".equals(args[5]) ? null : new BigDecimal(args[5]);	// or_limit
			BigDecimal closeStopRate = "0".equals(args[6]) ? null : new BigDecimal(args[6]);	// or_stop
			short trailStopDist = 0;					// or_trailDist
			short trailStopStep = 0;					// or_trailStep
			addAmendCancelOrderManager.amendOrderRequest(coCode, userCode, userType,
					ref, orderType, expMode, openLimitRate, openStopRate,
					closeLimitRate, closeStopRate, trailStopDist, trailStopStep);

			result = new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Modify order request sent ...");
		}
		else
			result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		return result;
	}

	private ExecuteResult cancelOrder(String... args) {
		SimpleExecuteResult result;
		if (args.length == 2) {
			Long ref = Long.parseLong(args[1]); 		// refCode
			// The single ref is wrapped in a one-element array, the form the cancel request takes.
			addAmendCancelOrderManager.cancelOrderRequest(coCode, userCode, userType,
					new Long[] { ref });
			result = new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, "Cancel order request sent ...");
		}
		else
			result = new SimpleExecuteResult(ExecuteResult.STATUS.FAIL, getUsage());
		return result;
	}

	@Override
	public String getUsage() {
		// The three forms are joined with " || ", and angle brackets mark the optional tenth token
		// of the add form.
		return name + " A contract b/s lot ordertype(N, C, I) openlimit openstop closelimit closestop <closePosRef>"
			+ " || M ref ordertype(N, C, I) openlimit openstop closelimit closestop"
			+ " || C ref";
	}

}
