/*
 * Wraps one TCP connection: either an outgoing non-blocking SocketChannel that this object dials
 * (active mode) or an already accepted channel handed in (passive mode). All outgoing bytes and
 * all traffic statistics go through a NetConnInfoManager, which looks up its per-channel record by
 * the channel itself. For active clients, open() starts the manager and calls connect(), which can
 * run an RSA key exchange that waits for setSecretKey(); on failure reconnect() retries with a
 * growing back-off. The flags m_bIsClosing and m_bIsConnecting let close() and reconnect()
 * coordinate. close() sends the disconnect messages, waits for the outbox to drain and then tears
 * the channel down.
 */
package com.evdatia.common.net.client;

import com.evdatia.common.constant.Constant;
import com.evdatia.common.net.IConnClient;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetEncInfoReqMsg;
import com.evdatia.common.net.msg.INetHeartbeatMsg;
import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.server.NetConnInfo;
import com.evdatia.common.net.server.NetConnInfoManager;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;
import com.evdatia.common.util.DateFormatter;
import com.evdatia.common.util.EncryptionUtil;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance per connection; the socket handler callbacks (connected, failToConnect,
 * reconnected, failToReconnect) receive this object, so they can read its state or call close().
 */
public class NetClient implements IConnClient
{
    private static Logger m_objLogger = LoggerFactory.getLogger(NetClient.class);

    /**
     * Shared by every instance and only advanced inside the synchronized getNextId(), so the first
     * client gets id 1, the next gets 2, and so on.
     */
    private static int NEXT_ID = 1;
    
    protected int m_iId = 0;
    protected String m_strHost = null;
    protected int m_iPort = -1;
    /**
     * Null before the first connect and after close() or dispose(); the address getters then
     * return null or -1.
     */
    protected SocketChannel m_objSckCnl;
    /**
     * Defaults to Constant.DEFAULT_BYTE_ORDER; this class only stores it and exposes it through
     * the getter and setter.
     */
    protected ByteOrder m_objByteOrder = Constant.DEFAULT_BYTE_ORDER;
    protected INetDataParser m_objNetDataParser = null;
    protected INetDataHandler m_objNetDataHandler = null;
    protected INetClientSckHdr m_objNetClientSckHdr = null;
    protected INetHeartbeatMsg m_objNetHeartbeatMsg = null;
    protected INetEncInfoReqMsg m_objNetEncInfoReqMsg = null;
    /**
     * Set to CONN_MODE_ACTIVE or CONN_MODE_PASSIVE by the constructor; close() uses it to decide
     * whether to close the manager as well.
     */
    protected int m_iConnMode = 0;

    protected boolean m_bIsDebug = false;
    /**
     * Only one of the conditions in isOpen(); the channel must also be present, connected and
     * open.
     */
    protected boolean m_bIsOpen = false;
    /**
     * Keeps the reconnect() loop running; close(boolean, boolean) overwrites it with its second
     * argument.
     */
    protected boolean m_bIsReconnect = false;
    protected boolean m_bIsConnecting = false;
    /**
     * True for the duration of close(boolean, boolean); reconnect() spins until it is cleared so
     * that no new channel is opened while the old one is being torn down.
     */
    protected boolean m_bIsClosing = false;
    /**
     * Decides whether write() encodes messages with m_objSecretKey; setSecretKey() turns it on
     * whenever a non-null key is given.
     */
    protected boolean m_bIsSecureConn = false;
    /**
     * A running total over all reconnect() calls that is never reset; getInfo() reports it as
     * ReconCnt.
     */
    protected int m_iNoOfReconnectCnt = 0;
    /**
     * Set from m_lLastConnTime when open() succeeds; close() resets it to -1, which makes
     * getConnStartTime() return null.
     */
    protected long m_lStartConnTime = -1;
    /**
     * Stamped on each successful connect and reset to -1 by close(); connect() uses it to keep 5 s
     * between connections, and getConnTime() measures from it.
     */
    protected long m_lLastConnTime = -1;
    
    /**
     * Raw lists that hold INetMsg objects; the connect list is re-sent after every successful
     * connect, and the disconnect list is sent at the start of close().
     */
    protected List m_objConnectMsgList = null;
    protected List m_objDisconnectMsgList = null;
    
    /**
     * Also limits how long connect() waits for the secret key during the key exchange; a value of
     * zero or less means it waits without limit.
     */
    protected long m_lRecvTimeout = 30000L;
    /**
     * The buffer sizes and m_lSendTimeout are only stored and returned here.
     */
    protected int m_iRecvBufferSize = 102400;
    protected long m_lSendTimeout = 30000L;
    protected int m_iSendBufferSize = 102400;
    /**
     * Passed to the manager together with the heartbeat message by setHeartbeatMsg() and
     * setHeartbeatRate().
     */
    protected long m_lHeartbeatRate= 5000L;
    /**
     * Base sleep in ms between failed reconnect attempts; reconnect() copies it into a local
     * variable, so each call starts again from this value.
     */
    protected long m_lReconnectRate = 5000L;
    /**
     * Maximum number of attempts per reconnect() call; any negative value means unlimited.
     */
    protected long m_lReconnectCnt = -1L;
    protected int m_iOutBoxSizeLimit = 0;

    /**
     * Back-off rule: every RECONNECT_COUNT-th attempt multiplies the wait by RECONNECT_FACTOR, up
     * to RECONNECT_CEILING ms.
     */
    private static final int RECONNECT_COUNT = 5;
    private static final int RECONNECT_FACTOR = 2;
    private static final long RECONNECT_CEILING = 300000;
    
    /**
     * When m_bIsMsgSendRef is set, each write(INetMsg, int) increments m_iMsgSendRef and stamps
     * the message with the new value.
     */
    protected int m_iMsgSendRef = 0;
    protected int m_iMsgRecvRef = 0;
    /**
     * Both flags stay false until the matching setter is called; for sends this means messages are
     * not stamped by default.
     */
    protected boolean m_bIsMsgSendRef = false;
    protected boolean m_bIsMsgRecvRef = false;

    /**
     * Priority codes passed straight to the manager's outbox; the single-argument write()
     * overloads use HIGH_PIRORITY_WRITE.
     */
    public static final int INSTANT_WRITE = 0;
    public static final int HIGH_PIRORITY_WRITE = 1;
    public static final int LOW_PIRORITY_WRITE = 2;
    public static final int CONN_MODE_ACTIVE = 1;
    public static final int CONN_MODE_PASSIVE = 2;
    
    /**
     * Given to the passive constructor or created and started by open(); writes, outbox queries
     * and statistics all go through it, keyed by m_objSckCnl.
     */
    protected NetConnInfoManager m_objNetConnInfoManager = null;

    /**
     * Filled in by connect() when an encryption request message is configured; the secret key is
     * expected to arrive later through setSecretKey().
     */
    protected PublicKey m_objPublicKey = null;
    protected PrivateKey m_objPrivateKey = null;
    protected SecretKey m_objSecretKey = null;
    
    // *****************************************************************************************************************
    // Constructor
    // -----------------------------------------------------------------------------------------------------------------
    public NetClient(String p_strHost, int p_iPort, INetDataParser p_objNetDataParser, INetDataHandler p_objNetDataHandler, INetClientSckHdr p_objNetClientSckHdr, boolean p_bIsReconnect) throws Exception
    {
        // The active constructor only stores its arguments; no socket exists until open() is
        // called.
        m_iId = getNextId();
        m_strHost = p_strHost;
        m_iPort = p_iPort;
        m_objNetDataParser = p_objNetDataParser;
        m_objNetDataHandler = p_objNetDataHandler;
        m_objNetClientSckHdr = p_objNetClientSckHdr;
        m_bIsReconnect = p_bIsReconnect;
        m_objConnectMsgList = new ArrayList();
        m_objDisconnectMsgList = new ArrayList();
        m_iConnMode = CONN_MODE_ACTIVE;
    }
    
    /**
     * Passive constructor for a channel that is already connected: the client is marked open at
     * once and both times are set to now, but no parser, handler or socket handler is set.
     */
    public NetClient(SocketChannel p_objSckCnl, NetConnInfoManager p_objNetConnInfoManager) throws Exception
    {
        m_iId = getNextId();
        // Host and port come from the remote end of the accepted socket, so getKey() identifies
        // the peer.
        m_strHost = p_objSckCnl.socket().getInetAddress().getHostAddress();
        m_iPort = p_objSckCnl.socket().getPort();
        m_objSckCnl = p_objSckCnl;
        m_objNetConnInfoManager = p_objNetConnInfoManager;
        m_objConnectMsgList = new ArrayList();
        m_objDisconnectMsgList = new ArrayList();
        m_bIsOpen = true;
        m_lStartConnTime = System.currentTimeMillis();
        m_lLastConnTime = m_lStartConnTime;
        m_iConnMode = CONN_MODE_PASSIVE;
    }
    
    public ByteOrder getByteOrder()
    {
        return m_objByteOrder;
    }
    
    public void setByteOrder(ByteOrder p_objByteOrder)
    {
        m_objByteOrder = p_objByteOrder;
    }
    
    @Override
    public int getId()
    {
        return m_iId;
    }
    
    @Override
    public String getHost()
    {
        return m_strHost;
    }
    
    @Override
    public int getPort()
    {
        return m_iPort;
    }
    
    public int getConnMode()
    {
        return m_iConnMode;
    }
    
    /**
     * Dereferences the manager without a null check, so it needs a manager (passive constructor or
     * a prior open()).
     */
    public NetConnInfo getConnInfo()
    {
        return m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
    }

    /**
     * Returns null when there is no channel or no bound local address.
     */
    public String getLocalAddr()
    {
        String l_strHost = null;
        
        if (m_objSckCnl != null && m_objSckCnl.socket() != null)
        {
            InetAddress l_objInetAddr = m_objSckCnl.socket().getLocalAddress();
            
            if (l_objInetAddr != null)
                l_strHost = l_objInetAddr.getHostAddress();
        }
        
        return l_strHost;
    }

    /**
     * Returns -1 when there is no channel.
     */
    public int getLocalPort()
    {
        int l_iPort = -1;
        
        if (m_objSckCnl != null && m_objSckCnl.socket() != null)
            l_iPort = m_objSckCnl.socket().getLocalPort();
        
        return l_iPort;
    }

    public String getRemoteAddr()
    {
        String l_strHost = null;
        
        if (m_objSckCnl != null && m_objSckCnl.socket() != null)
        {
            InetAddress l_objInetAddr = m_objSckCnl.socket().getInetAddress();
            
            if (l_objInetAddr != null)
                l_strHost = l_objInetAddr.getHostAddress();
        }
        
        return l_strHost;
    }

    public int getRemotePort()
    {
        int l_iPort = -1;
        
        if (m_objSckCnl != null && m_objSckCnl.socket() != null)
            l_iPort = m_objSckCnl.socket().getPort();
        
        return l_iPort;
    }

    public SocketChannel getSckCnl()
    {
        return m_objSckCnl;
    }
    
    public void setIsDebug(boolean p_bIsDebug)
    {
        m_bIsDebug = p_bIsDebug;
    }
    
    public boolean isDebug()
    {
        return m_bIsDebug;
    }

    /**
     * All four conditions must hold; after close() sets the channel to null, or if the channel was
     * closed underneath, this returns false even if m_bIsOpen is still true.
     */
    @Override
    public boolean isOpen()
    {
        return (m_bIsOpen && m_objSckCnl != null && m_objSckCnl.isConnected() && m_objSckCnl.isOpen());
    }
    
    public boolean isReconnect()
    {
        return m_bIsReconnect;
    }

    public void setIsReconnect(boolean p_bIsReconnect)
    {
        m_bIsReconnect = p_bIsReconnect;
    }
    
    public boolean isConnecting()
    {
        return m_bIsConnecting;
    }
    
    public boolean isClosing()
    {
        return m_bIsClosing;
    }
    
    public boolean isSecureConn()
    {
        return m_bIsSecureConn;
    }
    
    public void setIsSecureConn(boolean p_bIsSecureConn)
    {
        m_bIsSecureConn = p_bIsSecureConn;
    }
    
    public PublicKey getPublicKey()
    {
        return m_objPublicKey;
    }
    
    public void setPublicKey(PublicKey p_objPublicKey)
    {
        m_objPublicKey = p_objPublicKey;
    }

    public PrivateKey getPrivateKey()
    {
        return m_objPrivateKey;
    }
    
    public void setPrivateKey(PrivateKey p_objPrivateKey)
    {
        m_objPrivateKey = p_objPrivateKey;
    }

    public SecretKey getSecretKey()
    {
        return m_objSecretKey;
    }
    
    public void setSecretKey(SecretKey p_objSecretKey)
    {
        // Passing null leaves m_bIsSecureConn unchanged. A non-null key also ends the wait loop in
        // connect(), so during a key exchange it has to be called from another thread.
        m_objSecretKey = p_objSecretKey;
        if (m_objSecretKey != null) m_bIsSecureConn = true;
    }
    
    public INetDataParser getNetDataParser()
    {
        return m_objNetDataParser;
    }
    
    public INetDataHandler getNetDataHandler()
    {
        return m_objNetDataHandler;
    }
    
    public void setNetDataHandler(INetDataHandler p_objNetDataHandler)
    {
        m_objNetDataHandler = p_objNetDataHandler;
    }
    
    public INetClientSckHdr getNetClientSckHdr()
    {
        return m_objNetClientSckHdr;
    }
    
    public void setNetSckHandler(INetClientSckHdr p_objNetClientSckHdr)
    {
        m_objNetClientSckHdr = p_objNetClientSckHdr;
    }
    
    public INetHeartbeatMsg getHeartbeatMsg()
    {
        return m_objNetHeartbeatMsg;
    }
    
    /**
     * Without a manager the message is only stored; with one, it is forwarded together with the
     * current heartbeat rate.
     */
    public void setHeartbeatMsg(INetHeartbeatMsg p_objNetHeartbeatMsg)
    {
        m_objNetHeartbeatMsg = p_objNetHeartbeatMsg;
        if (m_objNetConnInfoManager != null) m_objNetConnInfoManager.setHeartbeatMsg(m_objNetHeartbeatMsg, m_lHeartbeatRate);
    }
    
    public INetEncInfoReqMsg getEncInfoReqMsg()
    {
        return m_objNetEncInfoReqMsg;
    }
    
    public void setEncInfoReqMsg(INetEncInfoReqMsg p_objNetEncInfoReqMsg)
    {
        m_objNetEncInfoReqMsg = p_objNetEncInfoReqMsg;
    }
    
    public int getMsgSendRef()
    {
        return m_iMsgSendRef;
    }
    
    /**
     * The value given is treated as the last one used; for example, setMsgSendRef(0) makes the
     * next write stamp ref 1.
     */
    public void setMsgSendRef(int p_iMsgSendRef)
    {
        m_bIsMsgSendRef = true;
        m_iMsgSendRef = p_iMsgSendRef;
    }
    
    public int getMsgRecvRef()
    {
        return m_iMsgRecvRef;
    }

    /**
     * Only records the value and raises m_bIsMsgRecvRef; it is read back through getMsgRecvRef().
     */
    public void setMsgRecvRef(int p_iMsgRecvRef)
    {
        m_bIsMsgRecvRef = true;
        m_iMsgRecvRef = p_iMsgRecvRef;
    }
    
    public void setRecvTimeout(long p_lRecvTimeout)
    {
        m_lRecvTimeout = p_lRecvTimeout;
    }
    
    public long getRecvTimeout()
    {
        return m_lRecvTimeout;
    }
    
    public void setRecvBufferSize(int p_iRecvBufferSize)
    {
        m_iRecvBufferSize = p_iRecvBufferSize;
    }
    
    public int getRecvBufferSize()
    {
        return m_iRecvBufferSize;
    }

    public void setSendTimeout(long p_lSendTimeout)
    {
        m_lSendTimeout = p_lSendTimeout;
    }
    
    public long getSendTimeout()
    {
        return m_lSendTimeout;
    }
    
    public void setSendBufferSize(int p_iSendBufferSize)
    {
        m_iSendBufferSize = p_iSendBufferSize;
    }
    
    public int getSendBufferSize()
    {
        return m_iSendBufferSize;
    }

    public void setReconnectRate(long p_lReconnectRate)
    {
        m_lReconnectRate = p_lReconnectRate;
    }
    
    public long getReconnectRate()
    {
        return m_lReconnectRate;
    }
    
    public void setHeartbeatRate(long p_lHeartbeatRate)
    {
        m_lHeartbeatRate = p_lHeartbeatRate;
        if (m_objNetConnInfoManager != null) m_objNetConnInfoManager.setHeartbeatMsg(m_objNetHeartbeatMsg, m_lHeartbeatRate);
    }
    
    public long getHeartbeatRate()
    {
        return m_lHeartbeatRate;
    }
    
    public long getReconnectCnt()
    {
        return m_lReconnectCnt;
    }
    
    public void setReconnectCnt(long p_lReconnectCnt)
    {
        m_lReconnectCnt = p_lReconnectCnt;
    }
    
    public int getOutBoxSizeLimit()
    {
        return m_iOutBoxSizeLimit;
    }
    
    public void setOutBoxSizeLimit(int p_iOutBoxSizeLimit)
    {
        m_iOutBoxSizeLimit = p_iOutBoxSizeLimit;
    }
    
    /**
     * The synchronized static method locks on the class, so concurrent constructors never get the
     * same id; the int wraps after Integer.MAX_VALUE.
     */
    public synchronized static int getNextId()
    {
        return NEXT_ID++;
    }

    public void write(ByteBuffer p_objBuffer) throws Exception
    {
        write(p_objBuffer, NetClient.HIGH_PIRORITY_WRITE);
    }

    /**
     * A null message is ignored without an error.
     */
    public void write(INetMsg p_objNetMsg) throws Exception
    {
        if (p_objNetMsg != null)
            write(p_objNetMsg, NetClient.HIGH_PIRORITY_WRITE);
    }

    /**
     * Each element goes through write(INetMsg), so each gets its own ref stamp and its own
     * encryption decision.
     */
    public void write(List<INetMsg> p_objNetMsgList) throws Exception
    {
        if (p_objNetMsgList != null)
            for (int i=0; i<p_objNetMsgList.size(); i++)
                write(p_objNetMsgList.get(i));
    }

    /**
     * The ref is incremented before encoding, so it is used up even when the buffer is later
     * dropped because the connection is not open.
     */
    @Override
    public void write(INetMsg p_objNetMsg, int p_iPirority) throws Exception
    {
        if (p_objNetMsg != null)
        {
            if (m_bIsMsgSendRef)
            {
                m_iMsgSendRef++;
                p_objNetMsg.setMsgRef(m_iMsgSendRef);
            }
            write(p_objNetMsg, p_iPirority, m_bIsSecureConn);
        }
    }

    /**
     * The explicit flag lets connect() send the key-exchange request unencrypted even when
     * m_bIsSecureConn is still set.
     */
    protected void write(INetMsg p_objNetMsg, int p_iPirority, boolean p_bWithEncryption) throws Exception
    {
        ByteBuffer l_objMsgBuffer = null;
        if (p_bWithEncryption)
            l_objMsgBuffer = p_objNetMsg.getMsgBuffer(m_objSecretKey);
        else
            l_objMsgBuffer = p_objNetMsg.getMsgBuffer();
        write(l_objMsgBuffer, p_iPirority);
    }

    /**
     * Quietly does nothing if the client is not open, the buffer is null or empty, or there is no
     * manager; otherwise the buffer is queued on this channel's outbox at the given priority.
     */
    public void write(ByteBuffer p_objBuffer, int p_iPirority) throws Exception
    {
        if (isOpen() && p_objBuffer != null && p_objBuffer.remaining() > 0 && m_objNetConnInfoManager != null)
            m_objNetConnInfoManager.write(m_objSckCnl, p_objBuffer, p_iPirority);
    }

    /**
     * Returns 0 when there is no manager or no record for the current channel, for example after
     * close().
     */
    public long getRecvByteCnt()
    {
        long l_lRecvByteCnt = 0;

        if (m_objNetConnInfoManager != null)
        {
            NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
            if (l_objNetConnInfo != null) l_lRecvByteCnt = l_objNetConnInfo.getRecvByteCnt();
        }

        return l_lRecvByteCnt;
    }
    
    public long getSendByteCnt()
    {
        long l_lSendByteCnt = 0;

        if (m_objNetConnInfoManager != null)
        {
            NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
            if (l_objNetConnInfo != null) l_lSendByteCnt = l_objNetConnInfo.getSendByteCnt();
        }
        
        return l_lSendByteCnt;
    }

    /**
     * Returns null while the time is unset or has been reset to -1.
     */
    public Date getConnStartTime()
    {
        Date l_dtTime = null;
        
        if (m_lStartConnTime > 0)
            l_dtTime = new Date(m_lStartConnTime);
        
        return l_dtTime;
    }

    public Date getLastConnTime()
    {
        Date l_dtTime = null;

        if (m_lLastConnTime > 0)
            l_dtTime = new Date(m_lLastConnTime);

        return l_dtTime;
    }

    /**
     * The "modification" time is the record's last receive time; it returns null if nothing has
     * been received or there is no record.
     */
    public Date getLastModTime()
    {
        Date l_dtTime = null;

        if (m_objNetConnInfoManager != null)
        {
            NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
            if (l_objNetConnInfo != null)
            {
                long l_lLastModTime = l_objNetConnInfo.getLastRecvTime();
                if (l_lLastModTime > 0)
                    l_dtTime = new Date(l_lLastModTime);
            }
        }

        return l_dtTime;
    }

    public Date getLastHeartbeatTime()
    {
        Date l_dtTime = null;

        if (m_objNetConnInfoManager != null)
        {
            NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
            if (l_objNetConnInfo != null)
            {
                long l_lTime = l_objNetConnInfo.getLastHeartbeatTime();
                if (l_lTime > 0)
                    l_dtTime = new Date(l_lTime);
            }
        }

        return l_dtTime;
    }

    /**
     * Milliseconds since the last successful connect; for example, connecting at t=1000 and
     * calling at t=4000 gives 3000. It is 0 once close() has reset the time.
     */
    public long getConnTime()
    {
        long l_lConnTime = 0;

        try
        {
            if (m_lLastConnTime > 0)
                l_lConnTime = System.currentTimeMillis() - m_lLastConnTime;
        }
        catch(Exception e)
        {
            m_objLogger.error(e.getMessage(), e);
            e.printStackTrace();
        }

        return l_lConnTime;
    }
    
    /**
     * Returns -1 when there is no manager or no record.
     */
    public long getRoundTripTime()
    {
        long l_lRoundTripTime = -1;
        
        if (m_objNetConnInfoManager != null)
        {
            NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
            if (l_objNetConnInfo != null)
                l_lRoundTripTime = l_objNetConnInfo.getRoundTripTime();
        }

        return l_lRoundTripTime;
    }
    
    /**
     * Connect messages stay in the list across reconnects and are sent again after each successful
     * connect() until clearConnectMsg() is called.
     */
    public void addConnectMsg(INetMsg p_objNetMsg)
    {
        m_objConnectMsgList.add(p_objNetMsg);
    }

    public void addConnectMsg(List<INetMsg> p_objNetMsgList)
    {
        m_objConnectMsgList.addAll(p_objNetMsgList);
    }
    
    public void clearConnectMsg()
    {
        m_objConnectMsgList.clear();
    }

    public int getConnectMsgSize()
    {
        return m_objConnectMsgList.size();
    }
    
    /**
     * Disconnect messages are written by close() and, if there are any, turn a forced close into a
     * draining one.
     */
    public void addDisconnectMsg(INetMsg p_objNetMsg)
    {
        m_objDisconnectMsgList.add(p_objNetMsg);
    }

    public void addDisconnectMsg(List<INetMsg> p_objNetMsgList)
    {
        m_objDisconnectMsgList.addAll(p_objNetMsgList);
    }

    public void clearDisconnectMsg()
    {
        m_objDisconnectMsgList.clear();
    }

    public int getDisconnectMsgSize()
    {
        return m_objDisconnectMsgList.size();
    }
    
    /**
     * Builds a multi-line status text from the getters; if a getter throws, the exception is
     * logged and the text built so far is returned.
     */
    public String getInfo()
    {
        StringBuffer l_sbRtn = new StringBuffer();

        try
        {
            l_sbRtn.append("******************************************************************************\n");
            l_sbRtn.append("NetClient[" + m_iId + "] Info");
            l_sbRtn.append("\n\r");
            l_sbRtn.append("------------------------------------------------------------------------------\n");
            l_sbRtn.append("LocalAddr=" + getLocalAddr() + ":" + getLocalPort());
            l_sbRtn.append(", RemoteAddr=" + getRemoteAddr() + ":" + getRemotePort());
            l_sbRtn.append(", Status=");
            if (isOpen())
                l_sbRtn.append("Open");
            else
                l_sbRtn.append("Close");
            l_sbRtn.append(",\n");
            l_sbRtn.append("StCnTm=" + DateFormatter.convertDateToString(getConnStartTime(), "yyyyMMdd HH:mm:ss"));
            l_sbRtn.append(", LtCnTm=" + DateFormatter.convertDateToString(getLastConnTime(), "yyyyMMdd HH:mm:ss"));
            l_sbRtn.append(", LtModTm=" + DateFormatter.convertDateToString(getLastModTime(), "yyyyMMdd HH:mm:ss"));
            l_sbRtn.append(", LtHbTm=" + DateFormatter.convertDateToString(getLastHeartbeatTime(), "yyyyMMdd HH:mm:ss"));
            l_sbRtn.append(", RTT=" + getRoundTripTime());
            l_sbRtn.append(",\n");
            l_sbRtn.append("BRecv=" + getRecvByteCnt());
            l_sbRtn.append(", BSend=" + getSendByteCnt());
            l_sbRtn.append(", ReconCnt=" + m_iNoOfReconnectCnt);
            l_sbRtn.append(", isDebug=" + isDebug());
            l_sbRtn.append(", isRecon=" + isReconnect());
            l_sbRtn.append(",\n");
            l_sbRtn.append("RecvTimeout=" + getRecvTimeout());
            l_sbRtn.append(", SendTimeout=" + getSendTimeout());
            l_sbRtn.append(", HeartbeatRate=" + getHeartbeatRate());
            l_sbRtn.append(",\n");
            if (m_objNetConnInfoManager != null)
                l_sbRtn.append("OutBoxSrv[isOpen=" + m_objNetConnInfoManager.isOpen() + ", size=" + m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl) + "]");
            else
                l_sbRtn.append("OutBoxSrv is null");
        }
        catch(Exception e)
        {
            m_objLogger.error(e.getMessage(), e);
            e.printStackTrace();
        }

        return l_sbRtn.toString();
    }

    /**
     * Parser and handler are required before anything starts. The manager is created only when
     * absent, so a passive client keeps the one it was given. When the first connect fails, this
     * call blocks inside reconnect().
     */
    public void open() throws Exception
    {
        if (m_objNetDataParser == null)
            throw new Exception("NetClient[" + m_iId + "]: No NetDataParser is defined!");
        if (m_objNetDataHandler == null)
            throw new Exception("NetClient[" + m_iId + "]: No NetDataHandler is defined!");

        if (m_objNetConnInfoManager == null )
        {
            m_objNetConnInfoManager = new NetConnInfoManager(this);
            m_objNetConnInfoManager.start();
        }

        connect();

        // If it is connected
        if (isOpen())
        {
            // connect() has just stamped m_lLastConnTime, so both times start out equal.
            m_lStartConnTime = m_lLastConnTime;
            if (m_objNetClientSckHdr != null) m_objNetClientSckHdr.connected(this);
        }
        else
        {
            if (m_objNetClientSckHdr != null) m_objNetClientSckHdr.failToConnect(this);
            // If reconnecting is disabled, the loop in reconnect() does not run and the handler
            // receives failToReconnect right after failToConnect.
            reconnect();
        }
    }

    /**
     * Blocks the calling thread until the channel opens, m_bIsReconnect turns false, or
     * m_lReconnectCnt attempts are used up, then reports the result to the socket handler.
     */
    public void reconnect()
    {
        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].reconnect: Start");

        // Counts attempts for this call only; with m_lReconnectCnt = 3 the loop runs attempts 1, 2
        // and 3 and then stops.
        int l_iNoOfThisReconnectCnt = 0;
        long l_lRate = m_lReconnectRate;

        try
        {
            // Wait for closing to complete
            while (m_bIsClosing)
            {
                try
                {
                    Thread.sleep(10);
                    Thread.yield();
                }
                catch(Exception e)
                {}
            }
            
            m_bIsConnecting = true;

            while (!isOpen() && m_bIsReconnect && (m_lReconnectCnt < 0 || m_lReconnectCnt > l_iNoOfThisReconnectCnt))
            {
                l_iNoOfThisReconnectCnt++;
                m_iNoOfReconnectCnt++;
                
                m_objLogger.info("NetClient[" + m_iId + "]: Reconnecting to " + m_strHost + ":" + m_iPort + " Cnt: " + l_iNoOfThisReconnectCnt + "/" + m_iNoOfReconnectCnt);
                System.out.println("****************************************************************************");
                System.out.println("NetClient[" + m_iId + "]: Reconnecting to " + m_strHost + ":" + m_iPort + " Cnt: " + l_iNoOfThisReconnectCnt + "/" + m_iNoOfReconnectCnt);

                try
                {
                    // connect() catches its own failures and clears m_bIsConnecting in its finally
                    // block, so the flag is raised again here for the rest of the loop.
                    connect();
                    m_bIsConnecting = true;
                }
                catch(Exception e)
                {}

                // Sleeps only after a failed attempt; a success ends the loop through isOpen().
                if (!isOpen())
                {
                    try
                    {
                        // Increase reconnect rate after every 5 tries
                        if (l_lRate < RECONNECT_CEILING && (l_iNoOfThisReconnectCnt % RECONNECT_COUNT) == 0)
                        {
                            // With the default 5000 ms, attempts 1-4 wait 5 s, attempt 5 raises
                            // the wait to 10 s, attempt 10 to 20 s, and so on to 160 s at attempt
                            // 25; attempt 30 would give 320 s, which is capped at 300 s, and the
                            // wait then stays fixed.
                            l_lRate *= RECONNECT_FACTOR;
                            if (l_lRate > RECONNECT_CEILING) l_lRate = RECONNECT_CEILING;
                        }
                        
                        System.out.println("NetClient[" + m_iId + "]: Retry in " + l_lRate/1000 + "s");
                        Thread.sleep(l_lRate);
                        Thread.yield();
                    }
                    catch (Exception e)
                    {}
                }
            }
            
            if (isOpen())
            {
                if (m_objNetClientSckHdr != null) m_objNetClientSckHdr.reconnected(this);
            }
            else
            {
                if (m_objNetClientSckHdr != null) m_objNetClientSckHdr.failToReconnect(this);
            }
        }
        catch(Exception e)
        {
            m_objLogger.error(e.getMessage(), e);
            e.printStackTrace();
        }
        finally
        {
            // Cleared here on every path, including when reporting to the handler throws.
            m_bIsConnecting = false;
        }

        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].reconnect: End");
    }

    /**
     * Makes one connection attempt and never throws for connection failures: they are logged, and
     * callers check isOpen() to learn the result.
     */
    private void connect() throws Exception
    {
        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].connect: Start");

        try
        {
            m_bIsConnecting = true;
            
            // An attempt on an already open client does nothing beyond the debug logging.
            if (!isOpen())
            {
                // Keep at least 5 seconds between the last connection and a new attempt
                while (m_lLastConnTime > -1 && ((System.currentTimeMillis() - m_lLastConnTime) <= 5000L))
                {
                    // For example, if the last connect was 2 s ago, this polls in 200 ms steps for
                    // about 3 more seconds; after close() or on the first connect the time is -1
                    // and there is no wait.
                    try
                    {
                        Thread.sleep(200);
                    }
                    catch(Exception e)
                    {}
                }
                
                // Create socket channel
                m_objSckCnl = SocketChannel.open();
                // Non-blocking mode makes connect() return at once, so completion is polled with
                // finishConnect() below.
                m_objSckCnl.configureBlocking(false);
    
                // Connect to server
                System.out.println("NetClient[" + m_iId + "]: Connecting to " + m_strHost + ":" + m_iPort + " at " + DateFormatter.convertDateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
                m_objLogger.info("NetClient[" + m_iId + "]: Connecting to " + m_strHost + ":" + m_iPort);

                // Both loopback spellings, compared case-insensitively, use
                // InetAddress.getLoopbackAddress() instead of a name lookup.
                if (m_strHost.equalsIgnoreCase("127.0.0.1") || m_strHost.equalsIgnoreCase("localhost"))
                    m_objSckCnl.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), m_iPort));
                else
                    m_objSckCnl.connect(new InetSocketAddress(m_strHost, m_iPort));
    
                // Polls every 10 ms with no own timeout; a refused or failed connection surfaces
                // as an exception from finishConnect() and is caught below.
                while (!m_objSckCnl.finishConnect())
                {
                    try
                    {
                        Thread.sleep(10);
                    }
                    catch(Exception e)
                    {}
                }

                // If it is connected
                if (m_objSckCnl.isConnected())
                {
                    // The flag and time are set before registering, so that isOpen() already holds
                    // when write() is called for the key exchange and the connect messages.
                    m_bIsOpen = true;
					m_lLastConnTime = System.currentTimeMillis();
                    
                    m_objNetConnInfoManager.register(this);
                    
                    // The key exchange runs only when a request message has been configured with
                    // setEncInfoReqMsg().
                    if (m_objNetEncInfoReqMsg != null)
                    {
                        System.out.println("NetClient[" + m_iId + "]: Exchanging Encryption Info");
                        // A fresh 2048-bit RSA pair is made on every connect; modulus and exponent
                        // go into the request as hexadecimal strings.
                        KeyPair l_objKeyPair = EncryptionUtil.genKeyPairRSA(2048);
                        m_objPublicKey = l_objKeyPair.getPublic();
                        m_objPrivateKey = l_objKeyPair.getPrivate();
                        m_objNetEncInfoReqMsg.setPublicKeyModulus(EncryptionUtil.getPublicKeyModules(m_objPublicKey).toString(16));
                        m_objNetEncInfoReqMsg.setPublicKeyExponent(EncryptionUtil.getPublicKeyExponent(m_objPublicKey).toString(16));
                        // The old key is cleared so that the loop below waits for a key from this
                        // connection rather than from an earlier one.
                        m_objSecretKey = null;

                        write(m_objNetEncInfoReqMsg, HIGH_PIRORITY_WRITE, false);
                        // The manager thread, which may be the one running this reconnect, sends
                        // the outbox; the selector is asked for write interest here instead.
                        NetConnInfo l_objEncConnInfo = m_objNetConnInfoManager.getNetConnInfo(m_objSckCnl);
                        if (l_objEncConnInfo != null)
                            l_objEncConnInfo.getSelectorThread().addSelectorOption(m_objSckCnl, null, SelectionKey.OP_WRITE);
                        
                        // Waits for setSecretKey() up to the receive timeout (0: no limit); with no key
                        // by then the channel is let go and this attempt fails.
                        long l_lKeyWaitEnd = System.currentTimeMillis() + m_lRecvTimeout;
                        // For example, with m_lRecvTimeout = 30000 the key is polled once a second
                        // for roughly 30 s.
                        while (m_objSecretKey == null && (m_lRecvTimeout <= 0 || System.currentTimeMillis() < l_lKeyWaitEnd))
                            Thread.sleep(1000);
                        // On timeout the client is marked closed, the record is cancelled, the
                        // channel is closed and its selector is woken. The exception then lands in
                        // the catch below, so the attempt counts as a failure.
                        if (m_objSecretKey == null)
                        {
                            m_bIsOpen = false;
                            m_objNetConnInfoManager.cancel(m_objSckCnl);
                            m_objSckCnl.close();
                            if (l_objEncConnInfo != null) l_objEncConnInfo.getSelectorThread().getSelector().wakeup();
                            throw new Exception("No encryption info received in " + m_lRecvTimeout + " ms");
                        }
                        
                        System.out.println("NetClient[" + m_iId + "]: Encryption Info Exchange Completed!");
                    }
    
                    System.out.println("NetClient[" + m_iId + "]: Connected to " + m_strHost + ":" + m_iPort + " successfully!");
                    m_objLogger.info("NetClient[" + m_iId + "]: Connected to " + m_strHost + ":" + m_iPort + " successfully!");
    
                    // Sent through write(INetMsg), so these messages are ref-stamped and, once a
                    // key exists, encrypted.
                    if (m_objConnectMsgList != null && m_objConnectMsgList.size() > 0)
                        for (int i=0; i<m_objConnectMsgList.size(); i++)
                            write((INetMsg)m_objConnectMsgList.get(i));
                }
            }
        }
        catch (ConnectException ce)
        {
            // Neither catch rethrows; the attempt's result is visible only through isOpen().
            System.out.println("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + ce.getMessage());
            m_objLogger.info("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + ce.getMessage());
        }
        catch (Exception e)
        {
            System.out.println("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + e.getMessage());
            m_objLogger.info("NetClient[" + m_iId + "]: Failed to connect to " + m_strHost + ":" + m_iPort + "! " + e.getMessage());
        }
        finally
        {
            try
            {
                // A channel that never finished connecting is closed here, so each failed attempt
                // releases its socket.
                if (m_objSckCnl != null && !m_objSckCnl.isConnected()) m_objSckCnl.close();
            }
            catch(Exception e)
            {
                System.out.println("NetClient[" + m_iId + "]: Fail to close socketChannel[" + m_strHost + ":" + m_iPort + "]");
            }
            m_bIsConnecting = false;
        }

        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].connect: End");
    }

    /**
     * Non-forced close that keeps the current reconnect setting.
     */
    public void close() throws Exception
    {
        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(): Start");
        
        close(false);

        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(): End");
    }

    public void close(boolean p_bForce) throws Exception
    {
        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(Force): Start");
        
        close(p_bForce, m_bIsReconnect);

        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(Force): End");
    }

    /**
     * Tears down this connection. p_bForce skips the outbox drain (unless disconnect messages
     * exist), and p_bIsReconnect is stored for later reconnect() calls; this method itself never
     * reconnects.
     */
    public void close(boolean p_bForce, boolean p_bIsReconnect) throws Exception
    {
        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(Force, IsReconnect): Start");
        
        long l_lStartTime = System.currentTimeMillis();

        try
        {
            if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(Force, IsReconnect): p_bForce=" + p_bForce + ", p_bIsReconnect=" + p_bIsReconnect);
            
            // Resetting both times makes getConnTime() return 0 and lets the next connect() skip
            // its 5 s spacing wait.
            m_lStartConnTime = -1;
            m_lLastConnTime = -1;
            m_bIsClosing = true;
            m_bIsReconnect = p_bIsReconnect;

            // Disconnect messages are queued like normal writes, and p_bForce is cleared so the
            // drain below gives them time to be sent.
            if (m_objDisconnectMsgList != null && m_objDisconnectMsgList.size() > 0)
            {
                p_bForce = false;

                for (int i=0; i<m_objDisconnectMsgList.size(); i++)
                    write((INetMsg)m_objDisconnectMsgList.get(i));
            }
            
            if (m_objNetConnInfoManager != null)
            {
                // Polls the outbox every 100 ms for at most 5 s counted from the start of close(),
                // then continues even if items remain.
                if (!p_bForce)
                {
                    // Wait until OutBox is empty, for at most 5 seconds
                    while (m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl) > 0 && (System.currentTimeMillis() - l_lStartTime) <= 5000L)
                    {
                        try
                        {
                            Thread.sleep(100);
                            Thread.yield();
                        }
                        catch(Exception e)
                        {}
                    }
                }

                // The cancelled record's selector is woken after the channel closes, so a thread
                // blocked in select() returns and sees the change.
                NetConnInfo l_objNetConnInfo = m_objNetConnInfoManager.cancel(m_objSckCnl);
                m_objSckCnl.close();
                if (l_objNetConnInfo != null) l_objNetConnInfo.getSelectorThread().getSelector().wakeup();
            }
            m_bIsOpen = false;
            
            // Only active clients close the manager here; a passive client leaves the manager it
            // was given running.
            if (m_iConnMode == CONN_MODE_ACTIVE)
                m_objNetConnInfoManager.close();
        }
        catch(Exception e)
        {
            m_objLogger.error(e.getMessage(), e);
            e.printStackTrace();
        }
        finally
        {
            // The channel is dropped even when teardown threw, so isOpen() is false and the
            // address getters return null or -1 afterwards.
            m_objSckCnl = null;
            m_bIsClosing = false;
        }
        
        if (isDebug()) m_objLogger.debug("NetClient[" + m_iId + "].close(Force, IsReconnect): End");
    }

    public void clearOutBox()
    {
        if (m_objNetConnInfoManager != null)
        	m_objNetConnInfoManager.clearOutBox(m_objSckCnl);
    }

    public void clearOutBox(int p_iPirority)
    {
        if (m_objNetConnInfoManager != null)
        	m_objNetConnInfoManager.clearOutBox(m_objSckCnl, p_iPirority);
    }

    /**
     * Returns 0 when there is no manager; otherwise the manager reports the size for this
     * channel's outbox.
     */
    public int getOutBoxSize()
    {
        int l_iSize = 0;
    	
        if (m_objNetConnInfoManager != null)
        	l_iSize = m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl);

        return l_iSize;
    }

    @Override
    public int getOutBoxSize(int p_iPirority)
    {
        int l_iSize = 0;
    	
        if (m_objNetConnInfoManager != null)
        	l_iSize = m_objNetConnInfoManager.getOutBoxSize(m_objSckCnl, p_iPirority);

        return l_iSize;
    }

    /**
     * True only while the manager exists, is open, and still has this channel registered.
     */
    @Override
    public boolean isOutBoxInService()
    {
        boolean l_bIsOpen = false;
    	
        if (m_objNetConnInfoManager != null && m_objNetConnInfoManager.isOpen() && m_objNetConnInfoManager.isRegistered(m_objSckCnl))
            l_bIsOpen = true;

        return l_bIsOpen;
    }
    
    /**
     * Joins host and port with an underscore, for example "localhost_8080"; after dispose() this
     * becomes "null_-1".
     */
    public String getKey()
    {
    	return m_strHost + "_" + m_iPort;
    }

    /**
     * Clears the connect list and drops all references, including the channel, without closing it;
     * closing is left to close().
     */
    public void dispose()
    {
    	try
    	{
			if (m_objConnectMsgList != null) m_objConnectMsgList.clear();
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    	finally
    	{
			m_strHost = null;
			m_iPort = -1;
			m_objSckCnl = null;
			m_objNetDataParser = null;
			m_objNetDataHandler = null;
			m_objNetConnInfoManager = null;
			m_bIsOpen = false;
			m_bIsReconnect = false;
			m_objConnectMsgList = null;
    	}
    }
}
