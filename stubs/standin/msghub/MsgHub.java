// Stand-in for the MsgBee push hub ("honeycomb", the server hk.beltaria.msgbee.MsgBee posts to: it links
// an account to the GCM registration ids (device tokens) of its devices, so pushes for the account reach
// them). The real hub cannot be had; this small working replacement takes MsgBee's form posts with the
// JDK's HTTP server: "register" records the account's device token, "update" (MsgBee.blink) answers
// with the account's device count. It answers in JSON, which MsgBee only
// logs. It does not push: Google's push service is not rebuilt (see com.google.android.gcm.GCMRegistrar).
package standin.msghub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.*;

import org.codehaus.jackson.map.ObjectMapper;

import standin.HttpStandIn;

public class MsgHub {
	/** The hub's path, that of MsgBee's default address. */
	public static final String PATH = "/msghub/honeycomb/";

	/** Device tokens by account code. */
	private final Map<String, Set<String>> m_objAccounts = new HashMap<String, Set<String>>();
	private HttpServer m_objServer;

	/** Takes one form post of MsgBee; returns the reply. */
	synchronized Map<String, Object> post(Map<String, String> p_objForm) {
		String l_strAccount = p_objForm.get("account_code"), l_strAction = p_objForm.get("action"), l_strToken = p_objForm.get("device_token");
		Map<String, Object> l_objReply = new LinkedHashMap<String, Object>();
		Set<String> l_objDevices = m_objAccounts.get(l_strAccount);
		l_objReply.put("action", l_strAction);
		l_objReply.put("account_code", l_strAccount);
		if (l_strAccount == null || l_strAccount.isEmpty()) {
			return error(l_objReply, "account_code is missing");
		} else if ("register".equals(l_strAction)) {
			if (l_strToken == null || l_strToken.isEmpty()) {
				return error(l_objReply, "device_token is missing");
			}
			if (l_objDevices == null) {
				m_objAccounts.put(l_strAccount, l_objDevices = new LinkedHashSet<String>());
			}
			l_objDevices.add(l_strToken);
			System.out.println("Push hub: account " + l_strAccount + " registered device " + l_strToken + " (" + l_objDevices.size() + " device(s))");
		} else if ("update".equals(l_strAction)) {
			if (l_objDevices == null) {
				return error(l_objReply, "account " + l_strAccount + " has no device");
			}
		} else {
			return error(l_objReply, "unknown action");
		}
		l_objReply.put("status", "OK");
		l_objReply.put("devices", l_objDevices.size());
		return l_objReply;
	}

	private static Map<String, Object> error(Map<String, Object> p_objReply, String p_strReason) {
		p_objReply.put("status", "ERROR");
		p_objReply.put("reason", p_strReason);
		return p_objReply;
	}

	/** The device tokens registered for the account. */
	public synchronized Set<String> devices(String p_strAccount) {
		return m_objAccounts.containsKey(p_strAccount) ? new LinkedHashSet<String>(m_objAccounts.get(p_strAccount)) : new HashSet<String>();
	}

	/** Serves the hub on 0.0.0.0:p_iPort at PATH. */
	public void open(int p_iPort) throws IOException {
		m_objServer = HttpStandIn.serve(p_iPort, PATH, "MsgHub", (HttpExchange p_objExchange) -> {
			Map<String, Object> l_objAnswer = post(HttpStandIn.form(p_objExchange));
			HttpStandIn.reply(p_objExchange, 200, "application/json; charset=UTF-8", new ObjectMapper().writeValueAsBytes(l_objAnswer));
		});
	}

	public void close() {
		m_objServer.stop(0);
	}

	/** Starts the hub. Setting: msghub.port (8107). */
	public static void main(String[] args) throws Exception {
		int l_iPort = Integer.getInteger("msghub.port", 8107);
		new MsgHub().open(l_iPort);
		System.out.println("Push hub stand-in listening, msghub.url=http://127.0.0.1:" + l_iPort + PATH);
	}
}
