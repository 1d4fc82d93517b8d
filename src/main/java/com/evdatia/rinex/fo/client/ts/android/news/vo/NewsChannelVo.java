/*
 * Holds one parsed news channel, with plain getters and setters for its fields, and collects its
 * items in the order addNewsItemVo receives them.
 */
package com.evdatia.rinex.fo.client.ts.android.news.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * One news feed (channel): its link, language, title, image and whether its content comes
 * encrypted, with its items in feed order.
 */
public class NewsChannelVo
{
	/**
	 * Only stored and returned here; nothing in this class decrypts the content.
	 */
	private boolean encrypted;
	private String link;
	private String language;
	private String title;
	private String imageLink;
	/**
	 * Final and never replaced; getNewsItems returns this live list, so any change a caller makes
	 * to it also changes the channel.
	 */
	private final List<NewsItemVo> newsItems = new ArrayList<NewsItemVo>();

	public boolean isEncrypted()
	{
		return encrypted;
	}

	public void setEncrypted(boolean encrypted)
	{
		this.encrypted = encrypted;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getLanguage()
	{
		return language;
	}

	public void setLanguage(String language)
	{
		this.language = language;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getImageLink()
	{
		return imageLink;
	}

	public void setImageLink(String imageLink)
	{
		this.imageLink = imageLink;
	}

	public void addNewsItemVo(NewsItemVo newsItemVo)
	{
		newsItems.add(newsItemVo);
	}

	public List<NewsItemVo> getNewsItems()
	{
		return newsItems;
	}
}
