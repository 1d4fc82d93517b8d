package com.evdatia.rinex.fo.common.db.fo.vo.custom;

public class ConnVo extends BaseVo {
    /**
     * The online flag is a primitive boolean, so it reads false rather than null until set.
     */
    private boolean m_bIsOnline = false;
    /**
     * The gateway id stays null until setGatewayId is called.
     */
    private String m_strGatewayId = null;

    public boolean getIsOnline() {
        return this.m_bIsOnline;
    }

    /**
     * Set the connection online indicator
     *
     * @param p_bIsOnline
     */
    public void setIsOnline(boolean p_bIsOnline) {
        this.m_bIsOnline = p_bIsOnline;
    }

    public String getGatewayId() {
        return this.m_strGatewayId;
    }

    /**
     * Set the application gateway id
     *
     * @param p_strGatewayId
     */
    public void setGatewayId(String p_strGatewayId) {
        this.m_strGatewayId = p_strGatewayId;
    }
}
