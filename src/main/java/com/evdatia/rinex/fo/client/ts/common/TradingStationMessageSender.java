/*
 * Narrows the generic MessageSender to INetMsg message types for trading-station use, adding no
 * methods.
 */
package com.evdatia.rinex.fo.client.ts.common;

import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.rinex.common.datasource.MessageSender;

public interface TradingStationMessageSender<MESSAGE extends INetMsg> extends MessageSender<MESSAGE> {
}
