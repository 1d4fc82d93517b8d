/*
 * Drives MsgConverterAPI as a gateway does: convertFm turns web messages into system messages, and
 * convertTo turns system messages into web ones. Each message is turned into bytes and read back
 * before and after conversion, through the received helpers. Login and trade-add requests and
 * responses, a rate update, and a rate status notification carrying RateVo records are checked
 * field by field, along with the message id on each side. Both the from and the to profile are
 * TsApp.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateStatusUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddResMsg;
import com.evdatia.rinex.fo.clientapi.msg042600.web.WebTradeAddReqMsg042600;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;
import com.evdatia.rinex.fo.common.msg.MsgFactory;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * Conversions as a gateway makes them: every message is framed and read back on each side.
 */
public class MsgConverterAPITest
{
	private MsgConverterAPI m_objConverter;
	/**
	 * Builds the system messages and decodes received system frames, using the same version string
	 * as the converter.
	 */
	private MsgFactory m_objMsgFactory = new MsgFactory("042600");

	@Before
	public void setUp() throws Exception
	{
		m_objConverter = new MsgConverterAPI("042600", "TsApp", "TsApp");
	}

	@Test
	public void login() throws Exception
	{
		WebLoginReqMsg l_objReq = new WebLoginReqMsg("CO1", "U001", "C", "secret", "10.0.0.2", "198.51.100.7", "042600", "APN", 42);
		BaseMsg1 l_objSysReq = received((BaseMsg1) m_objConverter.convertFm(received(l_objReq)));
		assertEquals(17001, l_objSysReq.getId());
		// The system login request keeps all nine web fields in the same order and with the same
		// values.
		assertArrayEquals(new Object[]{"CO1", "U001", "C", "secret", "10.0.0.2", "198.51.100.7", "042600", "APN", 42}, fieldVals(l_objSysReq));

		BaseMsg1 l_objSysRes = m_objMsgFactory.getMsg((short) 17002, "CO1", "U001", "C", "Server A", true, false, (short) 0);
		// convertTo's result is read back from its bytes before WebLoginResMsg wraps it, as a
		// client would receive it.
		WebLoginResMsg l_objRes = new WebLoginResMsg(received((WebNetMsg) m_objConverter.convertTo(received(l_objSysRes))));
		assertEquals(10002, l_objRes.getId());
		assertArrayEquals(new Object[]{"CO1", "U001", "C", "Server A", true, false, (short) 0},
				new Object[]{l_objRes.getCoCode(), l_objRes.getUserCode(), l_objRes.getUserType(), l_objRes.getServerName(),
						l_objRes.getChgLoginPwd(), l_objRes.getChgTradePwd(), l_objRes.getRtn()});
	}

	@Test
	public void tradeAdd() throws Exception
	{
		Date l_dtExpiry = new Date(1800000000000L);
		WebTradeAddReqMsg042600 l_objReq = new WebTradeAddReqMsg042600("CO1", "U001", "C", "C001", "LLG", "B", new BigDecimal("2"),
				new BigDecimal("1234.50"), new BigDecimal("0.5"), true, new Long[]{7L}, new BigDecimal[]{new BigDecimal("1")}, true,
				"AN", "C", "60", new BigDecimal("0.8"), 5L, false, l_dtExpiry);
		BaseMsg1 l_objSysReq = received((BaseMsg1) m_objConverter.convertFm(received(l_objReq)));
		assertEquals(21001, l_objSysReq.getId());
		// The system request puts four flags before the ref and lot arrays: the web request's two
		// true flags, which sit on either side of its arrays, come first, followed by two false
		// ones the web request does not carry.
		assertArrayEquals(new Object[]{"CO1", "U001", "C", "C001", "LLG", "B", new BigDecimal("2"), new BigDecimal("1234.50"),
				new BigDecimal("0.5"), true, true, false, false, new Long[]{7L}, new BigDecimal[]{new BigDecimal("1")},
				"AN", "C", "60", new BigDecimal("0.8"), 5L, false, l_dtExpiry}, fieldVals(l_objSysReq));

		BaseMsg1 l_objSysRes = m_objMsgFactory.getMsg((short) 21002, "CO1", "U001", "C", new Long[]{101L, 102L}, (short) 0);
		WebTradeAddResMsg l_objRes = new WebTradeAddResMsg(received((WebNetMsg) m_objConverter.convertTo(received(l_objSysRes))));
		assertEquals(30002, l_objRes.getId());
		// The refs array of the system response reaches the web response unchanged.
		assertArrayEquals(new Long[]{101L, 102L}, l_objRes.getRefs());
		assertEquals(Short.valueOf((short) 0), l_objRes.getRtn());
	}

	@Test
	public void rateNotifications() throws Exception
	{
		Date l_dtUdt = new Date(1800000000000L);
		BaseMsg1 l_objPrice = m_objMsgFactory.getMsg((short) 10011, "LLG", new BigDecimal("1234.50"), new BigDecimal("1235.00"), l_dtUdt);
		WebRateUpdNtyMsg l_objRate = new WebRateUpdNtyMsg(received((WebNetMsg) m_objConverter.convertTo(received(l_objPrice))));
		assertEquals(31001, l_objRate.getId());
		assertArrayEquals(new Object[]{"LLG", new BigDecimal("1234.50"), new BigDecimal("1235.00"), l_dtUdt},
				new Object[]{l_objRate.getRateCode(), l_objRate.getBid(), l_objRate.getAsk(), l_objRate.getLastUdt()});

		// rate records travel in the profile's layout on both sides
		BaseMsg1 l_objStatus = m_objMsgFactory.getMsg((short) 12005, (Object) new RateVo[]{rate("LLG", "1234.50"), rate("XAG", "21.05")});
		// The records are written in the from profile, as they would be in a received message.
		l_objStatus.setDataProfile(m_objConverter.getDataProfileFm());
		WebRateStatusUpdNtyMsg l_objWebStatus = new WebRateStatusUpdNtyMsg(received((WebNetMsg) m_objConverter.convertTo(received(l_objStatus))));
		assertEquals(31003, l_objWebStatus.getId());
		// The web message carries the rate data as raw bytes, which the to profile decodes back
		// into records.
		BaseVo[] l_objVos = m_objConverter.getDataProfileTo().getVoArray((short) 1003, l_objWebStatus.getRateData());
		assertEquals(2, l_objVos.length);
		assertEquals("XAG", ((RateVo) l_objVos[1]).getRateCode());
		assertEquals(new BigDecimal("21.05"), ((RateVo) l_objVos[1]).getBid());
	}

	/**
	 * Builds a rate in spread group 1 whose ask is the bid plus one, for example bid 21.05 gives
	 * ask 22.05.
	 */
	static RateVo rate(String p_strRateCode, String p_strBid)
	{
		RateVo l_objVo = new RateVo();
		l_objVo.setRateCode(p_strRateCode);
		l_objVo.setSpdGrp((short) 1);
		l_objVo.setBid(new BigDecimal(p_strBid));
		l_objVo.setAsk(new BigDecimal(p_strBid).add(BigDecimal.ONE));
		l_objVo.setLastUdt(new Date(1800000000000L));
		return l_objVo;
	}

	private static WebNetMsg received(WebNetMsg p_objMsg) throws Exception
	{
		// Rebuilds the web message from its own buffer, so only what was written into the bytes
		// survives.
		return new WebNetMsg(p_objMsg.getMsgBuffer());
	}

	private BaseMsg1 received(BaseMsg1 p_objMsg) throws Exception
	{
		// The frame supplies the id, the factory makes a blank message of that id, and the message
		// then gets the from profile and the frame's content.
		NetMsg1 l_objFrame = new NetMsg1(p_objMsg.getMsgBuffer());
		BaseMsg1 l_objMsg = m_objMsgFactory.getMsg(l_objFrame.getId());
		l_objMsg.setDataProfile(m_objConverter.getDataProfileFm());
		l_objMsg.setContent(l_objFrame.getContent());
		return l_objMsg;
	}

	private static Object[] fieldVals(BaseMsg1 p_objMsg) throws Exception
	{
		// The array is sized by the message's field types, and each field is read by its index.
		Object[] l_objVals = new Object[p_objMsg.getFieldTypes().length];
		for (int i = 0; i < l_objVals.length; i++)
		{
			l_objVals[i] = p_objMsg.getFieldVal(i);
		}
		return l_objVals;
	}
}
