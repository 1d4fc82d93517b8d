/*
 * Extends the database liquidation record with a client name, a linked contract and derived values
 * for display. It implements OpenPositionOrLiquidationAware by mapping those accessors onto the
 * record's own fields. Lots read back rounded to three decimals, P/L less pip commission is
 * computed here, and trade and close rates come from TradingStationHelper using the buy/sell flag.
 * Instances sort by last update time.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.client.ts.common.model.extra.OpenPositionOrLiquidationAware;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;

import java.math.BigDecimal;
import java.util.Date;

public class LiquidationVo extends com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo implements
        Comparable<LiquidationVo>, OpenPositionOrLiquidationAware {

    private static final long  serialVersionUID = -4673571213579132063L;

    private ContractVo         contractVo;

    /**
     * Placeholder shown until a name is set; the setter accepts any value, including null.
     */
    private String             clientName       = "---";

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public ContractVo getContractVo() {
        return contractVo;
    }

    public void setContractVo(ContractVo contractVo) {
        this.contractVo = contractVo;
    }

    /**
     * Returns accPlAmt minus accPipComm, treating a null commission as zero and a null amount as
     * 0.00; for example 120.50 and 3.25 give 117.25.
     */
    public BigDecimal getAccPlAmtPip() {
        BigDecimal accPlAmtPip;
        if (this.getAccPlAmt() != null) {
            if (this.getAccPipComm() != null) {
                accPlAmtPip = this.getAccPlAmt().subtract(this.getAccPipComm());
            } else {
                accPlAmtPip = this.getAccPlAmt();
            }
        } else {
            accPlAmtPip = new BigDecimal("0.00");
        }
        return accPlAmtPip;
    }

    /**
     * Rounds half up to three decimals, so 1.2345 becomes 1.235; a null lot stays null.
     */
    @Override
    public BigDecimal getLot() {
        return null != super.getLot() ? super.getLot().setScale(3, BigDecimal.ROUND_HALF_UP)
                : super.getLot();
    }

    /**
     * @return Buy lot.
     */
    public BigDecimal getBuyLot() {
        // Only one of getBuyLot and getSellLot is non-null for a row, chosen by bs being "B" or
        // "S"; any other flag makes both null.
        return "B".equals(this.getBs()) ? getLot() : null;
    }

    /**
     * @return Sell lot.
     */
    public BigDecimal getSellLot() {
        return "S".equals(this.getBs()) ? getLot() : null;
    }

    /**
     * Needs contractVo to be set, since the rate code is read from it directly.
     */
    @Override
    public String getRateMonitorSymbol() {
        return this.getContractVo().getRateCode();
    }

    @Override
    public Date getRateMonitorSymbolLatestUpdateTime() {
        return this.getLastUdt();
    }

    @Override
    public String getTradeType() {
        return this.getBs();
    }

    /**
     * Asks for the liquidation rate on the opposite side of bs, whereas getCloseRate asks for the
     * same side.
     */
    @Override
    public BigDecimal getTradeRate() {
        return TradingStationHelper.getLiquidationRate(this,
                TradingStationHelper.getToggledBuySell(this.getBs()));
    }

    @Override
    public BigDecimal getLots() {
        return this.getLot();
    }

    @Override
    public BigDecimal getProfitLoss() {
        return this.getAccPlAmt();
    }

    @Override
    public BigDecimal getCloseRate() {
        return TradingStationHelper.getLiquidationRate(this, this.getBs());
    }

    @Override
    public Date getTransactionDate() {
        return this.getLastUdt();
    }

    /**
     * Gives two lines: "[B]" with the buy reference, then a newline and "[S]" with the sell
     * reference.
     */
    @Override
    public String getReferenceNo() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("[B]").append(getRefBuy()).append("\n");
        buffer.append("[S]").append(getRefSell());
        return buffer.toString();
    }

    /**
     * Ascending by last update time in milliseconds; both objects need m_objLastUdt set.
     */
    public int compareTo(LiquidationVo object) {
        return Long.compare(this.m_objLastUdt.getTime(), object.m_objLastUdt.getTime());
    }

}
