/*
 * Maps a JSON web-service reply whose data key holds the signal history as an array, with each
 * element read as one TradingCentralSignalVo.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetTradingCentralHistoryResult extends BaseWebServiceJsonResult {

    @JsonProperty("data")
    private List<TradingCentralSignalVo> listVo;

    public List<TradingCentralSignalVo> getListVo() {
        return listVo;
    }

    public void setListVo(List<TradingCentralSignalVo> listVo) {
        this.listVo = listVo;
    }

    @Override
    public String toString() {
        return "[GetRegisterTradingCentralResult] "
                + getStatus() + ", "
                + getAction() + ", "
                + getReason() + ", "
                + getListVo();
    }
}
