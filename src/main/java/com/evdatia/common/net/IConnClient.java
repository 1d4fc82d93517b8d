/*
 * Declares a client connection with an id, host and port that writes messages under a write type
 * and reports its outbox size per type, whether the outbox is in service, and whether it is open.
 */
package com.evdatia.common.net;

import com.evdatia.common.net.msg.INetMsg;

public interface IConnClient {
    public int getId();

    public void write(INetMsg p_objNetMsg, int p_iWriteType) throws Exception;

    public int getOutBoxSize(int p_iWriteType);

    public boolean isOutBoxInService();

    public boolean isOpen();

	public String getHost();

	public int getPort();
}
