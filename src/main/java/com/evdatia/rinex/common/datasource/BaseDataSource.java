/*
 * Abstract base for data sources that stores the identifying code and supplies a logger and a
 * millisecond timestamp formatter to subclasses. Its restart only writes a debug line, so any real
 * restart work must come from an override.
 */
package com.evdatia.rinex.common.datasource;

import com.evdatia.rinex.common.lang.DataSourceException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseDataSource implements DataSource {
	/**
	 * getClass() resolves to the concrete subclass, so log lines carry the subclass name rather
	 * than this base class.
	 */
	protected final transient Logger logger = LoggerFactory.getLogger(getClass()); 	
	protected final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	
	protected final String code; 

	public BaseDataSource(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code; 
	}

	@Override
	public synchronized void restart() throws DataSourceException { 
		logger.debug("Restarting datasource [" + code + "] ... ");
	}
	
	public abstract boolean isConnected(); 
}
