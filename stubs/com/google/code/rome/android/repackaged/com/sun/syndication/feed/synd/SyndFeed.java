// Stand-in for the Android repackaging of ROME's SyndFeed (com.google.code.rome.android.repackaged...), which no
// registry serves. It hands on to ROME 1.0 (rome:rome, package com.sun.syndication), wrapping its feed.
package com.google.code.rome.android.repackaged.com.sun.syndication.feed.synd;

import com.sun.syndication.feed.synd.SyndImage;

import java.util.ArrayList;
import java.util.List;

public class SyndFeed {

	private final com.sun.syndication.feed.synd.SyndFeed feed;

	public SyndFeed(com.sun.syndication.feed.synd.SyndFeed feed) {
		this.feed = feed;
	}

	public String getTitle() {
		return feed.getTitle();
	}

	public SyndImage getImage() {
		return feed.getImage();
	}

	/**
	 * The feed's entries, each wrapped as a {@link SyndEntry}, in feed order.
	 */
	public List<SyndEntry> getEntries() {
		// A new list on each call, so changing it leaves the feed unchanged, unlike ROME's.
		List<SyndEntry> entries = new ArrayList<SyndEntry>();
		for (Object entry : feed.getEntries()) {
			entries.add(new SyndEntry((com.sun.syndication.feed.synd.SyndEntry) entry));
		}
		return entries;
	}
}
