/*
 * Describes one server a client can connect to: its display name as a resource id or default text,
 * host, port, user type, coCode and account options.
 */
package com.evdatia.rinex.fo.client.ts.common.model.extra;

public interface ConnectionProfile {

	public int getDisplayNameResId();

	public String getDefaultDisplayName();

	public String getHost();

	public int getPort();

	public String getUserType();
	
	public String getCoCode();

	public boolean isOpenRealAccountAvailable();

	public void setConnectionUrl(String connectionURL);
}
