/*
 * Shows a trading account's balance, profit and loss, fee and margin figures on one screen, with a
 * switch for the always-on balance bar and a button that folds the fee rows away.
 * initializeWidgets looks up the views and takes one account snapshot from the subclass.
 * applyDefaultValues then fills every field from that snapshot, so it relies on initializeWidgets
 * having run first. Later, clientCompanyUpdated rewrites only equity, floating profit and loss and
 * the two usable-margin figures, and refreshAccountBalancePageIfItIs rewrites only the credit
 * limit. Null amounts inside a snapshot are shown as 0.00.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;

import org.jraf.android.backport.switchwidget.Switch;

public abstract class AbstractAccountBalanceActivity extends TradingStationActivity {

    /**
     * Text shown for any amount the account snapshot leaves null; clientCompanyUpdated writes the
     * same text as a literal.
     */
    private static final String DEFAULT_VALUE = "0.00";

    /**
     * Pie images for usable margin in steps of ten points. percentCalculation picks one per
     * bucket, so 0 to 9 maps to PIE_CHART_0 and 75 maps to PIE_CHART_70.
     */
    private static final int PIE_CHART_0 = R.drawable.pie0;
    private static final int PIE_CHART_10 = R.drawable.pie10;
    private static final int PIE_CHART_20 = R.drawable.pie20;
    private static final int PIE_CHART_30 = R.drawable.pie30;
    private static final int PIE_CHART_40 = R.drawable.pie40;
    private static final int PIE_CHART_50 = R.drawable.pie50;
    private static final int PIE_CHART_60 = R.drawable.pie60;
    private static final int PIE_CHART_70 = R.drawable.pie70;
    private static final int PIE_CHART_80 = R.drawable.pie80;
    private static final int PIE_CHART_90 = R.drawable.pie90;
    private static final int PIE_CHART_100 = R.drawable.pie100;

    /**
     * Background for imgRemind: OPEN_DETAILS while the detail rows are hidden, CLOSE_DETAILS while
     * they are shown.
     */
    private static final int OPEN_DETAILS = R.drawable.btn_openifdone;
    private static final int CLOSE_DETAILS = R.drawable.btn_closeifdone;

    private Switch switchBalanceDisplay;
    private Button btnMarginIn;
    private Button btnMarginOut;

    private TextView tvAccountNo;
    private TextView tvAccountCurrency;

    private TextView tvCurrentDate;
    private TextView tvBalanceAmountInBal;
    private TextView tvOpenBalanceAmount;
    private TextView tvEquityAmount;
    private TextView tvProfitAndLossAmount;
    private TextView tvFloatingProfitAndLossAmount;
    private TextView tvCreditLimitAmount;
    private TextView tvInOutNetAmount;
    private TextView tvInterestAmount;
    private TextView tvCommAmount;
    private TextView tvAdjustAmount;
    private TextView tvCgseRegFeeAmount;
    private TextView tvCommPipAmount;

    private TextView tvUsableMarginPercent;
    private TextView tvUsedMarginAmount;
    private TextView tvAvailableFundAmount;
    private TextView tvUsableMainMarginPercent;
    private TextView tvUsedMainMarginAmount;
    private TextView tvUncompletedMarginDepositAmount;

    private ImageView imgUsableMarginFigure;
    private ImageView imgUsableMainMarginFigure;

    /**
     * Detail header plus the six fee labels, kept as fields because showDetails and
     * hideAccountBalanceDetail switch them together with their amount views.
     */
    private TextView lyDetailsContent;
    private TextView tvInOutNet;
    private TextView tvInterest;
    private TextView tvComm;
    private TextView tvAdjust;
    private TextView tvCgseRegFee;
    private TextView tvCommPip;

    /**
     * Current fold state of the detail rows. It starts false, so the first showDetails call, made
     * in applyDefaultValues, opens them.
     */
    private boolean isShowDetails = false;

    private ImageView imgRemind;

    /**
     * Snapshot taken once in initializeWidgets and read by applyDefaultValues.
     * clientCompanyUpdated receives its own value and does not replace this field.
     */
    private ClientCompanyVo clientCompanyVo;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.account_balance;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        // Taken before any view is filled so that applyDefaultValues has data. It may be null, in
        // which case applyDefaultValues skips every amount.
        clientCompanyVo = getClientCompanyVo();

        findTextViewById(R.id.tvDisplayBalanceOnTop);

        switchBalanceDisplay = (Switch) findViewById(R.id.switchWidget);
        switchBalanceDisplay.setSwitchTypeface(CustomFontsLoader.getTypeface(this, 1));
        // Persists the choice first and then redisplays the balance bar, so the new preference
        // takes effect at once without leaving the screen.
        switchBalanceDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceManager.saveAccountBalanceBarAlwaysOn(securityContext, isChecked);
                displayAccountBalanceBarIfAny();
            }
        });

        tvAccountNo = findTextViewById(R.id.tvAccountNo, true);

        btnMarginIn = findButtonById(R.id.btnMarginIn, new OnClickActionListener(this) {

            @Override
            protected void actionPerformed(final View v) {
                // TODO: margin_in
            }
        }, true);

        btnMarginOut = findButtonById(R.id.btnMarginOut, new OnClickActionListener(this) {

            @Override
            protected void actionPerformed(final View v) {
                // TODO: margin_out
            }
        }, true);

        findTextViewById(R.id.tvBalanceSummary, true);
        findTextViewById(R.id.tvBracketStart);
        findTextViewById(R.id.tvBracketEnd);
        findTextViewById(R.id.tvAccBalance);
        findTextViewById(R.id.tvOpenBalance);
        findTextViewById(R.id.tvEquity);
        findTextViewById(R.id.tvProfitAndLoss);
        findTextViewById(R.id.tvFloatingProfitAndLoss);

        lyDetailsContent = findTextViewById(R.id.lyDetailsContent);
        tvInOutNet = findTextViewById(R.id.tvInOutNet);
        tvInterest = findTextViewById(R.id.tvInterest);
        tvComm = findTextViewById(R.id.tvComm);
        tvAdjust = findTextViewById(R.id.tvAdjust);
        tvCgseRegFee = findTextViewById(R.id.tvCgseRegFee);
        tvCommPip = findTextViewById(R.id.tvCommPip);

        // Each tap flips the detail section between shown and hidden through showDetails.
        findButtonById(R.id.btnDetails, new OnClickActionListener(this) {

            @Override
            protected void actionPerformed(final View v) {
                showDetails();
            }
        }, true);

        imgRemind = (ImageView) findViewById(R.id.imgRemind);

        tvAccountCurrency = findTextViewById(R.id.tvAccountCurrency, true);
        tvCurrentDate = findTextViewById(R.id.tvCurrentDate, true);

        tvBalanceAmountInBal = findTextViewByIdFor57(R.id.tvBalanceAmountInBal);

        tvOpenBalanceAmount = findTextViewById(R.id.tvOpenBalanceAmount);
        tvEquityAmount = findTextViewByIdFor77(R.id.tvEquityAmount);
        tvProfitAndLossAmount = findTextViewById(R.id.tvProfitAndLossAmount);
        tvFloatingProfitAndLossAmount = findTextViewById(R.id.tvFloatingProfitAndLossAmount);
        tvCreditLimitAmount = findTextViewById(R.id.tvCreditLimitAmount);

        tvInOutNetAmount = findTextViewById(R.id.tvInOutNetAmount);
        tvInterestAmount = findTextViewById(R.id.tvInterestAmount);
        tvCommAmount = findTextViewById(R.id.tvCommAmount);
        tvAdjustAmount = findTextViewById(R.id.tvAdjustAmount);
        tvCgseRegFeeAmount = findTextViewById(R.id.tvCgseRegFeeAmount);
        tvCommPipAmount = findTextViewById(R.id.tvCommPipAmount);

        // Headings looked up without keeping a reference; only the value views beside them change
        // later.
        findTextViewById(R.id.tvUsableMargin);
        findTextViewById(R.id.tvUsedMargin);
        findTextViewById(R.id.tvAvailableFund);
        findTextViewById(R.id.tvUsableMainMargin);
        findTextViewById(R.id.tvUsedMainMargin);
        findTextViewById(R.id.tvUncompletedMarginDeposit);

        // These percent views and the two pie images below are written only by percentCalculation.
        tvUsableMarginPercent = findTextViewByIdFor57(R.id.tvUsableMarginPercent);
        tvUsedMarginAmount = findTextViewById(R.id.tvUsedMarginAmount);
        tvAvailableFundAmount = findTextViewById(R.id.tvAvailableFundAmount);
        tvUsableMainMarginPercent = findTextViewByIdFor57(R.id.tvUsableMainMarginPercent);
        tvUsedMainMarginAmount = findTextViewById(R.id.tvUsedMainMarginAmount);
        tvUncompletedMarginDepositAmount = findTextViewById(R.id.tvUncompletedMarginDepositAmount);

        imgUsableMarginFigure = (ImageView) findViewById(R.id.imgUsableMarginFigure);
        imgUsableMainMarginFigure = (ImageView) findViewById(R.id.imgUsableMainMarginFigure);
    }

    @Override
    protected int getSelcetedNavigationItem() {
        // Reports BALANCE as this screen's item in the bottom navigation bar.
        return NavigationItem.BALANCE;
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        btnMarginIn.setText(getString(R.string.button_margin_in));
        btnMarginOut.setText(getString(R.string.button_margin_out));

        // The switch starts from the saved preference, the same value its listener stores.
        switchBalanceDisplay.setChecked(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(securityContext));

        tvCurrentDate.setText(getDisplayBusinessDate());

        // With no snapshot, every amount, percent and pie keeps whatever the layout gives it.
        if (clientCompanyVo != null) {
            tvAccountNo.setText(clientCompanyVo.getCltCode());
            tvAccountCurrency.setText(clientCompanyVo.getCcy());

            if(clientCompanyVo.getAcBal() == null) {
                tvBalanceAmountInBal.setText(DEFAULT_VALUE);
            } else {
                tvBalanceAmountInBal.setText(clientCompanyVo.getAcBal().toString());
            }

            if(clientCompanyVo.getEquity() == null) {
                tvEquityAmount.setText(DEFAULT_VALUE);
            } else {
                tvEquityAmount.setText(clientCompanyVo.getEquity().toString());
            }

            if(clientCompanyVo.getDayOpn() == null) {
                tvOpenBalanceAmount.setText(DEFAULT_VALUE);
            } else {
                tvOpenBalanceAmount.setText(clientCompanyVo.getDayOpn().toString());
            }

            // Day profit and loss, floating profit and loss and credit limit are coloured by sign
            // through changeTextColor, but only when present; a null value shows 0.00 in the
            // layout's own colour.
            if(clientCompanyVo.getDayPl() == null) {
                tvProfitAndLossAmount.setText(DEFAULT_VALUE);
            } else {
                tvProfitAndLossAmount.setText(clientCompanyVo.getDayPl().toString());
                changeTextColor(tvProfitAndLossAmount, clientCompanyVo.getDayPl());
            }

            if(clientCompanyVo.getFltPl() == null) {
                tvFloatingProfitAndLossAmount.setText(DEFAULT_VALUE);
            } else {
                tvFloatingProfitAndLossAmount.setText(clientCompanyVo.getFltPl().toString());
                changeTextColor(tvFloatingProfitAndLossAmount, clientCompanyVo.getFltPl());
            }

            if (clientCompanyVo.getAccCreditAmount() == null) {
                tvCreditLimitAmount.setText(DEFAULT_VALUE);
            } else {
                tvCreditLimitAmount.setText(clientCompanyVo.getAccCreditAmount().toString());
                changeTextColor(tvCreditLimitAmount, clientCompanyVo.getAccCreditAmount());
            }

            // The in/out net row shows getDayIn; the adjust, interest, fee and commission rows
            // below each map to their own day figure.
            if(clientCompanyVo.getDayIn() == null) {
                tvInOutNetAmount.setText(DEFAULT_VALUE);
            } else {
                tvInOutNetAmount.setText(clientCompanyVo.getDayIn().toString());
            }

            if(clientCompanyVo.getDayAdj() == null) {
                tvAdjustAmount.setText(DEFAULT_VALUE);
            } else {
                tvAdjustAmount.setText(clientCompanyVo.getDayAdj().toString());
            }

            if(clientCompanyVo.getDayInt() == null) {
                tvInterestAmount.setText(DEFAULT_VALUE);
            } else {
                tvInterestAmount.setText(clientCompanyVo.getDayInt().toString());
            }

            if(clientCompanyVo.getDayCgseFee() == null) {
                tvCgseRegFeeAmount.setText(DEFAULT_VALUE);
            } else {
                tvCgseRegFeeAmount.setText(clientCompanyVo.getDayCgseFee().toString());
            }

            if(clientCompanyVo.getDayComm() == null) {
                tvCommAmount.setText(DEFAULT_VALUE);
            } else {
                tvCommAmount.setText(clientCompanyVo.getDayComm().toString());
            }

            if(clientCompanyVo.getDayCommPip() == null) {
                tvCommPipAmount.setText(DEFAULT_VALUE);
            } else {
                tvCommPipAmount.setText(clientCompanyVo.getDayCommPip().toString());
            }

            // Used margin shows getInitMar and used main margin shows getMainMar; the same two
            // values feed the usable-percent calculations further down.
            if(clientCompanyVo.getInitMar() == null) {
                tvUsedMarginAmount.setText(DEFAULT_VALUE);
            } else {
                tvUsedMarginAmount.setText(clientCompanyVo.getInitMar().toString());
            }

            if(clientCompanyVo.getMainMar() == null){
                tvUsedMainMarginAmount.setText(DEFAULT_VALUE);
            } else {
                tvUsedMainMarginAmount.setText(clientCompanyVo.getMainMar().toString());
            }

            if (clientCompanyVo.getAvailableFund() == null) {
                tvAvailableFundAmount.setText(DEFAULT_VALUE);
            } else {
                tvAvailableFundAmount.setText(clientCompanyVo.getAvailableFund().toString());
            }

            if (clientCompanyVo.getOdAmt() == null) {
                tvUncompletedMarginDepositAmount.setText(DEFAULT_VALUE);
            } else {
                tvUncompletedMarginDepositAmount.setText(clientCompanyVo.getOdAmt().toString());
            }

            // Each percentage needs both equity and its margin. If either is null, that percent
            // text and pie are left as they are.
            if(clientCompanyVo.getEquity() != null && clientCompanyVo.getInitMar() != null) {
                percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getInitMar(), tvUsableMarginPercent, imgUsableMarginFigure);
            }
            if(clientCompanyVo.getEquity() != null && clientCompanyVo.getMainMar() != null) {
                percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getMainMar(), tvUsableMainMarginPercent, imgUsableMainMarginFigure);
            }
        }

        // isShowDetails is still false here, so this opens the detail rows and sets the
        // CLOSE_DETAILS icon.
        showDetails();

        // Runs after showDetails, so in binary-option mode the detail rows end up hidden even
        // though isShowDetails stays true, and the whole margin block is removed.
        if (SystemConstants.BINARY_OPTION_AWARE) {
            hideAccountBalanceDetailWithTitleBar();
            ((RelativeLayout) findViewById(R.id.lyBalanceMarginInfo)).setVisibility(View.GONE);
        }
    }

    /**
     * super is not called, so the back key neither finishes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {
        // nothing to do
    }

    /**
     * Supplies the account snapshot. It is called in initializeWidgets and again on each
     * refreshAccountBalancePageIfItIs, which uses the result without a null check.
     */
    protected abstract ClientCompanyVo getClientCompanyVo();

    @Override
    protected void clientCompanyUpdated(final ClientCompanyVo clientCompanyVo) {
        // With no snapshot, only the usable-margin percent and pie are reset; the main-margin
        // percent and pie keep their last values.
        if (clientCompanyVo == null) {
            tvEquityAmount.setText("0.00");
            tvFloatingProfitAndLossAmount.setText("0.00");
            tvUsableMarginPercent.setText("0%");
            imgUsableMarginFigure.setImageResource(PIE_CHART_0);
        } else {
            if (clientCompanyVo.getEquity() == null) {
                tvEquityAmount.setText("0.00");
            } else {
                tvEquityAmount.setText(clientCompanyVo.getEquity().toString());
            }

            // When floating profit and loss is null, the text goes to 0.00, but any colour set by
            // an earlier changeTextColor call stays.
            if (clientCompanyVo.getFltPl() == null) {
                logger.debug("AccountBalanceActivity Floating PL: {}", clientCompanyVo.getFltPl());
                tvFloatingProfitAndLossAmount.setText("0.00");
            } else {
                logger.debug("AccountBalanceActivity Floating PL: {}", clientCompanyVo.getFltPl());
                tvFloatingProfitAndLossAmount.setText(clientCompanyVo.getFltPl().toString());
                changeTextColor(tvFloatingProfitAndLossAmount, clientCompanyVo.getFltPl());
            }

            // Same percentage rules as applyDefaultValues, so both pies follow each equity update.
            if(clientCompanyVo.getEquity() != null && clientCompanyVo.getInitMar() != null) {
                percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getInitMar(), tvUsableMarginPercent, imgUsableMarginFigure);
            }
            if(clientCompanyVo.getEquity() != null && clientCompanyVo.getMainMar() != null) {
                percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getMainMar(), tvUsableMainMarginPercent, imgUsableMainMarginFigure);
            }
        }
    }

    @Override
    protected void refreshAccountBalancePageIfItIs() {
        super.refreshAccountBalancePageIfItIs();

        // Fetches a fresh snapshot instead of reading the field, and requires it to be non-null
        // because getAccCreditAmount is called on it directly.
        final ClientCompanyVo clientCompanyVo = getClientCompanyVo();

        if (clientCompanyVo.getAccCreditAmount() == null) {
            tvCreditLimitAmount.setText(DEFAULT_VALUE);
        } else {
            tvCreditLimitAmount.setText(clientCompanyVo.getAccCreditAmount().toString());
            changeTextColor(tvCreditLimitAmount, clientCompanyVo.getAccCreditAmount());
        }
    }

    /**
     * Besides the rows, removes the detail header background, the toggle button and its icon, so
     * the user cannot reopen the rows.
     */
    private void hideAccountBalanceDetailWithTitleBar() {
        hideAccountBalanceDetail();

        findViewById(R.id.tvDetailBg).setVisibility(View.GONE);
        findViewById(R.id.btnDetails).setVisibility(View.GONE);
        imgRemind.setVisibility(View.GONE);
    }

    /**
     * Hides the header and the six label and amount pairs. It leaves isShowDetails and the icon to
     * the caller.
     */
    private void hideAccountBalanceDetail() {
        lyDetailsContent.setVisibility(View.GONE);
        tvInOutNet.setVisibility(View.GONE);
        tvInterest.setVisibility(View.GONE);
        tvComm.setVisibility(View.GONE);
        tvAdjust.setVisibility(View.GONE);
        tvCgseRegFee.setVisibility(View.GONE);
        tvCommPip.setVisibility(View.GONE);

        tvInOutNetAmount.setVisibility(View.GONE);
        tvAdjustAmount.setVisibility(View.GONE);
        tvInterestAmount.setVisibility(View.GONE);
        tvCgseRegFeeAmount.setVisibility(View.GONE);
        tvCommAmount.setVisibility(View.GONE);
        tvCommPipAmount.setVisibility(View.GONE);
    }

    /**
     * If the rows are shown, hides them and sets the OPEN_DETAILS icon. Otherwise it makes the
     * header and all six label and amount pairs visible and sets CLOSE_DETAILS. The flag is
     * flipped in both branches, so the next call does the opposite.
     */
    private void showDetails() {
        if (isShowDetails) {
            isShowDetails = false;
            hideAccountBalanceDetail();

            imgRemind.setBackgroundDrawable(getResources().getDrawable(OPEN_DETAILS));
        } else {
            isShowDetails = true;
            lyDetailsContent.setVisibility(View.VISIBLE);
            tvInOutNet.setVisibility(View.VISIBLE);
            tvInterest.setVisibility(View.VISIBLE);
            tvComm.setVisibility(View.VISIBLE);
            tvAdjust.setVisibility(View.VISIBLE);
            tvCgseRegFee.setVisibility(View.VISIBLE);
            tvCommPip.setVisibility(View.VISIBLE);

            tvInOutNetAmount.setVisibility(View.VISIBLE);
            tvAdjustAmount.setVisibility(View.VISIBLE);
            tvInterestAmount.setVisibility(View.VISIBLE);
            tvCgseRegFeeAmount.setVisibility(View.VISIBLE);
            tvCommAmount.setVisibility(View.VISIBLE);
            tvCommPipAmount.setVisibility(View.VISIBLE);

            imgRemind.setBackgroundDrawable(getResources().getDrawable(CLOSE_DETAILS));
        }
    }

    /**
     * Parses the "Cur_dt" system parameter as yyyy-MM-dd in the server time zone and formats it as
     * dd/MM/yyyy in that same zone, so the displayed day does not depend on the device's zone.
     * Without the parameter, the current moment is formatted in the server zone instead.
     */
    private String getDisplayBusinessDate() {
        final SystemParamVo modelBusinessDate = getBusinessDateSystemParam("Cur_dt");

        final Date businessDate;
        if (modelBusinessDate != null) {
            businessDate = TimeZoneUtils.getDateFromDateString(modelBusinessDate.getVal(),
                    "yyyy-MM-dd",
                    TimeZoneUtils.getServerTimeZone());
        } else {
            businessDate = new Date();
        }

        return DateFormatUtils.format(businessDate,
                "dd/MM/yyyy",
                TimeZoneUtils.getServerTimeZone());
    }

    /**
     * Looks up a system parameter by code. It may return null, which getDisplayBusinessDate
     * handles with its fallback.
     */
    protected abstract SystemParamVo getBusinessDateSystemParam(String sysParamCode);

    /**
     * Writes the share of equity left after the given margin as "N%" and picks the matching pie
     * image. For example, equity 1000 and margin 250 give 750/1000 = 0.75, shown as "75%" with
     * PIE_CHART_70.
     */
    private void percentCalculation(final BigDecimal equity, final BigDecimal targetMargin,
            final TextView tvPercent, final ImageView imgFigure) {
        final int percent;
        // Zero or negative equity skips the division, which avoids dividing by zero, and shows
        // "0%" with the empty pie.
        if (equity != null && equity.signum() == 1) {
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, and the ratio keeps two decimals.
            // Equity 1000 and margin 333 give 667/1000 = 0.667, which rounds to 0.67.
            final BigDecimal result = equity.subtract(targetMargin).divide(equity, 2, 4);
            // A two-decimal ratio times 100.00 is a whole number at scale 4. For example, 0.67 ×
            // 100.00 = 67.0000, so setScale(0) below needs no rounding and gives "67%".
            final BigDecimal oneHundredPercent = result.multiply(new BigDecimal("100.00"));
            tvPercent.setText(new StringBuilder().append(oneHundredPercent.setScale(0).toString()).append("%").toString());

            // The value is already whole, so intValueExact throws only if it falls outside the int
            // range.
            percent = oneHundredPercent.setScale(0).intValueExact();
        } else {
            tvPercent.setText("0%");
            percent = 0;
        }

        final int imageViewResourceId;
        // Only exactly 100 gets the full pie. Values above 100, which arise when targetMargin is
        // negative, fall into the 90 bucket.
        if (percent == 100) {
            imageViewResourceId = PIE_CHART_100;
        } else if (percent >= 90) {
            imageViewResourceId = PIE_CHART_90;
        } else if (percent >= 80) {
            imageViewResourceId = PIE_CHART_80;
        } else if (percent >= 70) {
            imageViewResourceId = PIE_CHART_70;
        } else if (percent >= 60) {
            imageViewResourceId = PIE_CHART_60;
        } else if (percent >= 50) {
            imageViewResourceId = PIE_CHART_50;
        } else if (percent >= 40) {
            imageViewResourceId = PIE_CHART_40;
        } else if (percent >= 30) {
            imageViewResourceId = PIE_CHART_30;
        } else if (percent >= 20) {
            imageViewResourceId = PIE_CHART_20;
        } else if (percent >= 10) {
            imageViewResourceId = PIE_CHART_10;
        } else if (percent >= 0) {
            imageViewResourceId = PIE_CHART_0;
        } else {
            // Negative percentages, where margin exceeds equity, also get the empty pie. For
            // example, equity 100 and margin 150 give -0.50, shown as "-50%" with PIE_CHART_0.
            imageViewResourceId = PIE_CHART_0;
        }
        imgFigure.setImageResource(imageViewResourceId);
    }

    /**
     * Grey for zero, green for positive and red for negative. value must be non-null, and every
     * caller checks that before calling.
     */
    private void changeTextColor(final TextView textView, final BigDecimal value) {
        if (value.signum() == 0) {
            textView.setTextColor(getResources().getColor(R.color.common_grey_white));
        } else if (value.signum() == 1) {
            textView.setTextColor(getResources().getColor(R.color.common_green));
        } else if (value.signum() == -1) {
            textView.setTextColor(getResources().getColor(R.color.common_light_red));
        }
    }
}
