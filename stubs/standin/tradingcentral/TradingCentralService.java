// Stand-in for the Trading Central web service (JSON over HTTP POST at SystemConstants'
// WEB_SERVICE_TRADING_CENTRAL_URL: ClientService and BroadcastMessageService, as the app's
// servlet.tradingcentral requestors call them). The real server cannot be had; this small working
// replacement serves them with the JDK's HTTP server and Jackson. ClientService keeps the registered
// clients (create at each login, get and update of the push setting, "enablePut"); BroadcastMessageService
// answers the signals of a category and language created within the asked Hong Kong dates. The signals
// are read from tradingcentral-data.txt beside this file, each created the given hours before the start.
// Replies have the shape the app reads: {status, action, reason, data}.
package standin.tradingcentral;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;

import org.codehaus.jackson.map.ObjectMapper;

import standin.HttpStandIn;

public class TradingCentralService {
	/** The service's path, that of the app's default address. */
	public static final String PATH = "/rbo-web-service/remoting/";
	private static final TimeZone HONG_KONG = TimeZone.getTimeZone("Hongkong");
	/** Separator of the parts of a signal's msgContent: rate code, chart image URL, three paragraphs. */
	private static final String CONTENT_DELIMITER = "<#,%}";

	/** Registered clients by client code, in the JSON fields of the app's TradingCentralClientVo. */
	private final Map<String, Map<String, Object>> m_objClients = new HashMap<String, Map<String, Object>>();
	/** Signals, oldest first, in the JSON fields of the app's TradingCentralSignalVo; crtTime is the creation time in ms. */
	private final List<Map<String, Object>> m_objSignals = new ArrayList<Map<String, Object>>();
	private final ObjectMapper m_objMapper = new ObjectMapper();
	private HttpServer m_objServer;

	/** Reads the signals of the data file; each line: "signal hoursAgo=..;lang=..;cat=..;rateCode=..;title=..;summary=..;preference=..;alternative=..;comment=..". */
	public TradingCentralService(String p_strDataFile) throws IOException {
		long l_lStart = System.currentTimeMillis();
		for (String l_strLine : Files.readAllLines(Paths.get(p_strDataFile), StandardCharsets.UTF_8)) {
			if (!l_strLine.startsWith("signal ")) {
				continue;
			}
			Map<String, String> l_objFields = new HashMap<String, String>();
			for (String l_strField : l_strLine.substring(7).split(";")) {
				l_objFields.put(l_strField.substring(0, l_strField.indexOf('=')), l_strField.substring(l_strField.indexOf('=') + 1));
			}
			Map<String, Object> l_objSignal = new LinkedHashMap<String, Object>();
			long l_lTime = l_lStart - (long) (Double.parseDouble(l_objFields.get("hoursAgo")) * 3600000L);
			l_objSignal.put("msgContent", l_objFields.get("rateCode") + CONTENT_DELIMITER + CONTENT_DELIMITER + l_objFields.get("preference")
					+ CONTENT_DELIMITER + l_objFields.get("alternative") + CONTENT_DELIMITER + l_objFields.get("comment"));
			l_objSignal.put("msgTitle", l_objFields.get("title"));
			l_objSignal.put("msgSummary", l_objFields.get("summary"));
			l_objSignal.put("crtDt", format("yyyy/MM/dd HH:mm:ss", l_lTime));
			l_objSignal.put("crtUsr", "TC");
			l_objSignal.put("lang", l_objFields.get("lang"));
			l_objSignal.put("cat", Integer.valueOf(l_objFields.get("cat")));
			l_objSignal.put("crtTime", l_lTime);
			m_objSignals.add(l_objSignal);
		}
		Collections.sort(m_objSignals, (a, b) -> Long.compare((Long) a.get("crtTime"), (Long) b.get("crtTime")));
		for (int i = 0; i < m_objSignals.size(); i++) {
			m_objSignals.get(i).put("msgId", String.valueOf(i + 1));
		}
	}

	private static String format(String p_strPattern, long p_lTime) {
		SimpleDateFormat l_objFormat = new SimpleDateFormat(p_strPattern);
		l_objFormat.setTimeZone(HONG_KONG);
		return l_objFormat.format(new Date(p_lTime));
	}

	/** ClientService: create (or, for a client already there, renew the contact details), get, update the push setting. */
	synchronized Map<String, Object> client(Map<String, String> p_objForm) {
		String l_strAction = p_objForm.get("action"), l_strCltCode = p_objForm.get("cltCode");
		Map<String, Object> l_objClient = m_objClients.get(l_strCltCode);
		String l_strNow = format("yyyy/MM/dd HH:mm:ss", System.currentTimeMillis());
		if (l_strCltCode == null || l_strCltCode.isEmpty()) {
			return reply("fail", l_strAction, "cltCode is missing", null);
		}
		if ("create".equals(l_strAction)) {
			if (l_objClient == null) {
				m_objClients.put(l_strCltCode, l_objClient = new LinkedHashMap<String, Object>());
				l_objClient.put("enablePut", "1".equals(p_objForm.get("enablePut")));
				l_objClient.put("crtDt", l_strNow);
				l_objClient.put("crtUsr", l_strCltCode);
				l_objClient.put("cltCode", l_strCltCode);
				System.out.println("Trading Central: client " + l_strCltCode + " registered, push " + (l_objClient.get("enablePut").equals(true) ? "on" : "off"));
			}
			for (String l_strKey : new String[] { "name", "email", "mobileNo" }) {
				l_objClient.put(l_strKey, p_objForm.get(l_strKey));
			}
		} else if (l_objClient == null) {
			return reply("fail", l_strAction, "client " + l_strCltCode + " is not registered", null);
		} else if ("update".equals(l_strAction)) {
			l_objClient.put("enablePut", "1".equals(p_objForm.get("enablePut")));
			System.out.println("Trading Central: client " + l_strCltCode + " push " + (l_objClient.get("enablePut").equals(true) ? "on" : "off"));
		} else if (!"get".equals(l_strAction)) {
			return reply("fail", l_strAction, "unknown action", null);
		}
		if (!"get".equals(l_strAction)) {
			l_objClient.put("lastUdtDt", l_strNow);
			l_objClient.put("lastUdtUsr", l_strCltCode);
		}
		return reply("success", l_strAction, null, new LinkedHashMap<String, Object>(l_objClient));
	}

	/** BroadcastMessageService get: the signals of category cat in language lang created from fmDateStr to toDateStr (yyyyMMdd, Hong Kong). */
	synchronized Map<String, Object> history(Map<String, String> p_objForm) {
		String l_strFrom = p_objForm.get("fmDateStr"), l_strTo = p_objForm.get("toDateStr");
		if (!"get".equals(p_objForm.get("action"))) {
			return reply("fail", p_objForm.get("action"), "unknown action", null);
		}
		List<Map<String, Object>> l_objList = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> l_objSignal : m_objSignals) {
			String l_strDay = format("yyyyMMdd", (Long) l_objSignal.get("crtTime"));
			if (String.valueOf(l_objSignal.get("cat")).equals(p_objForm.get("cat")) && l_objSignal.get("lang").equals(p_objForm.get("lang"))
					&& l_strDay.compareTo(l_strFrom) >= 0 && l_strDay.compareTo(l_strTo) <= 0) {
				Map<String, Object> l_objCopy = new LinkedHashMap<String, Object>(l_objSignal);
				l_objCopy.remove("crtTime");
				l_objList.add(l_objCopy);
			}
		}
		return reply("success", "get", null, l_objList);
	}

	private static Map<String, Object> reply(String p_strStatus, String p_strAction, String p_strReason, Object p_objData) {
		Map<String, Object> l_objReply = new LinkedHashMap<String, Object>();
		l_objReply.put("status", p_strStatus);
		l_objReply.put("action", p_strAction);
		l_objReply.put("reason", p_strReason);
		l_objReply.put("data", p_objData);
		return l_objReply;
	}

	/** Serves the service on 0.0.0.0:p_iPort at PATH (ClientService, BroadcastMessageService); form posts, JSON replies. */
	public void open(int p_iPort) throws IOException {
		m_objServer = HttpStandIn.serve(p_iPort, PATH, "TradingCentralService", (HttpExchange p_objExchange) -> {
			String l_strService = p_objExchange.getRequestURI().getPath().substring(PATH.length());
			int l_iStatus = 200;
			byte[] l_objReply;
			try {
				Map<String, String> l_objForm = HttpStandIn.form(p_objExchange);
				l_objReply = m_objMapper.writeValueAsBytes("ClientService".equals(l_strService) ? client(l_objForm) : history(l_objForm));
			} catch (Exception e) {
				e.printStackTrace();
				l_iStatus = 500;
				l_objReply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			}
			HttpStandIn.reply(p_objExchange, l_iStatus, "application/json; charset=UTF-8", l_objReply);
		});
	}

	public void close() {
		m_objServer.stop(0);
	}

	/** Starts the service. Settings: tradingcentral.port (8105), tradingcentral.data (stubs/standin/tradingcentral/tradingcentral-data.txt). */
	public static void main(String[] args) throws Exception {
		int l_iPort = Integer.getInteger("tradingcentral.port", 8105);
		new TradingCentralService(System.getProperty("tradingcentral.data", "stubs/standin/tradingcentral/tradingcentral-data.txt")).open(l_iPort);
		System.out.println("Trading Central stand-in listening, tradingcentral.url=http://127.0.0.1:" + l_iPort + PATH);
	}
}
