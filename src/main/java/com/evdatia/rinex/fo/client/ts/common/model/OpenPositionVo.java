/*
 * Extends the database open-position record with screen state (a selected flag and an order
 * count), client and AE names, and linked contract and currency records. It implements
 * OpenPositionOrLiquidationAware by mapping those accessors onto its own fields, taking the lot
 * size from TradingStationHelper and the profit from the converted amount. Lots read back rounded
 * to three decimals, and converted amounts fall back to 0.00 when the stored P/L is missing.
 * Equality and ordering both rest on the reference number alone, with higher references sorting
 * first.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.common.util.builder.EqualsBuilder;
import com.evdatia.rinex.common.util.builder.ToStringBuilder;
import com.evdatia.rinex.common.util.builder.ToStringStyle;
import com.evdatia.rinex.fo.client.ts.common.lang.NotImplementedException;
import com.evdatia.rinex.fo.client.ts.common.model.extra.OpenPositionOrLiquidationAware;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;

import java.math.BigDecimal;
import java.util.Date;

public class OpenPositionVo extends com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo implements
        Comparable<OpenPositionVo>, OpenPositionOrLiquidationAware {

    private static final long                     serialVersionUID = 8493990947702291946L;

    /**
     * Starts as FALSE rather than null because toggleSelection unboxes it.
     */
    private Boolean                               selected         = Boolean.FALSE;
    private ContractVo                            contractVo;
    private com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo currencyVo;

    /**
     * Display placeholders, kept until the setters receive accepted text.
     */
    private String                                aeCode           = "---";
    private String                                clientName       = "---";
    /**
     * Starts at zero; in this class only the setter changes it.
     */
    private Integer                               orderCount       = 0;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void toggleSelection() {
        if (this.selected) {
            this.selected = Boolean.FALSE;
        } else {
            this.selected = Boolean.TRUE;
        }
    }

    public ContractVo getContractVo() {
        return contractVo;
    }

    public void setContractVo(ContractVo contractVo) {
        this.contractVo = contractVo;
    }

    public com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo getCurrencyVo() {
        return currencyVo;
    }

    public void setCurrencyVo(com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo currencyVo) {
        this.currencyVo = currencyVo;
    }

    public String getAeCode() {
        return aeCode;
    }

    /**
     * A blank code is ignored, so the "---" placeholder or the earlier code stays.
     */
    public void setAeCode(String aeCode) {
        if (StringUtils.isNotBlank(aeCode)) {
            this.aeCode = aeCode;
        }
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * This setter checks with isNotEmpty rather than the isNotBlank that setAeCode uses; rejected
     * input leaves the current name in place.
     */
    public void setClientName(String clientName) {
        if (StringUtils.isNotEmpty(clientName)) {
            this.clientName = clientName;
        }
    }

    /**
     * Never null: a missing accPlAmt reads as 0.00, and getProfitLoss relies on this.
     */
    public BigDecimal getCvtAmt() {
        return this.getAccPlAmt() != null ? this.getAccPlAmt() : new BigDecimal("0.00");
    }

    /**
     * @return Converted amount less pip commission
     */
    public BigDecimal getCvtAmtPip() {
        // Follows the same rule as LiquidationVo.getAccPlAmtPip: accPlAmt 80.00 with accPipComm
        // 1.50 gives 78.50, a null commission returns accPlAmt unchanged, and a null accPlAmt
        // gives 0.00.
        BigDecimal cvtAmtPip;
        if (this.getAccPlAmt() != null) {
            if (this.getAccPipComm() != null) {
                cvtAmtPip = this.getAccPlAmt().subtract(this.getAccPipComm());
            } else {
                cvtAmtPip = this.getAccPlAmt();
            }
        } else {
            cvtAmtPip = new BigDecimal("0.00");
        }
        return cvtAmtPip;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Scales to three decimals half up, so 0.1005 becomes 0.101; null stays null.
     */
    @Override
    public BigDecimal getLot() {
        return null!= super.getLot() ? super.getLot().setScale(3, BigDecimal.ROUND_HALF_UP)
                : super.getLot();
    }
    
    /**
     * @return Buy lot.
     */
    public BigDecimal getBuyLot() {
        // Non-null only when bs is "B"; getSellLot mirrors this for "S".
        return "B".equals(this.getBs()) ? getLot() : null;
    }
    
    /**
     * @return Sell lot.
     */
    public BigDecimal getSellLot() {
        return "S".equals(this.getBs()) ? getLot() : null;
    }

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
     * For an open position the trade rate is simply the stored price.
     */
    @Override
    public BigDecimal getTradeRate() {
        return this.getPce();
    }

    /**
     * Unlike getLot, the lot size given through the interface comes from TradingStationHelper,
     * using this position's bs flag.
     */
    @Override
    public BigDecimal getLots() {
    	return TradingStationHelper.getOpenPositionLotSize(this, this.getBs());
    }

    @Override
    public BigDecimal getProfitLoss() {
        return this.getCvtAmt();
    }

    @Override
    public BigDecimal getCloseRate() {
        throw new NotImplementedException();
    }

    @Override
    public Date getTransactionDate() {
        return this.getDt();
    }

    /**
     * Requires ref to be set, since toString is called on it directly.
     */
    @Override
    public String getReferenceNo() {
        return this.getRef().toString();
    }

    /**
     * Only m_objRef is compared; the instanceof test lets subclass instances match too, and null
     * gives false.
     */
    @Override
    public boolean equals(Object object) {
        boolean isEquals = false;
        if (object instanceof OpenPositionVo) {
            OpenPositionVo rhs = (OpenPositionVo) object;
            isEquals = new EqualsBuilder().append(this.m_objRef, rhs.m_objRef).isEquals();
        }
        return isEquals;
    }

    /**
     * The arguments are swapped, so higher references come first; for example, ref 20 sorts before
     * ref 7.
     */
    @Override
    public int compareTo(OpenPositionVo object) {
        return Long.compare(object.m_objRef, this.m_objRef);
    }

    /**
     * Lists the record fields plus the derived cvtAmtPip, the rounded lot, the linked contract and
     * currency, the order count and the selection flag.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("buyCcy", getBuyCcy()).append("accPlAmt", getAccPlAmt())
                .append("cvtAmtPip", getCvtAmtPip()).append("contractVo", contractVo)
                .append("accCcy", getAccCcy()).append("ref", getRef())
                .append("valDt", getValDt()).append("pce", getPce())
                .append("plAmt", getPlAmt()).append("currencyVo", currencyVo)
                .append("cont", getCont()).append("bs", getBs())
                .append("cltCode", getCltCode()).append("lastUdtUsr", getLastUdtUsr())
                .append("lot", getLot()).append("dt", getDt())
                .append("accPipComm", getAccPipComm()).append("plCcy", getPlCcy())
                .append("lastUdt", getLastUdt()).append("sellAmt", getSellAmt())
                .append("sellCcy", getSellCcy()).append("orderCount", orderCount)
                .append("pcePip", getPcePip()).append("fltPce", getFltPce())
                .append("coCode", getCoCode()).append("boRef", getBoRef())
                .append("buyAmt", getBuyAmt()).append("selected", selected)
                .toString();
    }

}
