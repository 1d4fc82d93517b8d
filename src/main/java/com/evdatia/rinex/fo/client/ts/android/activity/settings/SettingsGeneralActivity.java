/*
 * Builds a general-settings screen whose widgets write each user change straight to
 * SharedPreferenceManager under securityContext. initializeWidgets finds the views and attaches
 * the listeners. applyDefaultValues then fills the widgets from stored values, so it needs the
 * fields set by initializeWidgets first. Setting the two text fields there also runs their
 * watchers. A valid lot step is saved and also shown on the custom keyboard's step keys. The two
 * binary-option sections are made visible only when their protected flags are true.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.TradingStationKeyboardView;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.jraf.android.backport.switchwidget.Switch;

public class SettingsGeneralActivity extends TradingStationActivity
{
    private TextView tvTitle;

    protected EditText etLotsSize;
    private EditText etHistorySize;
    private Switch switchHapticFeedback;

    private DemoSingleSelectSpinner spinnerRateUpdateTime;
    /**
     * Labels shown in the rate-update spinner, matched by index to updateTimeValues, so both
     * resource arrays must have the same order and length.
     */
    private String[] updateTimeSelection;
    private String[] updateTimeValues;


    private RadioGroup rgpCallPutButtonColor;
    private RadioButton rbCallGreenPutRed;
    private RadioButton rbCallRedPutGreen;

    private Switch switchBinaryOptionPeriodDurationSetting;

    private TextView tvBinaryOptionPeriodDurationSettingDesc;

    protected TradingStationKeyboardView keyboardView;

    /**
     * Largest number of fraction digits accepted for the lot step; -1 turns the scale check off.
     */
    private int decimalPointSize = 2;

    protected TextView tvLotsSize;
    protected ImageView imgSeparator2;


    /**
     * Both flags are protected so a subclass can turn these sections on; with false,
     * applyDefaultValues never makes the matching layout visible.
     */
    protected boolean IS_ENABLE_BINARY_OPTION_CP_BUTTON_COLOR_SETTING = false;
    protected boolean IS_ENABLE_BINARY_OPTION_PERIOD_DURATION_SETTING = false;

    private RelativeLayout lyBinaryOptionCallPutColorSetting;
    private RelativeLayout lyBinaryOptionChartPeriodDurationSetting;


    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.settings_general;
    }

    @Override
    protected void initializeWidgets()
    {
        super.initializeWidgets();

        updateTimeSelection = getResources().getStringArray(R.array.rate_update_time);
        updateTimeValues = getResources().getStringArray(R.array.rate_update_time_value);

        tvTitle = findTextViewById(R.id.tvTitle, true);

        etLotsSize = findEditTextById(R.id.etLotsSize);
        etLotsSize.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Text that is not numeric, is blank or starts with "." is marked as an error and
                // nothing is saved.
                if (valueValidation(etLotsSize.getText().toString()))
                {
                    // BigDecimal keeps the typed scale, so "1.50" has scale 2 and is saved as
                    // "1.50", not "1.5".
                    BigDecimal tempValue = new BigDecimal(etLotsSize.getText().toString());

                    boolean isValidDecimalPoint = false;
                    if (decimalPointSize == -1)
                    {
                        isValidDecimalPoint = true;
                    }
                    else
                    {
                        // With decimalPointSize 2, "0.25" (scale 2) passes and "0.125" (scale 3)
                        // fails.
                        if (tempValue.scale() <= decimalPointSize)
                        {
                            isValidDecimalPoint = true;
                        }
                    }

                    // Zero in any form, such as "0" or "0.00", fails this check, as does any
                    // negative value.
                    if (tempValue.compareTo(BigDecimal.ZERO) > 0 && isValidDecimalPoint)
                    {
                        reset(etLotsSize);

                        setLotIncreaseAmount(tempValue.toString());
                        // Show the lot step on the keyboard's increase (205) and decrease (206) keys
                        keyboardView.setLabelByKeyCode("+ " + etLotsSize.getText().toString() + " " + getString(R.string.label_lots_for_keyboard) + "*", 205);
                        keyboardView.setLabelByKeyCode("- " + etLotsSize.getText().toString() + " " + getString(R.string.label_lots_for_keyboard) + "*", 206);
                    }
                    else
                    {
                        setErrorField(etLotsSize);
                    }
                }
                else
                {
                    setErrorField(etLotsSize);
                }
            }
        });

        etHistorySize = findEditTextById(R.id.etHistorySize);
        etHistorySize.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (valueValidation(etHistorySize.getText().toString()))
                {
                    int historySize;
                    // valueValidation also accepts decimals such as "1.5", which Integer.valueOf
                    // rejects, so the parse failure is caught and shown as a field error.
                    try
                    {
                        historySize = Integer.valueOf(etHistorySize.getText().toString());
                    }
                    catch (NumberFormatException e)
                    {
                        setErrorField(etHistorySize);
                        return;
                    }
                    // Only a parsed value of exactly zero is rejected at this point; any other
                    // integer clears the error and is passed on.
                    if (historySize == 0)
                    {
                        setErrorField(etHistorySize);
                    }
                    else
                    {
                        reset(etHistorySize);
                        setClosedPositionHistorySize(historySize);
                    }
                }
                else
                {
                    setErrorField(etHistorySize);
                }
            }
        });


        findButtonById(R.id.btnIncreaseHistorySize, new OnClickActionListener(this)
        {
            @Override
            protected void actionPerformed(View v)
            {
                // NumberUtils.toInt returns 0 for empty or unparsable text, so pressing increase
                // on an empty field writes "1". setText then runs the history watcher.
                int tempValue = NumberUtils.toInt(etHistorySize.getText().toString());
                etHistorySize.setText(Integer.toString(tempValue + 1));
            }
        });

        findButtonById(R.id.btnDecreaseHistorySize, new OnClickActionListener(this)
        {
            @Override
            protected void actionPerformed(View v)
            {
                int tempValue = NumberUtils.toInt(etHistorySize.getText().toString());
                // The decrement stops at 1. Because unparsable text counts as 0, it also does
                // nothing on empty input.
                if (tempValue > 1)
                {
                    etHistorySize.setText(Integer.toString(tempValue - 1));

                }
            }
        });


        switchHapticFeedback = (Switch) findViewById(R.id.switchWidget);
        switchHapticFeedback.setSwitchTypeface(CustomFontsLoader.getTypeface(this, 1));

        switchHapticFeedback.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The listener reads the switch state and writes it to preferences. It runs for
                // user toggles and for any programmatic setChecked that changes the state.
                SharedPreferenceManager.saveHapticFeedback(securityContext, switchHapticFeedback.isChecked());
            }
        });

        spinnerRateUpdateTime = (DemoSingleSelectSpinner) findViewById(R.id.spinnerRateUpdateTime);
        spinnerRateUpdateTime.setAdapter(getString(R.string.spinner_rate_update_time), spinnerRateUpdateTime.new SpinnerAdapter(this, updateTimeSelection, spinnerRateUpdateTime));
        spinnerRateUpdateTime.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes updateTimeValues, the value array that parallels the displayed
                // labels, and the chosen string is parsed to an int before saving.
                SharedPreferenceManager.saveRateUpdateTime(securityContext, Integer.valueOf(updateTimeValues[position]));
            }
        });

        keyboardView = (TradingStationKeyboardView) findViewById(R.id.keyboardView);

        // Every callback is empty, so key presses change nothing. applyDefaultValues also disables
        // the view, and the keyboard is used only to display the lot-step labels set by the lots
        // watcher.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener()
        {
            @Override
            public void swipeUp()
            {
            }

            @Override
            public void swipeRight()
            {
            }

            @Override
            public void swipeLeft()
            {
            }

            @Override
            public void swipeDown()
            {
            }

            @Override
            public void onText(CharSequence text)
            {
            }

            @Override
            public void onRelease(int primaryCode)
            {
            }

            @Override
            public void onPress(int primaryCode)
            {
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes)
            {
            }
        });

        tvLotsSize = findTextViewById(R.id.tvLotsSize);
        findTextViewById(R.id.tvChangePassword);
        findTextViewById(R.id.tvHistoryRecord);
        findTextViewById(R.id.tvHapticFeedback);

        imgSeparator2 = (ImageView) findViewById(R.id.imgSeparator2);

        lyBinaryOptionCallPutColorSetting = (RelativeLayout) findViewById(R.id.lyBinaryOptionCallPutColorSetting);
        // The listener reads rbCallGreenPutRed and rbCallRedPutGreen only when a check changes.
        // Those fields are assigned just below, so no check change may happen before they are set.
        // Any other checked id saves nothing.
        rgpCallPutButtonColor = findRadioGroupById(R.id.rgpCallPutButtonColor, new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == rbCallGreenPutRed.getId())
                    SharedPreferenceManager.saveBinaryOptionCallPutButtonColor(securityContext, "BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED");
                else if (checkedId == rbCallRedPutGreen.getId())
                    SharedPreferenceManager.saveBinaryOptionCallPutButtonColor(securityContext, "BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN");
            }
        });
        rbCallGreenPutRed = findRadioButtonById(R.id.rbCallGreenPutRed);
        rbCallRedPutGreen = findRadioButtonById(R.id.rbCallRedPutGreen);

        lyBinaryOptionChartPeriodDurationSetting = (RelativeLayout) findViewById(R.id.lyBinaryOptionChartPeriodDurationSetting);
        tvBinaryOptionPeriodDurationSettingDesc = findTextViewById(R.id.tvBinaryOptionPeriodDurationSettingDesc);

        switchBinaryOptionPeriodDurationSetting = (Switch) findViewById(R.id.switchBinaryOptionPeriodDurationSetting);
        switchBinaryOptionPeriodDurationSetting.setSwitchTypeface(CustomFontsLoader.getTypeface(this, 1));

        switchBinaryOptionPeriodDurationSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                SharedPreferenceManager.saveEnableBinaryOptionChartPeriodDurationSynchronization(securityContext, switchBinaryOptionPeriodDurationSetting.isChecked());
            }
        });

        findButtonById(R.id.btnChangePassword, new OnClickActionListener(this)
        {
            @Override
            protected void actionPerformed(View v)
            {
                Bundle bundle = new Bundle();
                // The target activity receives "L" under the key "passwordType".
                bundle.putString("passwordType", "L");
                changeActivity(ChangePasswordActivity.class, bundle);
            }
        });
    }

    @Override
    protected void handleSettingsAction()
    {
        // The settings action on this screen closes it the same way the back key does.
        onBackPressed();
    }


    @Override
    protected void applyDefaultValues()
    {
        super.applyDefaultValues();

        // The keyboard is inflated from the custom number layout with previews off and input
        // disabled, so it only shows labels.
        Keyboard keyboard = new Keyboard(this, R.xml.custom_number_keyboard);
        keyboardView.setEnabled(false);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(keyboard);

        tvTitle.setText(getString(R.string.header_settings_general_settings));
        // Setting the stored lot step here runs the lots watcher. That validates it, saves it back
        // and writes the keyboard step labels.
        etLotsSize.setText(getLotIncreaseAmount());
        // The text comes from getClosedPositionHistorySize, and setting it runs the history
        // watcher.
        etHistorySize.setText(Integer.toString(getClosedPositionHistorySize()));
        switchHapticFeedback.setChecked(SharedPreferenceManager.isHapticFeedback(securityContext));

        for (int i = 0; i < updateTimeValues.length; i++)
        {
            // Integer.valueOf is unboxed for ==, so the strings are compared as numbers. The loop
            // does not break, so the last match wins, and with no match the spinner keeps its
            // current selection.
            if (Integer.valueOf(updateTimeValues[i]) == SharedPreferenceManager.getRateUpdateTime(securityContext))
            {
                spinnerRateUpdateTime.setSelection(i);
            }
        }

        if (IS_ENABLE_BINARY_OPTION_CP_BUTTON_COLOR_SETTING)
        {
            lyBinaryOptionCallPutColorSetting.setVisibility(View.VISIBLE);
            String boCallPutButtonColor = SharedPreferenceManager.getBinaryOptionCallPutButtonColor(securityContext);
            // Only the two known constant strings check a radio button; any other stored value
            // leaves both unchecked.
            if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED"))
            {
                rbCallGreenPutRed.setChecked(true);
            }
            else if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN"))
            {
                rbCallRedPutGreen.setChecked(true);
            }
        }

        if (IS_ENABLE_BINARY_OPTION_PERIOD_DURATION_SETTING)
        {
            lyBinaryOptionChartPeriodDurationSetting.setVisibility(View.VISIBLE);
            // This reads the stored synchronization preference only when the section is enabled;
            // otherwise the switch keeps its layout default.
            switchBinaryOptionPeriodDurationSetting.setChecked((SharedPreferenceManager.isEnableBinaryOptionChartPeriodDurationSynchronization(securityContext)));
        }
    }

    // ==============================================================================
    // INTERNAL METHODS
    // ==============================================================================

    private Boolean valueValidation(String value)
    {
        // isNumber alone would accept ".5", so the startsWith check rejects a leading decimal
        // point. The ternary returns the same value as the condition.
        return NumberUtils.isNumber(value) && StringUtils.isNotBlank(value) && value.startsWith(".") == false ? true : false;
    }

    private void reset(EditText editText)
    {
        // This replaces whatever background setErrorField installed with the plain field colour,
        // so the two methods toggle one field between its normal and error looks.
        editText.setBackgroundColor(getResources().getColor(SystemConstants.NORMAL_FIELD_BG_COLOR));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void setErrorField(EditText editText)
    {
        // This overrides the base version and sets the error image as the background. That
        // background stays until reset is called on the same field.
        editText.setBackgroundDrawable(getResources().getDrawable(SystemConstants.ERROR_FIELD_IMAGE));
    }

    private String getLotIncreaseAmount()
    {
        // The lot step is stored and returned as a string, which lets the field show it with its
        // original scale.
        return SharedPreferenceManager.getLotIncrementStep(securityContext);
    }

    private void setLotIncreaseAmount(String lotAmount)
    {
        // The caller has already checked the value: it is positive and has at most
        // decimalPointSize fraction digits.
        SharedPreferenceManager.saveLotIncrementStep(securityContext, lotAmount);
    }

    private int getClosedPositionHistorySize()
    {
        // The history field's starting value comes from here.
        return 0;
    }

    /**
     * The history watcher calls this with a non-zero integer once the text has parsed.
     */
    private void setClosedPositionHistorySize(int historySize)
    {
    }
}
