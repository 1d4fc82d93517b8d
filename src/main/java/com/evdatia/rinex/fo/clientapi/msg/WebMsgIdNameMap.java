/*
 * Maps message ids to class names relative to the factory's base path. Only WEB_TRADE_ADD_REQ has
 * an entry, so every other id returns null.
 */
package com.evdatia.rinex.fo.clientapi.msg;

import java.util.HashMap;

public class WebMsgIdNameMap {

    private static HashMap<Short, String> MSG_ID_NAME_MAP = new HashMap<Short, String>();
    static {
        MSG_ID_NAME_MAP.put(WebMsgId.WEB_TRADE_ADD_REQ, "web.WebTradeAddReqMsg");
    }

    public static String getMsgName(short p_sMsgId) {
        return MSG_ID_NAME_MAP.get(p_sMsgId);
    }
}
