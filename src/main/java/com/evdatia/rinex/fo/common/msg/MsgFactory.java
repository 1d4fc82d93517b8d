/*
 * Turns a numeric message id and positional field values into a populated BaseMsg1 subclass picked
 * by reflection. getMsg looks the id up in the static MSG_NAMES table, then tries version-suffixed
 * class names built from LibInfo.VERSION against the profile version fixed at construction. If
 * none of those load, it falls back to the unversioned name, instantiates the class through its
 * public no-argument constructor and passes the values to setFieldVals. loadClass turns a missing
 * class into null so the search can continue.
 */
package com.evdatia.rinex.fo.common.msg;

import com.evdatia.rinex.fo.common.constant.LibInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds system messages by id for a data profile version: the class of the newest version not
 * above it (com.evdatia.rinex.fo.common.msgVVVVVV.xx.NameVVVVVV), else the unversioned class.
 */
public class MsgFactory
{
	/**
	 * Keys are Short, and getMsg's short argument autoboxes to Short, so lookups match. Each value
	 * is a subpackage plus simple class name that getMsg appends to LibInfo.MESSAGE_BASE_PATH. The
	 * (short) casts are needed because the literals are int; the largest id here, 21024, is below
	 * Short.MAX_VALUE 32767.
	 */
	private static final Map<Short, String> MSG_NAMES = new HashMap<Short, String>();
	static
	{
		MSG_NAMES.put((short) 10001, "cm.CmInfoReqMsg");
		MSG_NAMES.put((short) 10002, "cm.CmInfoStartResMsg");
		MSG_NAMES.put((short) 10003, "cm.CmInfoDataResMsg");
		MSG_NAMES.put((short) 10004, "cm.CmInfoEndResMsg");
		MSG_NAMES.put((short) 10011, "cm.CmPriceNtyMsg");
		MSG_NAMES.put((short) 10012, "cm.CmPriceHighLowNtyMsg");
		MSG_NAMES.put((short) 10021, "cm.CmHeartbeatReqMsg");
		MSG_NAMES.put((short) 10022, "cm.CmHeartbeatResMsg");
		MSG_NAMES.put((short) 12001, "te.TeTradeUpdNtyMsg");
		MSG_NAMES.put((short) 12002, "te.TeOrderUpdNtyMsg");
		MSG_NAMES.put((short) 12005, "te.TeRateStatusNtyMsg");
		MSG_NAMES.put((short) 12007, "te.TeRateConfigNtyMsg");
		MSG_NAMES.put((short) 12009, "te.TeTradeSynNtyMsg");
		MSG_NAMES.put((short) 12015, "te.TeCltGrpUpdNtyMsg");
		MSG_NAMES.put((short) 12032, "te.TeDataSynNtyMsg");
		MSG_NAMES.put((short) 12036, "te.TeCltAccUpdNtyMsg");
		MSG_NAMES.put((short) 12048, "te.TeRateSnapshotNtyMsg");
		MSG_NAMES.put((short) 12090, "te.TeCltStaUpdNtyMsg");
		MSG_NAMES.put((short) 17001, "cg.CgLoginReqMsg");
		MSG_NAMES.put((short) 17002, "cg.CgLoginResMsg");
		MSG_NAMES.put((short) 17003, "cg.CgLogoutReqMsg");
		MSG_NAMES.put((short) 17004, "cg.CgLogoutResMsg");
		MSG_NAMES.put((short) 17007, "cg.CgLoginNtyMsg");
		MSG_NAMES.put((short) 17010, "cg.CgForceLogoutNtyMsg");
		MSG_NAMES.put((short) 17011, "cg.CgPwdChgReqMsg");
		MSG_NAMES.put((short) 17012, "cg.CgPwdChgResMsg");
		MSG_NAMES.put((short) 17014, "cg.CgLoginCmpReqMsg");
		MSG_NAMES.put((short) 17015, "cg.CgLoginCmpResMsg");
		MSG_NAMES.put((short) 17020, "cg.CgAgmtUpdNtyMsg");
		MSG_NAMES.put((short) 17031, "cg.CgRateWatchReqMsg");
		MSG_NAMES.put((short) 17032, "cg.CgRateWatchResMsg");
		MSG_NAMES.put((short) 18001, "gl.GwIpReqMsg");
		MSG_NAMES.put((short) 18002, "gl.GwIpResMsg");
		MSG_NAMES.put((short) 20032, "st.StCltEnqResMsg");
		MSG_NAMES.put((short) 20091, "st.StCtGwKickConReqMsg");
		MSG_NAMES.put((short) 21001, "ct.CtTradeAddReqMsg");
		MSG_NAMES.put((short) 21002, "ct.CtTradeAddResMsg");
		MSG_NAMES.put((short) 21011, "ct.CtOrderAddReqMsg");
		MSG_NAMES.put((short) 21012, "ct.CtOrderAddResMsg");
		MSG_NAMES.put((short) 21013, "ct.CtOrderCnlReqMsg");
		MSG_NAMES.put((short) 21014, "ct.CtOrderCnlResMsg");
		MSG_NAMES.put((short) 21015, "ct.CtOrderAmdReqMsg");
		MSG_NAMES.put((short) 21016, "ct.CtOrderAmdResMsg");
		MSG_NAMES.put((short) 21021, "ct.CtQuoteGetReqMsg");
		MSG_NAMES.put((short) 21022, "ct.CtQuoteGetResMsg");
		MSG_NAMES.put((short) 21023, "ct.CtQuoteCnlReqMsg");
		MSG_NAMES.put((short) 21024, "ct.CtQuoteCnlResMsg");
	}

	/**
	 * Set once by the constructor and parsed with Integer.parseInt on every getMsg call, so it
	 * must be decimal text or getMsg throws NumberFormatException.
	 */
	private String m_strVersion = null;

	public MsgFactory(String p_strVersion)
	{
		m_strVersion = p_strVersion;
	}

	/**
	 * Returns a new message with the given field values in field order, or null for an unknown id.
	 */
	public BaseMsg1 getMsg(short p_sMsgId, Object... p_objParams) throws Exception
	{
		// An unknown id gives null here, and getMsg then returns null without loading any class.
		String l_strName = MSG_NAMES.get(p_sMsgId);
		BaseMsg1 l_objMsg = null;

		if (l_strName != null)
		{
			Class<?> l_objClass = null;
			// Entries are tried in LibInfo.VERSION order. The first entry that is not above the
			// profile version and whose class loads wins, and once l_objClass is set the
			// short-circuit skips the remaining entries without parsing them.
			for (String l_strVersion : LibInfo.VERSION)
			{
				if (l_objClass == null && Integer.parseInt(m_strVersion) >= Integer.parseInt(l_strVersion))
				{
					// Example: profile "000120" and entry "000110" pass the check (120 >= 110;
					// parseInt ignores leading zeros), so id 10011 gives MESSAGE_BASE_PATH +
					// "000110.cm.CmPriceNtyMsg000110". If that class is absent, loadClass returns
					// null and the loop keeps looking.
					l_objClass = loadClass(LibInfo.MESSAGE_BASE_PATH + l_strVersion + "." + l_strName + l_strVersion);
				}
			}
			if (l_objClass == null)
			{
				// Unlike the versioned path, no digits go between the base path and the dot. If
				// this load also fails, l_objClass stays null and the next line throws
				// NullPointerException.
				l_objClass = loadClass(LibInfo.MESSAGE_BASE_PATH + "." + l_strName);
			}
			// Needs each message class to have a public no-argument constructor. An exception
			// thrown inside it arrives wrapped in InvocationTargetException, which is covered by
			// throws Exception.
			l_objMsg = (BaseMsg1) l_objClass.getConstructor().newInstance();
			// Values are applied by position, so callers must pass them in the target class's
			// MSG_FIELD_TYPES row order.
			l_objMsg.setFieldVals(p_objParams);
		}
		return l_objMsg;
	}

	/**
	 * Only ClassNotFoundException is turned into null. Class.forName also initializes the class,
	 * and errors raised during that initialization propagate to the caller.
	 */
	private Class<?> loadClass(String p_strPath)
	{
		try
		{
			return Class.forName(p_strPath);
		}
		catch (ClassNotFoundException e)
		{
			// no implementation for this version
			return null;
		}
	}
}
