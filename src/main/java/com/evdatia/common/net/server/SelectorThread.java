/*
 * Runs one NIO selector loop on its own thread that accepts connections, reads incoming bytes,
 * writes queued outbound messages and closes connections. Other threads ask for a registration or
 * an interest change through addSelectorOption, which queues a request and wakes the selector, and
 * run applies every queued request before each select. Bytes read are appended to a buffer kept
 * per connection, split by the manager's NetDataParser and passed to a NetServerProc worker that
 * run starts. Writes pack outbox messages into one send buffer per thread and keep OP_WRITE set
 * until the batch and any parked leftover message are sent.
 */
package com.evdatia.common.net.server;

import com.evdatia.common.net.NetUtil;
import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.NetData;
import com.evdatia.common.util.DateFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectorThread extends Thread
{
   private static Logger m_objLogger = LoggerFactory.getLogger(SelectorThread.class);

   /**
    * Labels for the handler being run, recorded in m_strCurEnt and m_strLastEnt and printed by
    * getInfo.
    */
   private static String ENT_WAIT = "WAIT";
   private static String ENT_CONNECT = "CON";
   private static String ENT_ACCEPT = "ACC";
   private static String ENT_READ = "REA";
   private static String ENT_WRITE = "WRI";
   private static String ENT_CLOSE = "CLS";

   private boolean m_bIsOpen = false;
   private Selector m_objSelector = null;
   private int m_iId = -1;
   /**
    * Queue of pending SelectorOption requests, filled by other threads and drained by run. Every
    * access synchronizes on the list itself.
    */
   private List m_objSelectorOptionList = null;

   private NetConnInfoManager m_objNetConnInfoManager = null;
   private NetServerProc m_objNetServerProc = null;
   private ByteOrder m_objByteOrder = null;

   /**
    * Scratch buffers shared by all connections on this thread. Sizes and byte order come from the
    * manager; each read clears m_objRecvBuffer before use.
    */
   private ByteBuffer m_objRecvBuffer = null;
   private ByteBuffer m_objSendBuffer = null;

   /**
    * Totals for this thread only, counting successful reads and writes; getInfo reports
    * per-connection totals from the manager instead.
    */
   private long m_lRecvByteCnt = 0;
   private long m_lRecvTime = 0;
   private long m_lSendByteCnt = 0;
   private long m_lSendTime = 0;

   /**
    * Incremented in each handler's finally block, so an entry that fails is still counted.
    */
   private int m_iEntConnectCnt = 0;
   private int m_iEntAcceptCnt = 0;
   private int m_iEntReadCnt = 0;
   private int m_iEntWriteCnt = 0;
   private int m_iEntCloseCnt = 0;
   /**
    * Set when a handler starts and cleared in its finally block. A non-null value seen by getInfo
    * means that handler is still running. m_strLastEnt holds the label of the last handler that
    * finished.
    */
   private String m_strCurEnt = null;
   private String m_strLastEnt = null;
   private long m_lLastEntTime = 0;

   /**
    * The selector and NetServerProc are created here, but the loop and the worker only start when
    * the thread's start method calls run.
    */
   public SelectorThread(int p_iId, NetConnInfoManager p_objNetConnInfoManager)
      throws Exception
   {
      m_iId = p_iId;
      m_objNetConnInfoManager = p_objNetConnInfoManager;
      m_objByteOrder = p_objNetConnInfoManager.getByteOrder();

      m_objSelectorOptionList = new LinkedList();

      m_objNetServerProc = new NetServerProc(p_iId, m_objNetConnInfoManager.getNetDataHandler());

      m_objSelector = Selector.open();

      m_objRecvBuffer = ByteBuffer.allocate(m_objNetConnInfoManager.getRecvBufferSize()).order(m_objByteOrder);
      m_objSendBuffer = ByteBuffer.allocate(m_objNetConnInfoManager.getSendBufferSize()).order(m_objByteOrder);

      setName("Selector[" + m_iId + "]");
   }

   public boolean isOpen()
   {
      // All three must hold: run has set the flag, the selector exists, and it has not been
      // closed. Closing the selector from outside therefore ends the loop even before m_bIsOpen is
      // cleared.
      return m_bIsOpen && m_objSelector != null && m_objSelector.isOpen();
   }

   public Selector getSelector()
   {
      return m_objSelector;
   }

   /**
    * May be called from any thread. The request is only queued, and run applies it on the selector
    * thread before its next select. wakeup makes a select that is already blocked return, so the
    * change is not delayed until unrelated I/O arrives.
    */
   public void addSelectorOption(SelectableChannel p_objSckCnl, NetConnInfo p_objNetConnInfo, int p_iOption)
   {
      synchronized(m_objSelectorOptionList)
      {
         m_objSelectorOptionList.add(new SelectorOption(p_objSckCnl, p_objNetConnInfo, p_iOption));
      }
      m_objSelector.wakeup();
   }

   /**
    * Closing the selector makes a blocked select return, and isOpen then turns false, so run
    * leaves its loop without handling any keys.
    */
   public void close()
   {
      try
      {
         m_bIsOpen = false;
         m_objNetServerProc.close();
         m_objSelector.close();
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
   }

   /**
    * Each pass applies the queued requests, blocks in select, then handles each ready key in the
    * order connect, accept, read, write. An exception inside a pass is logged and the loop goes
    * on. Only an exception outside the pass, or the selector closing, ends the thread.
    */
   public void run()
   {
      Iterator m_objItr = null;
      SelectionKey l_objSelKey = null;
      long l_lTmpTime = -1;
      SelectorOption l_objSelOpt = null;

      try
      {
         // Set before the loop so getInfo has a label even before any handler has run.
         m_strLastEnt = ENT_WAIT;
         m_bIsOpen = true;

         m_objNetServerProc.start();

         while(isOpen())
         {
            try
            {
               l_lTmpTime = System.currentTimeMillis();

               // Requests are applied under the list lock, so a request added during this block
               // waits for the next pass. The wakeup that came with it makes that pass come
               // quickly.
               synchronized(m_objSelectorOptionList)
               {
                  m_objItr = m_objSelectorOptionList.iterator();
                  while(m_objItr.hasNext())
                  {
                     l_objSelOpt = (SelectorOption) m_objItr.next();
                     l_objSelKey = l_objSelOpt.getSocketChannel().keyFor(m_objSelector);

                     // A channel already registered here only has its interest set replaced by the
                     // requested option. A cancelled key is skipped, and the request is dropped
                     // when the list is cleared.
                     if(l_objSelKey != null)
                     {
                        if(l_objSelKey.isValid())
                           l_objSelKey.interestOps(l_objSelOpt.getOption());
                     }
                     else if(l_objSelOpt.getSocketChannel() != null &&
                             l_objSelOpt.getSocketChannel().isOpen())
                     {
                        // First registration attaches the NetConnInfo, which read, write and close
                        // later fetch back from the key's attachment.
                        l_objSelKey = l_objSelOpt.getSocketChannel().register(m_objSelector, l_objSelOpt.getOption());
                        l_objSelKey.attach(l_objSelOpt.getNetConnInfo());
                     }

                     l_objSelOpt.dispose();
                  }
                  m_objSelectorOptionList.clear();
               }

               m_strCurEnt = ENT_WAIT;

               // Returns when a key is ready, when wakeup is called, or when the selector is
               // closed. The isOpen check after it covers the closed case, where selectedKeys must
               // not be used.
               m_objSelector.select(); // Blocked
               if(m_objSelector.isOpen())
               {
                  m_objItr = m_objSelector.selectedKeys().iterator();
                  while(m_objItr.hasNext() && isOpen())
                  {
                     l_objSelKey = (SelectionKey) m_objItr.next();
                     // Removing the key from the selected set is needed. Otherwise it would stay
                     // there and be handled again after the next select even if no new event
                     // occurred.
                     m_objItr.remove();

                     int l_iByteCnt = 0;

                     // isValid is checked again before each step because an earlier step on the
                     // same key may have cancelled it.
                     if(l_objSelKey.isValid() && l_objSelKey.isConnectable())
                     {
                        connect(l_objSelKey);
                     }

                     if(l_objSelKey.isValid() && l_objSelKey.isAcceptable())
                     {
                        accept(l_objSelKey);
                     }

                     if(l_objSelKey.isValid() && l_objSelKey.isReadable())
                        l_iByteCnt = read(l_objSelKey);

                     if(l_objSelKey.isValid() && l_objSelKey.isWritable())
                     {
                        // A read that returned -1 has already marked the connection dead, so no
                        // write is attempted. The -1 then falls through to close below. A write
                        // failure also yields -1 and closes the key.
                        if(l_iByteCnt != -1)
                           l_iByteCnt = write(l_objSelKey);
                     }

                     if(l_iByteCnt == -1)
                        close(l_objSelKey);

                  } //while(m_objItr.hasNext())
               }

               l_lTmpTime = System.currentTimeMillis() - l_lTmpTime;
            }
            catch(Exception p_objEx)
            {
               m_objLogger.error(p_objEx.getMessage(), p_objEx);
               p_objEx.printStackTrace();
            }

         } //while(isOpen())
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
      finally
      {
         m_bIsOpen = false;
      }
   }

   /**
    * Only records the handler label, counter and time. The key is not used.
    */
   private void connect(SelectionKey p_objSelKey)
   {
      try
      {
         m_strCurEnt = ENT_CONNECT;
      }
      finally
      {
         m_iEntConnectCnt++;
         m_strLastEnt = m_strCurEnt;
         m_lLastEntTime = System.currentTimeMillis();
         m_strCurEnt = null;
      }
   }

   /**
    * Accepts on the listening channel from the key, switches the new channel to non-blocking and
    * registers it with the manager, which returns its NetConnInfo. The manager's NetSocketHandler
    * is told about the new client if one is set; otherwise the NetClientSckHdr is, and if neither
    * is set nobody is notified. Exceptions are logged, not rethrown.
    */
   private void accept(SelectionKey p_objSelKey)
   {
      SocketChannel l_objSckCnl = null;
      ServerSocketChannel l_objSrvSckCnl = null;
      NetConnInfo l_objNetConnInfo = null;
      String l_strIP = null;
      int l_iPort = -1;

      try
      {
         m_strCurEnt = ENT_ACCEPT;

         l_objSrvSckCnl = (ServerSocketChannel) p_objSelKey.channel();

         // Accept the connection and switch it to non-blocking mode
         l_objSckCnl = l_objSrvSckCnl.accept();
         l_objSckCnl.configureBlocking(false);
         l_objNetConnInfo = m_objNetConnInfoManager.register(l_objSckCnl);

         l_strIP = l_objSckCnl.socket().getInetAddress().getHostAddress();
         l_iPort = l_objSckCnl.socket().getPort();

         System.out.println("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Accepted!");
         m_objLogger.debug("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Accepted!");

         if(m_objNetConnInfoManager.getNetSocketHandler() != null)
            m_objNetConnInfoManager.getNetSocketHandler().onAcceptSocket(l_objNetConnInfo.getNetClient());
         else if(m_objNetConnInfoManager.getNetClientSckHdr() != null)
            m_objNetConnInfoManager.getNetClientSckHdr().connected(l_objNetConnInfo.getNetClient());
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
      finally
      {
         m_iEntAcceptCnt++;
         m_strLastEnt = m_strCurEnt;
         m_lLastEntTime = System.currentTimeMillis();
         m_strCurEnt = null;
      }
   }

   /**
    * Returns the byte count from the channel read: -1 on end of stream or on a read exception, so
    * run closes the key, or 0 when nothing arrived. Only a positive count updates totals and feeds
    * the parser.
    */
   private int read(SelectionKey p_objSelKey)
   {
      SocketChannel l_objSckCnl = null;
      NetConnInfo l_objNetConnInfo = null;
      int l_iByteRead = 0;
      String l_strIP = null;
      int l_iPort = -1;
      ByteBuffer l_objRecvBuffer = null;
      ArrayList<ByteBuffer> l_objDataList = null;
      long l_lTmpTime = -1;
      long l_lRecvTime = 0;
      ByteBuffer l_objSckCnlRecvBuffer = null;

      try
      {
         m_strCurEnt = ENT_READ;

         l_objSckCnl = (SocketChannel) p_objSelKey.channel();
         l_objNetConnInfo = (NetConnInfo) p_objSelKey.attachment();

         l_strIP = l_objSckCnl.socket().getInetAddress().getHostAddress();
         l_iPort = l_objSckCnl.socket().getPort();

         l_objRecvBuffer = m_objRecvBuffer;

         // The shared receive buffer still holds the previous connection's bytes, so it must be
         // reset before this channel reads into it.
         m_objRecvBuffer.clear();

         // Non-blocking read
         try
         {
            l_lTmpTime = System.currentTimeMillis();
            l_iByteRead = l_objSckCnl.read(l_objRecvBuffer);
            l_lRecvTime = System.currentTimeMillis() - l_lTmpTime;

            if(l_iByteRead == -1)
            {
               System.out.println("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Disconnected by remote client!");
               m_objLogger.debug("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Disconnected by remote client!");
            }
         }
         catch(Exception p_objEx)
         {
            // A failed read is treated like a remote disconnect so that run closes the connection.
            l_iByteRead = -1;
            System.out.println("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Error occurs when reading data! " + p_objEx);
            m_objLogger.debug("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Error occurs when reading data! " + p_objEx);
         }

         if(l_iByteRead > 0)
         {
            m_lRecvByteCnt += l_iByteRead;
            m_lRecvTime += l_lRecvTime;
            l_objNetConnInfo.addRecvByteCnt(l_iByteRead);

            // Switches the buffer from filling to draining so only the bytes just read are passed
            // on.
            l_objRecvBuffer.flip();

            l_objSckCnlRecvBuffer = l_objNetConnInfo.getLastRecvBuffer();
            // NetUtil.addBuffer is given the connection's stored buffer and this read's bytes, and
            // its result is stored back on the connection. A message split across reads can
            // therefore be completed on a later read instead of being lost when the shared buffer
            // is cleared.
            l_objSckCnlRecvBuffer = NetUtil.addBuffer(l_objSckCnlRecvBuffer, l_objRecvBuffer, m_objByteOrder);
            l_objNetConnInfo.setLastRecvBuffer(l_objSckCnlRecvBuffer);

            if(m_objNetConnInfoManager.getNetDataParser() != null)
            {
               // With no parser set, bytes keep accumulating on the connection and nothing is
               // passed to NetServerProc.
               l_objDataList = m_objNetConnInfoManager.getNetDataParser().parseBuffer(l_objSckCnlRecvBuffer);
               if(l_objDataList != null && l_objDataList.size() > 0)
               {
                  for(ByteBuffer l_objData : l_objDataList)
                  {
                     // The receive time is stamped once per message handed on, so a read that
                     // completes no message leaves it unchanged.
                     l_objNetConnInfo.setLastRecvTime(System.currentTimeMillis());
                     m_objNetServerProc.addData(new NetData(l_objNetConnInfo.getNetClient(), l_objData));
                  }
                  l_objDataList.clear();
               }
            }
         }
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
      finally
      {
         m_iEntReadCnt++;
         m_strLastEnt = m_strCurEnt;
         m_lLastEntTime = System.currentTimeMillis();
         m_strCurEnt = null;
      }

      return l_iByteRead;
   }

   /**
    * Returns bytes written by this call, 0 when nothing was sent, or -1 when the channel write
    * threw, which makes run close the key. The send buffer is loaded only when this connection has
    * no batch in flight (ChkSendTime <= 0) and the buffer is empty. A partly written batch is
    * resent from where it stopped on the next writable event.
    */
   private int write(SelectionKey p_objSelKey)
   {
      SocketChannel l_objSckCnl = null;
      NetConnInfo l_objNetConnInfo = null;
      int l_iByteWritten = 0;
      String l_strIP = null;
      int l_iPort = -1;
      ByteBuffer l_objSendBuffer = null;
      ByteBuffer l_objLastSendBuffer = null;
      long l_lTmpTime = -1;
      long l_lSendTime = 0;

      try
      {
         m_strCurEnt = ENT_WRITE;

         l_objSckCnl = (SocketChannel) p_objSelKey.channel();
         l_objNetConnInfo = (NetConnInfo) p_objSelKey.attachment();

         l_strIP = l_objSckCnl.socket().getInetAddress().getHostAddress();
         l_iPort = l_objSckCnl.socket().getPort();

         // Taken before the stored reference is cleared so a message left over from the previous
         // batch is sent first.
         l_objLastSendBuffer = l_objNetConnInfo.getLastSendBuffer();
         l_objSendBuffer = m_objSendBuffer;

         // Load data from Outbox
         if(l_objNetConnInfo.getChkSendTime() <= 0 && l_objSendBuffer.position() == 0)
         {
            // The leftover now lives in the local variable and is set back on the connection only
            // if part of it still does not fit.
            l_objNetConnInfo.setLastSendBuffer(null);

            // Messages are taken in order: the leftover, then high priority outbox messages, then
            // low priority ones, until the outbox is empty or the buffer is full. For example,
            // with 8 bytes free and two 5-byte messages, the first goes in whole and leaves 3
            // free. Only 3 bytes of the second are copied byte by byte, and its remaining 2 bytes
            // are parked.
            while(l_objLastSendBuffer != null ||
                  (l_objLastSendBuffer = l_objNetConnInfo.getOutBoxMsg(NetClient.HIGH_PIRORITY_WRITE)) != null ||
                  (l_objLastSendBuffer = l_objNetConnInfo.getOutBoxMsg(NetClient.LOW_PIRORITY_WRITE)) != null)
            {
               // The strict greater-than sends an exact fit through the byte loop, which fills the
               // buffer. A later message then copies nothing and is parked whole.
               if(l_objSendBuffer.remaining() > l_objLastSendBuffer.remaining())
               {
                  l_objSendBuffer.put(l_objLastSendBuffer);
               }
               else
               {
                  while(l_objSendBuffer.remaining() > 0)
                     l_objSendBuffer.put(l_objLastSendBuffer.get());
               }

               if(l_objLastSendBuffer.remaining() > 0)
               {
                  l_objNetConnInfo.setLastSendBuffer(l_objLastSendBuffer);
                  break;
               }

               l_objLastSendBuffer = null;
            }

            if(l_objSendBuffer.position() > 0)
            {
               // Flipping prepares the buffer for the channel write, and the non-zero ChkSendTime
               // marks a batch as in flight so no new messages are loaded until it is fully
               // written.
               l_objSendBuffer.flip();
               l_objNetConnInfo.setChkSendTime(System.currentTimeMillis());
            }
         }

         // Send data
         if(l_objNetConnInfo.getChkSendTime() > 0 && l_objSendBuffer.remaining() > 0)
         {
            try
            {
               l_lTmpTime = System.currentTimeMillis();
               l_iByteWritten = l_objSckCnl.write(l_objSendBuffer);
               l_lSendTime = System.currentTimeMillis() - l_lTmpTime;

               // A partial write leaves ChkSendTime set and the buffer position where the write
               // stopped, so the rest is written next time.
               if(l_objSendBuffer.remaining() == 0)
               {
                  l_objSendBuffer.clear();

                  l_objNetConnInfo.setChkSendTime(-1);
                  l_objNetConnInfo.setLastSendTime(System.currentTimeMillis());
               }
            }
            catch(Exception p_objEx)
            {
               System.out.println("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Error occurs when sending data! " + p_objEx);
               m_objLogger.debug("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Error occurs when sending data! " + p_objEx);
               // The batch is dropped so the buffer is empty for the next connection, and -1
               // causes run to close this one.
               l_objSendBuffer.clear();
               l_objNetConnInfo.setChkSendTime(-1);
               l_iByteWritten = -1;
            }
         }

         if(l_iByteWritten > 0)
         {
            m_lSendByteCnt += l_iByteWritten;
            m_lSendTime += l_lSendTime;
            l_objNetConnInfo.addSendByteCnt(l_iByteWritten);
         }
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
      finally
      {
         m_iEntWriteCnt++;
         m_strLastEnt = m_strCurEnt;
         m_lLastEntTime = System.currentTimeMillis();
         m_strCurEnt = null;

         // Interest drops back to OP_READ after a write attempt unless bytes of the batch or a
         // parked leftover message remain, in which case OP_WRITE is kept.
         if(p_objSelKey.isValid())
            p_objSelKey.interestOps((l_objNetConnInfo.getChkSendTime() > 0 || l_objNetConnInfo.getLastSendBuffer() != null)
               ? (SelectionKey.OP_READ | SelectionKey.OP_WRITE) : SelectionKey.OP_READ);

         // Reset on every write attempt, including failed ones.
         l_objNetConnInfo.setOutBoxSendTriggered(false);
      }

      return l_iByteWritten;
   }

   /**
    * Closes the channel and notifies handlers first, then cancels the key so the selector stops
    * reporting it.
    */
   public void close(SelectionKey p_objSelKey)
   {
      NetConnInfo l_objNetConnInfo = null;
      SocketChannel l_objSckCnl = null;

      try
      {
         l_objNetConnInfo = (NetConnInfo) p_objSelKey.attachment();
         l_objSckCnl = (SocketChannel) p_objSelKey.channel();

         close(l_objSckCnl, l_objNetConnInfo);

         p_objSelKey.cancel();
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
   }

   /**
    * The socket is only closed if still open, but the manager cancel and the handler notification
    * happen on every call. As in accept, NetSocketHandler takes precedence over NetClientSckHdr.
    */
   public void close(SocketChannel p_objSckCnl, NetConnInfo p_objNetConnInfo)
   {
      String l_strIP = null;
      int l_iPort = -1;

      try
      {
         m_strCurEnt = ENT_CLOSE;

         if(p_objSckCnl != null && p_objSckCnl.socket() != null && !p_objSckCnl.socket().isClosed())
         {
            l_strIP = p_objSckCnl.socket().getInetAddress().getHostAddress();
            l_iPort = p_objSckCnl.socket().getPort();

            p_objSckCnl.close();

            System.out.println("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Closed!");
            m_objLogger.debug("SocketChannel[" + l_strIP + ":" + l_iPort + "]> Closed!");
         }

         m_objNetConnInfoManager.cancel(p_objSckCnl);

         if(m_objNetConnInfoManager.getNetSocketHandler() != null)
            m_objNetConnInfoManager.getNetSocketHandler().onCloseSocket(p_objNetConnInfo.getNetClient());
         else if(m_objNetConnInfoManager.getNetClientSckHdr() != null)
            m_objNetConnInfoManager.getNetClientSckHdr().disconnected(p_objNetConnInfo.getNetClient());
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }
      finally
      {
         m_iEntCloseCnt++;
         m_strLastEnt = m_strCurEnt;
         m_lLastEntTime = System.currentTimeMillis();
         m_strCurEnt = null;
      }
   }

   /**
    * Byte totals are summed over every NetConnInfo the manager returns, not taken from this
    * thread's own counters. The text spans three lines: status with byte totals and key count,
    * current and last handler with its time, and per-handler entry counts.
    */
   public String getInfo()
   {
      StringBuffer l_sbRtn = null;
      long l_lRecvByteCnt = 0;
      long l_lSendByteCnt = 0;
      NetConnInfo[] l_objNetConnInfos = null;

      try
      {
         l_objNetConnInfos = m_objNetConnInfoManager.getAllNetConnInfos();
         if(l_objNetConnInfos != null)
         {
            for(NetConnInfo l_objNetConnInfo : l_objNetConnInfos)
            {
               l_lRecvByteCnt += l_objNetConnInfo.getRecvByteCnt();
               l_lSendByteCnt += l_objNetConnInfo.getSendByteCnt();
            }
         }

         l_sbRtn = new StringBuffer();
         l_sbRtn.append("Selector[" + m_iId + "]: ");
         l_sbRtn.append("Status=");
         if(isOpen())
            l_sbRtn.append("Open");
         else
            l_sbRtn.append("Close");
         l_sbRtn.append(", RByte=");
         l_sbRtn.append(formatByte(l_lRecvByteCnt));
         l_sbRtn.append(", SByte=");
         l_sbRtn.append(formatByte(l_lSendByteCnt));
         l_sbRtn.append(", KeySize=");
         l_sbRtn.append(m_objSelector.keys().size());
         l_sbRtn.append(", \n");
         l_sbRtn.append("CurEnt=");
         l_sbRtn.append(m_strCurEnt);
         l_sbRtn.append(", LastEnt=");
         l_sbRtn.append(m_strLastEnt);
         l_sbRtn.append(", LastEntTm=");
         l_sbRtn.append(DateFormatter.convertDateToString(new Date(m_lLastEntTime), "yyyyMMdd HH:mm:ss"));
         l_sbRtn.append(", \n");
         l_sbRtn.append("EntCnt[");
         l_sbRtn.append("CON=");
         l_sbRtn.append(m_iEntConnectCnt);
         l_sbRtn.append(", ");
         l_sbRtn.append("ACC=");
         l_sbRtn.append(m_iEntAcceptCnt);
         l_sbRtn.append(", ");
         l_sbRtn.append("REA=");
         l_sbRtn.append(m_iEntReadCnt);
         l_sbRtn.append(", ");
         l_sbRtn.append("WRI=");
         l_sbRtn.append(m_iEntWriteCnt);
         l_sbRtn.append(", ");
         l_sbRtn.append("CLS=");
         l_sbRtn.append(m_iEntCloseCnt);
         l_sbRtn.append("]");
         l_sbRtn.append("\n");
      }
      catch(Exception p_objEx)
      {
         m_objLogger.error(p_objEx.getMessage(), p_objEx);
         p_objEx.printStackTrace();
      }

      return l_sbRtn.toString();
   }

   /**
    * Picks the largest unit (B, KB, MB, GB, powers of 1024) whose threshold the value reaches and
    * rounds half up to two decimals. For example, 1536 gives 1.50KB, and 1048576 gives 1.00MB.
    * Values below 1024, including negatives, are printed as plain bytes. 1024*1024*1024 still fits
    * in an int, so the GB divisor is exact.
    */
   private static String formatByte(long p_iNoOfBytes)
   {
      String l_strRtn = "";
      BigDecimal l_bdTmp = null;

      if(p_iNoOfBytes < 1024)
      {
         l_strRtn = p_iNoOfBytes + "B";
      }
      else if(p_iNoOfBytes >= 1024 && p_iNoOfBytes < 1024*1024)
      {
         l_bdTmp = new BigDecimal(p_iNoOfBytes);
         l_bdTmp = l_bdTmp.divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP);
         l_strRtn = l_bdTmp.toPlainString() + "KB";
      }
      else if(p_iNoOfBytes >= 1024*1024 && p_iNoOfBytes < 1024*1024*1024)
      {
         l_bdTmp = new BigDecimal(p_iNoOfBytes);
         l_bdTmp = l_bdTmp.divide(new BigDecimal(1024*1024), 2, RoundingMode.HALF_UP);
         l_strRtn = l_bdTmp.toPlainString() + "MB";
      }
      else
      {
         l_bdTmp = new BigDecimal(p_iNoOfBytes);
         l_bdTmp = l_bdTmp.divide(new BigDecimal(1024*1024*1024), 2, RoundingMode.HALF_UP);
         l_strRtn = l_bdTmp.toPlainString() + "GB";
      }

      return l_strRtn;
   }

   /**
    * One queued request from addSelectorOption: the channel, the connection info to attach on
    * first registration, and the interest set to apply.
    */
   private class SelectorOption
   {
      private SelectableChannel m_objSckCnl = null;
      private NetConnInfo m_objNetConnInfo = null;
      private int m_iOption = -1;

      public SelectorOption(SelectableChannel p_objSckCnl, NetConnInfo p_objNetConnInfo, int p_iOption)
      {
         m_objSckCnl = p_objSckCnl;
         m_objNetConnInfo = p_objNetConnInfo;
         m_iOption = p_iOption;
      }

      public SelectableChannel getSocketChannel()
      {
         return m_objSckCnl;
      }

      public NetConnInfo getNetConnInfo()
      {
         return m_objNetConnInfo;
      }

      public int getOption()
      {
         return m_iOption;
      }

      /**
       * Called by run once the request has been applied, just before the queue is cleared.
       */
      public void dispose()
      {
         m_objSckCnl = null;
         m_objNetConnInfo = null;
      }
   }
}
