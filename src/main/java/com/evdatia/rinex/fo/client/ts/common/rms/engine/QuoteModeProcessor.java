/*
 * Handles quote get and quote cancel responses by wrapping each in its typed message and
 * forwarding its fields to the QuoteModeManager. The return code is passed through unchecked, so
 * the manager is called for both success and failure. Other ids return null.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.QuoteModeManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteCnlResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteGetResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class QuoteModeProcessor extends AbstractProcessor {
	
	/**
	 * One case in execute matches each id here.
	 */
	private static final Short[] processableIds = {(short) 30004, (short) 30006};
	
    private final QuoteModeManager manager;
	
	public QuoteModeProcessor(MessageDataConvertor messageDataConvertor, QuoteModeManager manager){
		super(messageDataConvertor);
		this.manager = manager;
	}
	
	@Override
	public Short[] getProcessableIds() {
		return processableIds;
	}
	
	@Override
	public BaseWebMsg execute(WebNetMsg webMsg) throws Exception {
		BaseWebMsg msg = null;
		
		switch (webMsg.getId()) {
			case 30004: {
				WebQuoteGetResMsg qtGetMsg = new WebQuoteGetResMsg(webMsg);					
				msg = qtGetMsg;
				
				// Unlike the order responses, there is no isReturnCodeValid filter here; the
				// manager receives the raw return code and also the mode.
				manager.quoteGetResponsed(qtGetMsg.getCoCode(), qtGetMsg.getUserCode(), qtGetMsg.getUserType(), qtGetMsg.getCltCode(), 
						qtGetMsg.getCont(), qtGetMsg.getMode(), qtGetMsg.getRtn());
				break;
			}
			
			case 30006: {
				WebQuoteCnlResMsg qtCanResMsg = new WebQuoteCnlResMsg(webMsg);
				msg = qtCanResMsg;
				
				// The cancel path forwards the same identifiers as the get path but has no mode
				// argument.
				manager.quoteCnlResponsed(qtCanResMsg.getCoCode(), qtCanResMsg.getUserCode(), qtCanResMsg.getUserType(), qtCanResMsg.getCltCode(), 
						qtCanResMsg.getCont(), qtCanResMsg.getRtn());
				break;
			}
		}
		return msg;
	}
}
