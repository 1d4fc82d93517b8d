package com.evdatia.rinex.fo.client.ts.android.servlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * Requestor of a SOAP web service: posts a SOAP request document to the service location and
 * returns the reply document as text.
 */
public abstract class SoapServletBase extends ServletBase
{
	@Override
	protected abstract String getServiceLocation();

	/**
	 * Posts the XML as a UTF-8 text/xml body. Time-outs and other I/O failures reach the caller,
	 * which decides about retrying.
	 */
	public String postRequestToServerUsingXml(String xml) throws IOException
	{
		StringBuilder sb = new StringBuilder();

		// The location is read on every request, so a change in the subclass applies to the next
		// post.
		HttpPost httpPost = new HttpPost(getServiceLocation());
		httpPost.setHeader("Accept", "*/*");
		StringEntity xmlEntity = new StringEntity(xml, "UTF-8");
		xmlEntity.setContentType("text/xml; charset=UTF-8");
		httpPost.setEntity(xmlEntity);

		// A fresh client with httpClient's parameters, so the time-outs set on httpClient apply to
		// this post.
		HttpResponse response = MySSLSocketFactory.getNewHttpClient(httpClient.getParams()).execute(httpPost);
		HttpEntity entity = response.getEntity();
		// The reply is decoded as UTF-8, whatever charset the response declares.
		BufferedReader br = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"), 8192);
		try
		{
			String line = null;
			while ((line = br.readLine()) != null)
			{
				// Every line ends in "\n", including the last one. An empty body gives "".
				sb.append(line + "\n");
			}
		}
		finally
		{
			br.close();
		}

		return sb.toString();
	}
}
