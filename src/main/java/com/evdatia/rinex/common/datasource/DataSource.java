/*
 * Lifecycle contract for a coded data source: start, restart and stop may each fail with
 * DataSourceException, and connection details are reported as text.
 */
package com.evdatia.rinex.common.datasource;

import com.evdatia.rinex.common.lang.DataSourceException;

public interface DataSource {
	String getCode();		
	String getConnectionInfo();
	void start() throws DataSourceException;
	void restart() throws DataSourceException;
	void stop() throws DataSourceException;
}
