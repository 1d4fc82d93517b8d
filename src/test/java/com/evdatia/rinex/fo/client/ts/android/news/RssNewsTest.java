/*
 * Serves a two-item RSS document from a local HttpServer, encrypted with SimpleToolkit's encrypt2,
 * since RssNews reads that form. It then checks each parsed field: the source from the channel
 * title, the title, link, description and date, and a date supplied for the item that has none.
 */
package com.evdatia.rinex.fo.client.ts.android.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.client.ts.android.news.vo.NewsItemVo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

public class RssNewsTest {

	/**
	 * The first item carries every field, with an 08:30 GMT date; the second leaves out pubDate to
	 * exercise the fallback.
	 */
	private static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<rss version=\"2.0\"><channel><title>Market Wire</title><link>http://news.local/</link><description>d</description>"
			+ "<item><title>Gold firms</title><link>http://news.local/1</link><description>Gold rose 1%.</description>"
			+ "<pubDate>Fri, 11 Dec 2026 08:30:00 GMT</pubDate></item>"
			+ "<item><title>Yen slips</title><link>http://news.local/2</link><description>USDJPY up.</description></item>"
			+ "</channel></rss>";

	@Test
	public void readsTheServedFeedIntoNewsItems() throws Exception {
		final byte[] served = SimpleToolkit.getInstance().encrypt2(FEED);
		// Port 0 lets the system choose a free port, which getAddress reports back when the URL is
		// built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/feed", exchange -> {
			// Sending the exact length as the content length makes the body fixed-length rather
			// than chunked.
			exchange.sendResponseHeaders(200, served.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(served);
			}
		});
		server.start();
		try {
			List<NewsItemVo> items = new RssNews(5000, 5000).getRssNews("http://127.0.0.1:" + server.getAddress().getPort() + "/feed");

			assertNotNull(items);
			assertEquals(2, items.size());
			NewsItemVo first = items.get(0);
			assertEquals("Market Wire", first.getSource());
			assertEquals("Gold firms", first.getTitle());
			assertEquals("http://news.local/1", first.getLink());
			assertEquals("Gold rose 1%.", first.getDescription());
			// The hour is read in GMT, so the check does not depend on the machine's default zone.
			Calendar published = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			published.setTime(first.getPubDate());
			assertEquals(8, published.get(Calendar.HOUR_OF_DAY));
			assertEquals("Yen slips", items.get(1).getTitle());
			assertNotNull("an item without a date gets the time it was read", items.get(1).getPubDate());
		} finally {
			server.stop(0);
		}
	}
}
