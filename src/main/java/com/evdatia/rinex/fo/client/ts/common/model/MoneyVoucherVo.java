/*
 * Extends the database money voucher record with a client name, an original amount and the
 * one-letter codes used to classify vouchers. Each voucher carries a category letter and a type
 * letter. The UI_ constants spell out the category-plus-type pairs, and getCatType builds the same
 * two-letter code from a voucher so the two can be compared. Ordering uses the reference number,
 * with the other voucher's reference passed to the builder first.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;

import java.math.BigDecimal;

public class MoneyVoucherVo extends com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo implements
        Comparable<MoneyVoucherVo> {

    /**
     * Type letters are single characters; TYPE_INTEREST and TYPE_MARGIN_IN share "I", so only the
     * category letter in the two-letter code separates them, for example "DI" for margin in
     * against "AI" for interest.
     */
    public static final String TYPE_ADJUSTMENT                          = "A";
    public static final String TYPE_BALANCE_TRANSFER                    = "B";
    public static final String TYPE_COMMISSION                          = "C";
    public static final String TYPE_PIP_COMMISSION                      = "E";
    public static final String TYPE_INTEREST                            = "I";
    public static final String TYPE_MARGIN_IN                           = "I";
    public static final String TYPE_MARGIN_OUT                          = "O";
    public static final String TYPE_PROFIT_AND_LOSS                     = "P";
    public static final String TYPE_MARGIN_INTEREST                     = "T";
    public static final String TYPE_CGSE_FEE                            = "G";
    public static final String TYPE_SPECIAL_DEPOSIT                     = "S";

    /**
     * Category letters form the first character of each UI code below.
     */
    public static final String CATEGORY_DEPOSIT_AND_PAYMENT             = "D";
    public static final String CATEGORY_ADJUSTMENT                      = "A";

    /**
     * Each UI constant is a category letter followed by a type letter, for example "D" + "O" gives
     * "DO" for margin out; because they are concatenations of constants, they are compile-time
     * constants and can serve as switch case labels.
     */
    public static final String UI_DEPOSIT_AND_PAYMENT_MARGIN_IN         = CATEGORY_DEPOSIT_AND_PAYMENT
                                                                                + TYPE_MARGIN_IN;
    public static final String UI_DEPOSIT_AND_PAYMENT_MARGIN_OUT        = CATEGORY_DEPOSIT_AND_PAYMENT
                                                                                + TYPE_MARGIN_OUT;
    public static final String UI_DEPOSIT_AND_PAYMENT_MARGIN_INTEREST   = CATEGORY_DEPOSIT_AND_PAYMENT
                                                                                + TYPE_MARGIN_INTEREST;
    public static final String UI_DEPOSIT_AND_PAYMENT_BALANCE_TRANSFER  = CATEGORY_DEPOSIT_AND_PAYMENT
                                                                                + TYPE_BALANCE_TRANSFER;
    public static final String UI_DEPOSIT_AND_PAYMENT_SPECIAL_DEPOSIT   = CATEGORY_DEPOSIT_AND_PAYMENT
                                                                                + TYPE_SPECIAL_DEPOSIT;
    public static final String UI_ADJUSTMENT_ADJUSTMENT                 = CATEGORY_ADJUSTMENT
                                                                                + TYPE_ADJUSTMENT;
    public static final String UI_ADJUSTMENT_COMMISSION                 = CATEGORY_ADJUSTMENT
                                                                                + TYPE_COMMISSION;
    public static final String UI_ADJUSTMENT_PIP_COMMISSION             = CATEGORY_ADJUSTMENT
                                                                                + TYPE_PIP_COMMISSION;
    public static final String UI_ADJUSTMENT_INTEREST                   = CATEGORY_ADJUSTMENT
                                                                                + TYPE_INTEREST;
    public static final String UI_ADJUSTMENT_PROFIT_AND_LOSS            = CATEGORY_ADJUSTMENT
                                                                                + TYPE_PROFIT_AND_LOSS;
    public static final String UI_ADJUSTMENT_CGSE_FEE                   = CATEGORY_ADJUSTMENT
                                                                                + TYPE_CGSE_FEE;

    private static final long  serialVersionUID                         = -2445415130647629004L;

    /**
     * Placeholder client name kept until setClientName is called.
     */
    private String             clientName                               = "---";
    /**
     * Starts at zero rather than null, so a read before setOrigAmt still yields a usable number.
     */
    private BigDecimal         origAmt                                  = BigDecimal.ZERO;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public BigDecimal getOrigAmt() {
        return origAmt;
    }

    public void setOrigAmt(BigDecimal origAmt) {
        this.origAmt = origAmt;
    }

    /**
     * Concatenates category then type to match the UI constants, for example category "A" and type
     * "C" give "AC", equal to UI_ADJUSTMENT_COMMISSION; a null part appears as the text null.
     */
    public String getCatType() {
        return new StringBuilder().append(this.getCat()).append(this.getType()).toString();
    }

    /**
     * The other voucher's reference is appended before this one's, so the ordering runs opposite
     * to comparing this reference against the other's.
     */
    @Override
    public int compareTo(MoneyVoucherVo object) {
        return new CompareToBuilder().append(object.m_objRef, this.m_objRef).toComparison();
    }

}
