/*
 * Keeps one process-wide registry of indicator containers, built lazily and keyed by each
 * container's abbreviation, and offers static lookups and edits over it. Every public method first
 * calls initialize. On first use it builds the twelve containers for the current user, and it
 * discards and rebuilds them when the user code of the passed security context differs from the
 * last one seen. Callers then read containers or analyses out of the map, or add or remove an
 * analysis through its container, which then persists itself. All state is static, so every caller
 * in the process shares the same containers.
 */
package com.evdatia.rinex.android.chart.ta;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.container.AverageDirectionalIndexContainer;
import com.evdatia.rinex.android.chart.ta.container.AverageTrueRangeContainer;
import com.evdatia.rinex.android.chart.ta.container.BollingerBandContainer;
import com.evdatia.rinex.android.chart.ta.container.CommodityChannelIndexContainer;
import com.evdatia.rinex.android.chart.ta.container.ExponentialMovingAverageContainer;
import com.evdatia.rinex.android.chart.ta.container.MomentumContainer;
import com.evdatia.rinex.android.chart.ta.container.MovingAverageContainer;
import com.evdatia.rinex.android.chart.ta.container.MovingAverageConvergenceDivergenceContainer;
import com.evdatia.rinex.android.chart.ta.container.ParabolicSarContainer;
import com.evdatia.rinex.android.chart.ta.container.RelativeStrengthIndexContainer;
import com.evdatia.rinex.android.chart.ta.container.StandardDeviationContainer;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.ta.container.WilliamsRContainer;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TechnicalAnalysisStorage {
	/**
	 * Maps abbreviation to container. put replaces on a repeated key, so if two containers
	 * returned the same getAbbreviation value, only the later one would stay reachable.
	 */
	private static HashMap<String, TechnicalAnalysisContainer> nameTechnicalAnalysisContainerMap = new HashMap<String, TechnicalAnalysisContainer>();
	/**
	 * Set once the map is filled. It is reset together with clearing the map when the user
	 * changes, so the block below rebuilds.
	 */
	private static boolean isInitialized = false;
	/**
	 * User code the current containers were built for. It is null until the first initialize, so
	 * the first call never clears anything.
	 */
	private static String userCode = null;
	/**
	 * Must run before any map access; each public method calls it itself. Example: two calls for
	 * user A build the map once. A later call for user B clears the map and rebuilds it, so the
	 * new containers hold B's security context, which their preference calls pass along.
	 */
	private static void initialize(Context context,SecurityContext securityContext){
		// a different user needs its own set of containers
		if(userCode!=null && !userCode.equals(securityContext.getUserCode())){
			isInitialized=false;
			nameTechnicalAnalysisContainerMap.clear();
		}
		// Recorded only after the comparison above, so that check always compares against the
		// previous user.
		userCode=securityContext.getUserCode();

		if(!isInitialized){
			RelativeStrengthIndexContainer relativeStrengthIndex = new RelativeStrengthIndexContainer(context,securityContext);
			MovingAverageContainer movingAverageContainer = new MovingAverageContainer(context,securityContext);
			BollingerBandContainer bollingerBandContainer = new BollingerBandContainer(context,securityContext);
			MomentumContainer momentumContainer = new MomentumContainer(context,securityContext);
			StandardDeviationContainer standardDeviationContainer = new StandardDeviationContainer(context,securityContext);
			AverageTrueRangeContainer averageTrueRangeContainer = new AverageTrueRangeContainer(context,securityContext);
			ParabolicSarContainer parabolicSarContainer = new ParabolicSarContainer(context,securityContext);
			WilliamsRContainer williamsRContainer = new WilliamsRContainer(context,securityContext);
			CommodityChannelIndexContainer commodityChannelIndexContainer = new CommodityChannelIndexContainer(context,securityContext);
			ExponentialMovingAverageContainer exponentialMovingAverageContainer = new ExponentialMovingAverageContainer(context,securityContext);
			AverageDirectionalIndexContainer averageDirectionalIndexContainer=new AverageDirectionalIndexContainer(context,securityContext);
			MovingAverageConvergenceDivergenceContainer movingAverageConvergenceDivergenceContainer=new MovingAverageConvergenceDivergenceContainer(context,securityContext);

			
			// Registration order does not carry into listings, because a HashMap has no defined
			// iteration order.
			nameTechnicalAnalysisContainerMap.put(relativeStrengthIndex.getAbbreviation(), relativeStrengthIndex);
			nameTechnicalAnalysisContainerMap.put(movingAverageContainer.getAbbreviation(), movingAverageContainer);
			nameTechnicalAnalysisContainerMap.put(bollingerBandContainer.getAbbreviation(), bollingerBandContainer);
			nameTechnicalAnalysisContainerMap.put(momentumContainer.getAbbreviation(), momentumContainer);
			nameTechnicalAnalysisContainerMap.put(standardDeviationContainer.getAbbreviation(), standardDeviationContainer);
			nameTechnicalAnalysisContainerMap.put(averageTrueRangeContainer.getAbbreviation(), averageTrueRangeContainer);
			nameTechnicalAnalysisContainerMap.put(parabolicSarContainer.getAbbreviation(), parabolicSarContainer);
			nameTechnicalAnalysisContainerMap.put(williamsRContainer.getAbbreviation(), williamsRContainer);
			nameTechnicalAnalysisContainerMap.put(commodityChannelIndexContainer.getAbbreviation(), commodityChannelIndexContainer);
			nameTechnicalAnalysisContainerMap.put(exponentialMovingAverageContainer.getAbbreviation(), exponentialMovingAverageContainer);
			nameTechnicalAnalysisContainerMap.put(averageDirectionalIndexContainer.getAbbreviation(), averageDirectionalIndexContainer);
			nameTechnicalAnalysisContainerMap.put(movingAverageConvergenceDivergenceContainer.getAbbreviation(), movingAverageConvergenceDivergenceContainer);

			isInitialized=true;
		}
	}

	/**
	 * Returns null for a name that is not a registered abbreviation, as HashMap.get does for an
	 * absent key.
	 */
	public static TechnicalAnalysisContainer getTechnicalAnalysisContainerByName(Context context,SecurityContext securityContext,String name){
		initialize(context,securityContext);
		return nameTechnicalAnalysisContainerMap.get(name);
	}

	public static TechnicalAnalysis getTechnicalAnalysisByNameAndIndex(Context context,SecurityContext securityContext,String name,int index){
		initialize(context,securityContext);
		// This lookup calls initialize again, which does nothing for the same user.
		TechnicalAnalysisContainer technicalAnalysisContainer = getTechnicalAnalysisContainerByName(context,securityContext,name);
		// Index -1 asks the container for a new default analysis rather than a stored one. Any
		// other index must lie within the container's list, and name must be registered, or the
		// call throws.
		return index==-1?technicalAnalysisContainer.createDefaultTechnicalAnalysis():technicalAnalysisContainer.getTechnicalAnalysisList().get(index);
	}
	
	public static List<TechnicalAnalysisContainer> getAllTechnicalAnalysisContainer(Context context,SecurityContext securityContext){
		initialize(context,securityContext);
		// A fresh copy on each call, so changing the returned list does not alter the registry;
		// its order follows the map's iteration.
		return new ArrayList<TechnicalAnalysisContainer>(nameTechnicalAnalysisContainerMap.values());
	}
	
	public static List<TechnicalAnalysis> getSavedTechnicalAnalysis(Context context,SecurityContext securityContext){
		initialize(context,securityContext);
		List<TechnicalAnalysis> technicalAnalysisList = new ArrayList<TechnicalAnalysis>();
		List<TechnicalAnalysisContainer> technicalAnalysisContainers = new ArrayList<TechnicalAnalysisContainer>(nameTechnicalAnalysisContainerMap.values());
		// Flattens every container's stored analyses into one new list; a container with an empty
		// list adds nothing.
		for(int i =0;i<technicalAnalysisContainers.size();i++){
			technicalAnalysisList.addAll(technicalAnalysisContainers.get(i).getTechnicalAnalysisList());
		}
		return technicalAnalysisList;
	}
	
	public static void addTechnicalAnalysis(Context context,SecurityContext securityContext,String name,TechnicalAnalysis technicalAnalysis){
		initialize(context,securityContext);
		TechnicalAnalysisContainer technicalAnalysisContainer = getTechnicalAnalysisContainerByName(context,securityContext,name);
		// Both save calls come after the add, so they run against the container's updated list.
		technicalAnalysisContainer.addTechnicalAnalysis(technicalAnalysis);
		technicalAnalysisContainer.save();
		technicalAnalysisContainer.saveHeight();
	}
	
	/**
	 * Saves both the settings and the heights, so the remaining heights stay paired with their
	 * settings.
	 */
	public static void removeTechnicalAnalysis(Context context,SecurityContext securityContext,String name,TechnicalAnalysis technicalAnalysis){
		initialize(context,securityContext);
		TechnicalAnalysisContainer technicalAnalysisContainer = getTechnicalAnalysisContainerByName(context,securityContext,name);
		// The removal comes first, then both saves, in the same order used when adding.
		technicalAnalysisContainer.removeTechnicalAnalysis(technicalAnalysis);
		technicalAnalysisContainer.save();
		technicalAnalysisContainer.saveHeight();
	}

	
}
