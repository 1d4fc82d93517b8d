/*
 * Aggregates open positions into buy and sell totals: lots, average prices with and without pip,
 * floating prices, pip commissions and account-currency amounts. Derived getters combine these
 * into net, hedged and gross figures, subtracting pip commission in the getters whose names end in
 * Pip. Through IncrementDecrementAware it also keeps a counter that increment and decrement move
 * by one, and isPositive reports whether the counter is above zero. Identity (getId, equals,
 * hashCode) rests on rateCode alone, while sorting uses client code and then contract.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.IncrementDecrementAware;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.common.util.builder.CompareToBuilder;

import java.math.BigDecimal;

public class OpenPositionSummaryVo implements Comparable<OpenPositionSummaryVo>,
        IncrementDecrementAware {

    private String     accCcy;
    private String     cltCode;
    private String     cont;
    private String     rateCode;
    /**
     * Reference count maintained by increment() and decrement().
     */
    private int        count                  = 0;

    /**
     * Both text fields default to "---", and their setters replace the value only for non-blank
     * text, so blank input leaves the placeholder or the earlier value.
     */
    private String     aeCode                 = "---";
    private String     clientName             = "---";
    /**
     * Every amount starts at BigDecimal.ZERO, so the derived sums and differences below work
     * before any setter runs.
     */
    private BigDecimal sellLot                = BigDecimal.ZERO;
    private BigDecimal sellAvgPce             = BigDecimal.ZERO;
    private BigDecimal sellAvgPcePip          = BigDecimal.ZERO;
    private BigDecimal sellFltPce             = BigDecimal.ZERO;
    private BigDecimal sellPipComm            = BigDecimal.ZERO;
    private BigDecimal sellAccAmt             = BigDecimal.ZERO;
    private BigDecimal buyLot                 = BigDecimal.ZERO;
    private BigDecimal buyAvgPce              = BigDecimal.ZERO;
    private BigDecimal buyAvgPcePip           = BigDecimal.ZERO;
    private BigDecimal buyFltPce              = BigDecimal.ZERO;
    private BigDecimal buyPipComm             = BigDecimal.ZERO;
    private BigDecimal buyAccAmt              = BigDecimal.ZERO;

    /**
     * Returns rateCode, the same field that equals and hashCode use.
     */
    @Override
    public String getId() {
        return this.rateCode;
    }

    /**
     * The counter moves by exactly one per call with no bounds check, so more decrements than
     * increments leave it negative and isPositive false.
     */
    @Override
    public void increment() {
        this.count++;
    }

    @Override
    public void decrement() {
        this.count--;
    }

    @Override
    public boolean isPositive() {
        return count > 0;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public BigDecimal getBuyAvgPce() {
        return buyAvgPce;
    }

    public void setBuyAvgPce(BigDecimal buyAvgPce) {
        this.buyAvgPce = buyAvgPce;
    }

    public BigDecimal getBuyAvgPcePip() {
        return buyAvgPcePip;
    }

    public void setBuyAvgPcePip(BigDecimal buyAvgPcePip) {
        this.buyAvgPcePip = buyAvgPcePip;
    }

    public BigDecimal getBuyAccAmt() {
        return buyAccAmt;
    }

    public void setBuyAccAmt(BigDecimal buyAccAmt) {
        this.buyAccAmt = buyAccAmt;
    }

    public BigDecimal getBuyFltPce() {
        return buyFltPce;
    }

    public void setBuyFltPce(BigDecimal buyFltPce) {
        this.buyFltPce = buyFltPce;
    }

    /**
     * Rounds to three decimals half up on every read, so a stored 1.2345 reads as 1.235; the
     * stored value itself is unchanged.
     */
    public BigDecimal getBuyLot() {
        return buyLot.setScale(3, BigDecimal.ROUND_HALF_UP);
    }

    public void setBuyLot(BigDecimal buyLot) {
        this.buyLot = buyLot;
    }

    public BigDecimal getBuyPipComm() {
        return buyPipComm;
    }

    public void setBuyPipComm(BigDecimal buyPipComm) {
        this.buyPipComm = buyPipComm;
    }

    public String getCltCode() {
        return cltCode;
    }

    public void setCltCode(String cltCode) {
        this.cltCode = cltCode;
    }

    public String getAeCode() {
        return aeCode;
    }

    public void setAeCode(String aeCode) {
        if (StringUtils.isNotBlank(aeCode)) {
            this.aeCode = aeCode;
        }
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        if (StringUtils.isNotBlank(clientName)) {
            this.clientName = clientName;
        }
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public BigDecimal getSellAvgPce() {
        return sellAvgPce;
    }

    public void setSellAvgPce(BigDecimal sellAvgPce) {
        this.sellAvgPce = sellAvgPce;
    }

    public BigDecimal getSellAvgPcePip() {
        return sellAvgPcePip;
    }

    public void setSellAvgPcePip(BigDecimal sellAvgPcePip) {
        this.sellAvgPcePip = sellAvgPcePip;
    }

    public BigDecimal getSellAccAmt() {
        return sellAccAmt;
    }

    public void setSellAccAmt(BigDecimal sellAccAmt) {
        this.sellAccAmt = sellAccAmt;
    }

    public BigDecimal getSellFltPce() {
        return sellFltPce;
    }

    public void setSellFltPce(BigDecimal sellFltPce) {
        this.sellFltPce = sellFltPce;
    }

    public BigDecimal getSellLot() {
        return sellLot.setScale(3, BigDecimal.ROUND_HALF_UP);
    }

    public void setSellLot(BigDecimal sellLot) {
        this.sellLot = sellLot;
    }

    public BigDecimal getSellPipComm() {
        return sellPipComm;
    }

    public void setSellPipComm(BigDecimal sellPipComm) {
        this.sellPipComm = sellPipComm;
    }

    public String getAccCcy() {
        return accCcy;
    }

    public void setAccCcy(String accCcy) {
        this.accCcy = accCcy;
    }

    /**
     * Sell amount less sell pip commission, for example 50 and 2 give 48.
     */
    public BigDecimal getSellAccAmtPip() {
        return this.getSellAccAmt().subtract(this.getSellPipComm());
    }

    public BigDecimal getBuyAccAmtPip() {
        return this.getBuyAccAmt().subtract(this.getBuyPipComm());
    }

    /**
     * Buy and sell amounts added, with no pip deduction.
     */
    public BigDecimal getGrossAccAmt() {
        return this.getBuyAccAmt().add(this.getSellAccAmt());
    }

    /**
     * Sum of both sides after pip: buy 100 less 5 plus sell 50 less 2 gives 143.
     */
    public BigDecimal getGrossAccAmtPip() {
        return this.getBuyAccAmtPip().add(this.getSellAccAmtPip());
    }

    /**
     * Uses the rounded lots, so buy 2.000 and sell 0.500 give 1.500; a larger sell side gives a
     * negative result.
     */
    public BigDecimal getNetLot() {
        return this.getBuyLot().subtract(this.getSellLot());
    }

    /**
     * Returns the smaller of the two rounded lots, the amount present on both sides; with buy
     * 2.000 and sell 0.500 it returns 0.500, and on a tie it returns the sell lot.
     */
    public BigDecimal getHedgeLot() {
        return this.getBuyLot().compareTo(this.getSellLot()) >= 0 ? this.getSellLot() : this
                .getBuyLot();
    }

    /**
     * Orders by client code, then by contract; rateCode, which decides equality, plays no part
     * here.
     */
    @Override
    public int compareTo(OpenPositionSummaryVo object) {
        return new CompareToBuilder().append(this.cltCode, object.cltCode)
                .append(this.cont, object.cont).toComparison();
    }

    /**
     * The hash uses only rateCode, matching equals; a null rateCode hashes to 31, from 31 * 1 + 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((rateCode == null) ? 0 : rateCode.hashCode());
        return result;
    }

    /**
     * Two summaries are equal when they are of exactly the same class and have equal rateCode
     * values, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        OpenPositionSummaryVo other = (OpenPositionSummaryVo) obj;
        if (rateCode == null) {
            if (other.rateCode != null) {
                return false;
            }
        } else if (!rateCode.equals(other.rateCode)) {
            return false;
        }
        return true;
    }
}
