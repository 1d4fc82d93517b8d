/*
 * Queue consumer for WebNetMsg. The constructor names the processor after its code and starts it
 * at once. processMessage logs each arrival, finds the WebNetMsgProcessor registered for the
 * message id, runs it, and sends a non-null result to the audit logger. Processors and the audit
 * logger are added after start, so messages that arrive before registration are reported as
 * unknown or are not audited.
 */
package com.evdatia.rinex.common.datasource;

import com.evdatia.rinex.common.queue.AbstractMessageProcessor;
import com.evdatia.rinex.common.rms.engine.WebNetMsgProcessor;
import com.evdatia.rinex.common.util.logging.GeneralAuditLogger;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WebNetMsgAwareMessageProcessor extends AbstractMessageProcessor<WebNetMsg> {
	private final static String clazzName = WebNetMsgAwareMessageProcessor.class.getSimpleName();	
	
	private GeneralAuditLogger auditLogger; 
	/**
	 * Maps a message id to the processor that handles it. The map is wrapped as synchronized so
	 * that registrations and lookups can happen concurrently.
	 */
	private final Map<Short, WebNetMsgProcessor> processorMap = Collections.synchronizedMap(new HashMap<Short, WebNetMsgProcessor>());

	private String coCode, userCode;

	public WebNetMsgAwareMessageProcessor(String code) {
		super(new StringBuilder(clazzName).append(" Message Processor [").append(code).append("]").toString()); 
		
		// Placeholder codes used until setAuditLogger replaces them.
		coCode = "default";
		userCode = "default"; 
		
		this.startMessageProcessor();
	}
	
	private void startMessageProcessor(){
		this.start();
	}
	
	public void setAuditLogger(String coCode, String userCode, GeneralAuditLogger auditLogger){
		this.coCode = coCode; 
		this.userCode = userCode;
		this.auditLogger = auditLogger;
	}

	public void addProcessor(WebNetMsgProcessor processor){
		if(processor != null){
			// Maps every id the processor reports to that processor; an id that is already
			// registered is overwritten by the newest processor.
			for(Short id : processor.getProcessableIds()){
				this.processorMap.put(id, processor); 
			}
		}
	}
	
	@Override
	public void processMessage(WebNetMsg message) {
		short msgId = message.getId();

		// 32002 is the heartbeat message, 31001 is not logged on receipt
		if(msgId == 32002 || msgId == 31001){
			if(msgId == 32002){
				logger.debug("<<<<< Received: Heartbeat Message[id={}]", msgId);
			}
		}else{
			logger.info("<<<<< Received: Message[id={}]", msgId);
		}

		WebNetMsgProcessor processor = this.getProcessor(msgId);		
		if(processor != null){
			try{
				BaseWebMsg baseMessage = processor.execute(message);
				
				if(baseMessage != null){
					if(logger.isTraceEnabled()){
						logger.trace("Executed: {}", baseMessage);
					}
					
					// Results for id 31001 are never audited; every other non-null result is.
					if(msgId != 31001){
						this.auditLogging(baseMessage);				
					}
				}				
			}catch(Exception ex){
				// Processor exceptions are logged and stop here, so they never reach the caller.
				logger.error(ex.getMessage(), ex);					
			}
		}else{
			logger.warn("Unknown message with ID: " + msgId); 
		}
		
	}
	
	/**
	 * Does nothing until setAuditLogger supplies a logger. Otherwise it records the message's
	 * toString together with the stored user and company codes.
	 */
	private void auditLogging(WebNetMsg message) {
		if(this.auditLogger != null){
			this.auditLogger.logReceive(this.userCode, message.toString(), this.coCode); 
		}		
	}
	
	private WebNetMsgProcessor getProcessor(short msgId){
		// The short id is autoboxed to Short so that it matches the map's keys.
		return this.processorMap.get(msgId);
	}
}
