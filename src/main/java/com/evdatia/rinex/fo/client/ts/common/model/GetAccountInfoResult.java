/*
 * Carries the reply to an account-information request as a margin-out result: status, action and
 * reason come from BaseMarginOutResult, and the account payload sits in the nested AccountInfoData
 * object. Jackson 1 annotations bind the JSON "data" member to that payload, while the other
 * properties of AccountInfoData are matched through their getter and setter names. Both classes
 * override toString so a whole reply can be logged on one line, with the outer text embedding the
 * inner one.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetAccountInfoResult extends BaseMarginOutResult {

    /**
     * Error code string for the case where margin-out bank information is not ready; nothing in
     * this class sets or checks it.
     */
    public static final String ERROR_MARGIN_OUT_BANK_INFO_NOT_READY = "EC_MARGIN_OUT_BANK_INFO_NOT_READY";

    /**
     * The JSON key is "data" rather than the field name, so renaming the field keeps the wire
     * format, but changing this annotation value changes which JSON member fills the payload.
     */
    @JsonProperty("data")
    private AccountInfoData accountInfoData;

    public AccountInfoData getAccountInfoData() {
        return accountInfoData;
    }

    public void setAccountInfoData(AccountInfoData accountInfoData) {
        this.accountInfoData = accountInfoData;
    }

    /**
     * Produces "[AccountInfoResult] status, action, reason, data"; a missing payload prints as the
     * word null, because StringBuilder appends a null reference that way.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("[AccountInfoResult] ");
        buffer.append(getStatus());
        buffer.append(", ").append(getAction());
        buffer.append(", ").append(getReason());
        buffer.append(", ").append(accountInfoData);
        return buffer.toString();
    }

    /**
     * Holds the account fields of the reply; every String field starts as null and docReady starts
     * as false, so any property absent from the JSON keeps those defaults.
     */
    public class AccountInfoData {
        private boolean docReady;
        private String coCode = null;
        private String platform = null;
        private String cltCode = null;
        private String name = null;
        private String ccy = null;
        private String maxWithdrawal = null;
        private String bankCode = null;
        private String bankLocation = null;
        private String bankName = null;
        private String bankAccNo = null;

        public boolean isDocReady() {
            return docReady;
        }

        public void setDocReady(boolean docReady) {
            this.docReady = docReady;
        }

        public String getCoCode() {
            return coCode;
        }

        public void setCoCode(String coCode) {
            this.coCode = coCode;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getCltCode() {
            return cltCode;
        }

        public void setCltCode(String cltCode) {
            this.cltCode = cltCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCcy() {
            return ccy;
        }

        public void setCcy(String ccy) {
            this.ccy = ccy;
        }

        public String getMaxWithdrawal() {
            return maxWithdrawal;
        }

        public void setMaxWithdrawal(String maxWithdrawal) {
            this.maxWithdrawal = maxWithdrawal;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankLocation() {
            return bankLocation;
        }

        public void setBankLocation(String bankLocation) {
            this.bankLocation = bankLocation;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccNo() {
            return bankAccNo;
        }

        public void setBankAccNo(String bankAccNo) {
            this.bankAccNo = bankAccNo;
        }

        /**
         * Writes docReady as true or false, then the ten String fields in declaration order, comma
         * separated; unset fields print as null, for example "[Data] false, null, null, ...".
         */
        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder();
            buffer.append("[Data] ");
            buffer.append(docReady ? "true" : "false");
            buffer.append(", ").append(coCode);
            buffer.append(", ").append(platform);
            buffer.append(", ").append(cltCode);
            buffer.append(", ").append(name);
            buffer.append(", ").append(ccy);
            buffer.append(", ").append(maxWithdrawal);
            buffer.append(", ").append(bankCode);
            buffer.append(", ").append(bankLocation);
            buffer.append(", ").append(bankName);
            buffer.append(", ").append(bankAccNo);
            return buffer.toString();
        }
    }

}
