/*
 * Carries a client code and a raw byte array of account data as a two-field BaseWebMsg. It is
 * built either from those two values under MSG_ID or from a received WebNetMsg, and it has one
 * get/set pair for each of slots 0 and 1.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebCltAccUpdNtyMsg extends BaseWebMsg
{
    private static final int       MSG_BUFFER_SIZE  = 1024;
    private static final short     MSG_ID           = (short)31010;
    private static final String    MSG_NAME         = "WebCltAccUpdNtyMsg";
    private static final String[]  MSG_FIELD_NAMES  = new String[] { "CltCode","CltAccData" };
    /**
     * The second type code differs from the first, pairing with the byte[] value in slot 1 rather
     * than a String.
     */
    private static final short[]   MSG_FIELD_TYPES  = new short[] { 6,10 };

    public WebCltAccUpdNtyMsg( String p_strCltCode, byte[] p_objCltAccData ) throws Exception
    {
        super( MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID );
        m_objFieldVals.set( 0, p_strCltCode );
        m_objFieldVals.set( 1, p_objCltAccData );
    }

    /**
     * Rebuilds the message from a received WebNetMsg; no slot is set here, so both fields come
     * only from the superclass.
     */
    public WebCltAccUpdNtyMsg( WebNetMsg p_objNetMsg ) throws Exception
    {
        super( MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg );
    }

    public String getCltCode()
    {
        return (String)m_objFieldVals.get( 0 );
    }
    public void setCltCode( String p_strCltCode )
    {
        m_objFieldVals.set( 0, p_strCltCode );
    }

    public byte[] getCltAccData()
    {
        // Casts slot 1 to byte[]; a null slot yields null, and any other type throws
        // ClassCastException.
        return (byte[])m_objFieldVals.get( 1 );
    }
    public void setCltAccData( byte[] p_objCltAccData )
    {
        m_objFieldVals.set( 1, p_objCltAccData );
    }

}
