package com.evdatia.common.net.msg.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.evdatia.common.net.msg.NetHeartbeatMsg;
import com.evdatia.common.net.msg.NetMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.parser.WebNetMsgParser;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

public class NetMsgParserTest {

	/** Frames as they arrive in a read buffer: parseBuffer takes the buffer in write mode. */
	private static ByteBuffer received(ByteBuffer... p_objFrames) {
		ByteBuffer l_objBuffer = ByteBuffer.allocate(1024);
		for (ByteBuffer l_objFrame : p_objFrames) {
			l_objBuffer.put(l_objFrame);
		}
		return l_objBuffer;
	}

	/** The last byte, the frame's ETX, made something else. */
	private static ByteBuffer withoutEtx(ByteBuffer p_objFrame) {
		p_objFrame.put(p_objFrame.limit() - 1, (byte) 0);
		return p_objFrame;
	}

	/** A heartbeat is one whole NetMsg frame that carries its two dates. */
	@Test
	public void aHeartbeatIsOneWholeFrame() throws Exception {
		NetHeartbeatMsg l_objHeartbeat = new NetHeartbeatMsg();
		l_objHeartbeat.setClientTime(new Date(1000L));
		l_objHeartbeat.setServerTime(new Date(2000L));

		ArrayList<?> l_objFrames = new NetMsgParser().parseBuffer(received(l_objHeartbeat.getMsgBuffer()));

		assertEquals(1, l_objFrames.size());
		ByteBuffer l_objContent = new NetMsg((ByteBuffer) l_objFrames.get(0)).getContentBuffer();
		assertEquals(1000L, l_objContent.getLong());
		assertEquals(2000L, l_objContent.getLong());
	}

	/** Frames read before a broken one are handed on, by both frame parsers. */
	@Test
	public void framesBeforeABrokenOneAreKept() throws Exception {
		NetMsg l_objNetMsg = new NetMsg((short) 7, 0, new byte[] { 5, 6 });
		ArrayList<?> l_objNetFrames = new NetMsgParser().parseBuffer(received(l_objNetMsg.getMsgBuffer(), withoutEtx(l_objNetMsg.getMsgBuffer())));
		assertEquals(1, l_objNetFrames.size());
		assertArrayEquals(new byte[] { 5, 6 }, new NetMsg((ByteBuffer) l_objNetFrames.get(0)).getContent());

		WebNetMsg l_objWebMsg = new WebNetMsg((short) 7, new byte[] { 5, 6 });
		ArrayList<?> l_objWebFrames = new WebNetMsgParser().parseBuffer(received(l_objWebMsg.getMsgBuffer(), withoutEtx(l_objWebMsg.getMsgBuffer())));
		assertEquals(1, l_objWebFrames.size());
		assertArrayEquals(new byte[] { 5, 6 }, new WebNetMsg((ByteBuffer) l_objWebFrames.get(0)).getContent());
	}
}
