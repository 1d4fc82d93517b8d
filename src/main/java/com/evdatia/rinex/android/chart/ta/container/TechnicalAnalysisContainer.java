/*
 * Keeps an ordered list of indicator instances of one kind and restores it from stored strings at
 * construction. Abstract hooks let each subclass choose its own preference slots and indicator
 * class. save and saveHeight write the list in order, so the i-th setting pairs with the i-th
 * height on the next load. Adding and removing keep each indicator's index equal to its list
 * position.
 */
package com.evdatia.rinex.android.chart.ta.container;

import android.content.Context;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.util.ArrayList;
import java.util.List;

public abstract class TechnicalAnalysisContainer {
	
	public static final int DEFAULT_HEIGHT = 200;

	protected SecurityContext securityContext;
	protected Context context;
	
	private List<TechnicalAnalysis> technicalAnalysisList = new ArrayList<>();
	private String fullName;
	private String abbreviation;
	private String description;
	private Type type;
	
	public TechnicalAnalysisContainer(Context context, SecurityContext securityContext,
			int fullNameResId, int abbreviationResId, int descriptionResId, Type type){
		// These two fields are assigned before any hook below runs, because subclass overrides
		// read them while the subclass part is not yet constructed.
		this.securityContext = securityContext;
		this.context = context;
		this.fullName = context.getString(fullNameResId);
		this.abbreviation = context.getString(abbreviationResId);
		this.description = context.getString(descriptionResId);
		this.type = type;
		String settingString = getSettingString();
		if(StringUtils.isNotEmpty(settingString)){
			// Saved settings and heights are ';'-separated, one entry per indicator
			String[] settingStrings = settingString.split(";");
			String[] heightStrings = getSavedHeightString().split(";");
			for(int i=0;i<settingStrings.length;i++){
				// Heights are matched to settings by position. A stored height list shorter than
				// the settings, or a non-numeric entry, makes the constructor throw.
				int height = Integer.valueOf(heightStrings[i]);
				TechnicalAnalysis technicalAnalysis = createTechnicalAnalysis(context, securityContext, height, settingStrings[i]);
				addTechnicalAnalysis(technicalAnalysis);
			}
		}
	}

	protected abstract String getSettingString();
	
	protected abstract String getSavedHeightString();
	
	protected abstract String getDefaultSettingString();
	
	protected abstract void saveSettingStringToLocal(String settingString);
	
	protected abstract void saveHeightoLocal(String heightString);
	
	protected abstract TechnicalAnalysis createTechnicalAnalysis(Context context, SecurityContext securityContext, int height, String settingString);
	
	public void save(){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<technicalAnalysisList.size();i++){
			// Every entry gets a trailing ';', so two indicators give "A;B;". On reload,
			// String.split drops the trailing empty piece and yields [A, B]. An empty list stores
			// "", which the constructor treats as nothing saved.
			sb.append(technicalAnalysisList.get(i).buildSettingString()).append(";");
		}
		saveSettingStringToLocal(sb.toString());
	}
	
	public void saveHeight(){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<technicalAnalysisList.size();i++){
			int height = technicalAnalysisList.get(i).getHeight();
			// The same ';'-terminated format as save, in the same order, keeps heights aligned
			// with settings.
			sb.append(height).append(";");
		}
		saveHeightoLocal(sb.toString());
	}
	
	public void addTechnicalAnalysis(TechnicalAnalysis technicalAnalysis){
		// The index is taken from the size before adding, so it equals the new element's position,
		// e.g. 0 for the first entry.
		technicalAnalysis.setIndex(technicalAnalysisList.size());
		technicalAnalysisList.add(technicalAnalysis);
	}
	
	public void removeTechnicalAnalysis(TechnicalAnalysis technicalAnalysis){
		technicalAnalysisList.remove(technicalAnalysis);
		// Renumbers the survivors so indices stay contiguous from 0 after a removal.
		for(int i=0;i<technicalAnalysisList.size();i++){
			technicalAnalysisList.get(i).setIndex(i);
		}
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

	public Type getType() {
		return type;
	}
	
	public List<TechnicalAnalysis> getTechnicalAnalysisList() {
		return technicalAnalysisList;
	}
	
	public List<IndicatorChartView> getNonOverLayIndicators(Context context){
		return null;
	}
	
	public List<OverLayIndicator> getOverLayIndicators(Context context){
		return null;
	}
	
	public TechnicalAnalysis createDefaultTechnicalAnalysis(){
		return createTechnicalAnalysis(context, securityContext, DEFAULT_HEIGHT, getDefaultSettingString());
	}
	
	@Override
	public boolean equals(Object o){
		if(!(o instanceof TechnicalAnalysisContainer)){
			return false;
		}
		// Two containers are equal when their localized full names match, whatever their indicator
		// lists hold.
		return this==o || getFullName().equals(((TechnicalAnalysisContainer)o).getFullName());
	}
	
	public enum Type{
		OverLay, NonOverLay;
	}
	
}
