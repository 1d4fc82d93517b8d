package com.evdatia.common.net.server;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetHeartbeatMsg;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;
import com.evdatia.common.net.socket.handler.INetSocketHandler;
import com.evdatia.common.util.DateFormatter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Date;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for managing all connection matters and data/socket 
 * i/o using multiple <b><i>SelectorThread</i></b>.  
 */
public class NetConnInfoManager extends Thread {
	private static Logger m_objLogger = LoggerFactory.getLogger(NetConnInfoManager.class);
	protected ByteOrder m_objByteOrder = null;
	protected volatile boolean m_bIsOpen = false;
		
	protected SelectorThread[] m_objSelectorThreads = null;
	protected int m_iNoOfProc = -1;
	protected int m_iSelectorThreadId = 0;
	
	protected HashMap<SocketChannel, NetConnInfo> m_objNetConnInfoMap = null;
	protected NetServer m_objNetServer = null;
	protected NetClient m_objNetClient = null;
	
	protected INetDataParser m_objNetDataParser = null;
	protected INetDataHandler m_objNetDataHandler = null;
	protected INetSocketHandler m_objNetSocketHandler = null;
	protected INetClientSckHdr m_objNetClientSckHdr = null;
	
	protected INetHeartbeatMsg m_objNetHeartbeatMsg = null;		
	protected long m_lRecvTimeout = 0;
	protected int m_iRecvBufferSize = 100*1024;
	protected long m_lSendTimeout = 0;
	protected int m_iSendBufferSize = 100*1024;
	
	protected long m_lHeartbeatRate = 0;
	
	protected int m_iOutBoxSizeLimit = 0;		

	/**
	 * Constructor.
	 * @param p_objNetClient - <b><i>NetClient</i></b>
	 */
	public NetConnInfoManager(NetClient p_objNetClient) throws Exception {
		m_objNetConnInfoMap = new HashMap<SocketChannel, NetConnInfo>();
		m_objNetClient = p_objNetClient;
		m_objByteOrder = p_objNetClient.getByteOrder();
		m_iNoOfProc = 1;			
		m_objNetDataParser = p_objNetClient.getNetDataParser();
		m_objNetDataHandler = p_objNetClient.getNetDataHandler();
		m_objNetClientSckHdr = p_objNetClient.getNetClientSckHdr();
		m_objNetHeartbeatMsg = p_objNetClient.getHeartbeatMsg();
		m_lRecvTimeout = p_objNetClient.getRecvTimeout();
		m_iRecvBufferSize = p_objNetClient.getRecvBufferSize();
		m_lSendTimeout = p_objNetClient.getSendTimeout();
		m_iSendBufferSize = p_objNetClient.getSendBufferSize();
		m_lHeartbeatRate = p_objNetClient.getHeartbeatRate();
		m_iOutBoxSizeLimit = p_objNetClient.getOutBoxSizeLimit();

		initSelectorThread();
	}

	/**
	 * Constructor.
	 * @param p_objNetServer - <b><i>NetServer</i></b>
	 */
	public NetConnInfoManager(NetServer p_objNetServer) throws Exception {
		m_objNetConnInfoMap = new HashMap<SocketChannel, NetConnInfo>();
		m_objNetServer = p_objNetServer;
		m_objByteOrder = p_objNetServer.getByteOrder();
		m_iNoOfProc = p_objNetServer.getNoOfProc();
		m_objNetDataParser = p_objNetServer.getNetDataParser();
		m_objNetDataHandler = p_objNetServer.getNetDataHandler();
		m_objNetSocketHandler = p_objNetServer.getNetSocketHandler();
		m_lRecvTimeout = p_objNetServer.getRecvTimeout();
		m_iRecvBufferSize = p_objNetServer.getRecvBufferSize();
		m_lSendTimeout = p_objNetServer.getSendTimeout();
		m_iSendBufferSize = p_objNetServer.getSendBufferSize();
		m_iOutBoxSizeLimit = p_objNetServer.getOutBoxSizeLimit();
		
		initSelectorThread();
	}
	
	/**
	 * Get ByteOrder.
	 * @return <b><i>ByteOrder</i></b>
	 */
	public ByteOrder getByteOrder() {
		return(m_objByteOrder);
	}	
	
	/**
	 * Check if this instance is opened.
	 * @return <b><i>boolean</i></b> - true if opened, otherwise false.
	 */
	public boolean isOpen() {
		return(m_bIsOpen);
	}
	
	/**
	 * Get <b><i>NetServer</i></b>.
	 * @return <b><i>NetServer</i></b>
	 */
	public NetServer getNetServer() {
		return(m_objNetServer);
	}
	
	/**
	 * Get <b><i>NetClient</i></b>.
	 * @return <b><i>NetClient</i></b>
	 */
	public NetClient getNetClient() {
		return(m_objNetClient);
	}
	
	/**
	 * Get <b><i>INetDataParser</i></b>.
	 * @return <b><i>INetDataParser</i></b>
	 */
	public INetDataParser getNetDataParser() {
		return(m_objNetDataParser);
	}
	
	/**
	 * Get <b><i>INetDataHandler</i></b>.
	 * @return <b><i>INetDataHandler</i></b>
	 */
	public INetDataHandler getNetDataHandler() {
		return(m_objNetDataHandler);
	}
	
	/**
	 * Get <b><i>INetSocketHandler</i></b>.
	 * @return <b><i>INetSocketHandler</i></b>
	 */
	public INetSocketHandler getNetSocketHandler() {
		return(m_objNetSocketHandler);
	}
	
	/**
	 * Get <b><i>INetClientSckHdr</i></b>.
	 * @return <b><i>INetClientSckHdr</i></b>
	 */
	public INetClientSckHdr getNetClientSckHdr() {
		return(m_objNetClientSckHdr);		
	}
	
	/**
	 * Set <b><i>INetHeartbeatMsg</i></b>
	 * @param p_objNetHeartbeatMsg - <b><i>INetHeartbeatMsg</i></b>
	 * @param p_lHeartbeatRate - The rate(ms) which the heartbeat signal is sent out.
	 */
	public void setHeartbeatMsg(INetHeartbeatMsg p_objNetHeartbeatMsg, long p_lHeartbeatRate) {
		m_objNetHeartbeatMsg = p_objNetHeartbeatMsg;
		m_lHeartbeatRate = p_lHeartbeatRate;
	}	
	
	/**
	 * Get the current recv timeout in milliseconds.
	 * @return <b><i>long</i></b> - The value of the current recv timeout in milliseconds.
	 */
	public long getRecvTimeout() {
		return(m_lRecvTimeout);
	}
	
	/**
	 * Set the recv timeout in milliseconds.
	 * @param p_lRecvTimeout - The recv timeout in milliseconds.
	 */
	public void setRecvTimeout(long p_lRecvTimeout) {
		m_lRecvTimeout = p_lRecvTimeout;
	}
	
	/**
	 * Get the size of recv buffer. 
	 * @return <b><i>int</i></b> - The size of recv buffer.
	 */
	public int getRecvBufferSize() {
		return(m_iRecvBufferSize);
	}
	
	/**
	 * Set the size of recv buffer.
	 * @param p_iRecvBufferSize - The size of recv buffer.
	 */
	public void setRecvBufferSize(int p_iRecvBufferSize) {
		m_iRecvBufferSize = p_iRecvBufferSize;
	}

	/**
	 * Get the current send timeout in milliseconds.
	 * @return <b><i>long</i></b> - The value of the current send timeout in milliseconds.
	 */
	public long getSendTimeout() {
		return(m_lSendTimeout);
	}
	
	/**
	 * Set the send timeout in milliseconds.
	 * @param p_lSendTimeout - The send timeout in milliseconds.
	 */
	public void setSendTimeout(long p_lSendTimeout) {
		m_lSendTimeout = p_lSendTimeout;
	}
	
	/**
	 * Get the size of send buffer. 
	 * @return <b><i>int</i></b> - The size of send buffer.
	 */
	public int getSendBufferSize() {
		return(m_iSendBufferSize);
	}
	
	/**
	 * Set the size of send buffer.
	 * @param p_iSendBufferSize - The size of send buffer.
	 */
	public void setSendBufferSize(int p_iSendBufferSize) {
		m_iSendBufferSize = p_iSendBufferSize;
	}
	
	/**
	 * Register <b><i>SocketChannel</i></b> into this instance. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> to be registered into this instance.
	 * @return <b><i>NetConnInfo</i></b> - The <b><i>NetConnInfo</i></b> which has been registered.
	 */
	public NetConnInfo register(SocketChannel p_objSckCnl) {
		// The new connection is bound to the selector thread at the current round-robin index.
		// That thread handles its reads and owns its NetConnInfo. Returns null when the channel is
		// null or any step throws.
		NetConnInfo l_objNetConnInfo = null;
		if(p_objSckCnl != null) {
			try {
				// The recv and send buffer sizes are taken when registering. Later calls to
				// setRecvBufferSize or setSendBufferSize only affect connections registered after
				// them.
				l_objNetConnInfo = new NetConnInfo(m_objSelectorThreads[m_iSelectorThreadId], m_iRecvBufferSize, m_iSendBufferSize);
				
				l_objNetConnInfo.setNetClient(new NetClient(p_objSckCnl, this));				
				
				// Read interest is added before the map entry exists, so the selector thread may
				// see the channel briefly before lookups here find it.
				m_objSelectorThreads[m_iSelectorThreadId].addSelectorOption(p_objSckCnl, l_objNetConnInfo, SelectionKey.OP_READ);
				
				synchronized (m_objNetConnInfoMap) {
					m_objNetConnInfoMap.put(p_objSckCnl, l_objNetConnInfo);	
				}
				
				//Round-robin over the selector threads.
				m_iSelectorThreadId++;
				if(m_iSelectorThreadId >= m_iNoOfProc) {
					m_iSelectorThreadId = 0; 
				}
				
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}		
		return(l_objNetConnInfo);
	}

	/**
	 * Register <b><i>ServerSocketChannel</i></b> into this instance. 
	 * @param p_objSrvSckCnl - <b><i>ServerSocketChannel</i></b> to be registered into this instance.
	 * @return <b><i>NetConnInfo</i></b> - The <b><i>NetConnInfo</i></b> which has been registered.
	 */
	public NetConnInfo register(ServerSocketChannel p_objSrvSckCnl) {
		// The accepting channel always goes to selector thread 0. It is not put in the connection
		// map, so the run loop never checks it for timeouts, and it does not advance the
		// round-robin index.
		NetConnInfo l_objNetConnInfo = null;
		if(p_objSrvSckCnl != null) {
			try {
				l_objNetConnInfo = new NetConnInfo(m_objSelectorThreads[0], m_iRecvBufferSize, m_iSendBufferSize);				
				m_objSelectorThreads[0].addSelectorOption(p_objSrvSckCnl, l_objNetConnInfo, SelectionKey.OP_ACCEPT);				
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}		
		return(l_objNetConnInfo);
	}

	/**
	 * Register <b><i>NetClient</i></b> into this instance. 
	 * @param p_objNetClient - <b><i>NetClient</i></b> to be registered into this instance.
	 * @return <b><i>NetConnInfo</i></b> - The <b><i>NetConnInfo</i></b> which has been registered.
	 */
	public NetConnInfo register(NetClient p_objNetClient) {
		// Same as registering a SocketChannel, but it keeps the caller's NetClient instead of
		// wrapping the channel in a new one. The map key is the client's own channel.
		NetConnInfo l_objNetConnInfo = null;
		if(p_objNetClient != null) {
			try {
				l_objNetConnInfo = new NetConnInfo(m_objSelectorThreads[m_iSelectorThreadId], m_iRecvBufferSize, m_iSendBufferSize);
				
				l_objNetConnInfo.setNetClient(p_objNetClient);								
				
				m_objSelectorThreads[m_iSelectorThreadId].addSelectorOption(p_objNetClient.getSckCnl(), l_objNetConnInfo, SelectionKey.OP_READ);
				
				synchronized (m_objNetConnInfoMap) {
					m_objNetConnInfoMap.put(p_objNetClient.getSckCnl(), l_objNetConnInfo);	
				}
				
				//Round-robin over the selector threads.
				m_iSelectorThreadId++;
				if(m_iSelectorThreadId >= m_iNoOfProc) {
					m_iSelectorThreadId = 0; 
				}
				
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}		
		return(l_objNetConnInfo);
	}

	/**
	 * Cancel a <b><i>SocketChannel</i></b>.
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> to be canceled.
	 * @return <b><i>NetConnInfo</i></b> - The <b><i>NetConnInfo</i></b> which has been canceled.
	 */
	public NetConnInfo cancel(SocketChannel p_objSckCnl) {
		// Only removes the map entry. The channel stays open and its selection key is untouched.
		// Returns null if the channel was not registered.
		NetConnInfo l_objNetConnInfo = null;
		if(p_objSckCnl != null) {
			try {
				synchronized (m_objNetConnInfoMap) {
					l_objNetConnInfo = m_objNetConnInfoMap.remove(p_objSckCnl);
				}
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}
		return(l_objNetConnInfo);
	}
	
	/**
	 * Check if a <b><i>SocketChannel</i></b> is registered in this instance.
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> to be checked.
	 * @return <b><i>boolean</i></b> - true if registered, otherwise false.
	 */
	public boolean isRegistered(SocketChannel p_objSckCnl) {
		boolean l_bRtn = false;
		if(p_objSckCnl != null) {
			try {
				synchronized (m_objNetConnInfoMap) {
					l_bRtn = m_objNetConnInfoMap.containsKey(p_objSckCnl);
				}
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}		
		return(l_bRtn);
	}

	/**
	 * Retrieve a <b><i>NetConnInfo</i></b>. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> associated to that <b><i>NetConnInfo</i></b>.
	 * @return <b><i>NetConnInfo</i></b> - The <b><i>NetConnInfo</i></b> associated to the given <b><i>SocketChannel</i></b>.
	 */
	public NetConnInfo getNetConnInfo(SocketChannel p_objSckCnl) {
		NetConnInfo l_objNetConnInfo = null;
		if(p_objSckCnl != null) {
			try {
				synchronized (m_objNetConnInfoMap) {
					l_objNetConnInfo = m_objNetConnInfoMap.get(p_objSckCnl);
				}
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}
		return(l_objNetConnInfo);
	}
	
	/**
	 * Write data of <b><i>ByteBuffer</i></b> into the outbox of a <b><i>SocketChannel</i></b>. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> associated to that <b><i>NetConnInfo</i></b>.
	 * @param p_objByteBuffer - the <b><i>ByteBuffer</i></b> to be written into the outbox.
	 * @param p_iPirority - The pirority of the outbox of <b><i>SocketChannel</i></b> 
	 */
	public void write(SocketChannel p_objSckCnl, ByteBuffer p_objByteBuffer, int p_iPirority) {
		// Data for a channel that is not in the map is dropped without any error. Actual sending
		// happens later, when checkOutBox asks the selector thread for write interest.
		if(p_objSckCnl != null && p_objByteBuffer != null) {
			try {	
				NetConnInfo l_objNetConnInfo = getNetConnInfo(p_objSckCnl);
				if(l_objNetConnInfo != null) {
					l_objNetConnInfo.writeOutBox(p_objByteBuffer, p_iPirority);
				}	
			} catch(Exception l_e) {
				m_objLogger.error(l_e.getMessage(), l_e);
				l_e.printStackTrace();
			}
		}
	}

	/**
	 * Get the size of a <b><i>SocketChannel</i></b>'s outbox size. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> associated to that <b><i>NetConnInfo</i></b>.
	 * @return <b><i>int</i></b> - The size of a <b><i>SocketChannel</i></b>'s outbox size.
	 */
	public int getOutBoxSize(SocketChannel p_objSckCnl) {
		// Returns 0 both for an empty outbox and for a channel that is not registered.
		int l_iSize = 0;
		NetConnInfo l_objNetConnInfo = null;
		
		try {
			l_objNetConnInfo = getNetConnInfo(p_objSckCnl);
			if(l_objNetConnInfo != null) {
				l_iSize = l_objNetConnInfo.getOutBoxSize();
			}	
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
		return(l_iSize);
	}
	
	/**
	 * Get the size of a <b><i>SocketChannel</i></b>'s outbox size. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> associated to that <b><i>NetConnInfo</i></b>.
	 * @param p_iPirority - The pirority of the outbox of <b><i>SocketChannel</i></b> 
	 * @return <b><i>int</i></b> - The size of a <b><i>SocketChannel</i></b>'s outbox size.
	 */
	public int getOutBoxSize(SocketChannel p_objSckCnl, int p_iPirority) {
		int l_iSize = 0;
		NetConnInfo l_objNetConnInfo = null;
		
		try {
			l_objNetConnInfo = getNetConnInfo(p_objSckCnl);
			if(l_objNetConnInfo != null) {
				l_iSize = l_objNetConnInfo.getOutBoxSize(p_iPirority);
			}	
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
		return(l_iSize);
	}

	/**
	 * Clear a <b><i>SocketChannel</i></b>'s outbox. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> associated to that <b><i>NetConnInfo</i></b>.
	 */
	public void clearOutBox(SocketChannel p_objSckCnl) {
		NetConnInfo l_objNetConnInfo = null;
		
		try {
			l_objNetConnInfo = getNetConnInfo(p_objSckCnl);
			if(l_objNetConnInfo != null) {
				l_objNetConnInfo.clearOutBox();
			}			
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Clear a <b><i>SocketChannel</i></b>'s outbox. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b> associated to that <b><i>NetConnInfo</i></b>.
	 * @param p_iPirority - The pirority of the outbox of <b><i>SocketChannel</i></b> 
	 */
	public void clearOutBox(SocketChannel p_objSckCnl, int p_iPirority) {
		NetConnInfo l_objNetConnInfo = null;
		
		try {
			l_objNetConnInfo = getNetConnInfo(p_objSckCnl);
			if(l_objNetConnInfo != null) {
				l_objNetConnInfo.clearOutBox(p_iPirority);
			}			
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Get all the registered <b><i>SocketChannel</i></b>. 
	 * @return <b><i>SocketChannel[]</i></b> - All the registered <b><i>SocketChannel</i></b>.
	 */
	public SocketChannel[] getAllSckCnls() {
		// This is a copy taken under the map lock, so callers can iterate it while connections are
		// added or removed.
		SocketChannel[] l_objSckCnls = null;
		synchronized (m_objNetConnInfoMap) {
			l_objSckCnls = m_objNetConnInfoMap.keySet().toArray(new SocketChannel[0]);
		}
		return(l_objSckCnls);
	}	
	
	/**
	 * Get all the registered <b><i>NetConnInfo</i></b>. 
	 * @return <b><i>NetConnInfo[]</i></b> - All the registered <b><i>NetConnInfo</i></b>.
	 */
	public NetConnInfo[] getAllNetConnInfos() {
		NetConnInfo[] l_objNetConnInfos = null;
		synchronized (m_objNetConnInfoMap) {
			l_objNetConnInfos = m_objNetConnInfoMap.values().toArray(new NetConnInfo[0]);
		}
		return(l_objNetConnInfos);
	}	
	
	/**
	 * Get all the registered <b><i>NetClient</i></b>. 
	 * @return <b><i>NetClient</i></b> - All the registered <b><i>NetClient</i></b>.
	 */
	public NetClient[] getAllNetClients() {
		// The entries line up with the snapshot from getAllNetConnInfos. A NetConnInfo with no
		// client set gives a null entry.
		NetClient[] l_objNetClients = null;
		
		try {
			NetConnInfo[] l_objNetConnInfos = getAllNetConnInfos();
			if(l_objNetConnInfos != null) {
				l_objNetClients = new NetClient[l_objNetConnInfos.length];
				for(int i = 0; i < l_objNetConnInfos.length; i++) {
					l_objNetClients[i] = l_objNetConnInfos[i].getNetClient();
				}
			}			
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
		return(l_objNetClients);
	}	

	/**
	 * Close this instance. 
	 */
	public void close() {
		// Clearing the flag ends the run loop after its current pass. Channels are closed before
		// the selector threads, so the threads do not outlive the sockets they serve.
		try {
			m_bIsOpen = false;
			
			SocketChannel[] l_objSckCnls = null;
			synchronized (m_objNetConnInfoMap) {
				l_objSckCnls = m_objNetConnInfoMap.keySet().toArray(new SocketChannel[0]);				
			}
			if(l_objSckCnls != null) {
				for(SocketChannel l_objTmpSckCnl : l_objSckCnls) {
					// Each channel is removed from the map before it is closed, so a concurrent
					// pass of the run loop can no longer find its NetConnInfo.
					NetConnInfo l_objNetConnInfo = cancel(l_objTmpSckCnl);
					l_objTmpSckCnl.close();
				}
			}
			
			if(m_objSelectorThreads != null) {
				for(SelectorThread l_objTmpSelectorThread : m_objSelectorThreads) {
					l_objTmpSelectorThread.close();
				}
			}
			
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Implementation of run()(Called by start())
	 */
	@Override
	public void run() {
		// The loop polls every registered connection about every 10 ms. Timeouts and heartbeats
		// are therefore detected with roughly that granularity, plus the time one pass takes.
		try {
			Thread.currentThread().setName("NetConnInfoMgr");
			m_bIsOpen = true;		 
			
			while(isOpen()) {
				try {
					SocketChannel[] l_objSckCnls = null;
					// The keys are copied under the lock so the checks below run without holding
					// it. Otherwise they would block register and cancel for a whole pass.
					synchronized (m_objNetConnInfoMap) {
						l_objSckCnls = m_objNetConnInfoMap.keySet().toArray(new SocketChannel[0]);				
					}
					if(l_objSckCnls != null) {
						for(SocketChannel l_objTmpSckCnl : l_objSckCnls) {
							// A channel with no remote address is not connected, so it is only
							// dropped from the map here.
							if(l_objTmpSckCnl == null || l_objTmpSckCnl.socket() == null || l_objTmpSckCnl.socket().getInetAddress() == null) {
								cancel(l_objTmpSckCnl);
							} else {								
								// The entry can vanish between the snapshot and this lookup if
								// another thread cancels the channel, so a null result is skipped.
								NetConnInfo l_objTmpNetConnInfo = getNetConnInfo(l_objTmpSckCnl);
								if(l_objTmpNetConnInfo != null) {
									//Check recv timeout.
									checkRecvTimeout(l_objTmpSckCnl, l_objTmpNetConnInfo);
									//Check send timeout.
									checkSendTimeout(l_objTmpSckCnl, l_objTmpNetConnInfo);
									//Check heartbeat.
									checkHeartbeat(l_objTmpSckCnl, l_objTmpNetConnInfo);
									//Check out box.
									checkOutBox(l_objTmpSckCnl, l_objTmpNetConnInfo);
								}
							}
						}
					}

					//Re-connect.
					checkReconnect();
					

					Thread.sleep(10);					
					
				} catch(Exception l_e) {
					m_objLogger.error(l_e.getMessage(), l_e);
					l_e.printStackTrace();
				}
			}							
			
			
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		} finally {
			// This runs even if the loop dies, so isOpen reports false afterwards.
			m_bIsOpen = false;
		}
		
	}
	
	/**
	 * Does nothing.
	 */
	public void dispose() {
		
	}
	
	
	/**
	 * Instantiates <b><i>SelectorThread</i></b>s.
	 */
	private void initSelectorThread() throws Exception {
		// Each thread must report open before the next one is created. Registrations made right
		// after construction therefore never reach a selector thread that is not yet running.
		m_objSelectorThreads = new SelectorThread[m_iNoOfProc];
		for(int i = 0; i < m_iNoOfProc; i++) {
			m_objSelectorThreads[i] = new SelectorThread(i, this);
			m_objSelectorThreads[i].start();
			while(!m_objSelectorThreads[i].isOpen()) {
				try {
					Thread.sleep(10);
				} catch(Exception l_e) {
					m_objLogger.error(l_e.getMessage(), l_e);
				}
			}
		}
	}
	
	/**
	 * Sends out heartbeat messages.
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b>.
	 * @param p_objNetConnInfo <b><i>NetConnInfo</i></b>. 
	 */
	private void checkHeartbeat(SocketChannel p_objSckCnl, NetConnInfo p_objNetConnInfo) {
		try {
			// A rate of 0 or no message turns heartbeats off. In server mode both stay unset until
			// setHeartbeatMsg is called.
			if(m_lHeartbeatRate > 0 && m_objNetHeartbeatMsg != null) {
				// With a rate of 5000 and a last heartbeat at 1000, a heartbeat goes out at the
				// first pass after 6000.
				if(System.currentTimeMillis() - p_objNetConnInfo.getLastHeartbeatTime() > m_lHeartbeatRate) {				
					// One message object is shared by all connections, so each send only changes
					// its client time before writing.
					m_objNetHeartbeatMsg.setClientTime(new Date());
					// The time is stamped before the write. A failed write is therefore not
					// retried until a full rate interval has passed.
					p_objNetConnInfo.setLastHeartbeatTime(System.currentTimeMillis());
					// The heartbeat is queued with priority 1 through the connection's NetClient,
					// not written to the socket directly.
					p_objNetConnInfo.getNetClient().write(m_objNetHeartbeatMsg, NetClient.HIGH_PIRORITY_WRITE);
				}
			}
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Check if the outbox size is larger than the outbox-size limit.
	 * If so then close the current socket; otherwise trigger the outbox send of send data.
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b>.
	 * @param p_objNetConnInfo <b><i>NetConnInfo</i></b>. 
	 */
	private void checkOutBox(SocketChannel p_objSckCnl, NetConnInfo p_objNetConnInfo) {
		try {
			//Check out box limit size.
			if(m_iOutBoxSizeLimit > 0 && p_objNetConnInfo.getOutBoxSize() > m_iOutBoxSizeLimit) {
				String l_strIP = p_objSckCnl.socket().getInetAddress().getHostAddress();
				int l_iPort = p_objSckCnl.socket().getPort();
				
				System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> Exceed Outbox Size Limit!");
				System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> OutboxSize="+p_objNetConnInfo.getOutBoxSize()+", Limit=" + m_iOutBoxSizeLimit);
				
				m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> Exceed Outbox Size Limit!");
				m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> OutboxSize="+p_objNetConnInfo.getOutBoxSize()+", Limit=" + m_iOutBoxSizeLimit);
				
				// If the channel still has a key on its selector thread, it is closed through that
				// key. If not, it is closed by channel and NetConnInfo.
				SelectionKey l_objSelKey = p_objSckCnl.keyFor(p_objNetConnInfo.getSelectorThread().getSelector());
				
				if(l_objSelKey != null) {
					p_objNetConnInfo.getSelectorThread().close(l_objSelKey);
				} else {
					p_objNetConnInfo.getSelectorThread().close(p_objSckCnl, p_objNetConnInfo);
				}
			
			} else if(p_objNetConnInfo.isOutBoxSendTriggered() == false && (p_objNetConnInfo.getOutBoxSize() > 0 || p_objNetConnInfo.getLastSendBuffer() != null)) {
				
				p_objNetConnInfo.setOutBoxSendTriggered(true);
				// A null attachment is passed so the NetConnInfo attached at registration is left
				// as it is.
				p_objNetConnInfo.getSelectorThread().addSelectorOption(p_objSckCnl, null, SelectionKey.OP_WRITE);
			}
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Check the recv timeout. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b>.
	 * @param p_objNetConnInfo <b><i>NetConnInfo</i></b>. 
	 */
	private void checkRecvTimeout(SocketChannel p_objSckCnl, NetConnInfo p_objNetConnInfo) {
		try {
			// A timeout of 0 turns this check off. With a 30000 ms timeout and the last receive at
			// 10000, the connection is closed at the first pass after 40000.
			if(m_lRecvTimeout > 0) {
				long l_lCurTime = System.currentTimeMillis();
				long l_lLastRecvTime = p_objNetConnInfo.getLastRecvTime();
				if(l_lCurTime - l_lLastRecvTime > m_lRecvTimeout) {
					String l_strIP = p_objSckCnl.socket().getInetAddress().getHostAddress();
					int l_iPort = p_objSckCnl.socket().getPort();
					
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> Recv Timeout!");
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> CurTime="+ DateFormatter.convertDateToString(new Date(l_lCurTime),"yyyyMMdd HH:mm:ss"));
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> LastRecvTime="+ DateFormatter.convertDateToString(new Date(l_lLastRecvTime),"yyyyMMdd HH:mm:ss"));
					
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> Recv Timeout!");
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> CurTime="+ DateFormatter.convertDateToString(new Date(l_lCurTime),"yyyyMMdd HH:mm:ss"));
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> LastRecvTime="+ DateFormatter.convertDateToString(new Date(l_lLastRecvTime),"yyyyMMdd HH:mm:ss"));
					
					// The same close path as the outbox limit: by key when there is one, otherwise
					// by channel.
					SelectionKey l_objSelKey = p_objSckCnl.keyFor(p_objNetConnInfo.getSelectorThread().getSelector());
					
					if(l_objSelKey != null) {
						p_objNetConnInfo.getSelectorThread().close(l_objSelKey);
					} else {
						p_objNetConnInfo.getSelectorThread().close(p_objSckCnl, p_objNetConnInfo);
					}
				}
			}
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Check the send timeout. 
	 * @param p_objSckCnl - <b><i>SocketChannel</i></b>.
	 * @param p_objNetConnInfo <b><i>NetConnInfo</i></b>. 
	 */
	private void checkSendTimeout(SocketChannel p_objSckCnl, NetConnInfo p_objNetConnInfo) {
		try {
			// A check time of 0 means no send is being timed, so a connection is closed only when
			// it has waited on a send for longer than m_lSendTimeout. For example, a timeout of
			// 5000 and a check time of 2000 close it after 7000.
			long l_lChkSendTime = p_objNetConnInfo.getChkSendTime();
			if(m_lSendTimeout > 0 && l_lChkSendTime > 0 ) {
				long l_lCurTime = System.currentTimeMillis();
				if(l_lCurTime - l_lChkSendTime > m_lSendTimeout) {	
					String l_strIP = p_objSckCnl.socket().getInetAddress().getHostAddress();
					int l_iPort = p_objSckCnl.socket().getPort();
					
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> Send Timeout! ");
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> CurTime="+ DateFormatter.convertDateToString(new Date(l_lCurTime),"yyyyMMdd HH:mm:ss"));
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> ChkSendTime="+ DateFormatter.convertDateToString(new Date(l_lChkSendTime),"yyyyMMdd HH:mm:ss"));
					System.out.println("SocketChannel["+l_strIP+":"+l_iPort+"]> OutBoxSize="+ p_objNetConnInfo.getOutBoxSize());
					
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> Send Timeout! ");
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> CurTime="+ DateFormatter.convertDateToString(new Date(l_lCurTime),"yyyyMMdd HH:mm:ss"));
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> ChkSendTime="+ DateFormatter.convertDateToString(new Date(l_lChkSendTime),"yyyyMMdd HH:mm:ss"));
					m_objLogger.debug("SocketChannel["+l_strIP+":"+l_iPort+"]> OutBoxSize="+ p_objNetConnInfo.getOutBoxSize());
					
					SelectionKey l_objSelKey = p_objSckCnl.keyFor(p_objNetConnInfo.getSelectorThread().getSelector());
					
					if(l_objSelKey != null) {
						p_objNetConnInfo.getSelectorThread().close(l_objSelKey);
					} else {
						p_objNetConnInfo.getSelectorThread().close(p_objSckCnl, p_objNetConnInfo);
					}
				}
			}
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
	
	/**
	 * Re-try to reconnect to the server.
	 */
	private void checkReconnect() {
		try {
			// Only applies in client mode. A set last connect time means the client has connected
			// at least once, so a client that never connected is not retried from here.
			if(m_objNetClient != null && m_objNetClient.getLastConnTime() != null && m_objNetClient.isOpen() == false && m_objNetClient.isReconnect()) {
				m_objNetClient.reconnect();
			}
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
	}
		
	public String getInfo() {
		StringBuffer l_sbRtn = null;
		try {
			l_sbRtn = new StringBuffer();
			
			// One selector thread appends its info per index, in order from 0.
			for(int i = 0; i < m_objSelectorThreads.length; i++) {
				l_sbRtn.append(m_objSelectorThreads[i].getInfo());
			}
			
		} catch(Exception l_e) {
			m_objLogger.error(l_e.getMessage(), l_e);
			l_e.printStackTrace();
		}
		return(l_sbRtn.toString());
	}	
}
