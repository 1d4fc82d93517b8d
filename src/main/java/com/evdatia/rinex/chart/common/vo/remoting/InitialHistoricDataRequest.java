/*
 * Carries a historic-data request: the caller identity passed to DataWrapper, plus a sequence
 * number, time scale code, rate code and record limit, each replaceable through a setter.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

/**
 * @description system initial request to get the initial historic data.
 */
public class InitialHistoricDataRequest extends DataWrapper {

    /**
     * serial version id
     */
    private static final long serialVersionUID = -2556898989892759937L;

    /**
     * sequence number of the request
     */
    private int seqNum;

    /**
     * time scale reference
     */
    private String timeScaleCode;

    /**
     * rate code reference
     */
    private String rateCode;

    /**
     * limit of records
     */
    private int recordLimit;

    /**
     * The first three arguments go to the DataWrapper constructor, which supplies the coCode,
     * userCode and userType fields that toString reads.
     */
    public InitialHistoricDataRequest(final String coCode, final String userCode, final String userType,
        final int seqNum, final String timeScaleCode, final String rateCode, final int recordLimit) {
        super(coCode, userCode, userType);
        this.seqNum = seqNum;
        this.timeScaleCode = timeScaleCode;
        this.rateCode = rateCode;
        this.recordLimit = recordLimit;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(final int seqNum) {
        this.seqNum = seqNum;
    }

    public String getTimeScaleCode() {
        return timeScaleCode;
    }

    public void setTimeScaleCode(final String timeScaleCode) {
        this.timeScaleCode = timeScaleCode;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(final String rateCode) {
        this.rateCode = rateCode;
    }

    public int getRecordLimit() {
        return recordLimit;
    }

    public void setRecordLimit(final int recordLimit) {
        this.recordLimit = recordLimit;
    }

    /**
     * Includes the inherited identity fields, so a logged request shows both who asked and what
     * was asked for.
     */
    @Override
    public String toString() {
        return "InitialHistoricDataRequest [" +
            "coCode=" + coCode + ", " +
            "userCode=" + userCode + ", " +
            "userType=" + userType + ", " +
            "seqNum=" + seqNum + ", " +
            "timeScaleCode=" + timeScaleCode + ", " +
            "rateCode=" + rateCode + ", " +
            "recordLimit=" + recordLimit + "]";
    }

}
