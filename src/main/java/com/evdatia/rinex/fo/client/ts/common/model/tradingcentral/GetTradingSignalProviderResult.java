/*
 * Reads a signal-provider reply whose data object holds a coCode, a language and the provider
 * array. Unknown JSON keys are ignored at both levels. getSignalProviderList and
 * setSignalProviderList reach through the nested ProviderList so callers can work with the list
 * directly.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Lets the reply carry keys this class does not map without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTradingSignalProviderResult extends BaseWebServiceJsonResult {

    @JsonProperty("data")
    private ProviderList providerList;

    public ProviderList getProviderList() {
        return providerList;
    }

    public void setProviderList(ProviderList providerList) {
        this.providerList = providerList;
    }

    public List<TradingSignalProviderVo> getSignalProviderList() {
        // Returns null both when data was absent and when the providerList key was absent inside
        // it, so callers must check for null either way.
        return (providerList != null ? providerList.getListVo() : null);
    }

    public void setSignalProviderList(List<TradingSignalProviderVo> signalProviderList) {
        // With no ProviderList present the call does nothing and never creates one, so the given
        // list is dropped.
        if (providerList != null) {
            providerList.setListVo(signalProviderList);
        }
    }

    @Override
    public String toString() {
        // The nested holder prints through its own toString as [ProviderList] coCode, language,
        // list.
        return "[GetTradingSignalProviderResult] "
                + getStatus() + ", "
                + getAction() + ", "
                + getReason() + ", "
                + providerList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class ProviderList {

        @JsonProperty("coCode")
        private String coCode;

        @JsonProperty("lang")
        private String language;

        @JsonProperty("providerList")
        private List<TradingSignalProviderVo> listVo;

        public String getCoCode() {
            return coCode;
        }

        public void setCoCode(String coCode) {
            this.coCode = coCode;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public List<TradingSignalProviderVo> getListVo() {
            return listVo;
        }

        public void setListVo(List<TradingSignalProviderVo> listVo) {
            this.listVo = listVo;
        }

        @Override
        public String toString() {
            return "[ProviderList] "
                    + coCode + ", "
                    + language + ", "
                    + listVo;
        }

    }

}
