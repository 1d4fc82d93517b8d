/*
 * Creates data profile objects by reflection from a target name and the version given to the
 * constructor. Each lookup walks LibInfo.VERSION in its listed order, skips entries numerically
 * above the factory's version, builds a class name for each remaining entry and instantiates the
 * first class that loads. A missing class moves the lookup on to the next entry, and null comes
 * back if none loads. getDataProfile and getDataProfile1 differ in the class name they build, and
 * getDataProfile1 also hands the target to the new instance.
 */
package com.evdatia.rinex.fo.common.net.msg.data;

import com.evdatia.rinex.fo.common.constant.LibInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataProfileFactory
{
	protected final transient Logger m_objLogger = LoggerFactory.getLogger(getClass());

	private String m_strVersion = null;
	
	/**
	 * Constructor 
	 * 
	 * @param p_strVersion - data profile version	 
	 */
	public DataProfileFactory(String p_strVersion)
	{
		m_strVersion = p_strVersion;
	}
	
	public DataProfileBase getDataProfile(String p_strTarget) throws Exception
	{
		DataProfileBase l_objDataProfile = null;

		for (String l_strVersion : LibInfo.VERSION)
		{
			// Both strings go through parseInt, so a version that is not an integer throws
			// NumberFormatException; with version "2", the entries "1" and "2" are tried and "3"
			// is skipped.
			if (Integer.parseInt(m_strVersion) >= Integer.parseInt(l_strVersion))
			{
				try
				{
					// Only ClassNotFoundException is caught; failures in instantiation or in the
					// cast reach the caller.
					l_objDataProfile = (DataProfileBase) Class.forName(getImplPath(p_strTarget, l_strVersion)).newInstance();
					break;
				}
				catch (ClassNotFoundException cnf)
				{
					// no implementation for this version, try the next one
				}
			}
		}
		return l_objDataProfile;
	}

	private String getImplPath(String p_strTarget, String p_strVersion)
	{
		String l_strPath = null;
		
		// Ts, Tp and Sys share the common base path, while TsApp and IbApp share the client API
		// base path.
		if (DataProfileTarget.TS_PC.equals(p_strTarget) || DataProfileTarget.TP_PC.equals(p_strTarget) || DataProfileTarget.SYS.equals(p_strTarget)) 
		{
			l_strPath = LibInfo.DATAPROFILE_COMMON_BASE_PATH;
		}
		else if (DataProfileTarget.TS_APP.equals(p_strTarget) || DataProfileTarget.IB_APP.equals(p_strTarget))
		{
			l_strPath = LibInfo.DATAPROFILE_CLIENTAPI_BASE_PATH;
		}
		
		if(p_strVersion!=null)
		{
			// For example, target "Ts" with version "2" gives
			// com.evdatia.rinex.fo.common.net.msg.data2.DataProfileTsImpl2.
			l_strPath += p_strVersion + ".DataProfile" + p_strTarget + "Impl" + p_strVersion;
		}
		return l_strPath;
	}
	
	public DataProfileBase getDataProfile1(String p_strTarget) throws Exception
	{
		DataProfileBase l_objDataProfile = null;

		for (String l_strVersion : LibInfo.VERSION)
		{
			if (Integer.parseInt(m_strVersion) >= Integer.parseInt(l_strVersion))
			{
				try
				{
					l_objDataProfile = (DataProfileBase) Class.forName(getImplPath1(p_strTarget, l_strVersion)).newInstance();
					// The class loaded here can serve Ts, Tp and Sys alike, so the instance is
					// told which target it serves.
					l_objDataProfile.setTarget(p_strTarget);
					break;
				}
				catch (ClassNotFoundException cnf)
				{
					// no implementation for this version, try the next one
				}
			}
		}
		return l_objDataProfile;
	}

	private String getImplPath1(String p_strTarget, String p_strVersion)
	{
		String l_strPath = null;
		
		// Returns null when the target or the version is null, or when the target matches neither
		// branch.
		if(p_strTarget!=null && p_strVersion!=null)
		{			
			if (DataProfileTarget.TS_PC.equals(p_strTarget) || DataProfileTarget.TP_PC.equals(p_strTarget) || DataProfileTarget.SYS.equals(p_strTarget)) 
			{
				l_strPath = LibInfo.DATAPROFILE_COMMON_BASE_PATH;
	
				// For example, version "2" gives
				// com.evdatia.rinex.fo.common.net.msg.data2.DataProfileImpl2 for Ts, Tp and Sys
				// alike.
				l_strPath += p_strVersion + ".DataProfileImpl" + p_strVersion;
			}
			else if (DataProfileTarget.TS_APP.equals(p_strTarget) || DataProfileTarget.IB_APP.equals(p_strTarget))
			{
				l_strPath = LibInfo.DATAPROFILE_CLIENTAPI_BASE_PATH;
	
				l_strPath += p_strVersion + ".DataProfile" + p_strTarget + "Impl" + p_strVersion;
			}
		}
		return l_strPath;
	}
	
	
}
