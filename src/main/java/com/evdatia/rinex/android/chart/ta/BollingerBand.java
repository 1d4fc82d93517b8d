/*
 * Describes a Bollinger band study drawn over the price chart, with six settings: period, number
 * of standard deviations, band line color, whether to show the average line, average line color
 * and applied symbol. getTechnicalAnalysisSetting fixes their order, the INDEX_ constants name
 * those positions, and the getters parse the inherited technicalAnalysisSettings strings into int,
 * float, boolean and color values. getOverLayIndicator hands this instance to the overlay that
 * draws it, and a study matches another Bollinger band when period and deviation count are equal.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.indicator.overlay.line.BollingerBandOverLayIndicator;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.NumberSetting;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class BollingerBand extends TechnicalAnalysis {

    /**
     * Passed to the standard deviation NumberSetting together with its two flags.
     */
    private static final float MINIMUM_STANDARD_DEVIATION = 0.1F;
    private static final int INDEX_NUMBER_OF_PERIOD = 0;
    private static final int INDEX_NUMBER_OF_STANDARD_DEVIATIONS = 1;
    private static final int INDEX_BAND_LINES_COLOR = 2;
    private static final int INDEX_SHOW_AVERAGE_LINE = 3;
    private static final int INDEX_AVERAGE_LINE_COLOR = 4;
    private static final int INDEX_APPLIED_SYMBOL = 5;

    public BollingerBand(Context context, SecurityContext securityContext, TechnicalAnalysisContainer technicalAnalysisContainer, int position,
            String technicalAnalysisSettingMessage) {

        super(context, securityContext, technicalAnalysisContainer, position, technicalAnalysisSettingMessage);
    }

    @Override
    protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(Context context) {

        // The element order here is what the INDEX_ constants assume.
        TechnicalAnalysisSetting[] settings = {
            new PeriodSetting(R.string.label_ta_setting_period, R.string.label_ta_setting_period, context),
            new NumberSetting(R.string.label_ta_setting_standard_deviation, R.string.label_ta_setting_standard_deviation, MINIMUM_STANDARD_DEVIATION,
            true, false, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_band_line_color, R.string.label_ta_setting_band_line_color, TechnicalAnalysisSetting.SettingType.COLOR,
            context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_show_average_line, R.string.label_ta_setting_show_average_line,
            TechnicalAnalysisSetting.SettingType.BOOLEAN, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_average_line_color, R.string.label_ta_setting_average_line_color,
            TechnicalAnalysisSetting.SettingType.COLOR, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_applied_symbol, R.string.label_ta_setting_applied_symbol, TechnicalAnalysisSetting.SettingType.SYMBOL,
            context)

        };
        return settings;
    }

    @Override
    public OverLayIndicator getOverLayIndicator(Context context) {

        return new BollingerBandOverLayIndicator(context, this);
    }

    @Override
    protected String getAppliedSymbol() {

        return String.valueOf(this.technicalAnalysisSettings[INDEX_APPLIED_SYMBOL].getValue());
    }

    @Override
    public int getPeriod() {

        return Integer.valueOf(this.technicalAnalysisSettings[INDEX_NUMBER_OF_PERIOD].getValue());
    }

    @Override
    public int getColor() {

        // Reads the same band line color entry as getBandLineColor, so both methods always return
        // the same value.
        return Color.parseColor(this.technicalAnalysisSettings[INDEX_BAND_LINES_COLOR].getValue());
    }

    public float getNumberOfStandardDeviations() {

        // Float.valueOf allows fractional counts such as "2.5"; non-numeric text throws
        // NumberFormatException.
        return Float.valueOf(this.technicalAnalysisSettings[INDEX_NUMBER_OF_STANDARD_DEVIATIONS].getValue());
    }

    public int getBandLineColor() {

        return Color.parseColor(this.technicalAnalysisSettings[INDEX_BAND_LINES_COLOR].getValue());
    }

    public boolean isShowAverageLine() {

        // Boolean.valueOf yields true only for the text "true" in any letter case; null or
        // anything else gives false, so the average line is hidden in those cases.
        return Boolean.valueOf(this.technicalAnalysisSettings[INDEX_SHOW_AVERAGE_LINE].getValue());
    }

    public int getAverageLineColor() {

        return Color.parseColor(this.technicalAnalysisSettings[INDEX_AVERAGE_LINE_COLOR].getValue());
    }

    @Override
    public String getDisplayText() {

        // Period 20 with 2 deviations gives the abbreviation followed by " (20,2.0)", since a
        // float prints with its decimal part.
        return String.valueOf(this.getAbbreviation()) + " (" + this.getPeriod() + "," + this.getNumberOfStandardDeviations() + ")";
    }

    @Override
    public boolean isSameTechnicalAnalysis(TechnicalAnalysis otherTechnicalAnalysis) {

        boolean sameTechnicalAnalysis = false;
        boolean isSamePeriod, isSameNumberOfStandardDeviations;
        BollingerBand otherBollingerBand;

        // Null or other study types fail this test and give false; colors, the average line flag
        // and the applied symbol are ignored.
        if (otherTechnicalAnalysis instanceof BollingerBand) {

            otherBollingerBand = (BollingerBand) otherTechnicalAnalysis;

            isSamePeriod = (this.getPeriod() == otherBollingerBand.getPeriod());
            // Exact float equality; both values come from parsing strings, so "2" and "2.0" both
            // parse to 2.0 and compare equal.
            isSameNumberOfStandardDeviations = (this.getNumberOfStandardDeviations() == otherBollingerBand.getNumberOfStandardDeviations());

            sameTechnicalAnalysis = (isSamePeriod && isSameNumberOfStandardDeviations);

        } else {

            sameTechnicalAnalysis = false;
        }

        return sameTechnicalAnalysis;
    }
}
