/*
 * Runs the chart settings screen: stored chart preferences are loaded into radio groups, a switch
 * and a trend-line limit field, and most choices are written back through SharedPreferenceManager
 * the moment they change. Parallel lists and two-way maps translate between radio button ids,
 * color ints and ChartConstants enum values. initializeWidgets fills those lists and maps and
 * attaches the listeners, and applyDefaultValues reads the maps to check the stored choices, so it
 * must run after initializeWidgets. The trend-line limit is not saved as it is typed; it is saved
 * when the screen is left by back or through the trend lines button.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.line.TrendLineStorage;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * Activity for handling the user interactions on the Chart Settings screen
 */
public class SettingsChartActivity extends TradingStationActivity {
    public static final int REQUEST_CODE_ADD_LINE = 100;
    /**
     * Stored as the maximum trend line count to mean "no limit"; initializeWidgets compares the
     * stored value against it, and saveMaxNumberOfTrendLine writes it when No limit is chosen. It
     * is above MAX_LIMIT_NUMBER_OF_TREND_LINE, so a typed value that passes validation can never
     * be mistaken for it.
     */
    private static final int NO_LIMIT_TREND_LINE_AMOUNT = 100000;
    /**
     * Shown in the limit field when the stored value is the no-limit sentinel, so switching to a
     * limit starts from 20 rather than 100000.
     */
    private static final int DEFAULT_TREND_LINE_AMOUNT = 20;
    /**
     * Inclusive bounds used by validMaxNumberOfTrendLine: "1" and "100" pass, "0" and "101" fail.
     */
    private static final int MIN_LIMIT_NUMBER_OF_TREND_LINE = 1;
    private static final int MAX_LIMIT_NUMBER_OF_TREND_LINE = 100;

    private TextView tvTitle;
    private RadioGroup rgpChartUpColor;
    private RadioGroup rgpChartDownColor;
    private RadioGroup rgpChartMode;
    private RadioGroup rgpBidAskMode;
    private RadioGroup rgpChartTool;
    /**
     * Kept as fields because initializeChartBidAskMode changes their visibility one by one.
     */
    private RadioButton rbBidMode;
    private RadioButton rbAskMode;
    private RadioButton rbMidRateMode;

    /**
     * These three lists are parallel by index, so index i in each refers to the same color. The
     * color listeners depend on this to find the matching button in the other group.
     */
    private List<Integer> colorCodeList = new ArrayList<>();
    private List<Integer> radioButtonChartUpColorResId = new ArrayList<>();
    private List<Integer> radioButtonChartDownColorResId = new ArrayList<>();
    /**
     * Reverse lookups from a stored color int to its button id, used by applyDefaultValues. A
     * stored color that is not one of the five gives null.
     */
    private HashMap<Integer, Integer> colorCodeRadioButtonUpResIdHashMap = new HashMap<>();
    private HashMap<Integer, Integer> colorCodeRadioButtonDownResIdHashMap = new HashMap<>();

    /**
     * The id-to-enum maps are read by the getSelected methods when saving, and the enum-to-id maps
     * below are used to check the stored choice.
     */
    private HashMap<Integer, ChartConstants.ChartMode> resIdChartModeHashMap = new HashMap<>();
    private HashMap<Integer, ChartConstants.BidAskMode> resIdBidAskModeHashMap = new HashMap<>();
    private HashMap<Integer, ChartConstants.ChartTool> resIdChartToolHashMap = new HashMap<>();

    private HashMap<ChartConstants.ChartMode, Integer> chartModeResIdHashMap = new HashMap<>();
    private HashMap<ChartConstants.BidAskMode, Integer> bidAskModeResIdHashMap = new HashMap<>();
    private HashMap<ChartConstants.ChartTool, Integer> chartToolResIdHashMap = new HashMap<>();

    private Switch switchChartAutoScale;

    /**
     * Each of these two listeners sets the other button to the opposite state, which keeps exactly
     * one of them checked.
     */
    private RadioButton rbNoLimit;
    private RadioButton rbHaveLimit;
    private EditText etMaxNumberOfTrendLines;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_chart;
    }

    /**
     * Looks up the views, fills the lookup lists and maps, attaches listeners that save each radio
     * change at once, and sets up the trend-line limit widgets from the stored value. The
     * getResources().getColor calls are deprecated on newer API levels, which is why the warning
     * is suppressed here.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);

        rgpChartUpColor = findRadioGroupById(R.id.rgpChartUpColor);
        rgpChartDownColor = findRadioGroupById(R.id.rgpChartDownColor);
        rgpChartMode = findRadioGroupById(R.id.rgpChartMode);
        rgpBidAskMode = findRadioGroupById(R.id.rgpChartBidAsk);
        rgpChartTool = findRadioGroupById(R.id.rgpChartTool);
        switchChartAutoScale = (Switch) findViewById(R.id.switchChartAutoScale);

        tvTitle = findTextViewById(R.id.tvTitle, true);

        findRadioButtonById(R.id.rbChartModeLine);
        findRadioButtonById(R.id.rbChartModeCandle);
        findRadioButtonById(R.id.rbChartModeOCHL);

        rbBidMode = findRadioButtonById(R.id.rbBid);
        rbAskMode = findRadioButtonById(R.id.rbAsk);
        rbMidRateMode = findRadioButtonById(R.id.rbMidRate);

        findRadioButtonById(R.id.rbChartToolNone);
        findRadioButtonById(R.id.rbChartToolCross);
        findRadioButtonById(R.id.rbChartToolCross);

        findTextViewById(R.id.tvUpColor);
        findTextViewById(R.id.tvDownColor);

        /**
         * set list colors for chart up/down color
         */
        colorCodeList.add(getResources().getColor(R.color.chart_green));
        // The order of these adds fixes each color's index. The up and down id lists below must
        // add their buttons in the same order; for example, index 1 is red in all three lists.
        colorCodeList.add(getResources().getColor(R.color.chart_red));
        colorCodeList.add(getResources().getColor(R.color.chart_blue));
        colorCodeList.add(getResources().getColor(R.color.chart_yellow));
        colorCodeList.add(getResources().getColor(R.color.chart_purple));

        /**
         * set list radio id for chart up color
         */
        radioButtonChartUpColorResId.add(R.id.rbUpColorGreen);
        radioButtonChartUpColorResId.add(R.id.rbUpColorRed);
        radioButtonChartUpColorResId.add(R.id.rbUpColorBlue);
        radioButtonChartUpColorResId.add(R.id.rbUpColorYellow);
        radioButtonChartUpColorResId.add(R.id.rbUpColorPurple);

        /**
         * set list radio id for chart down color
         */
        radioButtonChartDownColorResId.add(R.id.rbDownColorGreen);
        radioButtonChartDownColorResId.add(R.id.rbDownColorRed);
        radioButtonChartDownColorResId.add(R.id.rbDownColorBlue);
        radioButtonChartDownColorResId.add(R.id.rbDownColorYellow);
        radioButtonChartDownColorResId.add(R.id.rbDownColorPurple);

        /**
         * set HashMap key = Chart modes resId value = ChartConstants.ChartMode
         */
        resIdChartModeHashMap.put(R.id.rbChartModeLine, ChartConstants.ChartMode.LINE);
        resIdChartModeHashMap.put(R.id.rbChartModeCandle, ChartConstants.ChartMode.CANDLE);
        resIdChartModeHashMap.put(R.id.rbChartModeOCHL, ChartConstants.ChartMode.OCHL);

        /**
         * set HashMap key = BidAsk modes resId value = ChartConstants.BidAskMode
         */
        resIdBidAskModeHashMap.put(R.id.rbBid, ChartConstants.BidAskMode.BID);
        resIdBidAskModeHashMap.put(R.id.rbAsk, ChartConstants.BidAskMode.ASK);
        resIdBidAskModeHashMap.put(R.id.rbMidRate, ChartConstants.BidAskMode.MID_RATE);

        /**
         * set HashMap key = Chart Tool resId value = ChartConstants.ChartTool
         */
        resIdChartToolHashMap.put(R.id.rbChartToolNone, ChartConstants.ChartTool.NONE);
        resIdChartToolHashMap.put(R.id.rbChartToolCross, ChartConstants.ChartTool.CROSSHAIR);

        /**
         * set HashMap key = Chart mode ChartConstants.ChartMode value = resId
         */
        chartModeResIdHashMap.put(ChartConstants.ChartMode.LINE, R.id.rbChartModeLine);
        chartModeResIdHashMap.put(ChartConstants.ChartMode.CANDLE, R.id.rbChartModeCandle);
        chartModeResIdHashMap.put(ChartConstants.ChartMode.OCHL, R.id.rbChartModeOCHL);

        /**
         * set HashMap key = BidAsk mode ChartConstants.BidAskMode value = resId
         */
        bidAskModeResIdHashMap.put(ChartConstants.BidAskMode.BID, R.id.rbBid);
        bidAskModeResIdHashMap.put(ChartConstants.BidAskMode.ASK, R.id.rbAsk);
        bidAskModeResIdHashMap.put(ChartConstants.BidAskMode.MID_RATE, R.id.rbMidRate);

        /**
         * set HashMap key = Chart Tool ChartConstants.ChartTool value = resId
         */
        chartToolResIdHashMap.put(ChartConstants.ChartTool.NONE, R.id.rbChartToolNone);
        chartToolResIdHashMap.put(ChartConstants.ChartTool.CROSSHAIR, R.id.rbChartToolCross);

        /**
         * set HashMap key = color code value = up radio button resId
         */
        for (int i = 0; i < colorCodeList.size(); i++) {
            // Pairs entries by shared index. If two color resources resolved to the same int, the
            // later put would replace the earlier one.
            colorCodeRadioButtonUpResIdHashMap.put(colorCodeList.get(i), radioButtonChartUpColorResId.get(i));
        }
        /**
         * set HashMap key = color code value = down radio button resId
         */
        for (int i = 0; i < colorCodeList.size(); i++) {
            colorCodeRadioButtonDownResIdHashMap.put(colorCodeList.get(i), radioButtonChartDownColorResId.get(i));
        }

        rgpChartUpColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The down-color button this listener last disabled, with -1 meaning none yet, so the
            // next change can re-enable it.
            int disabledRadioButtonResId = -1;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking rbUpColorBlue gives index 2, so rbDownColorBlue is disabled
                // and the blue color int is saved as the up color.
                int index = radioButtonChartUpColorResId.indexOf(checkedId);
                int downColorRadioButtonResId = radioButtonChartDownColorResId.get(index);

                // The old button is re-enabled before the new one is disabled, so at most one
                // down-color button is disabled at a time and the two groups can never hold the
                // same color.
                if (disabledRadioButtonResId != -1) {
                    findViewById(disabledRadioButtonResId).setEnabled(true);
                }
                findViewById(downColorRadioButtonResId).setEnabled(false);

                disabledRadioButtonResId = downColorRadioButtonResId;
                SharedPreferenceManager.saveChartUpColor(securityContext, colorCodeList.get(index));
            }
        });

        rgpChartDownColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            int disabledRadioButtonResId = -1;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirror of the up-color listener: picking index i in the down group disables the
                // up button with the same index and saves that color as the down color.
                int index = radioButtonChartDownColorResId.indexOf(checkedId);
                int upColorRadioButtonResId = radioButtonChartUpColorResId.get(index);

                if (disabledRadioButtonResId != -1) {
                    findViewById(disabledRadioButtonResId).setEnabled(true);
                }
                findViewById(upColorRadioButtonResId).setEnabled(false);

                disabledRadioButtonResId = upColorRadioButtonResId;
                SharedPreferenceManager.saveChartDownColor(securityContext, colorCodeList.get(index));
            }
        });

        rgpChartMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The selection is read from the group through the map rather than from checkedId.
                // applyDefaultValues parses the stored string back with ChartMode.valueOf, so it
                // must stay a constant name.
                SharedPreferenceManager.saveChartMode(securityContext, getSelectedChartMode().toString());
            }
        });

        rgpBidAskMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SharedPreferenceManager.saveChartBidAskMode(securityContext, getSelectedBidAskMode().toString());
            }
        });

        rgpChartTool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SharedPreferenceManager.saveChartTool(securityContext, getSelectedChartTool().toString());
            }
        });

        rbNoLimit = findRadioButtonById(R.id.rbNoLimit);
        rbHaveLimit = findRadioButtonById(R.id.rbHaveLimit);
        etMaxNumberOfTrendLines = findEditTextById(R.id.etMaxNumberOfTrendLines);
        // The listeners are attached before setChecked below, so the first check already runs them
        // and sets whether the limit field is enabled.
        rbNoLimit.setOnCheckedChangeListener(noLimitCheckedChangeListener);
        rbHaveLimit.setOnCheckedChangeListener(haveLimitCheckedChangeListener);

        // Example: a stored 100000 checks No limit and shows 20 in the field, while a stored 15
        // checks the limit option and shows 15.
        if (SharedPreferenceManager.getChartTrendLineMaxNumberOfTrendLine(securityContext) == NO_LIMIT_TREND_LINE_AMOUNT) {
            rbNoLimit.setChecked(true);
            etMaxNumberOfTrendLines.setText(String.valueOf(DEFAULT_TREND_LINE_AMOUNT));
        } else {
            rbHaveLimit.setChecked(true);
            etMaxNumberOfTrendLines.setText(String.valueOf(SharedPreferenceManager.getChartTrendLineMaxNumberOfTrendLine(securityContext)));
        }

        // Only marks the field as an error or as normal while typing. Nothing is stored here.
        etMaxNumberOfTrendLines.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isValid = validMaxNumberOfTrendLine(s.toString());
                if (!isValid) {
                    setErrorField(etMaxNumberOfTrendLines);
                } else {
                    resetToNormalField(etMaxNumberOfTrendLines);
                }
            }
        });

        // Must run after the bid/ask buttons are looked up, because it changes their visibility
        // from the system parameter.
        initializeChartBidAskMode();
    }

    /**
     * Detaches rbHaveLimit's listener while changing it, so the two listeners don't trigger each
     * other, then reattaches it. When No limit becomes checked, the limit field is disabled.
     */
    private CompoundButton.OnCheckedChangeListener noLimitCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            rbHaveLimit.setOnCheckedChangeListener(null);
            rbHaveLimit.setChecked(!isChecked);
            rbHaveLimit.setOnCheckedChangeListener(haveLimitCheckedChangeListener);

            etMaxNumberOfTrendLines.setEnabled(!isChecked);
        }
    };

    /**
     * Mirror of the listener above: checking the limit option unchecks No limit without a callback
     * loop and enables the limit field.
     */
    private CompoundButton.OnCheckedChangeListener haveLimitCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            rbNoLimit.setOnCheckedChangeListener(null);
            rbNoLimit.setChecked(!isChecked);
            rbNoLimit.setOnCheckedChangeListener(noLimitCheckedChangeListener);

            etMaxNumberOfTrendLines.setEnabled(isChecked);
        }
    };

    /**
     * Returns null when no button is checked or when the checked id has no map entry.
     */
    private ChartConstants.ChartMode getSelectedChartMode() {
        return resIdChartModeHashMap.get(rgpChartMode.getCheckedRadioButtonId());
    }

    private ChartConstants.BidAskMode getSelectedBidAskMode() {
        return resIdBidAskModeHashMap.get(rgpBidAskMode.getCheckedRadioButtonId());
    }

    private ChartConstants.ChartTool getSelectedChartTool() {
        return resIdChartToolHashMap.get(rgpChartTool.getCheckedRadioButtonId());
    }

    private boolean getSelectedAutoScale() {
        return switchChartAutoScale.isChecked();
    }

    /**
     * Routes the settings action through onBackPressed, so leaving this way also saves the
     * trend-line limit.
     */
    @Override
    protected void handleSettingsAction() {
        onBackPressed();
    }

    /**
     * Checks each stored choice into its group. These checks fire the listeners attached in
     * initializeWidgets, which save the same values back and disable the matching color in the
     * opposite group.
     */
    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        tvTitle.setText(getString(R.string.header_settings_chart_settings));

        // Both color lookups happen before any group is checked. A color not among the five gives
        // null here.
        Integer radioButtonUpResId = colorCodeRadioButtonUpResIdHashMap.get(SharedPreferenceManager.getChartUpColor(securityContext));
        Integer radioButtonDownResId = colorCodeRadioButtonDownResIdHashMap.get(SharedPreferenceManager.getChartDownColor(securityContext));

        // ChartMode.valueOf throws IllegalArgumentException when the stored string is not a
        // ChartMode constant name, and the same holds for ChartTool.valueOf below.
        rgpChartMode.check(chartModeResIdHashMap.get(ChartConstants.ChartMode.valueOf(SharedPreferenceManager.getChartMode(securityContext))));
        // The saved bid/ask mode is resolved by ChartUtil together with the system bid/ask
        // parameter.
        ChartConstants.BidAskMode savedBidAskMode = ChartUtil.getSavedChartBidAskMode(securityContext, getChartBidAskModeFromSystemParam());
        int rbResId = bidAskModeResIdHashMap.get(savedBidAskMode);
        // The button is checked only when it is visible, so an option hidden by
        // initializeChartBidAskMode or by the layout stays unchecked.
        if (rbResId == R.id.rbBid || rbResId == R.id.rbAsk || rbResId == R.id.rbMidRate) {
            RadioButton rbBidAskMode = findRadioButtonById(rbResId);
            if (rbBidAskMode != null && rbBidAskMode.getVisibility() == View.VISIBLE) {
                rbBidAskMode.setChecked(true);
            }
        }

        // The up and down color groups are checked next, using the ids looked up earlier.
        rgpChartTool.check(chartToolResIdHashMap.get(ChartConstants.ChartTool.valueOf(SharedPreferenceManager.getChartTool(securityContext))));

        /**
         * update resources base on parsed value resId form chartUpColor resId.
         */
        rgpChartUpColor.check(radioButtonUpResId);

        /**
         * update resources base on parsed value resId form chartDownColor resId.
         */
        rgpChartDownColor.check(radioButtonDownResId);

        // Opens the indicators screen and passes along this screen's intent extras.
        findButtonById(R.id.btnIndicators, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) {
                changeActivity(SettingsChartIndicatorsActivity.class, getIntent().getExtras());
            }
        });

        findButtonById(R.id.btnTrendLines, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) {
                // Saves the limit before switching, so the trend line list screen opens after the
                // stored limit and TrendLineStorage have been updated.
                saveMaxNumberOfTrendLine();
                changeActivity(SettingsChartLineListActivity.class, getIntent().getExtras());
            }
        });

        findTextViewById(R.id.tvMaxNumberOfTrendLines);
    }

    /**
     * True only for non-empty numeric text whose int value is between 1 and 100. For example, "20"
     * is true, while "0", "abc" and "" are false.
     */
    private boolean validMaxNumberOfTrendLine(String number) {
        boolean isValid = false;
        if (!StringUtils.isEmpty(number) && StringUtils.isNumeric(number)) {
            try {
                int maxNumberOfTrendLine = Integer.valueOf(number);
                if (maxNumberOfTrendLine >= MIN_LIMIT_NUMBER_OF_TREND_LINE && maxNumberOfTrendLine <= MAX_LIMIT_NUMBER_OF_TREND_LINE) {
                    isValid = true;
                }
            } catch (NumberFormatException e) {
                // Text too long to fit an int is out of range and stays invalid.
            }
        }
        return isValid;
    }

    /**
     * When No limit is checked, the sentinel is written. Otherwise the typed value is written only
     * if it validates, so invalid text leaves the previous stored limit in place. TrendLineStorage
     * is called in both cases, whether or not a new value was written.
     */
    private void saveMaxNumberOfTrendLine() {
        if (rbNoLimit.isChecked()) {
            SharedPreferenceManager.saveChartTrendLineMaxNumberOfTrendLine(securityContext, NO_LIMIT_TREND_LINE_AMOUNT);
        } else {
            String maxNumberOfTrendLines = etMaxNumberOfTrendLines.getText().toString();
            if (validMaxNumberOfTrendLine(maxNumberOfTrendLines)) {
                SharedPreferenceManager.saveChartTrendLineMaxNumberOfTrendLine(securityContext, Integer.valueOf(maxNumberOfTrendLines));
            }
        }

        TrendLineStorage.removeTrendLineIfExistLimit(this, securityContext);
        TrendLineStorage.saveTrendLineSettings(this, securityContext);
    }

    /**
     * Each exit by back, including the one from handleSettingsAction, also saves the trend-line
     * limit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveMaxNumberOfTrendLine();
    }

    /**
     * Sets which bid/ask buttons, and sometimes the whole group, are visible, based on the system
     * bid/ask parameter.
     */
    private void initializeChartBidAskMode() {
        // bid = 1, ask = 2, mid rate = 4; other values combine these as bit flags
        final int bidAskMode = getChartBidAskModeFromSystemParam();
        // For a single mode, only that mode's button and the group itself take the visibility
        // chosen by ChartUtil.isShowChartBidAskModeOptionButton. For example, with 2 both
        // rbAskMode and rgpBidAskMode become GONE when that check is false.
        if (bidAskMode == 1 || bidAskMode == 2 || bidAskMode == 4) {
            int visibility = View.GONE;
            if (ChartUtil.isShowChartBidAskModeOptionButton()) {
                visibility = View.VISIBLE;
            }
            if (bidAskMode == 1) {
                rbBidMode.setVisibility(visibility);
            } else if (bidAskMode == 2) {
                rbAskMode.setVisibility(visibility);
            } else if (bidAskMode == 4) {
                rbMidRateMode.setVisibility(visibility);
            }
            rgpBidAskMode.setVisibility(visibility);
        } else {
            // Combined values show the button of each set bit, so 5 (bid plus mid rate) shows
            // rbBidMode and rbMidRateMode. Any value outside 1 to 7 leaves every visibility as the
            // layout set it.
            if (bidAskMode == 3) {
                rbBidMode.setVisibility(View.VISIBLE);
                rbAskMode.setVisibility(View.VISIBLE);
            } else if (bidAskMode == 5) {
                rbBidMode.setVisibility(View.VISIBLE);
                rbMidRateMode.setVisibility(View.VISIBLE);
            } else if (bidAskMode == 6) {
                rbAskMode.setVisibility(View.VISIBLE);
                rbMidRateMode.setVisibility(View.VISIBLE);
            } else if (bidAskMode == 7) {
                rbBidMode.setVisibility(View.VISIBLE);
                rbAskMode.setVisibility(View.VISIBLE);
                rbMidRateMode.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Returns false for the single-mode values 1, 2 and 4, and true for every other value,
     * including 3, 5, 6, 7 and 0.
     */
    private boolean getIsShowChartBidAskModeOptionButtonFromSystemParam() {
        final int bidAskMode = getChartBidAskModeFromSystemParam();
        return !(bidAskMode == 1 || bidAskMode == 2 || bidAskMode == 4);
    }
}
