/*
 * Holds one news item's fields behind plain getters and setters; nothing is checked or converted.
 */
package com.evdatia.rinex.fo.client.ts.android.news.vo;

import java.util.Date;

/**
 * One news item of a feed: where it came from, its title, publication date, link and description.
 */
public class NewsItemVo
{
	private String source;
	private String title;
	/**
	 * The Date passed in is stored as it is and the same object is returned, so changing that
	 * object later also changes this item.
	 */
	private Date pubDate;
	private String link;
	private String description;

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public Date getPubDate()
	{
		return pubDate;
	}

	public void setPubDate(Date pubDate)
	{
		this.pubDate = pubDate;
	}

	public String getLink()
	{
		return link;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
