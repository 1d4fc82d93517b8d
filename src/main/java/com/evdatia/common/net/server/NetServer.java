/*
 * TCP server front end that binds a non-blocking ServerSocketChannel and hands it to a
 * NetConnInfoManager, which it builds from this server's settings. Callers construct it with an
 * address, port, selector count and the parser, data handler and socket handler, adjust timeouts,
 * buffer sizes, byte order or outbox limit through setters, then call open. open records the start
 * time, binds, creates and starts the manager and registers the channel with it; close shuts the
 * manager and then the socket. getInfo and getNetClients read state through the manager once it
 * exists.
 */
package com.evdatia.common.net.server;

import com.evdatia.common.constant.Constant;
import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.socket.handler.INetSocketHandler;
import com.evdatia.common.util.DateFormatter;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通信服务器。
 *
 */
public class NetServer {
	/**
	 * Shared logger for every server instance; failures in open, close and getInfo are written
	 * here as well as printed to standard error.
	 */
	private static Logger m_objLogger = LoggerFactory.getLogger(NetServer.class);
	/** 默认的字节排列顺序*/
	public final static ByteOrder DEFAULT_BYTE_ORDER = Constant.DEFAULT_BYTE_ORDER;
	
	/** IP地址 */
	protected String m_strIP = null;
	/** 端口号 */
	protected int m_iPort = -1;
	/** 处理器个数 */
	protected int m_iNoOfProc = -1;
	/** 服务器SocketChannel */
	protected ServerSocketChannel m_objSvrSckCnl = null;
	
	/** 字节排列顺序 */
	protected ByteOrder m_objByteOrder = DEFAULT_BYTE_ORDER;
	
	/** 连接信息管理者*/		
	protected NetConnInfoManager m_objNetConnInfoManager = null;
	
	/** 数据解析器 */
	protected INetDataParser m_objNetDataParser = null;
	/** 数据处理器 */
	protected INetDataHandler m_objNetDataHandler = null;
	/** Socket数据处理器（如下线处理等） */
	protected INetSocketHandler m_objNetSocketHandler = null;
	
	/** 启动时间 */
	protected long m_lStartTime = 0;

	/** 收数据超时时间 */
	protected long m_lRecvTimeout = 0;
	/** 收缓冲区大小 */
	protected int m_iRecvBufferSize = 102400;

	/** 发数据超时时间 */
	protected long m_lSendTimeout = 0;
	/** 发送缓冲区大小 */
	protected int m_iSendBufferSize= 102400;

	/** 输出消息箱大小限制（为0时，不做大小限制） */
	protected int m_iOutBoxSizeLimit = 0;

	/**
	 * 构造方法。
	 * 
	 * @param p_strIP IP地址
	 * @param p_iPort 端口号
	 * @param p_iSelectorSize 处理器个数
	 * @param p_objNetDataParser 数据解析器 
	 * @param p_objNetDataHandler 数据处理器
	 * @param p_objNetSocketHandler Socket数据处理器
	 */
	public NetServer(String p_strIP, int p_iPort, int p_iSelectorSize,
			INetDataParser p_objNetDataParser, 
			INetDataHandler p_objNetDataHandler,
			INetSocketHandler p_objNetSocketHandler) {
		// Plain assignments only; nothing is bound or validated until open is called.
		m_strIP = p_strIP;
		m_iPort = p_iPort;
		m_iNoOfProc = p_iSelectorSize;
		m_objNetDataParser = p_objNetDataParser;
		m_objNetDataHandler = p_objNetDataHandler;
		m_objNetSocketHandler = p_objNetSocketHandler;
	}
	
	/**
	 * 构造方法。
	 * 
	 * @param p_iPort 端口号
	 * @param p_iSelectorSize 处理器个数
	 * @param p_objNetDataParser 数据解析器 
	 * @param p_objNetDataHandler 数据处理器
	 * @param p_objNetSocketHandler Socket数据处理器
	 */
	public NetServer(int p_iPort, int p_iSelectorSize, 
			INetDataParser p_objNetDataParser, 
			INetDataHandler p_objNetDataHandler,
			INetSocketHandler p_objNetSocketHandler) {
		this("0.0.0.0", p_iPort ,p_iSelectorSize, 
				p_objNetDataParser, p_objNetDataHandler, p_objNetSocketHandler);
	}

	/**
	 * 构造方法。
	 * 
	 * @param p_iPort 端口号
	 * @param p_objNetDataParser 数据解析器 
	 * @param p_objNetDataHandler 数据处理器
	 * @param p_objNetSocketHandler Socket数据处理器
	 */
	public NetServer(int p_iPort, INetDataParser p_objNetDataParser, 
			INetDataHandler p_objNetDataHandler,
			INetSocketHandler p_objNetSocketHandler) {
		// Same as the wildcard constructor with one selector.
		this("0.0.0.0", p_iPort ,1, p_objNetDataParser, p_objNetDataHandler, p_objNetSocketHandler);
	}
	
	/**
	 * 获取字节排列顺序。
	 * 
	 * @return 字节排列顺序
	 */
	public ByteOrder getByteOrder() {
		return m_objByteOrder;
	}
	
	/**
	 * 设置字节排列顺序。
	 * 
	 * @param p_objByteOrder 字节排列顺序
	 */
	public void setByteOrder(ByteOrder p_objByteOrder) {
		m_objByteOrder = p_objByteOrder;
	}
	
	/**
	 * 获取IP地址。
	 * 
	 * @return IP地址
	 */
	public String getHost() {
		return m_strIP;
	}
	
	/**
	 * 获取端口号。
	 * 
	 * @return 端口号
	 */
	public int getPort() {
		return m_iPort;
	}
	
	/**
	 * 获取处理器个数。
	 * 
	 * @return 处理器个数
	 */
	public int getNoOfProc() {
		return m_iNoOfProc;
	}
	
	/**
	 * 获取数据解析器。
	 * 
	 * @return 数据解析器
	 */
	public INetDataParser getNetDataParser() {
		return m_objNetDataParser;
	}
	
	/**
	 * 获取数据处理器。
	 * 
	 * @return 数据处理器
	 */
	public INetDataHandler getNetDataHandler() {
		return m_objNetDataHandler;
	}
	
	/**
	 * 获取Socket数据处理器。
	 * 
	 * @return Socket数据处理器
	 */
	public INetSocketHandler getNetSocketHandler() {
		return m_objNetSocketHandler;
	}
	
	/**
	 * 获取读超时值。
	 * 
	 * @return 读超时值
	 */
	public long getRecvTimeout() {
		return m_lRecvTimeout;
	}
	
	/**
	 * 设置读超时值。
	 * 
	 * @param p_lRecvTimeout 读超时值
	 */
	public void setRecvTimeout(long p_lRecvTimeout) {
		m_lRecvTimeout = p_lRecvTimeout;
	}
	
	/**
	 * 获取收缓冲区大小。
	 * 
	 * @return 收缓冲区大小
	 */
	public int getRecvBufferSize() {
		return m_iRecvBufferSize;
	}
	
	/**
	 * 设置收缓冲区大小。
	 * 
	 * @param p_lRecvBufferSize 收缓冲区大小
	 */
	public void setRecvBufferSize(int p_lRecvBufferSize) {
		m_iRecvBufferSize = p_lRecvBufferSize;
	}
	
	/**
	 * 获取超时值
	 * 
	 * @return 超时值
	 */
	public long getSendTimeout() {
		return m_lSendTimeout;
	}
	
	/**
	 * 设置超时值
	 * 
	 * @param p_lSendTimeout 超时值
	 */
	public void setSendTimeout(long p_lSendTimeout) {
		m_lSendTimeout = p_lSendTimeout;
	}
	
	/**
	 * 获取发送缓冲区大小。
	 * 
	 * @return 发送缓冲区大小
	 */
	public int getSendBufferSize() {
		return m_iSendBufferSize;
	}
	
	/**
	 * 设置发送缓冲区大小。
	 * 
	 * @param p_lSendBufferSize 发送缓冲区大小
	 */
	public void setSendBufferSize(int p_lSendBufferSize) {
		m_iSendBufferSize = p_lSendBufferSize;
	}
	
	/**
	 * 获取输出消息箱大小限制。
	 * 
	 * @return 输出消息箱大小限制
	 */
	public int getOutBoxSizeLimit() {
		return m_iOutBoxSizeLimit;
	}
	
	/**
	 * 设置输出消息箱大小限制。
	 * 
	 * @param p_iOutBoxSizeLimit 输出消息箱大小限制
	 */
	public void setOutBoxSizeLimit(int p_iOutBoxSizeLimit) {
		m_iOutBoxSizeLimit = p_iOutBoxSizeLimit;
	}
	
	/**
	 * 获取连接信息管理者。
	 * 
	 * @return 连接信息管理者
	 */
	public NetConnInfoManager getNetConnInfoManager() {
		return m_objNetConnInfoManager;
	}

	/**
	 * 服务器是否开启。
	 * 
	 * @return 服务器是否开启
	 */
	public boolean isOpen() {
		// False before open, after close (which nulls the channel) and whenever the channel has
		// been closed underneath.
		return ((m_objSvrSckCnl != null) && m_objSvrSckCnl.isOpen());
	}

	/**
	 * 开启服务器。
	 * 
	 * @throws Exception 例外
	 */
	public void open() throws Exception {
		try {
			// Start time is stamped before any step that can fail, so a failed open still leaves a
			// nonzero start time.
			m_lStartTime = System.currentTimeMillis();
			m_objSvrSckCnl = ServerSocketChannel.open();
			// Java NIO only lets a channel in non-blocking mode be registered with a Selector, so
			// this must precede the register call below.
			m_objSvrSckCnl.configureBlocking(false);
			
			// A null address is reachable only through the first constructor; the others pass
			// 0.0.0.0.
			if(m_strIP == null) {
				// The resolved local host address is saved so getHost and getInfo show the real
				// address instead of null.
				m_strIP = InetAddress.getLocalHost().getHostAddress();
				m_objSvrSckCnl.socket().bind(new InetSocketAddress(InetAddress.getLocalHost(), m_iPort));
			} else {
				m_objSvrSckCnl.socket().bind(new InetSocketAddress(InetAddress.getByName(m_strIP), m_iPort));
			}
			
			// The manager is built only after binding succeeds and receives this server, from
			// which it can read the settings above.
			m_objNetConnInfoManager = new NetConnInfoManager(this);
			m_objNetConnInfoManager.start();
			// The listening channel is registered after the manager has been started.
			m_objNetConnInfoManager.register(m_objSvrSckCnl);

		} 
		catch(Exception e) {
			m_objLogger.error(e.getMessage(), e);
			e.printStackTrace();
			// After logging, the exception is rethrown so the caller learns that open failed.
			throw e;
		}
	}
	
	/**
	 * 关闭服务器。
	 * 
	 * @throws Exception 例外
	 */
	public void close() throws Exception {
		try {
			// The manager is closed before the listening socket.
			if(m_objNetConnInfoManager != null)
				m_objNetConnInfoManager.close();
			if(m_objSvrSckCnl != null)
				m_objSvrSckCnl.socket().close();
		}
		catch(Exception e) {
			m_objLogger.error(e.getMessage(), e);
			e.printStackTrace();
		}
		finally {
			// Runs even if closing throws, so isOpen reports false afterwards; the manager
			// reference is kept, so getInfo still includes its output.
			m_objSvrSckCnl = null;
		}
	}

	/**
	 * 取得服务器信息。
	 *  
	 * @return 服务器信息
	 */
	public String getInfo() {
		return getInfo(false);
	}
	
	/**
	 * 取得服务器信息。
	 * 
	 * @param p_bDetails 是否输出明细
	 * @return 服务器信息
	 */
	public String getInfo(boolean p_bDetails) {
		// Builds a fixed-layout, human-readable report of address, status, start time and
		// timeouts, followed by the manager's own report if it exists.
		StringBuffer l_sbRtn = new StringBuffer();
		
		try {
			l_sbRtn.append("******************************************************************************\n");
			l_sbRtn.append("NetServer Info.\n");
			l_sbRtn.append("------------------------------------------------------------------------------\n");
			l_sbRtn.append("Host=" + m_strIP + ":" + m_iPort);
			l_sbRtn.append(", Status=");
			if(isOpen())
				l_sbRtn.append("Open");
			else
				l_sbRtn.append("Close");
			l_sbRtn.append(", StSrvTm=");
			// Before open the start time is 0, so this formats Date(0), the epoch.
			l_sbRtn.append(DateFormatter.convertDateToString(new Date(m_lStartTime), "yyyyMMdd HH:mm:ss"));
			l_sbRtn.append(", \n");
			l_sbRtn.append("RecvTimeout=" + getRecvTimeout());
			l_sbRtn.append(", SendTimeout=" + getSendTimeout());
			l_sbRtn.append("\n");
			l_sbRtn.append("------------------------------------------------------------------------------\n");
			if(m_objNetConnInfoManager != null)
				l_sbRtn.append(m_objNetConnInfoManager.getInfo());
			l_sbRtn.append("******************************************************************************\n");
		}
		catch(Exception e) {
			m_objLogger.error(e.getMessage(), e);
			e.printStackTrace();
		}
		
		return l_sbRtn.toString();
	}
	
	/**
	 * 获取通信客户端。
	 * 
	 * @return 通信客户端
	 */
	public NetClient[] getNetClients() {
		// Returns null until open has created the manager.
		NetClient[] l_objNetClients = null;

		if(m_objNetConnInfoManager != null)
			l_objNetClients = m_objNetConnInfoManager.getAllNetClients();
		
		return l_objNetClients;
	}
}
