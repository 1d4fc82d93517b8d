/*
 * Decodes incoming order traffic (add, amend and cancel responses, plus order update
 * notifications) into typed web messages and returns the typed message to the caller. For the
 * three response ids it builds a result object and calls the OrderObserver only when
 * isReturnCodeValid rejects the return code, so successful responses produce no callback. For the
 * update notification the embedded order bytes are decoded with getOrderVo, copied into a new
 * OrderVo and handed to orderUpdated. Any other id leaves the result null.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAmdResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderCnlResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.nio.ByteBuffer;

public class OrderProcessor extends AbstractProcessor {
	
	private final OrderObserver orderObserver;
	
	/**
	 * Each id here has a matching case in execute; an id added here without a case there is
	 * returned as null.
	 */
	private static final Short[] processableIds = {(short) 30102, 
				(short) 30104, (short) 30106, 
				(short) 31006};

	public OrderProcessor(MessageDataConvertor messageDataConvertor, OrderObserver orderObserver) {
		super(messageDataConvertor);
		this.orderObserver = orderObserver;
	}

	@Override
	public Short[] getProcessableIds() {
		return processableIds;
	}

	@Override
	public BaseWebMsg execute(WebNetMsg webMsg) throws Exception {
		// Stays null unless one of the cases below matches.
		BaseWebMsg msg = null;
		switch (webMsg.getId()) {
			case 30102 : {
				WebOrderAddResMsg addResMsg = new WebOrderAddResMsg(webMsg);
				msg = addResMsg;
	
				// The result is built for every response, but it is only passed on when the return
				// code is rejected.
				OrderAddResult addResResult = new OrderAddResult(addResMsg.getCoCode(), addResMsg.getUserCode(), addResMsg.getUserType(),
								addResMsg.getRef(), addResMsg.getRtn().shortValue());
				
				// A valid code ends the case with no notification; only the typed message is
				// returned.
				if (!isReturnCodeValid(addResMsg.getRtn().shortValue())) {
					orderObserver.orderAddFailureResponsed(addResResult);
				}
				break;
			}
			
			case 30104 : {
				WebOrderAmdResMsg amdResMsg = new WebOrderAmdResMsg(webMsg);
				msg = amdResMsg;
				OrderAmendResult amdResResult = new OrderAmendResult(amdResMsg.getCoCode(), amdResMsg.getUserCode(), amdResMsg.getUserType(),
							amdResMsg.getRef(), amdResMsg.getRtn().shortValue()); 
				if (!isReturnCodeValid(amdResMsg.getRtn().shortValue())) {
					orderObserver.orderAmendFailureResponsed(amdResResult);
				}
				break;		
			}
			
			case 30106 : {
				WebOrderCnlResMsg cnlResMsg = new WebOrderCnlResMsg(webMsg);
				msg = cnlResMsg;
				// Cancel responses carry an array of refs (getRefs), unlike add and amend, which
				// carry a single ref.
				OrderCancelResult cnlResResult = new OrderCancelResult(cnlResMsg.getCoCode(), cnlResMsg.getUserCode(), 
						cnlResMsg.getUserType(), cnlResMsg.getRefs(), cnlResMsg.getRtn().shortValue());
				if (!isReturnCodeValid(cnlResMsg.getRtn().shortValue())) {
					orderObserver.orderCancelFailureResponsed(cnlResResult);
				}
				break;
			}
			
			case 31006 : {
				WebOrderUpdNtyMsg orderUpdNty = new WebOrderUpdNtyMsg(webMsg);
				msg = orderUpdNty;
				OrderVo orderVo = new OrderVo();
				
				// The order bytes are wrapped without copying, decoded by getOrderVo, and their
				// properties copied into a new OrderVo, which is what gets logged and sent to the
				// observer.
				this.copyProperties(getOrderVo(ByteBuffer.wrap(orderUpdNty.getOrderData())), orderVo);
				
				logger.debug("OrderVo updated: {}", orderVo);

				orderObserver.orderUpdated(orderVo);
				break;
			}
		}
		
		return msg;
	}
	
}
