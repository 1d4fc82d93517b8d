/*
 * Worker thread that takes NetData items off a queue, passes each one's client and data to an
 * INetDataHandler's dataArrival, then disposes of the item. A volatile status moves between
 * NOT_STARTED, READY, PROCESSING, STOPPING and STOPPED; close asks for a stop by setting STOPPING,
 * and run ends with STOPPED. Items arrive through addData, or straight into a queue shared with
 * other instances when one is passed in or created by duplicate. isTimeout lets a supervisor see
 * that one item has been processing for over 30 seconds.
 */
package com.evdatia.common.net.server;

import com.evdatia.common.net.data.NetData;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.util.DateFormatter;
import com.evdatia.common.util.Queue;

import java.util.Date;

/**
 * 通信服务器消息处理线程。
 *
 */
public class NetServerProc extends Thread {
	/** 状态：未开始 */
	public static int STATUS_NOT_STARTED = 0;
	/** 状态：待机中 */
	public static int STATUS_READY       = 1;
	/** 状态：处理中 */
	public static int STATUS_PROCESSING  = 2;
	/** 状态：休眠 */
	public static int STATUS_SLEEPING    = 3;
	/** 状态：停止中 */
	public static int STATUS_STOPPING    = 4;
	/** 状态：已停止 */
	public static int STATUS_STOPPED     = 5;
	
	/** 消息处理编号 */
	private int m_iId = -1;
	/** 消息队列 */
	private Queue m_objDataQueue = null;
	/** 消息处理器 */
	private INetDataHandler m_objNetDataHandler = null;
	/** 消息 */
	private NetData m_objNetData = null;
	/** 消息处理结束休眠时间（单位：毫秒） */
	private long m_lSleepTime = 1;
	/** 消息处理超时时间（单位：毫秒） */
	private long m_lTimeout = 30 * 1000;
	/** 消息处理个数 */
	private long m_lNoOfDataProcd = 0;
	/** 消息处理线程开始时间 */
	private Date m_dtStartTime = null;
	/** 最后处理消息的时间 */
	private Date m_dtLastProcTime = null;
	/** 状态 */
	private volatile int m_iStatus = STATUS_NOT_STARTED;

	/**
	 * 构造方法。
	 * 
	 * @param p_iId 编号
	 * @param p_objNetDataHandler 消息处理器
	 */
	public NetServerProc(int p_iId, INetDataHandler p_objNetDataHandler) {
		// This constructor builds a private queue owned by this thread.
		m_iId = p_iId;
		m_objNetDataHandler = p_objNetDataHandler;
		m_objDataQueue = new Queue(1000, 2);
		setName("NetServerProc[" + m_iId + "]");
	}
	
	/**
	 * 构造方法。
	 * 
	 * @param p_iId 编号
	 * @param p_objNetDataHandler 数据处理者
	 * @param p_objDataQueue 消息队列
	 */
	public NetServerProc(int p_iId, INetDataHandler p_objNetDataHandler, Queue p_objDataQueue) {
		// The queue passed in may be shared, so several threads can drain the same items.
		m_iId = p_iId;
		m_objNetDataHandler = p_objNetDataHandler;
		m_objDataQueue = p_objDataQueue;
		setName("NetServerProc[" + m_iId + "]");
	}
	
	/**
	 * 线程运行处理。
	 * 
	 */
	public void run() {
		int l_iNetDataSize = 0;
		
		try {
			// If close ran before the thread started, status stays STOPPING, the loop is skipped
			// and the thread ends as STOPPED.
			synchronized(this) {
				if(m_iStatus != STATUS_STOPPING)
					m_iStatus = STATUS_READY;
			}
			m_dtStartTime = new Date();
			while(m_iStatus == STATUS_READY) {
				try {
					// The size is read once per pass, so only items queued before the pass are
					// handled; later arrivals wait until after the sleep.
					l_iNetDataSize = m_objDataQueue.getSize();
					for(int i=0; i<l_iNetDataSize && m_iStatus == STATUS_READY; i++) {
						try {
							// The time is set before the status becomes PROCESSING, so isTimeout
							// never sees a null time while processing.
							m_dtLastProcTime = new Date();
							// Checking and setting status under the lock keeps a concurrent close
							// from being overwritten with PROCESSING.
							synchronized(this) {
								if(m_iStatus == STATUS_STOPPING)
									break;
								m_iStatus = STATUS_PROCESSING;
							}
							
							m_objNetData = (NetData)m_objDataQueue.dequeue();
							m_objNetDataHandler.dataArrival(m_objNetData.getNetClient(), m_objNetData.getData());
							// If dataArrival throws, this dispose and the counter increment are
							// skipped; the exception is printed and the loop continues with the
							// next item.
							m_objNetData.dispose();
							m_lNoOfDataProcd++;
						}
						catch(Exception e) {
							e.printStackTrace();
						}
						finally {
							// The status goes back to READY after every item, unless a stop was
							// requested meanwhile.
							synchronized(this) {
								if(m_iStatus != STATUS_STOPPING)
									m_iStatus = STATUS_READY;
							}
						}
					}
					
					if(m_iStatus == STATUS_STOPPING)
						break;
					
					try {
						// Sleeps between passes, 1 ms by default; interruptions are ignored, so
						// stopping relies on the status flag.
						Thread.sleep(m_lSleepTime);
					} catch (Exception e) {
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			// STOPPED is set however run exits, including on an unexpected exception.
			m_iStatus = STATUS_STOPPED;
		}
	}
	
	/**
	 * 获取消息处理线程ID。
	 * 
	 * @return 消息处理线程ID
	 */
	public int getProcId() {
		return m_iId;
	}

	/**
	 * 获取消息处理队列。
	 * 
	 * @return 消息处理队列
	 */
	public Queue getDataQueue() {
		return m_objDataQueue;
	}

	/**
	 * 获取消息处理器。
	 * 
	 * @return 消息处理器
	 */
	public INetDataHandler getNetDataHander() {
		return m_objNetDataHandler;
	}

	/**
	 * 获取消息处理线程状态。
	 * 
	 * @return 消息处理线程状态 
	 */
	public int getStatus() {
		return m_iStatus;
	}
	
	/**
	 * 获取消息处理个数。
	 * 
	 * @return 消息处理个数
	 */
	public long getNoOfDataProcd() {
		return m_lNoOfDataProcd;
	}
	
	/**
	 * 关闭线程。
	 * 
	 */
	public void close() {
		synchronized(this) {
			// Only a request: the current item finishes before run notices and exits.
			m_iStatus = STATUS_STOPPING;
		}
	}
	
	/**
	 * 增加消息到消息处理队列中。
	 * 
	 * @param p_objNetData 消息
	 */
	public void addData(NetData p_objNetData) {
		// Null items are ignored rather than queued.
		if(p_objNetData != null)
			m_objDataQueue.enqueue(p_objNetData);
	}
	
	/**
	 * 设置线程消息处理结束后休眠的时间。
	 * 
	 * @param p_lTime 休眠时间（单位：毫秒）
	 */
	public void setSleepTime(long p_lTime) {
		m_lSleepTime = p_lTime;
	}
	
	/**
	 * 获取最后处理消息的时间。
	 * 
	 * @return 最后处理消息的时间
	 */
	public Date getLastProcTime() {
		return m_dtLastProcTime;
	}

	/**
	 * 复制消息处理线程（使用相同的编号、消息处理器和消息队列）。
	 * 
	 * @return 新的消息处理线程
	 */
	public NetServerProc duplicate() {
		// The new thread reuses the id, handler and queue, so pending items are still available to
		// it, but it starts NOT_STARTED with a zero count and no times.
		return new NetServerProc(m_iId, m_objNetDataHandler, m_objDataQueue);
	}
	
	/**
	 * 释放资源。
	 * 
	 */
	public void dispose() {
		m_objNetDataHandler = null;
		m_objDataQueue = null;
	}
	
	/**
	 * 是否为待机状态。
	 * 
	 * @return true：待机状态
	 * 		   false：非待机状态
	 */
	public boolean isReady() {
		return m_iStatus == STATUS_READY;
	}
	
	/**
	 * 是否超时。
	 * 
	 * @return 是否超时
	 */
	public boolean isTimeout() {
		boolean l_bRtn = false;
		
		try {
			// Only a thread currently handling an item can time out; idle or stopped threads
			// always report false.
			if(m_iStatus == STATUS_PROCESSING) {
				Date l_dtCurTime = new Date();
				// With the 30 000 ms limit, an item started at time T gives true at T+30 001 and
				// false at T+30 000.
				if(l_dtCurTime.getTime() - m_dtLastProcTime.getTime() > m_lTimeout)
					l_bRtn = true;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		return l_bRtn;
	}

	/**
	 * 将消息处理线程状态转换为字符串格式。
	 * 
	 * @return 消息处理线程状态字符串
	 */
	public String toString() {
		StringBuffer l_sb = new StringBuffer();
		
		l_sb.append("Proc[Id=" + m_iId);
		// Shows the queue fill as size/capacity, e.g. 12/1000 for the default private queue.
		l_sb.append(", QSize=" + m_objDataQueue.getSize() + "/" + m_objDataQueue.getCapacity());
		l_sb.append(", DataProcd=" + m_lNoOfDataProcd);
		l_sb.append(", Status=");
		if(m_iStatus == STATUS_NOT_STARTED)
			l_sb.append("NOT STARTED");
		else if(m_iStatus == STATUS_READY)
			l_sb.append("READY");
		else if(m_iStatus == STATUS_PROCESSING)
			l_sb.append("PROCESSING");
		else if(m_iStatus == STATUS_SLEEPING)
			l_sb.append("SLEEPING");
		else if(m_iStatus == STATUS_STOPPING)
			l_sb.append("STOPPING");
		else if(m_iStatus == STATUS_STOPPED)
			l_sb.append("STOPPED");
		l_sb.append(", StartTime=" + DateFormatter.convertDateToString(m_dtStartTime, "yyyyMMdd HH:mm:ss"));
		if(m_dtLastProcTime != null)
			l_sb.append(", LastProcTime=" + DateFormatter.convertDateToString(m_dtLastProcTime, "yyyyMMdd HH:mm:ss"));
		l_sb.append("]");
		
		return l_sb.toString();
	}
}
