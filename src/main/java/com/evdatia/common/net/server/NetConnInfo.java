/*
 * Per-connection state kept for one socket served by a SelectorThread: the last received and sent
 * buffers, two outbound queues split by priority, a flag recording whether sending has been
 * triggered, several timestamps and running byte counters. Outgoing buffers go in through
 * writeOutBox and come out through getOutBoxMsg, with NetClient's high or low priority constant
 * choosing the queue; the size and clearing methods work on one queue or on both. Timestamp fields
 * hold -1 until a caller sets them, except the last receive time, which starts at construction
 * time.
 */
package com.evdatia.common.net.server;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.util.Queue;

import java.nio.ByteBuffer;

/**
 * 连接信息。
 *
 */
public class NetConnInfo {
	/** 选择线程 */
	protected SelectorThread m_objSelectorThread = null;

	/** 最后收到的消息 */
	protected ByteBuffer m_objLastRecvBuffer = null;
	/** 最后发送的消息 */
	protected ByteBuffer m_objLastSendBuffer = null;
	/** 输出消息队列（高优先级消息队列） */
	protected Queue m_objOutBoxHigh = null;
	/** 输出消息队列（低优先级消息队列） */
	protected Queue m_objOutBoxLow = null;
	/** 输出消息的发送是否被触发 */
	protected boolean m_bOutBoxSendTriggered = false;

	/** 最后收发心跳消息的时间 */
	protected long m_lLastHeartbeatTime = -1;
	/** 最后服务器的时间 */
	protected long m_lLastServerTime = -1;
	/** 最后开始连接的时间 */
	protected long m_lStartConnTime = -1;
	/** 最后连接的时间 */
	protected long m_lLastConnTime = -1;
	/** 最后往返时间 */
	protected long m_lRoundTripTime = -1;
	/** 最后收消息的时间 */
	protected long m_lLastRecvTime = -1;
	/** 最后发消息的时间 */
	protected long m_lLastSendTime = -1;
	/** 最后检查发送消息的时间 */
	protected long m_lChkSendTime = -1;
	/** 收总字节数 */
	protected long m_lRecvByteCnt = 0;
	/** 发总字节数 */
	protected long m_lSendByteCnt = 0;

	/** 通信客户端 */
	protected NetClient m_objNetClient = null;

	/**
	 * 构造方法。
	 * 
	 * @param p_objSelectorThread
	 * @param p_iRecvBufferSize
	 * @param p_iSendBufferSize
	 */
	public NetConnInfo(SelectorThread p_objSelectorThread, int p_iRecvBufferSize, int p_iSendBufferSize) {
		// The two buffer-size arguments are not stored; only the selector thread is kept.
		m_objSelectorThread = p_objSelectorThread;

		// Both queues are built here and never replaced, so they exist for the object's whole
		// life.
		m_objOutBoxHigh = new Queue(100, 2);
		m_objOutBoxLow  = new Queue(100, 2);
		
		// Seeding the receive time with the creation time gives an idle check a real starting
		// point; without it, -1 would make a new connection look idle since the epoch.
		m_lLastRecvTime = System.currentTimeMillis();
	}
	
	/**
	 * 获取选择线程。
	 * 
	 * @return
	 */
	public SelectorThread getSelectorThread() {
		return m_objSelectorThread;
	}
	
	/**
	 * 获取最后收到的消息。
	 * 
	 * @return
	 */
	public ByteBuffer getLastRecvBuffer() {
		return m_objLastRecvBuffer;
	}
	
	/**
	 * 设置最后收到的消息。
	 * 
	 * @param p_objLastRecvBuffer
	 */
	public void setLastRecvBuffer(ByteBuffer p_objLastRecvBuffer) {
		m_objLastRecvBuffer = p_objLastRecvBuffer;
	}
	
	/**
	 * 获取最后发送的消息。
	 * 
	 * @return
	 */
	public ByteBuffer getLastSendBuffer() {
		return m_objLastSendBuffer;
	}
	
	/**
	 * 设置最后发送的消息。
	 * 
	 * @param p_objLastSendBuffer
	 */
	public void setLastSendBuffer(ByteBuffer p_objLastSendBuffer) {
		m_objLastSendBuffer = p_objLastSendBuffer;
	}
	
	/**
	 * 输入输出消息箱。
	 * 
	 * @param p_objByteBuffer 消息
	 * @param p_iPirority 消息优先级（1：高，2：低）
	 */
	public void writeOutBox(ByteBuffer p_objByteBuffer, int p_iPirority) {
		// Any priority other than the two NetClient constants matches neither branch, so the
		// buffer is silently dropped and nothing is queued.
		if(p_iPirority == NetClient.HIGH_PIRORITY_WRITE)
			m_objOutBoxHigh.enqueue(p_objByteBuffer);
		else if(p_iPirority == NetClient.LOW_PIRORITY_WRITE)
			m_objOutBoxLow.enqueue(p_objByteBuffer);
	}
	
	/**
	 * 获取输出消息箱消息。
	 * 
	 * @param p_iPirority 消息优先级（1：高，2：低）
	 * @return
	 */
	public ByteBuffer getOutBoxMsg(int p_iPirority) {
		ByteBuffer l_objByteBuffer = null;
		// For an unrecognised priority neither queue is touched and null is returned; what dequeue
		// yields on an empty queue depends on Queue.
		if(p_iPirority == NetClient.HIGH_PIRORITY_WRITE)
			l_objByteBuffer = (ByteBuffer)m_objOutBoxHigh.dequeue();
		else if(p_iPirority == NetClient.LOW_PIRORITY_WRITE)
			l_objByteBuffer = (ByteBuffer)m_objOutBoxLow.dequeue();
		return l_objByteBuffer;
	}
	
	/**
	 * 获取输出消息箱大小（总大小）。
	 * 
	 * @return
	 */
	public int getOutBoxSize() {
		// Total pending count is the sum of both queues, e.g. 3 high plus 5 low gives 8.
		return getOutBoxSize(NetClient.HIGH_PIRORITY_WRITE) + getOutBoxSize(NetClient.LOW_PIRORITY_WRITE);
	}
	
	/**
	 * 获取输出消息箱大小。
	 * 
	 * @param p_iPirority 消息优先级（1：高，2：低）
	 * @return
	 */
	public int getOutBoxSize(int p_iPirority) {
		int l_iSize = 0;
		if(p_iPirority == NetClient.HIGH_PIRORITY_WRITE) {
			// The null checks make an unknown priority, or a missing queue, count as 0 rather than
			// throw.
			if(m_objOutBoxHigh != null)
				l_iSize += m_objOutBoxHigh.getSize();
		} else if(p_iPirority == NetClient.LOW_PIRORITY_WRITE) {
			if(m_objOutBoxLow != null)
				l_iSize += m_objOutBoxLow.getSize();
		}
		return l_iSize;
	}
	
	/**
	 * 清空输出消息箱。
	 * 
	 */
	public void clearOutBox() {
		// Clears high priority first, then low; each call works independently on its own queue.
		clearOutBox(NetClient.HIGH_PIRORITY_WRITE);
		clearOutBox(NetClient.LOW_PIRORITY_WRITE);
	}
	
	/**
	 * 清空输出消息箱。
	 * 
	 * @param p_iPirority 消息优先级（1：高，2：低）
	 */
	public void clearOutBox(int p_iPirority) {
		// An unrecognised priority clears nothing.
		if(p_iPirority == NetClient.HIGH_PIRORITY_WRITE) {
			if(m_objOutBoxHigh != null)
				m_objOutBoxHigh.reset();
		} else if(p_iPirority == NetClient.LOW_PIRORITY_WRITE) {
			if(m_objOutBoxLow != null)
				m_objOutBoxLow.reset();
		}
	}
	
	/**
	 * 获取输出消息的发送是否被触发。
	 * 
	 * @return
	 */
	public boolean isOutBoxSendTriggered() {
		return m_bOutBoxSendTriggered;
	}
	
	/**
	 * 设置输出消息的发送是否被触发。
	 * 
	 * @param p_bOutBoxSendTriggered
	 */
	public void setOutBoxSendTriggered(boolean p_bOutBoxSendTriggered) {
		m_bOutBoxSendTriggered = p_bOutBoxSendTriggered;
	}

	/**
	 * 获取最后收发心跳消息的时间。
	 * 
	 * @return
	 */
	public long getLastHeartbeatTime() {
		return m_lLastHeartbeatTime;
	}
	
	/**
	 * 设置最后收发心跳消息的时间。
	 * 
	 * @param p_lLastHeartbeatTime
	 */
	public void setLastHeartbeatTime(long p_lLastHeartbeatTime) {
		m_lLastHeartbeatTime = p_lLastHeartbeatTime;
	}

	/**
	 * 获取最后服务器的时间。
	 * 
	 * @return
	 */
	public long getLastServerTime() {
		return m_lLastServerTime;
	}
	
	/**
	 * 设置最后服务器的时间。
	 * 
	 * @param p_lLastServerTime
	 */
	public void setLastServerTime(long p_lLastServerTime) {
		m_lLastServerTime = p_lLastServerTime;
	}

	/**
	 * 获取最后开始连接的时间。
	 * 
	 * @return
	 */
	public long getStartConnTime() {
		return m_lStartConnTime;
	}
	
	/**
	 * 设置最后开始连接的时间。
	 * 
	 * @param p_lStartConnTime
	 */
	public void setStartConnTime(long p_lStartConnTime) {
		m_lStartConnTime = p_lStartConnTime;
	}

	/**
	 * 获取最后连接的时间。
	 * 
	 * @return
	 */
	public long getLastConnTime() {
		return m_lLastConnTime;
	}
	
	/**
	 * 设置最后连接的时间。
	 * 
	 * @param p_lLastConnTime
	 */
	public void setLastConnTime(long p_lLastConnTime) {
		m_lLastConnTime = p_lLastConnTime;
	}
	
	/**
	 * 获取最后的收消息的时间。
	 * 
	 * @return
	 */
	public long getLastRecvTime() {
		return m_lLastRecvTime;
	}
	
	/**
	 * 设置最后的收消息的时间。
	 * 
	 * @param p_lLastRecvTime
	 */
	public void setLastRecvTime(long p_lLastRecvTime) {
		m_lLastRecvTime = p_lLastRecvTime;
	}
	
	/**
	 * 获取最后的发消息的时间。
	 * 
	 * @return
	 */
	public long getLastSendTime() {
		return m_lLastSendTime;
	}

	/**
	 * 设置最后发消息的时间。
	 * 
	 * @param p_lLastSendTime
	 */
	public void setLastSendTime(long p_lLastSendTime) {
		m_lLastSendTime = p_lLastSendTime;
	}
	
	/**
	 * 获取往返时间。
	 * 
	 * @return
	 */
	public long getRoundTripTime() {
		return m_lRoundTripTime;
	}
	
	/**
	 * 设置往返时间。
	 * 
	 * @param p_lRoundTripTime
	 */
	public void setRoundTripTime(long p_lRoundTripTime) {
		m_lRoundTripTime = p_lRoundTripTime;
	}
	
	/**
	 * 获取最后检查发送消息的时间。
	 * 
	 * @return
	 */
	public long getChkSendTime() {
		return m_lChkSendTime;
	}
	
	/**
	 * 设置最后检查发送消息的时间。
	 * 
	 * @param p_lChkSendTime
	 */
	public void setChkSendTime(long p_lChkSendTime) {
		m_lChkSendTime = p_lChkSendTime;
	}
	
	/**
	 * 获取总收字节数。
	 * 
	 * @return
	 */
	public long getRecvByteCnt() {
		return m_lRecvByteCnt;
	}
	
	/**
	 * 设置总收字节数。
	 * 
	 * @param p_lRecvByteCnt
	 */
	public void setRecvByteCnt(long p_lRecvByteCnt) {
		m_lRecvByteCnt = p_lRecvByteCnt;
	}
	
	/**
	 * 累计总收字节数。
	 * 
	 * @param p_lByteCnt
	 */
	public void addRecvByteCnt(long p_lByteCnt) {
		// Adds to the running total rather than replacing it, e.g. 1000 bytes so far plus a
		// 200-byte read gives 1200; setRecvByteCnt is the way to reset it.
		m_lRecvByteCnt = m_lRecvByteCnt + p_lByteCnt;
	}
	
	/**
	 * 获取总发字节数。
	 * 
	 * @return
	 */
	public long getSendByteCnt() {
		return m_lSendByteCnt;
	}
	
	/**
	 * 设置总发字节数。
	 * 
	 * @param p_lSendByteCnt
	 */
	public void setSendByteCnt(long p_lSendByteCnt) {
		m_lSendByteCnt = p_lSendByteCnt;
	}
	
	/**
	 * 累计总发字节数。
	 * 
	 * @param p_lByteCnt
	 */
	public void addSendByteCnt(long p_lByteCnt) {
		// Same accumulation as the receive counter, kept separately for bytes written.
		m_lSendByteCnt = m_lSendByteCnt + p_lByteCnt;
	}
	
	/**
	 * 获取通信客户端。
	 * 
	 * @return
	 */
	public NetClient getNetClient() {
		return m_objNetClient;
	}
	
	/**
	 * 设置通信客户端。
	 * 
	 * @param p_objNetClient
	 */
	public void setNetClient(NetClient p_objNetClient) {
		m_objNetClient = p_objNetClient;
	}
}
