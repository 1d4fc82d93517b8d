// What the HTTP stand-ins in stubs/standin (chart data service, Trading Central, trade signals, push hub)
// share: the JDK's HTTP server on 0.0.0.0 with daemon handler threads, form bodies and replies.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class HttpStandIn {

	private HttpStandIn() {
	}

	/** Serves p_objHandler on 0.0.0.0:p_iPort at p_strPath; its threads are daemons named p_strName. */
	public static HttpServer serve(int p_iPort, String p_strPath, String p_strName, HttpHandler p_objHandler) throws IOException {
		HttpServer l_objServer = HttpServer.create(new InetSocketAddress("0.0.0.0", p_iPort), 0);
		l_objServer.createContext(p_strPath, p_objHandler);
		l_objServer.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread l_objThread = new Thread(r, p_strName);
			l_objThread.setDaemon(true);
			return l_objThread;
		}));
		l_objServer.start();
		return l_objServer;
	}

	/** The request's form body (application/x-www-form-urlencoded) by name. */
	public static Map<String, String> form(HttpExchange p_objExchange) throws IOException {
		Map<String, String> l_objForm = new HashMap<String, String>();
		for (String l_strPair : new String(p_objExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] l_strParts = l_strPair.split("=", 2);
			l_objForm.put(URLDecoder.decode(l_strParts[0], "UTF-8"), l_strParts.length > 1 ? URLDecoder.decode(l_strParts[1], "UTF-8") : "");
		}
		return l_objForm;
	}

	/** Sends the reply (no body when p_objBody is empty). */
	public static void reply(HttpExchange p_objExchange, int p_iStatus, String p_strContentType, byte[] p_objBody) throws IOException {
		p_objExchange.getResponseHeaders().set("Content-Type", p_strContentType);
		p_objExchange.sendResponseHeaders(p_iStatus, p_objBody.length == 0 ? -1 : p_objBody.length);
		try (OutputStream l_objOut = p_objExchange.getResponseBody()) {
			l_objOut.write(p_objBody);
		}
	}
}
