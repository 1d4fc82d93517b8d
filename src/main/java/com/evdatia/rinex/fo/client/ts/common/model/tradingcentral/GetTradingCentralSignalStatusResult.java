/*
 * Maps a JSON reply that reports a client's signal status. The client record comes from the data
 * object, and status, action and reason come from the base result.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetTradingCentralSignalStatusResult extends BaseWebServiceJsonResult {
    /**
     * Filled by Jackson from the data key. If the reply lacks it, the field stays null.
     */
    @JsonProperty("data")
    private TradingCentralClientVo tradingCentralClientVo;

    public TradingCentralClientVo getTradingCentralClientVo() {
        return tradingCentralClientVo;
    }

    public void setTradingCentralClientVo(TradingCentralClientVo tradingCentralClientVo) {
        this.tradingCentralClientVo = tradingCentralClientVo;
    }

    @Override
    public String toString() {
        // Joins status, action, reason and the client record with commas, printing null when no
        // record came back.
        return "[GetRegisterTradingCentralResult] "
                + getStatus() + ", "
                + getAction() + ", "
                + getReason() + ", "
                + getTradingCentralClientVo();
    }
}
