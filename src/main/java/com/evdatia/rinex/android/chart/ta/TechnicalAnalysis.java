/*
 * Base for chart indicators. It holds metadata copied from a container, the height and shown
 * state, and an ordered array of settings whose values round-trip through a comma-separated
 * string. Construction asks the subclass for its settings array and then fills it from the saved
 * string, and buildSettingString writes the same format back. Subclasses supply the period, color
 * and applied symbol, and override one of the two indicator factory methods to pick an overlay or
 * a separate chart view. Height changes and saves are delegated to the container.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.setting.TechnicalAnalysisSetting;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public abstract class TechnicalAnalysis {
	protected SecurityContext securityContext;

	private TechnicalAnalysisContainer technicalAnalysisContainer;

	private TechnicalAnalysisContainer.Type type;
	private String fullName;
	private String abbreviation;
	private String description;
	private int height;
	private int index;
	private boolean isShown;

	protected TechnicalAnalysisSetting[] technicalAnalysisSettings;

	public static final int INDEX_ADD_TA = -1;
	public static final int DEFAULT_HEIGHT = 200;

	public TechnicalAnalysis(Context context,
			SecurityContext securityContext,
			TechnicalAnalysisContainer technicalAnalysisContainer, int height,
			String savedSetting) {
		this.securityContext = securityContext;
		this.technicalAnalysisContainer = technicalAnalysisContainer;
		fullName = technicalAnalysisContainer.getFullName();
		abbreviation = technicalAnalysisContainer.getAbbreviation();
		description = technicalAnalysisContainer.getDescription();
		type = technicalAnalysisContainer.getType();
		this.height = height;
		// getTechnicalAnalysisSetting runs here, before the subclass constructor body, so
		// implementations can rely only on static constants and not on subclass instance fields.
		technicalAnalysisSettings = getTechnicalAnalysisSetting(context);
		applySavedSetting(savedSetting);
	}

	protected abstract TechnicalAnalysisSetting[] getTechnicalAnalysisSetting(
			Context context);

	public void applySavedSetting(String savedSetting) {
		// Tokens are matched to settings by position. The string needs at least one token per
		// setting, or the loop throws ArrayIndexOutOfBoundsException, and no setting value may
		// contain a comma.
		String[] settingValueAttributes = savedSetting.split(",");

		for (int commaIndex = 0; commaIndex < technicalAnalysisSettings.length; commaIndex++) {
			technicalAnalysisSettings[commaIndex]
					.setValue(settingValueAttributes[commaIndex]);
		}
		// The last token is the shown flag, true only for case-insensitive "true". If no flag was
		// stored, the last setting value is read here instead, which usually gives false.
		isShown = Boolean.valueOf(settingValueAttributes[settingValueAttributes.length - 1]);
	}

	public String buildSettingString() {
		StringBuilder stringBuilder = new StringBuilder();
		for (int index = 0; index < technicalAnalysisSettings.length; index++) {
			TechnicalAnalysisSetting technicalAnalysisSetting = technicalAnalysisSettings[index];
			stringBuilder.append(technicalAnalysisSetting.getValue()).append(
					",");
		}
		// Writes the format applySavedSetting reads: each setting value followed by a comma, then
		// the shown flag, e.g. "20,#FF0000,ALL,true".
		stringBuilder.append(Boolean.toString(isShown));
		return stringBuilder.toString();
	}

	public String getFullName() {
		return fullName;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public String getDescription() {
		return description;
	}

	public TechnicalAnalysisContainer.Type getType() {
		return type;
	}

	public TechnicalAnalysisSetting[] getTechnicalAnalysisSettings() {
		return technicalAnalysisSettings;
	}

	public int getHeight() {
		return height;
	}

	public void saveHeight(int height) {
		this.height = height;

		technicalAnalysisContainer.saveHeight();
	}

	public void save() {
		technicalAnalysisContainer.save();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isShown() {
		return isShown;
	}

	public void setShown(boolean isShown) {
		this.isShown = isShown;
	}

	public abstract int getPeriod();

	public abstract int getColor();

	public IndicatorChartView getNonOverLayIndicator(Context context) {
		return null;
	}

	public OverLayIndicator getOverLayIndicator(Context context) {
		return null;
	}

	protected abstract String getAppliedSymbol();

	public boolean isApplyToSymbol(String symbol) {
		String appliedSymbol = getAppliedSymbol();

		// The literal "ALL" matches every symbol.
		return appliedSymbol.equals(symbol) || appliedSymbol.equals("ALL");
	}

	public String getDisplayText() {
		StringBuilder displayText = new StringBuilder(String.valueOf(getAbbreviation()));
		displayText.append(" (");
		displayText.append(getPeriod());
		displayText.append(")");

		return displayText.toString();
	}

	public boolean isSameTechnicalAnalysis(
			TechnicalAnalysis otherTechnicalAnalysis) {
		// Compares periods only; subclasses whose identity depends on other settings, such as one
		// with no period, override this.
		return getPeriod() == otherTechnicalAnalysis.getPeriod();
	}
}
