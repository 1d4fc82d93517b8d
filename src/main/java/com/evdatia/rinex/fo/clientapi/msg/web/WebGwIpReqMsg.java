/*
 * Carries a company code, user code and user type as a three-string BaseWebMsg requesting a
 * gateway IP. It is built from values under MSG_ID or from a received WebNetMsg, and its accessors
 * map to slots 0 to 2.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebGwIpReqMsg extends BaseWebMsg
{
    private static final int       MSG_BUFFER_SIZE  = 1024;
    /**
     * 10009 is one below the 10010 used by WebGwIpResMsg, whose first three fields repeat these
     * three.
     */
    private static final short     MSG_ID           = (short)10009;
    private static final String    MSG_NAME         = "WebGwIpReqMsg";
    private static final String[]  MSG_FIELD_NAMES  = new String[] { "CoCode","UserCode","UserType" };
    /**
     * Three equal codes, one for each String field, in name order.
     */
    private static final short[]   MSG_FIELD_TYPES  = new short[] { 6,6,6 };

    public WebGwIpReqMsg( String p_strCoCode, String p_strUserCode, String p_strUserType ) throws Exception
    {
        super( MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID );
        m_objFieldVals.set( 0, p_strCoCode );
        m_objFieldVals.set( 1, p_strUserCode );
        m_objFieldVals.set( 2, p_strUserType );
    }

    /**
     * Fills no slot here, so the fields come only from the superclass handling the received
     * message.
     */
    public WebGwIpReqMsg( WebNetMsg p_objNetMsg ) throws Exception
    {
        super( MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg );
    }

    public String getCoCode()
    {
        return (String)m_objFieldVals.get( 0 );
    }
    public void setCoCode( String p_strCoCode )
    {
        m_objFieldVals.set( 0, p_strCoCode );
    }

    public String getUserCode()
    {
        return (String)m_objFieldVals.get( 1 );
    }
    public void setUserCode( String p_strUserCode )
    {
        m_objFieldVals.set( 1, p_strUserCode );
    }

    public String getUserType()
    {
        return (String)m_objFieldVals.get( 2 );
    }
    public void setUserType( String p_strUserType )
    {
        m_objFieldVals.set( 2, p_strUserType );
    }

}
