/*
 * Carries the filter criteria for a query: the requesting user's identity, a target company code,
 * optional CltCodes and AeCodes lists with matching keywords, a plain date range, an entry-time
 * range with tags, an active flag, CltAccPeriod, and lower and upper bounds. Callers build it with
 * the user identity, set whichever criteria apply through the setters, and pass it on. Fields left
 * unset stay null, except the two bounds, which start at 0. toString renders every criterion on
 * one line for logging.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import com.evdatia.common.util.DateFormatter;

import java.util.Date;

public class QueryVo {

	private String					m_strUserCoCode				= null;
	private String					m_strUserCode				= null;
	private String					m_strUserType				= null;
	private String					m_strApnCode				= null;
	private String					m_strCoCode					= null;
	/**
	 * Null means no list was given; the array is held by reference, so it is shared with whoever
	 * supplied it.
	 */
	private String[]				m_strCltCodes				= null;
	private String[]				m_strAeCodes				= null;
	private String					m_strCltKeyword				= null;
	private String					m_strAeKeyword				= null;
	private String					m_strAeDirClt				= null;

	private Date					m_dtStartDt					= null;
	private Date					m_dtEndDt					= null;

	/**
	 * The entry-time range is printed to the millisecond by toString, whereas the plain start/end
	 * range is printed to the day.
	 */
	private Date					m_dtStartEntryDt			= null;
	private Date					m_dtEndEntryDt				= null;
	private Integer					m_iStartEntryDtTag			= null;
	private Integer					m_iEndEntryDtTag			= null;

	private Boolean					m_bIsActive					= null;

	private Short					m_sCltAccPeriod				= null;

	/**
	 * Unlike every other criterion, both bounds start at 0 instead of null, so code reading them
	 * can unbox without a null check unless a setter later stores null.
	 */
	private Integer					m_iLowerBound				= new Integer(0);
	private Integer					m_iUpperBound				= new Integer(0);

	/**
	 * Besides storing the arguments, this copies the user's company code into the target company
	 * code. A query therefore targets the user's own company until setCoCode changes it. Both
	 * arrays are kept by reference, so later changes to the caller's arrays show up here.
	 */
	public QueryVo(String p_strUserCoCode, String p_strUserCode, String p_strUserType, String[] p_strCltCodes, String[] p_strAeCodes) {
		m_strUserCoCode = p_strUserCoCode;
		m_strUserCode = p_strUserCode;
		m_strUserType = p_strUserType;
		m_strCltCodes = p_strCltCodes;
		m_strAeCodes = p_strAeCodes;
		m_strCoCode = p_strUserCoCode;
	}

	/**
	 * Leaves both code lists null, which toString prints as an empty pair of braces.
	 */
	public QueryVo(String p_strUserCoCode, String p_strUserCode, String p_strUserType) {
		this(p_strUserCoCode, p_strUserCode, p_strUserType, null, null);
	}

	public String getUserCoCode() {
		return m_strUserCoCode;
	}

	public void setUserCoCode(String p_strUserCoCode) {
		this.m_strUserCoCode = p_strUserCoCode;
	}

	public String getUserCode() {
		return m_strUserCode;
	}

	public void setUserCode(String p_strUserCode) {
		this.m_strUserCode = p_strUserCode;
	}

	public String getUserType() {
		return m_strUserType;
	}

	public void setUserType(String p_strUserType) {
		this.m_strUserType = p_strUserType;
	}

	public String getApnCode() {
		return m_strApnCode;
	}

	public void setApnCode(String p_strApnCode) {
		this.m_strApnCode = p_strApnCode;
	}

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public String[] getCltCodes() {
		return m_strCltCodes;
	}

	public void setCltCodes(String[] p_strCltCodes) {
		this.m_strCltCodes = p_strCltCodes;
	}

	public String[] getAeCodes() {
		return m_strAeCodes;
	}

	public void setAeCodes(String[] p_strAeCodes) {
		this.m_strAeCodes = p_strAeCodes;
	}

	public String getCltKeyword() {
		return m_strCltKeyword;
	}

	public void setCltKeyword(String p_strCltKeyword) {
		this.m_strCltKeyword = p_strCltKeyword;
	}

	public String getAeKeyword() {
		return m_strAeKeyword;
	}

	public void setAeKeyword(String p_strAeKeyword) {
		this.m_strAeKeyword = p_strAeKeyword;
	}

	public String getAeDirClt() {
		return m_strAeDirClt;
	}

	public void setAeDirClt(String p_strAeDirClt) {
		this.m_strAeDirClt = p_strAeDirClt;
	}

	public Date getStartDt() {
		return m_dtStartDt;
	}

	public void setStartDt(Date p_dtStartDt) {
		this.m_dtStartDt = p_dtStartDt;
	}

	public Date getEndDt() {
		return m_dtEndDt;
	}

	public void setEndDt(Date p_dtEndDt) {
		this.m_dtEndDt = p_dtEndDt;
	}

	public Date getStartEntryDt() {
		return m_dtStartEntryDt;
	}

	public void setStartEntryDt(Date p_dtStartEntryDt) {
		this.m_dtStartEntryDt = p_dtStartEntryDt;
	}

	public Date getEndEntryDt() {
		return m_dtEndEntryDt;
	}

	public void setEndEntryDt(Date p_dtEndEntryDt) {
		this.m_dtEndEntryDt = p_dtEndEntryDt;
	}

	public Integer getStartEntryDtTag() {
		return m_iStartEntryDtTag;
	}

	public void setStartEntryDtTag(Integer p_iStartEntryDtTag) {
		this.m_iStartEntryDtTag = p_iStartEntryDtTag;
	}

	public Integer getEndEntryDtTag() {
		return m_iEndEntryDtTag;
	}

	public void setEndEntryDtTag(Integer p_iEndEntryDtTag) {
		this.m_iEndEntryDtTag = p_iEndEntryDtTag;
	}

	public Integer getLowerBound() {
		return m_iLowerBound;
	}

	public void setLowerBound(Integer p_iLowerBound) {
		this.m_iLowerBound = p_iLowerBound;
	}

	public Integer getUpperBound() {
		return m_iUpperBound;
	}

	public void setUpperBound(Integer p_iUpperBound) {
		this.m_iUpperBound = p_iUpperBound;
	}

	public Boolean getIsActive() {
		return m_bIsActive;
	}

	public void setIsActive(Boolean p_bIsActive) {
		this.m_bIsActive = p_bIsActive;
	}

	public Short getCltAccPeriod() {
		return m_sCltAccPeriod;
	}

	public void setCltAccPeriod(Short p_sCltAccPeriod) {
		this.m_sCltAccPeriod = p_sCltAccPeriod;
	}

	@Override
	public String toString() {
		// Fields are appended in a fixed order chosen here, not in declaration order; keep log
		// parsers in step if the order changes.
		StringBuffer l_sbRtn = new StringBuffer();
		l_sbRtn.append("QueryVo[");
		l_sbRtn.append("UserCoCode=" + m_strUserCoCode);
		l_sbRtn.append(", UserCode=" + m_strUserCode);
		l_sbRtn.append(", UserType=" + m_strUserType);
		l_sbRtn.append(", CoCode=" + m_strCoCode);
		l_sbRtn.append(", LowerBound=" + m_iLowerBound);
		l_sbRtn.append(", UpperBound=" + m_iUpperBound);
		l_sbRtn.append(", IsActive=" + m_bIsActive);
		l_sbRtn.append(", CltAccPeriod=" + m_sCltAccPeriod);
		l_sbRtn.append(", CltKeyword=" + m_strCltKeyword);
		l_sbRtn.append(", AeKeyword=" + m_strAeKeyword);
		l_sbRtn.append(", AeDirClt=" + m_strAeDirClt);
		// The plain range uses the yyyyMMdd pattern, so any time-of-day part of these dates is not
		// shown.
		l_sbRtn.append(", StartDt=" + DateFormatter.convertDateToString(m_dtStartDt, "yyyyMMdd"));
		l_sbRtn.append(", EndDt=" + DateFormatter.convertDateToString(m_dtEndDt, "yyyyMMdd"));
		// Entry times use the full pattern down to milliseconds, so two entry times on the same
		// day stay distinguishable in the log.
		l_sbRtn.append(", StartEntryDt=" + DateFormatter.convertDateToString(m_dtStartEntryDt, "yyyyMMddHHmmssSSS"));
		l_sbRtn.append(", EndEntryDt=" + DateFormatter.convertDateToString(m_dtEndEntryDt, "yyyyMMddHHmmssSSS"));
		l_sbRtn.append(", StartEntryDtTag=" + m_iStartEntryDtTag);
		l_sbRtn.append(", EndEntryDtTag=" + m_iEndEntryDtTag);
		l_sbRtn.append(", CltCodes{");
		// A null list and an empty list both produce CltCodes{}, so the log cannot tell them
		// apart. Elements are joined with ", ", e.g. {"A","B"} prints as CltCodes{A, B}.
		if (m_strCltCodes != null) {
			for (int i = 0; i < m_strCltCodes.length; i++) {
				if (i > 0) {
					l_sbRtn.append(", ");
				}
				l_sbRtn.append(m_strCltCodes[i]);
			}
		}
		l_sbRtn.append("}");
		l_sbRtn.append(", AeCodes{");
		// Rendered the same way as CltCodes above: null or empty gives AeCodes{}.
		if (m_strAeCodes != null) {
			for (int i = 0; i < m_strAeCodes.length; i++) {
				if (i > 0) {
					l_sbRtn.append(", ");
				}
				l_sbRtn.append(m_strAeCodes[i]);
			}
		}
		l_sbRtn.append("}");
		l_sbRtn.append("]");
		return l_sbRtn.toString();
	}

}
