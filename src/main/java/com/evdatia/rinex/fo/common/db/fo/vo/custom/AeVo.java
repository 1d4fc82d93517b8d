/*
 * Extends the generated AE value object with helpers that decode the inherited permission bitmask
 * into four e-trade flags and that index a list of client balance transfers by source client code.
 * Transfer records enter through either setAeClientBalTransferVos overload, and each overload
 * rebuilds m_objAeClientBalTransferMap from the list. The map and list therefore stay in step only
 * when changes go through those setters. The lookup methods read only the map, while the array and
 * list getters read the list. The derived accessors carry @JsonIgnore, so Jackson leaves them out
 * of the JSON form.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import com.evdatia.rinex.fo.common.db.fo.vo.AeClientBalTransferVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

public class AeVo extends com.evdatia.rinex.fo.common.db.fo.vo.AeVo
{
	/**
	 * Bit flags tested against the inherited permission value. They are powers of two, so one
	 * permission can combine them: e.g. 5 = 1 | 4 grants direct single and direct batch but
	 * neither indirect right.
	 */
	public static final int AE_PERM_ETRADE_DIRECT_SINGLE = 1;
	public static final int AE_PERM_ETRADE_INDIRECT_SINGLE = 2;
	public static final int AE_PERM_ETRADE_DIRECT_BATCH = 4;
	public static final int AE_PERM_ETRADE_INDIRECT_BATCH = 8;
	
	/**
	 * Null until setNewInTeam is called; nothing in this class derives it.
	 */
	protected Boolean m_objNewInTeam = null;
	/**
	 * Source list of transfer records. The constructor makes it non-null, and neither setter can
	 * set it back to null.
	 */
	protected List<AeClientBalTransferVo> m_objAeClientBalTransferVoList = null;
	/**
	 * Index built by refreshAeClientBalTransferMap: each source client code maps to the target
	 * codes of its records, in list order, with duplicates kept.
	 */
	protected HashMap<String, List<String>> m_objAeClientBalTransferMap = null;
	
	public AeVo()
	{
		super();
		m_objAeClientBalTransferVoList = new ArrayList<AeClientBalTransferVo>();
		m_objAeClientBalTransferMap = new HashMap<String, List<String>>();
	}
	
	public Boolean getNewInTeam()
	{
		return m_objNewInTeam;
	}
	public void setNewInTeam(Boolean p_objNewInTeam)
	{
		m_objNewInTeam = p_objNewInTeam;
	}
	
	/**
	 * A null permission counts as no rights; otherwise the bit is masked, e.g. permission 6 gives
	 * 6 & 1 = 0, so false.
	 */
	@JsonIgnore
	public boolean isEtradeDirectSingle()
	{
		boolean l_bRtn = false;
		if (m_objPermission != null && (m_objPermission.intValue() & AE_PERM_ETRADE_DIRECT_SINGLE) > 0) {
			l_bRtn = true;
		}
		return l_bRtn;
	}

	/**
	 * Same test on bit 2: permission 6 gives 6 & 2 = 2, so true.
	 */
	@JsonIgnore
	public boolean isEtradeInDirectSingle()
	{
		boolean l_bRtn = false;
		if (m_objPermission != null && (m_objPermission.intValue() & AE_PERM_ETRADE_INDIRECT_SINGLE) > 0) {
			l_bRtn = true;
		}
		return l_bRtn;
	}
	
	@JsonIgnore
	public boolean isEtradeDirectBatch()
	{
		boolean l_bRtn = false;
		if (m_objPermission != null && (m_objPermission.intValue() & AE_PERM_ETRADE_DIRECT_BATCH) > 0) {
			l_bRtn = true;
		}
		return l_bRtn;
	}

	/**
	 * Tests bit 8, e.g. permission 12 (8 | 4) gives 12 & 8 = 8, so true.
	 */
	@JsonIgnore
	public boolean isEtradeInDirectBatch()
	{
		boolean l_bRtn = false;
		if (m_objPermission != null && (m_objPermission.intValue() & AE_PERM_ETRADE_INDIRECT_BATCH) > 0) {
			l_bRtn = true;
		}
		return l_bRtn;
	}

	/**
	 * Returns a new array each call, so edits to the array reach neither the list nor the map.
	 */
	@JsonIgnore
	public AeClientBalTransferVo[] getAeClientBalTransferVos()
	{
		return m_objAeClientBalTransferVoList.toArray(new AeClientBalTransferVo[0]);
	}
	
	/**
	 * Returns the live list. Adding or removing through it changes what getAeClientBalTransferVos
	 * and toString show, but the map used by the lookups is not rebuilt until a setter runs.
	 */
	@JsonIgnore
	public List<AeClientBalTransferVo> getAeClientBalTransferVoList()
	{
		return m_objAeClientBalTransferVoList;
	}
   
	@JsonIgnore
	public void setAeClientBalTransferVos(List p_objAeClientBalTransferVoList)
	{
		// A null argument keeps the current list but still rebuilds the map. A non-null list is
		// stored itself rather than copied, so the caller and this object share it.
		if (p_objAeClientBalTransferVoList != null) {
			m_objAeClientBalTransferVoList = p_objAeClientBalTransferVoList;
		}
		refreshAeClientBalTransferMap(m_objAeClientBalTransferVoList);
	}
	
	@JsonIgnore
	public void setAeClientBalTransferVos(AeClientBalTransferVo[] p_objAeClientBalTransferVos)
	{ 
	   // Clears the existing list object in place before copying, so a null array leaves no
	   // transfers and an empty map. A list handed in earlier through the List overload is emptied
	   // and refilled too.
	   m_objAeClientBalTransferVoList.clear();
	   if (p_objAeClientBalTransferVos != null) {
		   for (AeClientBalTransferVo l_objVo : p_objAeClientBalTransferVos) {
			   m_objAeClientBalTransferVoList.add(l_objVo);
		   }
	   }
	   refreshAeClientBalTransferMap(m_objAeClientBalTransferVoList);
	}

	/**
	 * Null code or an empty map gives false. A code matches on either side of a transfer: first as
	 * a source key, then by scanning every target list, leaving both loops at the first hit.
	 */
	@JsonIgnore
	public boolean containsAeClientBalTransfer(String p_strCltCode)
	{
		boolean l_bRtn = false;
		if (p_strCltCode != null && m_objAeClientBalTransferMap != null && m_objAeClientBalTransferMap.size() > 0) {
			if (m_objAeClientBalTransferMap.containsKey(p_strCltCode)) {
				l_bRtn = true;
			}
			else {
				for (List<String> l_strCltCodeToList: m_objAeClientBalTransferMap.values()) {
					for (String l_strCltCodeTo: l_strCltCodeToList) {
						if (p_strCltCode.equals(l_strCltCodeTo)) {
							l_bRtn = true;
							break;
						}
					}
					if (l_bRtn) break;
				}
			}
		}
		return l_bRtn;
	}
	
	/**
	 * Checks one directed pair. With only A→B recorded, (A, B) is true but (B, A) is false,
	 * because B has no entry as a source.
	 */
	@JsonIgnore
	public boolean containsAeClientBalTransfer(String p_strCltCodeFm, String p_strCltCodeTo)
	{
		boolean l_bRtn = false;
		List<String> l_strCltCodeToList = m_objAeClientBalTransferMap.get(p_strCltCodeFm);
		if (l_strCltCodeToList != null) {
			for (String l_strCltCodeTo: l_strCltCodeToList) {
				if (l_strCltCodeTo.equals(p_strCltCodeTo)) {
					l_bRtn = true;
					break;
				}
			}
		}
		return l_bRtn;
	}
	
	/**
	 * Distinct source codes in HashMap key order, which is unspecified; an empty array when there
	 * are no transfers.
	 */
	@JsonIgnore
	public String[] getAeClientBalTransferCltCodeFmList()
	{
		return m_objAeClientBalTransferMap.keySet().toArray(new String[0]);
	}
	
	@JsonIgnore
	public String[] getAeClientBalTransferCltCodeToList(String p_strCltCodeFm)
	{
		// Null, not an empty array, when the code has no records as a source.
		String[] l_strCltCodeTos = null;
		List<String> l_strCltCodeToList = m_objAeClientBalTransferMap.get(p_strCltCodeFm);
		if (l_strCltCodeToList != null) {
			l_strCltCodeTos = l_strCltCodeToList.toArray(new String[0]);
		}
		return l_strCltCodeTos;
	}	

	/**
	 * Collects every source and target code once by using them as HashMap keys, e.g. A→B, A→C, D→B
	 * gives A, B, C and D in unspecified order. Returns null when the map is empty.
	 */
	@JsonIgnore
	public String[] getAeClientBalTransferCltCodeList()
	{
		String[] l_strCltCodes = null;
		if (m_objAeClientBalTransferMap != null && !m_objAeClientBalTransferMap.isEmpty()) {
			HashMap<String, String> l_objCltCodeMap = new HashMap<String, String>();
			for (String l_strCltCodeFm: m_objAeClientBalTransferMap.keySet()) {
				l_objCltCodeMap.put(l_strCltCodeFm, l_strCltCodeFm);
				List<String> l_strCltCodeToList = m_objAeClientBalTransferMap.get(l_strCltCodeFm);
				if (l_strCltCodeToList != null) {
					for (String l_strCltCodeTo: l_strCltCodeToList) {
						l_objCltCodeMap.put(l_strCltCodeTo, l_strCltCodeTo);
					}
				}
			}
			l_strCltCodes = l_objCltCodeMap.keySet().toArray(new String[0]);
		}
		return l_strCltCodes;
	}
	
	/**
	 * Clearing first drops codes left from the previous list. Records group by source, e.g. A→B,
	 * A→C, D→B builds {A=[B, C], D=[B]}, and a repeated pair is stored twice.
	 */
	@JsonIgnore
	private void refreshAeClientBalTransferMap(List<AeClientBalTransferVo> p_objAeClientBalTransferVoList)
	{
		m_objAeClientBalTransferMap.clear();
		for (AeClientBalTransferVo l_objVo : p_objAeClientBalTransferVoList) {
			String l_strCltCodeFm = l_objVo.getCltCodeFm();
			String l_strCltCodeTo = l_objVo.getCltCodeTo();
			List<String> l_strCltCodeToList = m_objAeClientBalTransferMap.get(l_strCltCodeFm);
			if (l_strCltCodeToList == null) {
				l_strCltCodeToList = new ArrayList<String>();
				m_objAeClientBalTransferMap.put(l_strCltCodeFm, l_strCltCodeToList);
			}
			l_strCltCodeToList.add(l_strCltCodeTo);
		}
	}
	
	/**
	 * Shows each password as ****** when it is set and as null when it is unset, so the password
	 * values do not appear in the output. Transfer records print through their own toString inside
	 * braces.
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("AeVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", Name=" + m_strName);
		l_sbReturn.append(", Lpwd=" + (m_strLpwd == null ? null : "******"));
		l_sbReturn.append(", Tpwd=" + (m_strTpwd == null ? null : "******"));
		l_sbReturn.append(", Lang=" + m_strLang);
		l_sbReturn.append(", HomeNo=" + m_strHomeNo);
		l_sbReturn.append(", OfficeNo=" + m_strOfficeNo);
		l_sbReturn.append(", MobileNo=" + m_strMobileNo);
		l_sbReturn.append(", FaxNo=" + m_strFaxNo);
		l_sbReturn.append(", SmsNo=" + m_strSmsNo);
		l_sbReturn.append(", Email=" + m_strEmail);
		l_sbReturn.append(", ChgLPwd=" + m_objChgLPwd);
		l_sbReturn.append(", ChgTPwd=" + m_objChgTPwd);
		l_sbReturn.append(", Permission=" + m_objPermission);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", RebCommCcy=" + m_strRebCommCcy);
		l_sbReturn.append(", RebComm=" + m_objRebComm);
		l_sbReturn.append(", RebPlPercent=" + m_objRebPlPercent);
		l_sbReturn.append(", RebPosPercent=" + m_objRebPosPercent);
		l_sbReturn.append(", Agmt=" + m_objAgmt);
		l_sbReturn.append(", AgmtQuitTime=" + m_objAgmtQuitTime);
		l_sbReturn.append(", AgmtCmpTime=" + m_objAgmtCmpTime);
		l_sbReturn.append(", NewInTeam=" + m_objNewInTeam);

		l_sbReturn.append(", AeClientBalTransferVos={");
		AeClientBalTransferVo l_objTmpVo = null;
		if (m_objAeClientBalTransferVoList != null) {
			for (int i = 0; i < m_objAeClientBalTransferVoList.size(); i++) {
				l_objTmpVo = m_objAeClientBalTransferVoList.get(i);
				// The separator goes before every record except the first.
				if (i > 0) l_sbReturn.append(", ");
				l_sbReturn.append(l_objTmpVo);
			}
		}
		l_sbReturn.append("}");

		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
