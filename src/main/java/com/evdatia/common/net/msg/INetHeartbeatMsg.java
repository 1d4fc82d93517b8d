/*
 * Declares an INetMsg that also carries a client time and a server time as Dates.
 */
package com.evdatia.common.net.msg;

import java.util.Date;

public interface INetHeartbeatMsg extends INetMsg {

    public Date getClientTime();

    public void setClientTime(Date p_objClientTime);

    public Date getServerTime();

    public void setServerTime(Date p_objServerTime);
}
