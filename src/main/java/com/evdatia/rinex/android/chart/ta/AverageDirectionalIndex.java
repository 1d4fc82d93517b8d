/*
 * Describes an average directional index study with four user settings (period, smoothing period,
 * line color, applied symbol) and turns their stored strings into typed values.
 * getTechnicalAnalysisSetting builds the setting array in a fixed order, the INDEX_ constants name
 * those positions, and each getter parses the inherited technicalAnalysisSettings entry at its
 * position. The study is shown in its own indicator chart view, and two instances count as the
 * same study when both periods match.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.line.AverageDirectionalIndexIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class AverageDirectionalIndex extends TechnicalAnalysis {

    /**
     * Positions in the setting array; they must stay in step with the order built in
     * getTechnicalAnalysisSetting, since every getter reads by these numbers.
     */
    private static final int INDEX_NUMBER_OF_PERIOD = 0;
    private static final int INDEX_NUMBER_OF_SMOOTHING_PERIOD = 1;
    private static final int INDEX_LINE_COLOR = 2;
    private static final int INDEX_APPLIED_SYMBOL = 3;

    public AverageDirectionalIndex(Context context, SecurityContext securityContext, TechnicalAnalysisContainer technicalAnalysisContainer,
            int position, String technicalAnalysisSettingMessage) {

        super(context, securityContext, technicalAnalysisContainer, position, technicalAnalysisSettingMessage);
    }

    @Override
    protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(Context context) {

        TechnicalAnalysisSetting[] settings = {new PeriodSetting(R.string.label_ta_setting_period, R.string.label_ta_setting_period, context),
            new PeriodSetting(R.string.label_ta_setting_smoothing_period, R.string.label_ta_setting_smoothing_period, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_color, R.string.label_ta_setting_color, TechnicalAnalysisSetting.SettingType.COLOR, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_applied_symbol, R.string.label_ta_setting_applied_symbol, TechnicalAnalysisSetting.SettingType.SYMBOL,
            context)};
        return settings;
    }

    @Override
    protected String getAppliedSymbol() {

        // String.valueOf turns a null value into the text "null" rather than throwing.
        return String.valueOf(this.technicalAnalysisSettings[INDEX_APPLIED_SYMBOL].getValue());
    }

    @Override
    public int getPeriod() {

        // Integer.valueOf throws NumberFormatException if the stored text is null or not a whole
        // number, so the setting must hold digits such as "14".
        return Integer.valueOf(this.technicalAnalysisSettings[INDEX_NUMBER_OF_PERIOD].getValue());
    }

    @Override
    public IndicatorChartView getNonOverLayIndicator(Context context) {

        return new AverageDirectionalIndexIndicatorChartView(context, this);
    }

    @Override
    public int getColor() {

        return Color.parseColor(this.technicalAnalysisSettings[INDEX_LINE_COLOR].getValue());
    }

    public int getSmoothingPeriod() {

        return Integer.valueOf(this.technicalAnalysisSettings[INDEX_NUMBER_OF_SMOOTHING_PERIOD].getValue());
    }

    @Override
    public String getDisplayText() {

        // With period 14 and smoothing period 3 the text is the abbreviation followed by "
        // (14,3)".
        return String.valueOf(this.getAbbreviation()) + " (" + this.getPeriod() + "," + this.getSmoothingPeriod() + ")";
    }

    @Override
    public boolean isSameTechnicalAnalysis(TechnicalAnalysis otherTechnicalAnalysis) {

        boolean sameTechnicalAnalysis = false;
        boolean isSamePeriod, isSameSmoothingPeriod;
        AverageDirectionalIndex otherAverageDirecitonalIndex;

        // A null or different kind of study fails instanceof and yields false; color and applied
        // symbol are not compared, so two studies differing only in those count as the same.
        if (otherTechnicalAnalysis instanceof AverageDirectionalIndex) {

            otherAverageDirecitonalIndex = (AverageDirectionalIndex) otherTechnicalAnalysis;

            isSamePeriod = (this.getPeriod() == otherAverageDirecitonalIndex.getPeriod());
            isSameSmoothingPeriod = this.getSmoothingPeriod() == otherAverageDirecitonalIndex.getSmoothingPeriod();

            sameTechnicalAnalysis = (isSamePeriod && isSameSmoothingPeriod);

        } else {

            sameTechnicalAnalysis = false;
        }

        return sameTechnicalAnalysis;
    }
}
