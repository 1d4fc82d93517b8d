package com.evdatia.rinex.common.util.updater;

/**
 * Auto updater executing the updating progress
 */
public interface AutoUpdater {

	/**
	 * Execute the auto updating progress
	 */
	void execute();

}
