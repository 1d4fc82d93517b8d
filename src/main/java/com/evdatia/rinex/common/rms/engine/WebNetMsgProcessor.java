package com.evdatia.rinex.common.rms.engine;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * Processor from WebNetMsg to BaseWebMsg that reports which message ids it handles.
 */
public interface WebNetMsgProcessor extends Processor<WebNetMsg, BaseWebMsg> {
    
    /**
     * Returns the message ids which can be processed by this processor
     * 
     * @return array of message-id
     */
    Short[] getProcessableIds();
    
}
