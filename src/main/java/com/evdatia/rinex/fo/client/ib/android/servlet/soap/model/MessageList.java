package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model;

import java.util.List;

/**
 * Holds one broadcast message in a SOAP model: its title, text and creation date, with the
 * parameters and clients that came with it.
 */
public class MessageList {
	private String title;
	private String message;
	/**
	 * The date is kept as received text and is not parsed here.
	 */
	private String createDate;
	/**
	 * Both lists are null until set, and the getters return the stored list itself, so changes
	 * through them show here.
	 */
	private List<ParamList> paramLists;
	private List<CltList> cltLists;

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(final String createDate) {
		this.createDate = createDate;
	}

	public List<ParamList> getParamLists() {
		return paramLists;
	}

	public void setParamLists(final List<ParamList> paramLists) {
		this.paramLists = paramLists;
	}

	public List<CltList> getCltLists() {
		return cltLists;
	}

	public void setCltLists(final List<CltList> cltLists) {
		this.cltLists = cltLists;
	}
}
