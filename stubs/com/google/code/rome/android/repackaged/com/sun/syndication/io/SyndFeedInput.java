// Stand-in for the Android repackaging of ROME's SyndFeedInput, which no registry serves. It hands on
// to ROME 1.0's com.sun.syndication.io.SyndFeedInput, which parses RSS and Atom.
package com.google.code.rome.android.repackaged.com.sun.syndication.io;

import com.google.code.rome.android.repackaged.com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.io.FeedException;

import java.io.Reader;

public class SyndFeedInput {

	private final com.sun.syndication.io.SyndFeedInput input = new com.sun.syndication.io.SyndFeedInput();

	public SyndFeed build(Reader reader) throws FeedException {
		return new SyndFeed(input.build(reader));
	}
}
