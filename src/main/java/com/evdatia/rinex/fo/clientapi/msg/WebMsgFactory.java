/*
 * Creates message objects by reflection from a message id. WebMsgIdNameMap supplies a class name,
 * and a version number is appended to both the package and the class name. The factory tries
 * LibInfo.VERSION entries in array order and uses the first one that is not above its own version
 * and whose class exists. It returns null if none match.
 */
package com.evdatia.rinex.fo.clientapi.msg;

import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.constant.LibInfo;

import java.lang.reflect.Constructor;

public class WebMsgFactory {	
	private String m_strVersion = null;
	
	public WebMsgFactory(String p_strVersion) {
		m_strVersion = p_strVersion;
	}

	//*****Method for constructing WebMsg by reflection*****//
	public BaseWebMsg getMsg(short p_sMsgId, Object... p_objParams) throws Exception {
		BaseWebMsg l_objMsg = null;
		// The first match wins, so list order in LibInfo.VERSION decides which class is picked.
		// With own version "2" and entries {"3","2","1"}, "3" is skipped and the "2" class is
		// tried first.
		for (String l_strVersion: LibInfo.VERSION) {
			// Both strings must parse as integers, or NumberFormatException propagates.
			if (Integer.parseInt(m_strVersion) >= Integer.parseInt(l_strVersion)) {
				try {
					l_objMsg = (BaseWebMsg)Class.forName(getImplPath(p_sMsgId, l_strVersion)).newInstance();
					break;
				} catch (ClassNotFoundException e) {
				}
			}
		}
		
		if (l_objMsg != null && p_objParams != null) {
			l_objMsg.setFieldVals(p_objParams);
		}

		return l_objMsg;
	}

	public BaseWebMsg getMsg(WebNetMsg p_objNetMsg) throws Exception {
		BaseWebMsg l_objMsg = null;
		for (String l_strVersion: LibInfo.VERSION) {
			if (Integer.parseInt(m_strVersion) >= Integer.parseInt(l_strVersion)) {
				try {
					// The class needs a public constructor taking a WebNetMsg. Other reflection
					// errors are not caught.
					Constructor c = Class.forName(getImplPath(p_objNetMsg.getId(), l_strVersion)).getConstructor(WebNetMsg.class);
					l_objMsg = (BaseWebMsg)c.newInstance(p_objNetMsg);
					break;
				} catch (ClassNotFoundException e) {
				}
			}
		}
		
		return l_objMsg;
	}

	/**
	 * Returns null for any id that has no entry in WebMsgIdNameMap.
	 */
	private String getImplPath(short p_sMsgId, String p_strVersion) {
		String l_strPath = null;
		String l_strMsg = null;
		l_strMsg = WebMsgIdNameMap.getMsgName(p_sMsgId);
		
		if (l_strMsg != null) {
			l_strPath = LibInfo.WEB_MESSAGE_BASE_PATH;

			if (p_strVersion != null) {
				// For example, version "2" with name "web.WebTradeAddReqMsg" gives
				// com.evdatia.rinex.fo.clientapi.msg2.web.WebTradeAddReqMsg2.
				l_strPath = l_strPath + p_strVersion + "." + l_strMsg + p_strVersion;
			}
			else {
				l_strPath = l_strPath + "." + l_strMsg;
			}
		}

		return l_strPath;
	}

}
