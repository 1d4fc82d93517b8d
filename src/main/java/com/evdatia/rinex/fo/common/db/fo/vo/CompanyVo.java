/*
 * Holds a company row and, on request, turns its access-control string into a list of company
 * codes. getCoCodeAcsList fills a cached map through parseCoDataAcsCtrlMap when the map is absent
 * or empty, then copies out the map's keys. The string must therefore be set with setCoDataAcsCtrl
 * before the first call.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public class CompanyVo extends BaseVo {
	protected String m_strCoCode = null;
	protected Short m_objCoId = null;
	protected String m_strNameEn = null;
	protected String m_strNameTc = null;
	protected String m_strCoDataAcsCtrl = null;
	/**
	 * Cache built from m_strCoDataAcsCtrl. The key is the text before each token's first colon and
	 * the value is the text after it. toString does not print this map.
	 */
	protected HashMap<String, String> m_objCoDataAcsCtrlMap = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public Short getCoId() {
		return m_objCoId;
	}

	public void setCoId(Short p_objCoId) {
		this.m_objCoId = p_objCoId;
	}

	public String getNameEn() {
		return m_strNameEn;
	}

	public void setNameEn(String p_strNameEn) {
		this.m_strNameEn = p_strNameEn;
	}

	public String getNameTc() {
		return m_strNameTc;
	}

	public void setNameTc(String p_strNameTc) {
		this.m_strNameTc = p_strNameTc;
	}

	public String getCoDataAcsCtrl() {
		return m_strCoDataAcsCtrl;
	}

	public void setCoDataAcsCtrl(String p_strCoDataAcsCtrl) {
		this.m_strCoDataAcsCtrl = p_strCoDataAcsCtrl;
	}
	
	public List<String> getCoCodeAcsList() {
		List<String> l_strCoCodeList = new ArrayList<String>();
		
		// An empty map also triggers a re-parse, so a null string or one with no tokens is parsed
		// again on every call. A non-empty map is kept even after setCoDataAcsCtrl changes the
		// string.
		if (m_objCoDataAcsCtrlMap == null || m_objCoDataAcsCtrlMap.size() == 0) {
			this.parseCoDataAcsCtrlMap();
		}
		
		if (m_objCoDataAcsCtrlMap != null) {
			// Keys come out in HashMap order, which is unspecified. For aa:Fx:11;bb:Gy the list
			// holds aa and bb. The list is new on each call, so editing it leaves the map
			// untouched.
			l_strCoCodeList.addAll(m_objCoDataAcsCtrlMap.keySet());
		}
		
		return l_strCoCodeList;
	}

	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("CompanyVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CoId=" + m_objCoId);
		l_sbReturn.append(", NameEn=" + m_strNameEn);
		l_sbReturn.append(", NameTc=" + m_strNameTc);
		l_sbReturn.append(", CoDataAcsCtrl=" + m_strCoDataAcsCtrl);

		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
	
	private void parseCoDataAcsCtrlMap() {
		this.m_objCoDataAcsCtrlMap = new HashMap<String, String>();
		if (m_strCoDataAcsCtrl != null) {
			// StringTokenizer skips empty tokens, so aa:Fx;;bb:Gy yields two tokens, not three.
			StringTokenizer l_objSt = new StringTokenizer(m_strCoDataAcsCtrl, ";");
			while (l_objSt.hasMoreTokens()) {
				//accCtrlString = CoCode:Subject(:id)
				//e.g.1 ":Fx" -> subject code = Fx
				//e.g.2 "aa:Fx:11" -> co code = aa, subject code = Fx, id = 11
				String[] l_strTmps = l_objSt.nextToken().split(":");
				// Each token needs text after its first colon, because split drops trailing empty
				// parts. aa or aa: leaves one element, and index 1 then throws
				// ArrayIndexOutOfBoundsException. A third part is ignored, and a repeated company
				// code keeps the value from its last token.
				this.m_objCoDataAcsCtrlMap.put(l_strTmps[0], l_strTmps[1]);
			}
		}
	}
}
