// Stand-in for the trade-signal service (the SOAP web service AeBroadcastService at the address of the
// app's AeBroadcastServlet, through which a client links to an account executive (AE), subscribes to
// the AE's trade signals and reads the signals the AE broadcast). The real server cannot be had; this
// small working replacement serves the operations the app's RegisterTradeSignalServiceHelper calls
// (GetLinkedAe, GetAe, GetSubscribedClient, GetBroadcastMessageByClient, Register, UnRegister,
// SubscribeTradeSignal, UnSubscribeTradeSignal) with the JDK's HTTP server (DOM reads the requests). It keeps the AEs,
// each client's link and subscription, and the AEs' broadcast messages (each created the given hours
// before the start), read from tradesignal-data.txt beside this file; replies are the SOAP documents the
// app's AeBroadcastResponseHandler reads (isSuccess, aeModel, cltList, messageList with its ParamList,
// errors with Code and Message).
package standin.tradesignal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import standin.HttpStandIn;

public class AeBroadcastService {
	/** The service's path, that of the app's default address. */
	public static final String PATH = "/rbo-hbl-ws-server2/AeBroadcastService";
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String AEB = "http://vendor.example/rbo/service/aebroadcast";
	private static final TimeZone HONG_KONG = TimeZone.getTimeZone("Hongkong");

	/** AE names by AE code. */
	private final Map<String, String> m_objAes = new LinkedHashMap<String, String>();
	/** The AE each client ("coCode/cltCode") is linked to. */
	private final Map<String, String> m_objLinks = new HashMap<String, String>();
	/** The clients ("coCode/cltCode") subscribed to their AE's trade signals. */
	private final Set<String> m_objSubscribed = new LinkedHashSet<String>();
	/** Broadcast messages, oldest first: aeCode, time (ms), title, message and the parameters (key, value). */
	private final List<Map<String, Object>> m_objMessages = new ArrayList<Map<String, Object>>();
	private HttpServer m_objServer;

	/**
	 * Reads the data file; each line "ae code=..;name=..", "link coCode=..;cltCode=..;aeCode=..;subscribed=true|false"
	 * or "message aeCode=..;hoursAgo=..;title=..;message=..;<parameter>=<value>..".
	 */
	public AeBroadcastService(String p_strDataFile) throws IOException {
		long l_lStart = System.currentTimeMillis();
		for (String l_strLine : Files.readAllLines(Paths.get(p_strDataFile), StandardCharsets.UTF_8)) {
			if (l_strLine.startsWith("#") || l_strLine.trim().isEmpty()) {
				continue;
			}
			Map<String, String> l_objFields = new LinkedHashMap<String, String>();
			for (String l_strField : l_strLine.substring(l_strLine.indexOf(' ') + 1).split(";")) {
				l_objFields.put(l_strField.substring(0, l_strField.indexOf('=')), l_strField.substring(l_strField.indexOf('=') + 1));
			}
			if (l_strLine.startsWith("ae ")) {
				m_objAes.put(l_objFields.get("code"), l_objFields.get("name"));
			} else if (l_strLine.startsWith("link ")) {
				String l_strClient = l_objFields.get("coCode") + "/" + l_objFields.get("cltCode");
				m_objLinks.put(l_strClient, l_objFields.get("aeCode"));
				if (Boolean.parseBoolean(l_objFields.get("subscribed"))) {
					m_objSubscribed.add(l_strClient);
				}
			} else if (l_strLine.startsWith("message ")) {
				Map<String, Object> l_objMessage = new HashMap<String, Object>();
				l_objMessage.put("aeCode", l_objFields.remove("aeCode"));
				l_objMessage.put("time", l_lStart - (long) (Double.parseDouble(l_objFields.remove("hoursAgo")) * 3600000L));
				l_objMessage.put("title", l_objFields.remove("title"));
				l_objMessage.put("message", l_objFields.remove("message"));
				l_objFields.put("tssAeCode", (String) l_objMessage.get("aeCode"));
				l_objMessage.put("params", l_objFields);
				m_objMessages.add(l_objMessage);
			}
		}
		Collections.sort(m_objMessages, (a, b) -> Long.compare((Long) a.get("time"), (Long) b.get("time")));
	}

	/** Runs the request's operation on the state; returns the content of its reply's response element. */
	synchronized String answer(String p_strOperation, Map<String, String> p_objArgs) {
		StringBuilder l_objResponse = new StringBuilder();
		String l_strAeCode = p_objArgs.get("aeCode"), l_strClient = p_objArgs.get("coCode") + "/" + p_objArgs.get("cltCode");
		String l_strLinked = m_objLinks.get(l_strClient), l_strError = null;
		if ("GetLinkedAe".equals(p_strOperation)) {
			if (l_strLinked != null) {
				aeModel(l_objResponse, l_strLinked);
			}
		} else if ("GetAe".equals(p_strOperation)) {
			if (m_objAes.containsKey(l_strAeCode)) {
				aeModel(l_objResponse, l_strAeCode);
			}
		} else if ("GetSubscribedClient".equals(p_strOperation)) {
			for (String l_strSubscribed : m_objSubscribed) {
				if (l_strSubscribed.startsWith(p_objArgs.get("coCode") + "/") && m_objLinks.get(l_strSubscribed).equals(l_strAeCode)) {
					l_objResponse.append("<ns2:cltList>").append(text("CltCode", l_strSubscribed.substring(l_strSubscribed.indexOf('/') + 1))).append("</ns2:cltList>");
				}
			}
		} else if ("GetBroadcastMessageByClient".equals(p_strOperation)) {
			long l_lFrom = System.currentTimeMillis() - Long.parseLong(p_objArgs.get("day")) * 86400000L;
			SimpleDateFormat l_objFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			l_objFormat.setTimeZone(HONG_KONG);
			for (Map<String, Object> l_objMessage : m_objMessages) {
				if (l_objMessage.get("aeCode").equals(l_strLinked) && (Long) l_objMessage.get("time") >= l_lFrom) {
					l_objResponse.append("<ns2:messageList>").append(text("Title", (String) l_objMessage.get("title")));
					l_objResponse.append(text("Message", (String) l_objMessage.get("message")));
					l_objResponse.append(text("CreateDate", l_objFormat.format(new Date((Long) l_objMessage.get("time")))));
					for (Map.Entry<?, ?> l_objParam : ((Map<?, ?>) l_objMessage.get("params")).entrySet()) {
						l_objResponse.append("<ns2:ParamList>").append(text("Key", (String) l_objParam.getKey())).append(text("Value", (String) l_objParam.getValue())).append("</ns2:ParamList>");
					}
					l_objResponse.append("</ns2:messageList>");
				}
			}
		} else if ("Register".equals(p_strOperation)) {
			if (!m_objAes.containsKey(l_strAeCode)) {
				l_strError = "AE " + l_strAeCode + " does not exist";
			} else if (l_strLinked != null) {
				l_strError = "The client is registered with AE " + l_strLinked;
			} else {
				m_objLinks.put(l_strClient, l_strAeCode);
			}
		} else if ("UnRegister".equals(p_strOperation) || "SubscribeTradeSignal".equals(p_strOperation) || "UnSubscribeTradeSignal".equals(p_strOperation)) {
			if (l_strLinked == null || !l_strLinked.equals(l_strAeCode)) {
				l_strError = "The client is not registered with AE " + l_strAeCode;
			} else if ("UnRegister".equals(p_strOperation)) {
				m_objLinks.remove(l_strClient);
				m_objSubscribed.remove(l_strClient);
			} else if ("SubscribeTradeSignal".equals(p_strOperation)) {
				m_objSubscribed.add(l_strClient);
			} else {
				m_objSubscribed.remove(l_strClient);
			}
		} else {
			l_strError = "Unknown operation " + p_strOperation;
		}
		l_objResponse.insert(0, text("isSuccess", String.valueOf(l_strError == null)));
		if (l_strError != null) {
			l_objResponse.append("<ns2:errors>").append(text("Code", "AEB-" + p_strOperation)).append(text("Message", l_strError)).append("</ns2:errors>");
		} else if (!p_strOperation.startsWith("Get")) {
			System.out.println("Trade signals: " + p_strOperation + " " + l_strClient + " AE " + l_strAeCode);
		}
		return l_objResponse.toString();
	}

	private void aeModel(StringBuilder p_objResponse, String p_strAeCode) {
		p_objResponse.append("<ns2:aeModel>").append(text("AeCode", p_strAeCode)).append(text("AeName", m_objAes.get(p_strAeCode))).append("</ns2:aeModel>");
	}

	/** The element ns2:p_strName holding the text. */
	private static String text(String p_strName, String p_strText) {
		return "<ns2:" + p_strName + ">" + p_strText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</ns2:" + p_strName + ">";
	}

	/** Serves the SOAP service on 0.0.0.0:p_iPort at PATH. */
	public void open(int p_iPort) throws IOException {
		m_objServer = HttpStandIn.serve(p_iPort, PATH, "AeBroadcastService", (HttpExchange p_objExchange) -> {
			int l_iStatus = 200;
			ByteArrayOutputStream l_objReply = new ByteArrayOutputStream();
			try {
				DocumentBuilderFactory l_objFactory = DocumentBuilderFactory.newInstance();
				l_objFactory.setNamespaceAware(true);
				Document l_objRequest = l_objFactory.newDocumentBuilder().parse(p_objExchange.getRequestBody());
				Element l_objCall = first(l_objRequest.getElementsByTagNameNS(SOAP, "Body").item(0));
				// the request's name without "Request"; its child elements are the arguments
				String l_strOperation = l_objCall.getLocalName().replaceFirst("Request$", "");
				Map<String, String> l_objArgs = new HashMap<String, String>();
				for (Node l_objArg = first(l_objCall); l_objArg != null; l_objArg = l_objArg.getNextSibling()) {
					if (l_objArg instanceof Element) {
						l_objArgs.put(l_objArg.getLocalName(), l_objArg.getTextContent().trim());
					}
				}
				String l_strResponse = "ns2:" + l_strOperation + "Response";
				l_objReply.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><" + l_strResponse + " xmlns:ns2=\"" + AEB + "\">"
						+ answer(l_strOperation, l_objArgs) + "</" + l_strResponse + "></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
			} catch (Exception e) {
				e.printStackTrace();
				l_iStatus = 500;
				l_objReply.write(String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
			HttpStandIn.reply(p_objExchange, l_iStatus, "text/xml; charset=UTF-8", l_objReply.toByteArray());
		});
	}

	/** The first element child of the node. */
	private static Element first(Node p_objNode) {
		for (Node l_objChild = p_objNode.getFirstChild(); l_objChild != null; l_objChild = l_objChild.getNextSibling()) {
			if (l_objChild instanceof Element) {
				return (Element) l_objChild;
			}
		}
		return null;
	}

	public void close() {
		m_objServer.stop(0);
	}

	/** Starts the service. Settings: tradesignal.port (8106), tradesignal.data (stubs/standin/tradesignal/tradesignal-data.txt). */
	public static void main(String[] args) throws Exception {
		int l_iPort = Integer.getInteger("tradesignal.port", 8106);
		new AeBroadcastService(System.getProperty("tradesignal.data", "stubs/standin/tradesignal/tradesignal-data.txt")).open(l_iPort);
		System.out.println("Trade-signal stand-in listening, tradesignal.url=http://127.0.0.1:" + l_iPort + PATH);
	}
}
