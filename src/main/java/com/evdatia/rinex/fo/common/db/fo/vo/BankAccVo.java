/*
 * Carries four nullable strings with pass-through getters and setters and a toString that prints
 * them in declaration order; members from BaseVo are left out of that text.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class BankAccVo
	extends BaseVo
{
	protected String m_strCoCode	 	= null;
	protected String m_strBankCode	 	= null;
	/**
	 * Held as a String, so leading zeros or separators are kept exactly as set; nothing here
	 * checks its format.
	 */
	protected String m_strAccNo	 	= null;
	protected String m_strDesp		 	= null;

	public BankAccVo()
	{
	}

	public String getCoCode() { return m_strCoCode; }

	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	public String getBankCode() { return m_strBankCode; }

	public void setBankCode(String p_strBankCode) { m_strBankCode = p_strBankCode; }

	public String getAccNo() { return m_strAccNo; }

	public void setAccNo(String p_strAccNo) { m_strAccNo = p_strAccNo; }

	public String getDesp() { return m_strDesp; }

	public void setDesp(String p_strDesp) { m_strDesp = p_strDesp; }

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();

		// No value is masked here, unlike the pwd fields in AeVo's toString; AccNo prints in full.
		l_sbReturn.append("BankAccVo[");
		l_sbReturn.append("CoCode="   + m_strCoCode  );
		l_sbReturn.append(", BankCode=" + m_strBankCode);
		l_sbReturn.append(", AccNo="   + m_strAccNo  );
		l_sbReturn.append(", Desp="    + m_strDesp   );
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
