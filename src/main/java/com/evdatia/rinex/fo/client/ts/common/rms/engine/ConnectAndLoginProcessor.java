/*
 * Handles the two responses of the connect-and-login sequence: the gateway address list (10010)
 * and the login result (10002). The gateway reply's delimited address string is parsed into
 * HostAddressVo entries by getGatewayAddresses and getGatewayAddress. Those entries go to
 * ConnectAndLoginManager together with the secure-connection flag and the return code. The login
 * reply is packed into a LoginResult and passed on.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>10010 ({@link WebGwIpResMsg})</li>
 * <li>10002 ({@link WebLoginResMsg})</li>
 * <br>
 *
 */
public class ConnectAndLoginProcessor extends AbstractProcessor
{
	private static final Short[] processableIds = new Short[] { //
	(short) 10010, //
		(short) 10002, //
	};

	private final ConnectAndLoginManager manager;

	public ConnectAndLoginProcessor(final MessageDataConvertor messageDataConvertor, final ConnectAndLoginManager manager)
	{
		super(messageDataConvertor);
		this.manager = manager;
	}

	@Override
	public Short[] getProcessableIds()
	{
		return processableIds;
	}

	@Override
	public BaseWebMsg execute(final WebNetMsg netMsg) throws Exception
	{
		BaseWebMsg message = null;
		WebGwIpResMsg webGwIpResMsg;
		WebLoginResMsg webLoginResMsg;
		LoginResult loginResult;
		switch (netMsg.getId())
		{
			case 10010 :
				webGwIpResMsg = new WebGwIpResMsg(netMsg);
				message = webGwIpResMsg;
				manager.gatewayIpsResponsed(webGwIpResMsg.getCoCode(), webGwIpResMsg.getUserCode(), webGwIpResMsg.getUserType(), getGatewayAddresses(webGwIpResMsg.getGwIp()), webGwIpResMsg.getSecureConn(), webGwIpResMsg.getRtn());
				break;
			case 10002 :
				webLoginResMsg = new WebLoginResMsg(netMsg);
				message = webLoginResMsg;
				// Unboxing the two password-change flags and the return code means the message
				// must carry all three; a null one throws NullPointerException.
				loginResult = new LoginResult(webLoginResMsg.getCoCode(), webLoginResMsg.getUserCode(), webLoginResMsg.getUserType(), webLoginResMsg.getServerName(), webLoginResMsg.getChgLoginPwd().booleanValue(), webLoginResMsg.getChgTradePwd().booleanValue(), webLoginResMsg.getRtn().shortValue());
				manager.loginResponsed(loginResult);
				break;
		}
		return message;
	}

	/**
	 * Splits on ';' and parses each piece as host:port, dropping pieces that do not split into
	 * exactly two parts; for example "hostA:8000;hostB;hostC:8001" yields two addresses. If the
	 * split yields null, the whole string is tried as one address. The result may be empty but is
	 * never null.
	 */
	private static List<HostAddressVo> getGatewayAddresses(final String gatewayIpAndPortDelimitedString)
	{
		final List<HostAddressVo> gatewayAddresses = new ArrayList<HostAddressVo>();

		String[] gatewayIpAndPorts = StringUtils.split(gatewayIpAndPortDelimitedString, ";");
		if (gatewayIpAndPorts != null)
		{
			for (final String gatewayIpAndPort : gatewayIpAndPorts)
			{
				HostAddressVo hostAddressVo = getGatewayAddress(gatewayIpAndPort);
				if (hostAddressVo != null)
					gatewayAddresses.add(hostAddressVo);
			}
			return gatewayAddresses;
		}

		HostAddressVo hostAddressVo = getGatewayAddress(gatewayIpAndPortDelimitedString);
		if (hostAddressVo != null)
			gatewayAddresses.add(hostAddressVo);
		return gatewayAddresses;
	}

	private static HostAddressVo getGatewayAddress(final String gatewayIpAndPort)
	{
		// A non-numeric port makes Integer.parseInt throw NumberFormatException, which propagates
		// out of execute.
		final String[] result = StringUtils.split(gatewayIpAndPort, ":");

		// Expects "ip:port"; anything else yields null
		return result != null && result.length == 2 ? new HostAddressVo(result[0], Integer.parseInt(result[1])) : null;
	}
}
