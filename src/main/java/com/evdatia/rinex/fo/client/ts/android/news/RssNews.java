/*
 * Downloads one feed over HTTP and turns the response bytes into feed text through SimpleToolkit's
 * decrypt2. It then strips a fixed escaped FONT wrapper, parses the text with ROME's SyndFeedInput
 * and copies each entry into a NewsItemVo. A NewsChannelVo collects the items and gives each one
 * its source title, and the caller receives a copy of its item list. The constructor fixes the
 * timeouts once per instance, and every call reuses them. Failures are printed rather than thrown,
 * so callers must treat a null result as no news.
 */
package com.evdatia.rinex.fo.client.ts.android.news;

import com.google.code.rome.android.repackaged.com.sun.syndication.feed.synd.SyndEntry;
import com.google.code.rome.android.repackaged.com.sun.syndication.feed.synd.SyndFeed;
import com.google.code.rome.android.repackaged.com.sun.syndication.io.SyndFeedInput;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.client.ts.android.news.vo.NewsChannelVo;
import com.evdatia.rinex.fo.client.ts.android.news.vo.NewsItemVo;

import java.io.BufferedInputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RssNews {

	/** The Constant HTTP_HEADER_KEY_USER_AGENT. */
	private static final String HTTP_HEADER_KEY_USER_AGENT = "User-Agent";

	/** The Constant HTTP_HEADER_VALUE_USER_AGENT. */
	private static final String HTTP_HEADER_VALUE_USER_AGENT = "Mozilla/5.0";

	/** The Constant HTTP_HEADER_KEY_CACHE_CONTROL. */
	private static final String HTTP_HEADER_KEY_CACHE_CONTROL = "Cache-Control";

	/** The Constant HTTP_HEADER_VALUE_CACHE_CONTROL. */
	private static final String HTTP_HEADER_VALUE_CACHE_CONTROL = "no-cache";

	/** The Constant HTTP_HEADER_KEY_PRAGMA. */
	private static final String HTTP_HEADER_KEY_PRAGMA = "Pragma";

	/** The Constant HTTP_HEADER_VALUE_PRAGMA. */
	private static final String HTTP_HEADER_VALUE_PRAGMA = "no-cache";

	/** The Constant HTML_FONT_START. */
	private static final String HTML_FONT_START = "&lt;FONT FACE=\"Arial\" class=\"NormalMinus1\"&gt;";

	/** The Constant HTML_FONT_END. */
	private static final String HTML_FONT_END = "&lt;/FONT&gt;";

	/** The connect timeout. */
	private int connectTimeout = 0;

	/** The read timeout. */
	private int readTimeout = 0;

	/** The server name. */
	@SuppressWarnings("unused")
	private String serverName = "";

	/**
	 * Both values are in milliseconds and go straight to HttpURLConnection, where 0 means waiting
	 * without limit.
	 */
	public RssNews(int connectTimeout, int readTimeout) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	/**
	 * Returns null when the response code is not 200 or when anything in the fetch, decode or
	 * parse throws, including a malformed rssNewsFeed URL. Otherwise it returns a new list that
	 * the caller may change without touching the channel.
	 */
	public List<NewsItemVo> getRssNews(String rssNewsFeed) {
		List<NewsItemVo> tempNewsItemVoList = null;

		NewsChannelVo newsChannelVo = new NewsChannelVo();
		newsChannelVo.setEncrypted(true);

		newsChannelVo.setLink(rssNewsFeed);

		SyndFeed feed = null;
		try {
			URL feedUrl = new URL(rssNewsFeed);
			HttpURLConnection conn = (HttpURLConnection) feedUrl.openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);

			conn.addRequestProperty(HTTP_HEADER_KEY_USER_AGENT, HTTP_HEADER_VALUE_USER_AGENT);
			conn.addRequestProperty(HTTP_HEADER_KEY_CACHE_CONTROL, HTTP_HEADER_VALUE_CACHE_CONTROL);
			conn.addRequestProperty(HTTP_HEADER_KEY_PRAGMA, HTTP_HEADER_VALUE_PRAGMA);
			conn.addRequestProperty("Accept", "*/*");

			if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
				BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
				int count = 0;
				byte[] buffer = new byte[1024];
				byte[] cipherContent = null;
				byte[] tmpCopy = null;
				// Grows cipherContent by copying on every read. For example, reads of 1024 then
				// 300 bytes give a 1024-byte array, then a 1324-byte array holding the old bytes
				// followed by the new 300. An empty body leaves cipherContent null.
				while ((count = bis.read(buffer, 0, 1024)) != -1) {
					if (cipherContent == null) {
						tmpCopy = new byte[count];
						System.arraycopy(buffer, 0, tmpCopy, 0, count);
						cipherContent = tmpCopy;
					} else {
						tmpCopy = new byte[cipherContent.length];
						System.arraycopy(cipherContent, 0, tmpCopy, 0, cipherContent.length);
						cipherContent = new byte[tmpCopy.length + count];
						System.arraycopy(tmpCopy, 0, cipherContent, 0, tmpCopy.length);
						System.arraycopy(buffer, 0, cipherContent, tmpCopy.length, count);
					}
				}

				bis.close();

				String plain = SimpleToolkit.getInstance().decrypt2(cipherContent);
				// replaceAll treats both constants as regular expressions, but they hold no
				// metacharacters, so they match literally and every occurrence is removed.
				plain = plain.replaceAll(HTML_FONT_START, "");
				plain = plain.replaceAll(HTML_FONT_END, "");

				// Blank text skips parsing and leaves feed null.
				if (StringUtils.isNotBlank(plain)) {
					SyndFeedInput input = new SyndFeedInput();
					feed = input.build(new StringReader(plain));
				}
				if (feed != null) {
					
					newsChannelVo.setLanguage("E");
					newsChannelVo.setTitle(feed.getTitle());
					if (feed.getImage() != null) {
						newsChannelVo.setImageLink(feed.getImage().getUrl());
					}
				}
				NewsItemVo newsItemVo;
				for (Iterator iterator = feed.getEntries().iterator(); iterator.hasNext();) {
					SyndEntry entry = (SyndEntry) iterator.next();
					newsItemVo = new NewsItemVo();
					newsItemVo.setSource(newsChannelVo.getTitle());
					newsItemVo.setTitle(entry.getTitle());
					// Entries without a published date take the current time, so every item
					// carries a date.
					if (entry.getPublishedDate() != null) {
						newsItemVo.setPubDate(entry.getPublishedDate());
					} else {
						newsItemVo.setPubDate(new Date());
					}
					newsItemVo.setLink(entry.getLink());
					// A missing description becomes an empty string.
					newsItemVo.setDescription(entry.getDescription() != null ? entry.getDescription().getValue() : "");
					newsChannelVo.addNewsItemVo(newsItemVo);
				}

				tempNewsItemVoList = new ArrayList<>(newsChannelVo.getNewsItems());
				
			}
		} catch (Exception ex) {
			System.out.println(ex);
		} catch (Throwable t) {
			System.out.println(t);
		}
		return tempNewsItemVoList;
	}

}
