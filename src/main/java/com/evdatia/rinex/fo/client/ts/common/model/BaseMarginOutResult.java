package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.BaseWebServiceJsonResult;

/**
 * JSON reply of the margin-out service: status, action and reason.
 */
public class BaseMarginOutResult extends BaseWebServiceJsonResult {
}
