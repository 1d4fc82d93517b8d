/*
 * Relays TCP traffic between clients and one fixed target. A listener thread accepts clients on a
 * non-blocking selector, and each client gets a ProxyConn that connects to the target and has its
 * own selector and thread. Client bytes are read on the listener thread into a shared buffer and
 * written to the target. Target bytes are read on the connection's thread and written back to the
 * client. When either side ends or fails, the server's close tears down both channels, and an
 * optional observer is told of accepts, relayed reads and closes.
 */
package com.evdatia.common.net.server.proxy;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

public class ProxyServer implements Runnable {

    /**
     * Direction tags for the observer: FM for bytes from client to target, TO for bytes from
     * target back to client.
     */
    public static final String PROXY_DATA_DIRECTION_FM = "FM";
    public static final String PROXY_DATA_DIRECTION_TO = "TO";

    /**
     * Read each time a buffer is allocated, so changes affect only later buffers; 100 * 1024 caps
     * one read at 102400 bytes.
     */
    public static ByteOrder DEFAULT_BYTE_ORDER = ByteOrder.BIG_ENDIAN;
    public static int DATA_BUFFER_SIZE = 100 * 1024;
    public static int SCK_CNL_BUFFER_SIZE = 1 * 1024;

    /**
     * The port is kept as text and parsed only in open, so a bad number fails there with
     * NumberFormatException.
     */
    private String m_strHost = null;
    private String m_strPort = null;
    private String m_strOutgoingHost = null;
    private String m_strOutgoingPort = null;

    private ServerSocketChannel m_objSvrSckCnl = null;

    /**
     * Shared by the listening channel and every client channel; only the listener thread selects
     * on it, while ProxyConn threads look up client keys on it to close them.
     */
    private Selector m_objSelector = null;
    private Thread m_objListenThread = null;

    /**
     * One buffer reused for every client read; only the listener thread's read touches it.
     */
    private ByteBuffer m_objBuffer = null;

    private ProxyObserver m_objProxyObserver = null;

    private boolean m_bIsOpen = false;

    /**
     * A null observer means no events are reported.
     */
    public ProxyServer(String p_strHost, String p_strPort, String p_strOutgoingHost, String p_strOutgoingPort, ProxyObserver p_objProxyObserver) {
        super();
        this.m_strHost = p_strHost;
        this.m_strPort = p_strPort;
        this.m_strOutgoingHost = p_strOutgoingHost;
        this.m_strOutgoingPort = p_strOutgoingPort;
        this.m_objBuffer = ByteBuffer.allocate(ProxyServer.DATA_BUFFER_SIZE).order(ProxyServer.DEFAULT_BYTE_ORDER);
        this.m_objProxyObserver = p_objProxyObserver;
    }

    /**
     * A null host makes open bind to the local host's address.
     */
    public ProxyServer(String p_strPort, String p_strOutgoingHost, String p_strOutgoingPort) {
        this(null, p_strPort, p_strOutgoingHost, p_strOutgoingPort, null);
    }

    public ProxyServer(String p_strPort, String p_strOutgoingHost, String p_strOutgoingPort, ProxyObserver p_objProxyObserver) {
        this(null, p_strPort, p_strOutgoingHost, p_strOutgoingPort, p_objProxyObserver);
    }

    public boolean isOpen() {
        // All three must hold, so a closed listening channel also ends the listener loop.
        return this.m_bIsOpen && m_objSvrSckCnl != null && m_objSvrSckCnl.isOpen();
    }

    public void open() throws Exception {
        try {
            this.m_objSvrSckCnl = ServerSocketChannel.open();
            // Non-blocking mode is required before registering with a selector, which otherwise
            // throws IllegalBlockingModeException.
            this.m_objSvrSckCnl.configureBlocking(false);
            if (this.m_strHost == null) {
                // Stores the resolved local address as text, so m_strHost shows where the server
                // is actually bound.
                this.m_strHost = InetAddress.getLocalHost().getHostAddress();
                this.m_objSvrSckCnl.socket().bind(new InetSocketAddress(InetAddress.getLocalHost(), Integer.parseInt(this.m_strPort)));
            } else {
                this.m_objSvrSckCnl.socket().bind(new InetSocketAddress(InetAddress.getByName(this.m_strHost), Integer.parseInt(this.m_strPort)));
            }

            this.m_objSelector = Selector.open();
            this.m_objSvrSckCnl.register(this.m_objSelector, SelectionKey.OP_ACCEPT);

            // Set before the thread starts, because run tests isOpen at once and would return
            // immediately otherwise.
            this.m_bIsOpen = true;

            this.m_objListenThread = new Thread(this);
            this.m_objListenThread.setName("ProxyServer");
            // The thread is not a daemon, so it keeps the JVM running after open and main return.
            this.m_objListenThread.start();
        } catch (Exception e) {
            // Failures such as a port already in use reach the caller unchanged.
            throw e;
        } finally {
        }
    }

    ;

    /**
     * Listener loop: waits for ready keys, dispatches accept or read, and closes keys that have
     * become invalid.
     */
    @Override
    public void run() {
        SelectionKey l_objSelKey = null;
        Iterator<SelectionKey> l_objIterator = null;

        while (isOpen()) {
            try {
                this.m_objSelector.select();
                try {
                    // Checked again because the server may have closed while select was waiting.
                    if (isOpen()) {
                        l_objIterator = this.m_objSelector.selectedKeys().iterator();
                        while (l_objIterator.hasNext()) {
                            l_objSelKey = l_objIterator.next();
                            // The selector never clears its selected-key set, so without this
                            // removal the same key would be handled again on the next pass.
                            l_objIterator.remove();
                            if (l_objSelKey.isValid()) {
                                // Only the listening channel registers OP_ACCEPT and client
                                // channels only OP_READ, so one test per key is enough and a key
                                // matching neither is skipped.
                                if ((l_objSelKey.readyOps() & SelectionKey.OP_ACCEPT) == SelectionKey.OP_ACCEPT) {
                                    this.accept(l_objSelKey);
                                } else if ((l_objSelKey.readyOps() & SelectionKey.OP_READ) == SelectionKey.OP_READ) {
                                    this.read(l_objSelKey);
                                }
                            } else {
                                // close does nothing for a key without a ProxyConn attached.
                                this.close(l_objSelKey);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                }
            } catch (Exception e) {
                // Errors are printed and the loop goes on, so one bad connection does not stop the
                // listener.
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes one pending client, registers it for reads, connects it to the target through a new
     * ProxyConn, and attaches that ProxyConn to the key so read and close can find the target
     * side.
     */
    private void accept(SelectionKey p_objSelKey) {
        SocketChannel l_objSckCnl = null;
        SelectionKey l_objSelKey = null;
        ProxyConn l_objProxyConn = null;
        try {
            l_objSckCnl = this.m_objSvrSckCnl.accept();
            l_objSckCnl.configureBlocking(false);
            // Registering before the attachment is set is harmless: only this thread selects, so
            // no read is dispatched on the key until accept returns.
            l_objSelKey = l_objSckCnl.register(this.m_objSelector, SelectionKey.OP_READ);
            if (this.m_objProxyObserver != null) {
                // The observer hears of the client before the target is tried, so an accept event
                // may be followed at once by a close.
                this.m_objProxyObserver.accept(l_objSckCnl.socket().getInetAddress().getHostAddress(), l_objSckCnl.socket().getPort() + "");
            }
            l_objProxyConn = new ProxyConn(l_objSckCnl, this.m_strOutgoingHost, this.m_strOutgoingPort);
            // Connects synchronously, so the listener thread waits here until the target accepts
            // or refuses.
            l_objProxyConn.open();
            l_objSelKey.attach(l_objProxyConn);
            // A client whose target cannot be reached is let go at once.
            if (!l_objProxyConn.isOutOpen()) {
                this.close(l_objSelKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            l_objSckCnl = null;
            l_objSelKey = null;
            l_objProxyConn = null;
        }
    }

    /**
     * Relays one read of client bytes to the target; -1 means end of stream and closes both sides,
     * and 0 bytes does nothing.
     */
    private void read(SelectionKey p_objSelKey) {
        SocketChannel l_objSckCnl = null;
        ProxyConn l_objProxyConn = null;
        int l_iNoOfBytes = 0;
        try {
            if (p_objSelKey != null) {
                l_objSckCnl = (SocketChannel) p_objSelKey.channel();
                l_objProxyConn = (ProxyConn) p_objSelKey.attachment();
                // Resets position and limit so the full capacity is free, whatever the previous
                // client left.
                this.m_objBuffer.clear();
                l_iNoOfBytes = l_objSckCnl.read(this.m_objBuffer);
                if (l_iNoOfBytes > 0) {
                    // After a 300-byte read, flip sets position 0 and limit 300, so exactly those
                    // bytes are sent.
                    this.m_objBuffer.flip();
                    // Once the target side has closed, getOutSckCnl returns null, and write sends
                    // nothing and returns 0.
                    this.write(l_objProxyConn.getOutSckCnl(), this.m_objBuffer);
                    if (this.m_objProxyObserver != null) {
                        // write sends from a duplicate, so the buffer still shows the full length
                        // here, e.g. 300 rather than 0.
                        this.m_objProxyObserver.read(l_objProxyConn.getInHost(), l_objProxyConn.getInPort(), ProxyServer.PROXY_DATA_DIRECTION_FM, this.m_objBuffer);
                    }
                } else if (l_iNoOfBytes == -1) {
                    System.out.println("NetServer.read: SocketChannel[" + l_objProxyConn.getInHost() + ":" + l_objProxyConn.getInPort() + "] is closed by client");
                    this.close(p_objSelKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A connection that fails (a reset) is closed, or its key is selected again at once.
            this.close(p_objSelKey);
        } finally {
            l_objSckCnl = null;
            l_objProxyConn = null;

            l_iNoOfBytes = 0;
        }
    }

    /**
     * Closes the ProxyConn's target side first, cancels the key so the selector stops reporting
     * it, closes the client channel, then notifies the observer with host and port strings kept in
     * the ProxyConn, which stay readable after the channel closes.
     */
    private void close(SelectionKey p_objSelKey) {
        ProxyConn l_objProxyConn = null;
        try {
            if (p_objSelKey != null) {
                l_objProxyConn = (ProxyConn) p_objSelKey.attachment();
                // Keys with no attachment, such as the listening channel's key, are left
                // untouched.
                if (l_objProxyConn != null) {
                    l_objProxyConn.close();
                    p_objSelKey.cancel();
                    p_objSelKey.channel().close();
                    if (this.m_objProxyObserver != null) {
                        this.m_objProxyObserver.close(l_objProxyConn.getInHost(), l_objProxyConn.getInPort());
                    }
                    l_objProxyConn = null;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            l_objProxyConn = null;
        }
    }

    /**
     * Sends all remaining bytes and returns the total written; a null channel or buffer gives 0,
     * and a channel that closes or disconnects partway ends the loop with a partial count.
     */
    private long write(SocketChannel p_objSckCnl, ByteBuffer p_objBuffer) throws Exception {
        long l_lByteWritten = 0;
        ByteBuffer l_objBuffer = null;
        try {
            if (p_objSckCnl != null && p_objBuffer != null) {
                // The duplicate shares the bytes but has its own position, so the caller's buffer
                // keeps its position and limit.
                l_objBuffer = p_objBuffer.duplicate();
                // Loops until every byte is sent; a non-blocking write may take only part of the
                // buffer, and a write that fails is passed to the caller.
                while (p_objSckCnl.isOpen() && p_objSckCnl.isConnected() && l_objBuffer.remaining() > 0) {
                    try {
                        l_lByteWritten += p_objSckCnl.write(l_objBuffer);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            throw e;
        } finally {
            l_objBuffer = null;
        }
        return l_lByteWritten;
    }

    public static void main(String[] args) {
        try {
            // The settings proxy.host, proxy.port, proxy.target.host and proxy.target.port point it elsewhere.
            ProxyServer proxyServer = new ProxyServer(System.getProperty("proxy.host", "127.0.0.1"), System.getProperty("proxy.port", "9000"),
                    System.getProperty("proxy.target.host", "203.0.113.10"), System.getProperty("proxy.target.port", "9998"), new ProxyObserver());
            // Returns once the listener thread is running; bind or parse failures are printed
            // below.
            proxyServer.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target side of one client: the outgoing channel, a selector of its own, and a thread
     * that copies target bytes back to the client. As an inner class it uses the server's write,
     * close, selector and observer.
     */
    public class ProxyConn implements Runnable {

        private String m_strInHost = null;
        private String m_strInPort = null;
        private String m_strOutHost = null;
        private String m_strOutPort = null;

        /**
         * Set only after the outgoing channel is connected and registered.
         */
        private boolean m_bIsOutOpen = false;

        private SocketChannel m_objInSckCnl = null;
        private SocketChannel m_objOutSckCnl = null;

        private Selector m_objOutSelector = null;
        private Thread m_objOutListenThread = null;

        /**
         * Takes strings only and leaves the inbound channel unset; accept uses the channel-based
         * constructor.
         */
        public ProxyConn(String p_strInHost, String p_strInPort, String p_strOutHost, String p_strOutPort) {
            super();
            this.m_strInHost = p_strInHost;
            this.m_strInPort = p_strInPort;
            this.m_strOutHost = p_strOutHost;
            this.m_strOutPort = p_strOutPort;
        }

        /**
         * The client's address and port are copied to strings now so they can still be reported
         * after the channel closes.
         */
        public ProxyConn(SocketChannel p_objInSckCnl, String p_strOutHost, String p_strOutPort) {
            super();
            this.m_objInSckCnl = p_objInSckCnl;
            this.m_strInHost = p_objInSckCnl.socket().getInetAddress().getHostAddress();
            this.m_strInPort = p_objInSckCnl.socket().getPort() + "";
            this.m_strOutHost = p_strOutHost;
            this.m_strOutPort = p_strOutPort;
        }

        public String getInHost() {
            return this.m_strInHost;
        }

        public String getInPort() {
            return this.m_strInPort;
        }

        public String getOutHost() {
            return this.m_strOutHost;
        }

        public String getOutPort() {
            return this.m_strOutPort;
        }

        public SocketChannel getOutSckCnl() {
            return this.m_objOutSckCnl;
        }

        public boolean isOutOpen() {
            // Becomes false once close nulls the channel, which ends run.
            return this.m_bIsOutOpen && m_objOutSckCnl != null && m_objOutSckCnl.isOpen();
        }

        /**
         * The thread starts even when connect fails; its loop then sees isOutOpen false and ends
         * at once.
         */
        public void open() throws Exception {
            this.connect();
            this.m_objOutListenThread = new Thread(this);
            this.m_objOutListenThread.start();
        }

        /**
         * Connects non-blocking and polls finishConnect every 10 ms until done; failures such as a
         * refused connection or a bad port are printed and leave m_bIsOutOpen false instead of
         * being thrown.
         */
        private void connect() {
            try {
                this.m_objOutSckCnl = SocketChannel.open();
                this.m_objOutSckCnl.configureBlocking(false);
                this.m_objOutSckCnl.connect(new InetSocketAddress(this.m_strOutHost, Integer.parseInt(this.m_strOutPort)));
                while (!this.m_objOutSckCnl.finishConnect()) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                    }
                }
                if (this.m_objOutSckCnl.isConnected()) {
                    // The null check keeps one selector and one registration per ProxyConn.
                    if (this.m_objOutSelector == null) {
                        this.m_objOutSelector = Selector.open();
                        this.m_objOutSckCnl.register(this.m_objOutSelector, SelectionKey.OP_READ);
                    }
                    this.m_bIsOutOpen = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ;

        /**
         * Target-side loop: like the server loop, but only readable keys are acted on, and the
         * other readiness branches are empty.
         */
        @Override
        public void run() {
            SelectionKey l_objSelKey = null;
            Iterator<SelectionKey> l_objIterator = null;
            Set<SelectionKey> l_objKeys = null;

            while (isOutOpen()) {
                try {
                    if (m_objOutSelector != null) {
                        // close wakes and closes this selector; select then returns or throws, the
                        // exception is caught below, and the loop test finds isOutOpen false.
                        m_objOutSelector.select();
                    }
                    try {
                        if (this.isOutOpen() && (m_objOutSelector != null)) {
                            l_objKeys = m_objOutSelector.selectedKeys();
                            l_objIterator = l_objKeys.iterator();
                            while (l_objIterator.hasNext()) {
                                l_objSelKey = l_objIterator.next();
                                // Removed for the same reason as in the server loop.
                                l_objIterator.remove();
                                if (l_objSelKey.isValid()) {
                                    if (l_objSelKey.isAcceptable()) {
                                    } else if (l_objSelKey.isConnectable()) {
                                    } else if (l_objSelKey.isReadable()) {
                                        this.read(l_objSelKey);
                                    } else if (l_objSelKey.isWritable()) {
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Copies one read from the target to the client, using a buffer made for each call rather
         * than the server's shared buffer, which the listener thread uses.
         */
        private void read(SelectionKey p_objSelKey) throws Exception {
            SocketChannel l_objSckCnl = null;
            int l_iNoOfBytes = 0;
            ByteBuffer l_objBuffer = ByteBuffer.allocate(ProxyServer.DATA_BUFFER_SIZE).order(ProxyServer.DEFAULT_BYTE_ORDER);
            try {
                if (p_objSelKey != null) {
                    l_objSckCnl = (SocketChannel) p_objSelKey.channel();
                    if (l_objSckCnl != null) {
                        l_iNoOfBytes = l_objSckCnl.read(l_objBuffer);
                        if (l_iNoOfBytes > 0) {
                            l_objBuffer.flip();
                            // Runs on this connection's thread and writes to the client channel
                            // directly.
                            ProxyServer.this.write(this.m_objInSckCnl, l_objBuffer);
                            if (ProxyServer.this.m_objProxyObserver != null) {
                                ProxyServer.this.m_objProxyObserver.read(this.getInHost(), this.getInPort(), ProxyServer.PROXY_DATA_DIRECTION_TO, l_objBuffer);
                            }
                        } else if (l_iNoOfBytes == -1) {
                            // End of stream from the target closes both sides.
                            ProxyServer.this.close(this.m_objInSckCnl.keyFor(ProxyServer.this.m_objSelector));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The client key is found on the server's selector, and closing it also calls this
                // object's close; if the channel is no longer registered, keyFor gives null and
                // close does nothing.
                ProxyServer.this.close(this.m_objInSckCnl.keyFor(ProxyServer.this.m_objSelector));
            } finally {
                l_objSckCnl = null;
                l_iNoOfBytes = 0;
            }
        }


        /**
         * Closes the outgoing channel, then wakes and closes this selector so the thread leaves
         * select; both references are nulled even if a step throws, so a second call does nothing.
         */
        public void close() throws Exception {
            try {
                if (this.m_objOutSckCnl != null) {
                    synchronized (this.m_objOutSckCnl) {
                        this.m_objOutSckCnl.close();
                    }
                }
                if (this.m_objOutSelector != null) {
                    this.m_objOutSelector.wakeup();
                    this.m_objOutSelector.close();
                }
            } catch (Exception e) {
                throw e;
            } finally {
                this.m_objOutSckCnl = null;
                this.m_objOutSelector = null;
            }
        }
    }
}
