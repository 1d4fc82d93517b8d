package com.evdatia.rinex.fo.common.business.logic;

import java.math.BigDecimal;

/**
 * Value holder for a rate result. The method is "*" or "/", and can be null when no rule matched.
 */
public class ConvertRate {
    private String m_strFmCcy = null;
    private String m_strToCcy = null;
    private String m_strConvMtd = null;
    /**
     * Can be null when ConvertCcy found no rule for the quote methods; ConvertCcy's convert
     * methods then throw NullPointerException.
     */
    private BigDecimal m_bdConvRate = null;
    
    //Constructor
    public ConvertRate(String p_strFmCcy, String p_strToCcy, String p_strConvMtd, BigDecimal p_bdConvRate) {
        m_strFmCcy = p_strFmCcy;
        m_strToCcy = p_strToCcy;
        m_strConvMtd = p_strConvMtd;
        m_bdConvRate = p_bdConvRate;
    }
    
    /** Get the From ccy.
     * @return m_strFmCcy
     */
    public String getFmCcy() {
        return  m_strFmCcy;
    }
    
    /** Set the From ccy.
     * @param p_strFmCcy
     */
    public void setFmCcy(String p_strFmCcy){
      m_strFmCcy = p_strFmCcy;
    }
    
    /** Get the To ccy.
     * @return m_strToCcy
     */
    public String getToCcy(){
      return  m_strToCcy;
    }   
    
    /** Set the To ccy.
     * @param p_strToCcy
     */
    public void setToCcy(String p_strToCcy){
      m_strToCcy = p_strToCcy;
    }
    
    /** Get the convert method.
     * @return m_strConvMtd
     */
    public String getConvMtd(){
      return  m_strConvMtd;
    }   
    
    /** Set the convert method.
     * @param p_strConvMtd
     */
    public void setConvMtd(String p_strConvMtd){
      m_strConvMtd = p_strConvMtd;
    }
    
    /** Get the convert rate.
     * @return m_bdConvRate
     */
    public BigDecimal getConvRate(){
      return  m_bdConvRate;
    }  
    
    /** Set the convert rate.
     * @param p_bdConvRate
     */
    public void setConvRate(BigDecimal p_bdConvRate){
      m_bdConvRate = p_bdConvRate;
    }
}
