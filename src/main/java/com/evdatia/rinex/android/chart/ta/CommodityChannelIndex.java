/*
 * Describes a commodity channel index study shown in its own indicator chart view, with six
 * settings: period, line color, overbought level, oversold level, level line color and applied
 * symbol. getTechnicalAnalysisSetting fixes their order, the INDEX_ constants name those
 * positions, and each getter parses the inherited technicalAnalysisSettings string at its position
 * into an int or a color.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;
import android.graphics.Color;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.line.CommodityChannelIndexIndicatorChartView;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.NumberSetting;
import com.evdatia.rinex.android.chart.ta.setting.PeriodSetting;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class CommodityChannelIndex extends TechnicalAnalysis {

    /**
     * Both bounds are passed to each level NumberSetting, so the overbought and oversold settings
     * share the same limits of -1000 and 1000.
     */
    private static final int MINIMUM_LEVEL = -1000;
    private static final int MAXIMUM_LEVEL = 1000;
    /**
     * These positions must match the array order in getTechnicalAnalysisSetting;
     * getLevelLinesColor, for example, reads position 4, the fifth element.
     */
    private static final int INDEX_NUMBER_OF_PERIOD = 0;
    private static final int INDEX_LINE_COLOR = 1;
    private static final int INDEX_OVERBOUGHT_LEVEL = 2;
    private static final int INDEX_OVERSOLD_LEVEL = 3;
    private static final int INDEX_LEVEL_LINES_COLOR = 4;
    private static final int INDEX_APPLIED_SYMBOL = 5;

    public CommodityChannelIndex(Context context, SecurityContext securityContext, TechnicalAnalysisContainer technicalAnalysisContainer,
            int position, String technicalAnalysisSettingMessage) {

        super(context, securityContext, technicalAnalysisContainer, position, technicalAnalysisSettingMessage);
    }

    @Override
    protected TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(Context context) {

        TechnicalAnalysisSetting[] settings = {
            new PeriodSetting(R.string.label_ta_setting_period, R.string.label_ta_setting_period, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_color, R.string.label_ta_setting_color, TechnicalAnalysisSetting.SettingType.COLOR, context),
            new NumberSetting(R.string.label_ta_setting_overbought_level, R.string.label_ta_setting_overbought_level, MINIMUM_LEVEL, MAXIMUM_LEVEL,
            false, true, context),
            new NumberSetting(R.string.label_ta_setting_oversold_level, R.string.label_ta_setting_oversold_level, MINIMUM_LEVEL, MAXIMUM_LEVEL, false,
            true, context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_level_line_color, R.string.label_ta_setting_level_line_color, TechnicalAnalysisSetting.SettingType.COLOR,
            context),
            new TechnicalAnalysisSetting(R.string.label_ta_setting_applied_symbol, R.string.label_ta_setting_applied_symbol, TechnicalAnalysisSetting.SettingType.SYMBOL,
            context)
        };
        return settings;
    }

    @Override
    public IndicatorChartView getNonOverLayIndicator(Context context) {

        // Returns a new view per call, built around this study.
        return new CommodityChannelIndexIndicatorChartView(context, this);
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

        // Reads position 1, the line color, not the level line color at position 4.
        return Color.parseColor(this.technicalAnalysisSettings[INDEX_LINE_COLOR].getValue());
    }

    public int getOverboughtLevel() {

        // Integer.valueOf rejects fractional text, so a stored level such as "100.5" throws
        // NumberFormatException; negative values like "-100" parse normally.
        return Integer.valueOf(this.technicalAnalysisSettings[INDEX_OVERBOUGHT_LEVEL].getValue());
    }

    /**
     * Parsed the same way as the overbought level, from its own array entry.
     */
    public int getOversoldLevel() {

        return Integer.valueOf(this.technicalAnalysisSettings[INDEX_OVERSOLD_LEVEL].getValue());
    }

    public int getLevelLinesColor() {

        // Color.parseColor throws IllegalArgumentException when the stored text is not a color it
        // recognizes.
        return Color.parseColor(this.technicalAnalysisSettings[INDEX_LEVEL_LINES_COLOR].getValue());
    }
}
