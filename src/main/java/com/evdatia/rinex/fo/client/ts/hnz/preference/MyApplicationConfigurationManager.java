/*
 * Configuration manager that returns fixed values for this build: a purple theme colour resource,
 * profile positions 1 and 2 for demo and backup, the HNZ production profile array and one download
 * page.
 */
package com.evdatia.rinex.fo.client.ts.hnz.preference;

import com.prisarel.etrader.R;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.HnzTsApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

public class MyApplicationConfigurationManager extends HnzTsApplicationConfigurationManager {
	@Override
	public int getThemeColor() {
		return R.color.common_purple;
	}
	
	@Override
	public int getDemoConnectionProfileIndex() {
		// The returned numbers are positions in the array from getConnectionProfiles, so that
		// array must hold at least three entries.
		return 1;
	}
	
	@Override
	public int getBackupSiteConnectionProfileIndex() {
		return 2;
	}	
	
    @Override
    public ConnectionProfile[] getConnectionProfiles() {
    	return SystemConstants.HNZ_PRD_CONNECTION_PROFILES;
    }
    
	@Override
	public String getAppApkDownloadUrl(String p_strCoCode, String p_strLanguageCode) {
		return "http://www.broker.example/int_l/downloadTS.html";
	}
}
