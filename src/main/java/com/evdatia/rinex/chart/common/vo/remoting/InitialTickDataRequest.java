/*
 * Carries a tick-data request: the DataWrapper identity fields, plus a rate code, a last update
 * time and a record limit, each replaceable through a setter.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

import java.util.Date;

/**
 * @description The initial request to get the 'tick' data
 */
public class InitialTickDataRequest extends DataWrapper {

    /**
     * serial version id
     */
    private static final long serialVersionUID = 5274645580409149253L;

    /**
     * reference to the rate code
     */
    private String rateCode;

    /**
     * last lastUpdateTime of the last used tick
     */
    private Date lastUpdateTime;

    /**
     * limit number of record
     */
    private Integer recordLimit;

    /**
     * recordLimit is a boxed Integer, so null can be passed and is stored as given; the identity
     * arguments go to the DataWrapper constructor.
     */
    public InitialTickDataRequest(String coCode, String userCode, String userType, final String rateCode, final Date lastUpdateTime, final Integer recordLimit) {
        super(coCode, userCode, userType);
        this.rateCode = rateCode;
        this.lastUpdateTime = lastUpdateTime;
        this.recordLimit = recordLimit;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(final String rateCode) {
        this.rateCode = rateCode;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(final Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getRecordLimit() {
        return recordLimit;
    }

    public void setRecordLimit(final Integer recordLimit) {
        this.recordLimit = recordLimit;
    }

    /**
     * Prints null for any unset field, including a null recordLimit or lastUpdateTime.
     */
    @Override
    public String toString() {
        return "InitialTickDataRequest [" +
            "coCode=" + coCode + ", " +
            "userCode=" + userCode + ", " +
            "userType=" + userType + ", " +
            "rateCode=" + rateCode + ", " +
            "lastUpdateTime=" + lastUpdateTime + ", " +
            "recordLimit=" + recordLimit + "]";
    }

}
