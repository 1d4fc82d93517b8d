package com.evdatia.rinex.fo.client.ts.android.servlet;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

/**
 * Builds the HTTP clients of the requestors: http on port 80 and https on port 443 (checked against
 * the platform's trusted certificates), thread safe, with the requestor's parameters.
 */
public class MySSLSocketFactory {

	private MySSLSocketFactory() {
	}

	public static HttpClient getNewHttpClient(HttpParams params) {
		SchemeRegistry registry = new SchemeRegistry();
		// Port 80 and 443 are the defaults for each scheme when a URL names no port.
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		// Each call builds a new client and connection manager, so connections are not shared
		// between calls.
		return new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
	}
}
