package com.evdatia.rinex.fo.common.net.msg;

import com.evdatia.common.net.msg.INetMsg;

/**
 * Converts messages on their way out (convertTo) and on their way in (convertFm).
 */
public interface IMsgConverter
{
	/**
	 * Callers go on with the returned message; the interface promises nothing about the argument.
	 */
	public INetMsg convertTo(INetMsg p_objNetMsg) throws Exception;

	public INetMsg convertFm(INetMsg p_objNetMsg) throws Exception;
}
