// Stand-in for the Android repackaging of ROME's SyndEntry, which no registry serves. It hands on to
// ROME 1.0's com.sun.syndication.feed.synd.SyndEntry.
package com.google.code.rome.android.repackaged.com.sun.syndication.feed.synd;

import com.sun.syndication.feed.synd.SyndContent;

import java.util.Date;

public class SyndEntry {

	private final com.sun.syndication.feed.synd.SyndEntry entry;

	public SyndEntry(com.sun.syndication.feed.synd.SyndEntry entry) {
		this.entry = entry;
	}

	public String getTitle() {
		return entry.getTitle();
	}

	public String getLink() {
		return entry.getLink();
	}

	public Date getPublishedDate() {
		return entry.getPublishedDate();
	}

	public SyndContent getDescription() {
		return entry.getDescription();
	}
}
