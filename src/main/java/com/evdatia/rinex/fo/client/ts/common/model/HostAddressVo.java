/*
 * Holds a gateway host and port, both final and fixed by the constructor.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

/**
 * Host and port of a gateway.
 */
public class HostAddressVo {

	private final String host;
	private final int port;

	public HostAddressVo(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		// For host "gw" and port 9000 this gives "gw:9000".
		return host + ":" + port;
	}
}
