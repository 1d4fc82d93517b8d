/*
 * Callback contract for a host that is told to draw immediately.
 */
package com.evdatia.rinex.chart.host;

public interface ChartHostDelegate {
	public void drawnNow ();
}
