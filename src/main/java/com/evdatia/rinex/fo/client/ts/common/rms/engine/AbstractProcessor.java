/*
 * Base for the message processors: it holds one MessageDataConvertor and exposes thin wrappers
 * that decode ByteBuffer or byte-array payloads into value objects. Each subclass therefore only
 * maps message ids to manager calls. Subclasses supply getProcessableIds and execute from
 * WebNetMsgProcessor and call these helpers while handling a message.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.common.rms.engine.WebNetMsgProcessor;
import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;

import java.nio.ByteBuffer;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is an abstract base implementation of {@link WebNetMsgProcessor}.<br>
 * <br>
 *
 */
public abstract class AbstractProcessor implements WebNetMsgProcessor
{
	/**
	 * Built from getClass(), so log entries carry the concrete subclass name rather than this base
	 * class.
	 */
	protected final transient Logger logger = LoggerFactory.getLogger(getClass());

	private final MessageDataConvertor messageDataConvertor;

	public AbstractProcessor(MessageDataConvertor messageDataConvertor)
	{
		this.messageDataConvertor = messageDataConvertor;
	}

	protected void copyProperties(Object source, Object target) throws Exception
	{
		BeanUtils.copyProperties(source, target);
	}
	
	/**
	 * Only zero counts as success: 0 gives true, while 1 or -1 give false.
	 */
	protected boolean isReturnCodeValid(int returnCode)
	{
		return returnCode == 0;
	}

	public TradeVo getTradeVo(ByteBuffer byteBuffer) throws Exception
	{
		return messageDataConvertor.getTradeVo(byteBuffer);
	}

	public OrderVo getOrderVo(ByteBuffer byteBuffer) throws Exception
	{
		return messageDataConvertor.getOrderVo(byteBuffer);
	}
	
	public ClientVo getClientVo(ByteBuffer byteBuffer) throws Exception
	{
		return messageDataConvertor.getClientVo(byteBuffer);
	}
	
	public ClientCompanyVo getClientCompanyVo(ByteBuffer byteBuffer) throws Exception
	{
		return messageDataConvertor.getClientCompanyVo(byteBuffer);
	}
	
	public RateSnapshotVo getRateSnapshotVo(ByteBuffer byteBuffer) throws Exception
	{
		return messageDataConvertor.getRateSnapshotVo(byteBuffer);
	}
	
	/**
	 * Returns a raw List, so callers that assign it to a typed list do so unchecked, relying on
	 * the data id matching the bytes.
	 */
	protected List getVoList(final String dataId, final byte[] data)
	{
		return messageDataConvertor.getVoList(dataId, data);
	}
}
