/*
 * Drives a binary-option order panel. After inflation it wires the buy and sell buttons to a
 * listener and lets the user pick an expiry mode from a spinner filled by setBoDefList. A premium
 * field is stepped up and down by the contract's lot unit, and each edit recomputes the profit
 * label from the premium and the payout percentage of the selected expiry mode. The chosen
 * duration and the entered premium are kept per rate code in two maps, written to shared
 * preferences as "key:value;" records and restored by initializeSettings. That restore reads
 * boDefList, so setBoDefList must run first or the saved duration is not applied.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionColorUtils;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Child views are looked up in onFinishInflate, so the inflated layout must contain every id used
 * there before any other method is called.
 */
public class BinaryOptionPanel extends RelativeLayout {

    private BinaryOptionPanelListener binaryOptionPanelListener;
    private Button btnBuy;
    private Button btnSell;
    private TextView tvCurrentRate;
    private TextView tvPayoutRate;
    private TextView tvProfitCurrency;
    private TextView tvProfitAmount;
    private DemoSingleSelectSpinner spinnerExpiryMode;
    private Button btnIncreasePremium;
    private Button btnDecreasePremium;
    protected EditText etPremium;
    /**
     * Spinner labels, one per boDefList entry at the same index, taken from each entry's toString;
     * saved durations are compared against these labels, not against getDuration().
     */
    private String[] displayBoDefList;

    private List<BoDefVo> boDefList;
    private SecurityContext securityContext;

    private final String DURATION_RECORD_SEPARATOR = ";";
    private final String DURATION_KEY_VALUE_SEPARATOR = ":";
    private final String PREMIUM_RECORD_SEPARATOR = ";";
    private final String PREMIUM_KEY_VALUE_SEPARATOR = ":";
    private final String PREMIUM_DEFAULT_VALUE = "5";

    private String targetRateCode;
    /**
     * Holds every record read from preferences, not only the current rate code, so each save
     * rewrites the records of all rate codes.
     */
    private Map<String, String> durationRecordMap = new HashMap<String, String>();
    private Map<String, String> premiumRecordMap = new HashMap<String, String>();

    /**
     * Step for the premium buttons and fallback premium when none is saved; replaced by the
     * contract's lot unit in initializeSettings.
     */
    private BigDecimal defaultPremiumValue = new BigDecimal(PREMIUM_DEFAULT_VALUE);

    public BinaryOptionPanel(Context context) {
        super(context);
    }

    public BinaryOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BinaryOptionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        btnBuy = (Button) findViewById(R.id.btnBuy);
        btnBuy.setOnClickListener(new OnClickActionListener(getContext()) {
            @Override
            protected void actionPerformed(View v) {
                // Clicks do nothing until setBinaryOptionPanelListener has been called.
                if (binaryOptionPanelListener != null) {
                    binaryOptionPanelListener.onButtonBuyClick(BinaryOptionPanel.this);
                }
            }
        });

        btnSell = (Button) findViewById(R.id.btnSell);
        btnSell.setOnClickListener(new OnClickActionListener(getContext()) {
            @Override
            protected void actionPerformed(View v) {
                if (binaryOptionPanelListener != null) {
                    binaryOptionPanelListener.onButtonSellClick(BinaryOptionPanel.this);
                }
            }
        });

        tvCurrentRate = (TextView) findViewById(R.id.tvCurrentRate);
        tvPayoutRate = (TextView) findViewById(R.id.tvPayoutRate);
        tvProfitCurrency = (TextView) findViewById(R.id.tvProfitCurrency);
        tvProfitAmount = (TextView) findViewById(R.id.tvProfitAmount);

        spinnerExpiryMode = (DemoSingleSelectSpinner) findViewById(R.id.spinnerExpiryMode);
        spinnerExpiryMode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no definitions the adapter holds a single placeholder label, so the
                // position must not be used to index boDefList.
                if (boDefList != null && boDefList.size() > 0) {
                    // Order: persist the duration label, refresh payout and profit, then tell the
                    // listener the definition's duration.
                    saveSelectedDuration(position);

                    BoDefVo selectedBoDefVo = boDefList.get(position);
                    updateSelectedExpiryMode(selectedBoDefVo);

                    if (binaryOptionPanelListener != null) {
                        BoDefVo boDefVo = boDefList.get(position);
                        if (boDefVo != null) {
                            binaryOptionPanelListener.onExpiryModeChanged(boDefVo.getDuration());
                        }
                    }
                }
            }
        });

        btnIncreasePremium = (Button) findViewById(R.id.btnIncreasePremium);
        btnIncreasePremium.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                increasePremium();
            }
        });

        btnDecreasePremium = (Button) findViewById(R.id.btnDecreasePremium);
        btnDecreasePremium.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                decreasePremium();
            }
        });

        etPremium = (EditText) findViewById(R.id.etPremium);
        etPremium.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including setText from updatePremium and
                // initializePremiumSettings, so programmatic changes also recompute profit and
                // save the premium.
                calculateProfit();
                saveInputtedPremium();
            }
        });

    }

    /**
     * Profit is premium times payout divided by 100, rounded half-up to two places; premium 10
     * with payout 85 gives 10 × 0.85 = 8.50. Dividing by 100 always terminates, so divide without
     * a MathContext does not throw.
     */
    private void calculateProfit() {
        String premiumStr = etPremium.getText().toString();
        if (NumberUtils.isNumber(premiumStr) && StringUtils.isNotBlank(premiumStr)
                && !premiumStr.startsWith(".")) {
            BigDecimal premium = new BigDecimal(premiumStr);
            if (premium != BigDecimal.ZERO) {
                // The payout label stays empty until updateSelectedExpiryMode has shown a
                // definition; in that case the previous profit text is kept.
                if (!StringUtils.isNotBlank(tvPayoutRate.getText().toString())) {
                    return;
                }
                BigDecimal percentage = new BigDecimal(tvPayoutRate.getText().toString());
                percentage = percentage.divide(new BigDecimal(100.00));
                BigDecimal result = premium.multiply(percentage);
                result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
                tvProfitAmount.setText(result.toString());
            }
        } else {
            // Blank, non-numeric or leading-dot input shows 0.00 instead of leaving a stale
            // amount.
            tvProfitAmount.setText("0.00");
        }
    }

    private void increasePremium() {
        String premiumStr = etPremium.getText().toString();
        updatePremium(true, premiumStr);
    }

    private void decreasePremium() {
        String premiumStr = etPremium.getText().toString();
        updatePremium(false, premiumStr);
    }

    /**
     * Adds or subtracts one step and clamps at zero: with step 5, a premium of 3 decreased gives
     * -2, so the field becomes 0. Blank or non-numeric text leaves the field untouched.
     */
    private void updatePremium(boolean isIncrease, String premiumStr) {
        if (NumberUtils.isNumber(premiumStr) && StringUtils.isNotBlank(premiumStr)) {
            BigDecimal premium = new BigDecimal(premiumStr);
            boolean isValid = true;

            if (!isIncrease) {
                if (premium == BigDecimal.ZERO) {
                    isValid = false;
                }
            }

            if (isValid) {
                BigDecimal result;
                if (isIncrease) {
                    result = premium.add(defaultPremiumValue);
                } else {
                    result = premium.subtract(defaultPremiumValue);
                }

                if (result.compareTo(BigDecimal.ZERO) == -1) {
                    etPremium.setText(BigDecimal.ZERO.toString());
                } else {
                    etPremium.setText(result.toString());
                }
                calculateProfit();
            }
        }
    }

    /**
     * A null definition keeps the old payout text but still recomputes profit.
     */
    private void updateSelectedExpiryMode(BoDefVo boDefVo) {
        if (boDefVo != null) {
            BigDecimal payoutLevelPercentage = BinaryOptionUtils.getPayoutLevelPercentage(boDefVo.getPayoutLevel());
            tvPayoutRate.setText(payoutLevelPercentage.toString());
        }

        calculateProfit();
    }

    public BinaryOptionPanelListener getBinaryOptionPanelListener() {
        return binaryOptionPanelListener;
    }

    public void setBinaryOptionPanelListener(BinaryOptionPanelListener binaryOptionPanelListener) {
        this.binaryOptionPanelListener = binaryOptionPanelListener;
    }

    public String getPremiumValue() {
        return etPremium.getText().toString();
    }

    /**
     * Rebuilds labels and adapter, selects the first entry and shows its payout. For a null or
     * empty list the adapter gets a one-element array with a null label and getSelectedBoDefVo
     * returns null.
     */
    public void setBoDefList(List<BoDefVo> boDefList) {
        this.boDefList = boDefList;
        this.displayBoDefList = getDisplayBoDefList(boDefList);

        spinnerExpiryMode.setAdapter(getContext().getString(R.string.binary_option_dialog_title_expiry_mode),
                spinnerExpiryMode.new SpinnerAdapter(getContext(), this.displayBoDefList, spinnerExpiryMode));
        spinnerExpiryMode.setSelection(0);

        updateSelectedExpiryMode(getSelectedBoDefVo());
    }

    private String[] getDisplayBoDefList(List<BoDefVo> boDefList) {
        if (boDefList != null && boDefList.size() > 0) {
            List<String> displayList = new ArrayList<String>();

            for (int i = 0; i < boDefList.size(); ++i) {
                BoDefVo boDefVo = boDefList.get(i);
                displayList.add(boDefVo.toString());
            }

            return displayList.toArray(new String[displayList.size()]);
        }
        return new String[1];
    }

    /**
     * The spinner position can index boDefList because the labels were built in list order.
     */
    public BoDefVo getSelectedBoDefVo() {
        return (boDefList != null && boDefList.size() > 0) ?
                boDefList.get(spinnerExpiryMode.getSelectedItemPosition()) : null;
    }

    /**
     * Shows the ask side's display value; rateVo is dereferenced, so it must not be null.
     */
    public void rateUpdate(RateVo rateVo) {
        tvCurrentRate.setText(rateVo.getDisplayAsk().toString());
    }

    /**
     * Rate code and security context become the preference keys before the steps below run.
     * Premium is restored before duration, and its setText fires the watcher, which saves under
     * the rate code just set.
     */
    public void initializeSettings(SecurityContext securityContext, String rateCode, ContractVo contractVo) {
        this.securityContext = securityContext;
        this.targetRateCode = rateCode;

        if (contractVo != null) {
            defaultPremiumValue = contractVo.getLotUnit();
        }

        initializeCallPutButtonColorSettings();
        initializePremiumSettings();
        initializeDurationSettings();
    }

    public void initializeCallPutButtonColorSettings() {
        // Buy uses the CALL colour and sell the PUT colour.
        btnBuy.setBackgroundResource(BinaryOptionColorUtils.getBinaryOptionCallPutButtonColor(securityContext, "CALL"));
        btnSell.setBackgroundResource(BinaryOptionColorUtils.getBinaryOptionCallPutButtonColor(securityContext, "PUT"));
    }

    public void initializeDurationSettings() {
        if (boDefList != null && boDefList.size() > 0) {
            // Records look like "code:label;". split drops trailing empty strings, and a record
            // that does not split into exactly two parts, such as one whose label contains a
            // colon, is skipped.
            String[] durationRecordList = SharedPreferenceManager.getBinaryOptionDuration(securityContext)
                    .split(DURATION_RECORD_SEPARATOR);

            if (durationRecordList != null) {
                durationRecordMap.clear();

                for (int i = 0; i < durationRecordList.length; ++i) {
                    String[] keyValueList = durationRecordList[i].split(DURATION_KEY_VALUE_SEPARATOR);
                    if (keyValueList != null && keyValueList.length == 2) {
                        String rateCode = keyValueList[0];
                        String duration = keyValueList[1];
                        durationRecordMap.put(rateCode, duration);
                    }
                }

                // Finds the record for the current rate code and selects the spinner label equal
                // to it; if no label matches, the current selection is kept.
                for (Map.Entry<String, String> entry : durationRecordMap.entrySet()) {
                    String rateCode = entry.getKey();
                    String duration = entry.getValue();

                    if (rateCode.equals(targetRateCode)) {
                        // duration found... update expiry mode dropdown based on result.

                        for (int i = 0; i < displayBoDefList.length; ++i) {
                            String durationStr = displayBoDefList[i];
                            if (duration.equals(durationStr)) {
                                spinnerExpiryMode.setSelection(i);
                                break;
                            }
                        }
                        break;
                    }
                }

                // Whatever is selected now is shown and written back, so a rate code without a
                // record gains one.
                updateSelectedExpiryMode(getSelectedBoDefVo());
                saveSelectedDuration(spinnerExpiryMode.getSelectedItemPosition());
            }
        }
    }

    /**
     * Stores the display label at the index, not the definition's duration; the index must be
     * within displayBoDefList.
     */
    private void saveSelectedDuration(int index) {
        String duration = displayBoDefList[index];

        durationRecordMap.put(targetRateCode, duration);
        SharedPreferenceManager.saveBinaryOptionDuration(securityContext, convertStringMapToSettingFormat(durationRecordMap,
                DURATION_KEY_VALUE_SEPARATOR, DURATION_RECORD_SEPARATOR));
    }

    /**
     * Restores this rate code's premium, or the step value when there is no record; the setText
     * fires the watcher, which saves the value back if it is a positive whole number.
     */
    public void initializePremiumSettings() {
        String[] premiumRecordList = SharedPreferenceManager.getBinaryOptionPremium(securityContext)
                .split(PREMIUM_RECORD_SEPARATOR);

        if (premiumRecordList != null) {
            premiumRecordMap.clear();

            for (int i = 0; i < premiumRecordList.length; ++i) {
                String[] keyValueList = premiumRecordList[i].split(PREMIUM_KEY_VALUE_SEPARATOR);
                if (keyValueList != null && keyValueList.length == 2) {
                    String rateCode = keyValueList[0];
                    String premium = keyValueList[1];
                    premiumRecordMap.put(rateCode, premium);
                }
            }

            boolean recordFound = false;
            for (Map.Entry<String, String> entry : premiumRecordMap.entrySet()) {
                String rateCode = entry.getKey();
                String premium = entry.getValue();

                if (rateCode.equals(targetRateCode)) {
                    recordFound = true;
                    etPremium.setText(premium);
                    break;
                }
            }

            if (!recordFound) {
                etPremium.setText(defaultPremiumValue.toString());
            }
        } else {
            etPremium.setText(defaultPremiumValue.toString());
        }
    }

    /**
     * Only positive whole numbers are saved: isNumeric accepts digits only, so "12.5" or "0" leave
     * the stored record unchanged. A digit string beyond int range makes Integer.valueOf throw
     * NumberFormatException.
     */
    private void saveInputtedPremium() {
        String premium = etPremium.getText().toString();
        if (StringUtils.isNotBlank(premium) && StringUtils.isNumeric(premium)) {
            if (Integer.valueOf(premium) > 0) {
                premiumRecordMap.put(targetRateCode, premium);
                SharedPreferenceManager.saveBinaryOptionPremium(securityContext, convertStringMapToSettingFormat(premiumRecordMap,
                        PREMIUM_KEY_VALUE_SEPARATOR, PREMIUM_RECORD_SEPARATOR));
            }
        }
    }

    /**
     * Each entry becomes key, key-value separator, value, record separator, so {R1=60} gives
     * "R1:60;". Order follows HashMap iteration, and an empty map gives an empty result.
     */
    private String convertStringMapToSettingFormat(Map<String, String> map, String keyValueSeparator, String recordSeparator) {
        String setting = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            setting += key + keyValueSeparator;
            setting += value + recordSeparator;
        }
        return setting;
    }

    /**
     * Matches each definition's getDuration(), unlike saved records, which hold display labels. An
     * unknown duration changes nothing, the listener is not notified, and boDefList must already
     * be set.
     */
    public void changeExpiryMode(String duration) {
        int durationIndex = -1;
        for (int i = 0; i < boDefList.size(); ++i) {
            BoDefVo boDefVo = boDefList.get(i);
            if (boDefVo.getDuration().equals(duration)) {
                // match found!
                durationIndex = i;
                break;
            }
        }

        if (durationIndex > -1) {
            spinnerExpiryMode.setSelection(durationIndex);
            updateSelectedExpiryMode(boDefList.get(durationIndex));
            saveSelectedDuration(durationIndex);
        }
    }

    public int getSpinnerExpiryModeSelection() {
        return spinnerExpiryMode.getSelectedItemPosition();
    }

    public void setSpinnerExpiryModeSelection(int position) {
        spinnerExpiryMode.setSelection(position);
    }

    public Button getBtnBuy() {
        return btnBuy;
    }

    public Button getBtnSell() {
        return btnSell;
    }

    /**
     * Buy and sell callbacks receive this panel, and onExpiryModeChanged receives the selected
     * definition's duration.
     */
    public interface BinaryOptionPanelListener {
        void onButtonBuyClick(RelativeLayout binaryOptionPanel);
        void onButtonSellClick(RelativeLayout binaryOptionPanel);
        void onExpiryModeChanged(String duration);
    }

}
