/*
 * Checks that MsgConverterBase re-encodes a rate status notification from the IbApp profile into
 * the TsApp profile. A message with one rate is built, framed as NetMsg1 and read into a
 * TeRateStatusNtyMsg under the from profile, with a destination id attached. After convertTo, the
 * output frame must keep the message id and destination, and its rate must be readable by the to
 * profile.
 */
package com.evdatia.rinex.fo.common.net.msg.data;

import static org.junit.Assert.assertEquals;

import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.common.net.msg.util.MsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;
import com.evdatia.rinex.fo.common.msg.MsgFactory;
import com.evdatia.rinex.fo.common.msg.te.TeRateStatusNtyMsg;

import java.math.BigDecimal;
import java.nio.ByteBuffer;

import org.junit.Test;

public class MsgConverterBaseTest
{
	/**
	 * A rate status notification read in the "from" profile leaves as a frame in the "to" profile.
	 */
	@Test
	public void reEncodesRateStatusForTargetProfile() throws Exception
	{
		MsgConverterBase l_objConverter = new MsgConverterBase("042200", "IbApp", "TsApp");
		RateVo l_objRate = new RateVo();
		l_objRate.setRateCode("LLG");
		l_objRate.setSpdGrp((short) 1);
		l_objRate.setBid(new BigDecimal("1234.50"));
		BaseMsg1 l_objSent = new MsgFactory("042200").getMsg((short) 12005, (Object) new RateVo[]{l_objRate});
		l_objSent.setDataProfile(l_objConverter.getDataProfileFm());
		NetMsg1 l_objFrame = new NetMsg1(l_objSent.getMsgBuffer());
		TeRateStatusNtyMsg l_objMsg = new TeRateStatusNtyMsg();
		l_objMsg.setDataProfile(l_objConverter.getDataProfileFm());
		l_objMsg.setContent(l_objFrame.getContent());
		// The destination id is set after the content, so it must be carried through conversion
		// separately from the profile data.
		l_objMsg.setDstId(new byte[]{1, 2, 3, 4, 5, 6});

		// The converted message is framed again to read its id, destination and content.
		NetMsg1 l_objOut = new NetMsg1(l_objConverter.convertTo(l_objMsg).getMsgBuffer());

		assertEquals(12005, l_objOut.getId());
		// The last of the six destination bytes must still be 6 after conversion.
		assertEquals(6, l_objOut.getDstId()[5]);
		// MsgUtil.getBytes takes the rate data out of the content before the to profile decodes
		// it.
		BaseVo[] l_objVos = l_objConverter.getDataProfileTo().getVoArray((short) 1003, MsgUtil.getBytes(ByteBuffer.wrap(l_objOut.getContent())));
		assertEquals(1, l_objVos.length);
		assertEquals("LLG", ((RateVo) l_objVos[0]).getRateCode());
		assertEquals(new BigDecimal("1234.50"), ((RateVo) l_objVos[0]).getBid());
	}
}
