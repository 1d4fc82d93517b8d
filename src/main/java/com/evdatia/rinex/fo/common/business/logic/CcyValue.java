package com.evdatia.rinex.fo.common.business.logic;

import java.math.BigDecimal;

/**
 * Pairs an optional three-letter currency code with an amount; the code is null whenever it cannot
 * be parsed from the input.
 */
public class CcyValue {
    private String m_strCcy = null;
    private BigDecimal m_objValue = null;
    
    public CcyValue(String l_strCcyValue) {
        if (l_strCcyValue != null) {
            // Only strings longer than three characters can carry a currency code after the
            // number, as in "100.50USD" giving USD and 100.50.
            if (l_strCcyValue.length() > 3) {
                // the input string is in <value><ccy> format
                m_strCcy = l_strCcyValue.substring(l_strCcyValue.length() - 3);
                
                try {
                    // test whether this is <ccy> or not
                    new BigDecimal(l_strCcyValue);
                    // this is not <ccy>
                    m_strCcy = null;
                    // this is a pure number string
                    m_objValue = new BigDecimal(l_strCcyValue);
                }
                catch (Exception e) {
                    // this is <ccy>
                    m_objValue = new BigDecimal(l_strCcyValue.substring(0, l_strCcyValue.length() - 3));
                }
            }
            else {
                m_strCcy = null;
                // the incoming value is at most 3 chars long. We cannot set the <ccy> in this case.
                m_objValue = new BigDecimal(l_strCcyValue);
            }
        }
        else {
            m_strCcy = null;
            // Null input gives a zero amount with two decimal places and no currency.
            m_objValue = new BigDecimal("0.00");
        }
    }
    
    /**
     * Both values are stored as given, with no check for null.
     */
    public CcyValue(String p_strCcy, BigDecimal p_objValue) {
        m_strCcy = p_strCcy;
        m_objValue = p_objValue;
    }
    
    /** Get the Ccy of the value.
     * @return m_strCcy
     */
    public String getCcy() {
        return m_strCcy;
    }
    
    /** Get the Value.
     * @return m_objValue
     */
    public BigDecimal getValue() {
        return m_objValue;
    }
    
    /**
     * Serialize the VO's parameters to a String.
     *
     * @return String form of the VO.
     */
    public String toString() {
        StringBuffer l_objSb = new StringBuffer();
        l_objSb.append("CcyValue[");
        
        l_objSb.append("Ccy=");
        l_objSb.append(m_strCcy);
        
        l_objSb.append(", Value=");
        l_objSb.append(m_objValue);
        
        l_objSb.append("]");
        
        return l_objSb.toString();
    }
}
