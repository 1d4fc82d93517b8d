/*
 * Describes a momentum study shown in its own indicator chart view, with period, line color and
 * applied symbol settings built in that order by getTechnicalAnalysisSetting. Each getter parses
 * the inherited technicalAnalysisSettings entry at its INDEX_ position, so the constants and the
 * array order must change together.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.line.MomentumIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class Momentum extends TechnicalAnalysis {

    private static final int INDEX_NUMBER_OF_PERIOD = 0;
    private static final int INDEX_LINE_COLOR = 1;
    private static final int INDEX_APPLIED_SYMBOL = 2;

    public Momentum(Context context, SecurityContext securityContext, TechnicalAnalysisContainer technicalAnalysisContainer, int position,
            String technicalAnalysisSettingMessage) {

        super(context, securityContext, technicalAnalysisContainer, position, technicalAnalysisSettingMessage);
    }

    @Override
    protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(Context context) {

        // Position 0 is the period, 1 the line color and 2 the applied symbol, matching the INDEX_
        // constants.
        TechnicalAnalysisSetting[] settings = {new PeriodSetting(R.string.label_ta_setting_period, R.string.label_ta_setting_period, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_color, R.string.label_ta_setting_color, TechnicalAnalysisSetting.SettingType.COLOR, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_applied_symbol, R.string.label_ta_setting_applied_symbol, TechnicalAnalysisSetting.SettingType.SYMBOL,
            context)};
        return settings;
    }

    @Override
    public IndicatorChartView getNonOverLayIndicator(Context context) {

        // Each call builds a fresh view around this study.
        return new MomentumIndicatorChartView(context, this);
    }

    @Override
    protected String getAppliedSymbol() {

        // String.valueOf turns a null value into "null" instead of throwing.
        return String.valueOf(this.technicalAnalysisSettings[INDEX_APPLIED_SYMBOL].getValue());
    }

    @Override
    public int getPeriod() {

        // Integer.valueOf throws NumberFormatException for null or non-integer text such as
        // "10.5".
        return Integer.valueOf(this.technicalAnalysisSettings[INDEX_NUMBER_OF_PERIOD].getValue());
    }

    @Override
    public int getColor() {

        // Color.parseColor expects text such as "#00FF00" or a named color and throws
        // IllegalArgumentException otherwise.
        return Color.parseColor(this.technicalAnalysisSettings[INDEX_LINE_COLOR].getValue());
    }
}
