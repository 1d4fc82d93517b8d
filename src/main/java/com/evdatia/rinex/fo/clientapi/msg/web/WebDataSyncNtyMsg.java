/*
 * Carries a data id, an action string and a byte array payload as a three-field BaseWebMsg. It is
 * built from values under MSG_ID or from a received WebNetMsg, and it has get/set pairs over slots
 * 0 to 2.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebDataSyncNtyMsg extends BaseWebMsg
{
    /**
     * 1024*1024 = 1,048,576, the same large size used by the status message, against 1024 for most
     * of the others.
     */
    private static final int       MSG_BUFFER_SIZE  = 1024*1024;
    private static final short     MSG_ID           = (short)31011;
    private static final String    MSG_NAME         = "WebDataSyncNtyMsg";
    private static final String[]  MSG_FIELD_NAMES  = new String[] { "DataId","Act","Data" };
    /**
     * Type codes follow the names: the two strings share one code, and the payload in slot 2 has
     * the code that other messages here pair with byte[].
     */
    private static final short[]   MSG_FIELD_TYPES  = new short[] { 6,6,10 };

    public WebDataSyncNtyMsg( String p_strDataId, String p_strAct, byte[] p_objData ) throws Exception
    {
        super( MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID );
        m_objFieldVals.set( 0, p_strDataId );
        m_objFieldVals.set( 1, p_strAct );
        // The payload goes last, in slot 2, the slot getData casts back to byte[].
        m_objFieldVals.set( 2, p_objData );
    }

    public WebDataSyncNtyMsg( WebNetMsg p_objNetMsg ) throws Exception
    {
        super( MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg );
    }

    public String getDataId()
    {
        return (String)m_objFieldVals.get( 0 );
    }
    public void setDataId( String p_strDataId )
    {
        m_objFieldVals.set( 0, p_strDataId );
    }

    public String getAct()
    {
        return (String)m_objFieldVals.get( 1 );
    }
    public void setAct( String p_strAct )
    {
        m_objFieldVals.set( 1, p_strAct );
    }

    public byte[] getData()
    {
        return (byte[])m_objFieldVals.get( 2 );
    }
    public void setData( byte[] p_objData )
    {
        m_objFieldVals.set( 2, p_objData );
    }

}
