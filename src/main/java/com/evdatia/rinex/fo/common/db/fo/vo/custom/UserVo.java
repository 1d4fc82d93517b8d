/*
 * Extends the base user value object with three sets of strings: user types, permission codes and
 * client groups. Each set is held as an array that may be null, meaning none. It can be replaced
 * whole from a List or an array, grown one entry at a time with duplicates dropped, or searched by
 * exact string equality. The getters return the stored array itself, and the array setters keep
 * the caller's array.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.util.HashMap;
import java.util.List;

/**
 * The UserVO with its user types, permission codes and client groups
 */
public class UserVo extends com.evdatia.rinex.fo.common.db.fo.vo.UserVo
{
	/**
	 * Stays null until a setter or addUserType assigns it; containsType treats null as holding no
	 * types.
	 */
	private String[]	m_strUserTypes	= null;
	private String[]	m_strPermCodes	= null;
	private String[]	m_strCltGrps = null;
	
	public String[] getUserTypes()
	{
		return m_strUserTypes;
	}
	public void setUserTypes(List p_objUserTypes)
	{
		if (p_objUserTypes != null)
		{
			// toArray with a String[] argument needs every list element to be a String, or it
			// throws ArrayStoreException.
			m_strUserTypes = (String[])p_objUserTypes.toArray(new String[0]);
		}
		else
		{
			m_strUserTypes = null;
		}
	}
	public void setUserTypes(String[] p_strUserTypes)
	{
		m_strUserTypes = p_strUserTypes;
	}

	public void addUserType(String p_strUserType)
	{
		if (p_strUserType != null)
		{
			// Rebuilds the array from a HashMap's keys so that repeats collapse; for example,
			// {"A","B"} plus "A" stays two entries, but the resulting order follows the map and
			// not insertion.
			HashMap l_objMap = new HashMap();

			if (m_strUserTypes != null)
			{
				for (int i = 0; i < m_strUserTypes.length; i++)
				{
					l_objMap.put(m_strUserTypes[i], Boolean.TRUE);
				}
			}
			l_objMap.put(p_strUserType, Boolean.TRUE);
			m_strUserTypes = (String[])l_objMap.keySet().toArray(new String[0]);
		}
	}
	
	public boolean containsType(String p_strUserType)
	{
		boolean l_bRtn = false;
		
		if(m_strUserTypes!=null)
		{
			for(int i=0;i<m_strUserTypes.length;i++)
			{
				// A null argument matches nothing and gives false; every stored element must be
				// non-null, because equals is called on it.
				if(m_strUserTypes[i].equals(p_strUserType))
				{
					l_bRtn = true;
					break;
				}
			}
		}
		return l_bRtn;
	}

	public String[] getPermCodes()
	{
		return m_strPermCodes;
	}
	
	public void setPermCodes(List p_objPermCodes)
	{
		if (p_objPermCodes != null)
		{
			m_strPermCodes = (String[])p_objPermCodes.toArray(new String[0]);
		}
		else
		{
			m_strPermCodes = null;
		}
	}
	
	public void setPermCodes(String[] p_objPermCodes)
	{
		m_strPermCodes = p_objPermCodes;
	}
	
	/**
	 * Same merge as addUserType: the existing codes and the new one go through a HashMap, so
	 * duplicates are dropped and order is not kept.
	 */
	public void addPermCode(String p_strPermCode)
	{
		if (p_strPermCode != null)
		{
			HashMap l_objMap = new HashMap();

			if (m_strPermCodes != null)
			{
				for (int i = 0; i < m_strPermCodes.length; i++)
				{
					l_objMap.put(m_strPermCodes[i], Boolean.TRUE);
				}
			}
			l_objMap.put(p_strPermCode, Boolean.TRUE);
			m_strPermCodes = (String[])l_objMap.keySet().toArray(new String[0]);
		}
	}

	public boolean containsPerm(String p_strPermCode)
	{
		boolean l_bRtn = false;
		
		if(m_strPermCodes!=null)
		{
			for(int i=0;i<m_strPermCodes.length;i++)
			{
				if(m_strPermCodes[i].equals(p_strPermCode))
				{
					l_bRtn = true;
					break;				
				}
			}
		}
		return l_bRtn;
	}
	
	public String[] getCltGrps()
	{
		return m_strCltGrps;
	}
	
	public void setCltGrps(List p_objCltGrps)
	{
		if (p_objCltGrps != null)
		{
			m_strCltGrps = (String[])p_objCltGrps.toArray(new String[0]);
		}
		else
		{
			m_strCltGrps = null;
		}
	}
	
	public void setCltGrps(String[] p_objCltGrps)
	{
		m_strCltGrps = p_objCltGrps;
	}
		
	/**
	 * Same merge as addUserType, applied to the client groups.
	 */
	public void addCltGrp(String p_strCltGrp)
	{
		if (p_strCltGrp != null)
		{
			HashMap l_objMap = new HashMap();

			if (m_strCltGrps != null)
			{
				for (int i = 0; i < m_strCltGrps.length; i++)
				{
					l_objMap.put(m_strCltGrps[i], Boolean.TRUE);
				}
			}
			l_objMap.put(p_strCltGrp, Boolean.TRUE);
			m_strCltGrps = (String[])l_objMap.keySet().toArray(new String[0]);
		}
	}
	
	public boolean containsCltGrp(String p_strCltGrp)
	{
		boolean l_bRtn = false;
		
		if(m_strCltGrps!=null)
		{
			for(int i=0;i<m_strCltGrps.length;i++)
			{
				if(m_strCltGrps[i].equals(p_strCltGrp))
				{
					l_bRtn = true;
					break;				
				}
			}
		}
		return l_bRtn;
	}
}
