/*
 * Sends form pairs by HTTP POST or GET to the address a subclass returns from getServiceLocation
 * and returns the response body as text. All instances share one static HttpClient whose
 * parameters the constructor sets, and each request executes on a client that
 * MySSLSocketFactory.getNewHttpClient builds from those parameters. Connect and read timeouts are
 * rethrown, while other failures return whatever text was read.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ServletBase
{
	protected static final transient Logger logger = LoggerFactory.getLogger(ServletBase.class);
	/**
	 * Connection timeout in milliseconds; TIMEOUT_SOCKET bounds the wait for data, also in
	 * milliseconds.
	 */
	public static final int TIMEOUT_CONNECTION = 10000;
	public static final int TIMEOUT_SOCKET = 20000;
	/**
	 * Static, so every instance and subclass shares it and each constructor rewrites the same
	 * parameters.
	 */
	protected static final HttpClient httpClient = new DefaultHttpClient();
	
	protected HttpParams httpParameters;

	 private SchemeRegistry schemeRegistry = new SchemeRegistry();  
	
	
	protected abstract String getServiceLocation();

	public ServletBase()
	{
		schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), 80));  
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));  

		 httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_CONNECTION);
		HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_SOCKET);

		
		HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
		// Default content charset; the POST form entity sets UTF-8 itself and replies are read as
		// UTF-8 regardless.
		HttpProtocolParams.setContentCharset(httpParameters, "ISO-8859-1");
		// Makes entity-enclosing requests send Expect: 100-continue so the server can refuse
		// before the body is sent.
		HttpProtocolParams.setUseExpectContinue(httpParameters, true);
		
	}

	public String postRequestToServer(List<NameValuePair> postParams) 

	throws ConnectTimeoutException ,SocketTimeoutException
	{
		InputStream in = null;
		HttpEntity entity = null;
		StringBuilder sb = new StringBuilder();

		try 
		{
			HttpPost httpPost = new HttpPost(getServiceLocation());
			
			httpPost.setHeader("Accept", "*/*");
			
			
			UrlEncodedFormEntity tmpUrlEncodedFormEntity = new UrlEncodedFormEntity(postParams, "UTF-8");
			

			httpPost.setEntity(tmpUrlEncodedFormEntity);
			HttpResponse response = MySSLSocketFactory.getNewHttpClient(httpClient.getParams()).execute(httpPost);
			
			entity = response.getEntity();
			in = entity.getContent();
			BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8192);
			String line = null;
			// Lines are re-joined with "\n", so CRLF becomes LF and a non-empty body always ends
			// in a newline.
			while ((line = br.readLine()) != null) 
			{
				sb.append(line + "\n");
				
			}
			br.close();
		} 
		catch (ConnectTimeoutException e) 
		{
			// Timeouts are rethrown ahead of the general catch so callers can report them apart
			// from other failures.
			throw e;
		}
		catch (SocketTimeoutException e) 
		{

			throw e;
		}
		catch (Exception e)
		{
			
		}
		
		
		// Any other exception ends the request without rethrowing, and the text gathered before
		// it, possibly empty, is returned.
		return sb.toString();
	}


	public String getRequestToServer(List<NameValuePair> postParams) 

	throws ConnectTimeoutException ,SocketTimeoutException
	{
		InputStream in = null;
		HttpEntity entity = null;
		StringBuilder sb = new StringBuilder();

		try 
		{
			String tmpUrlA = this.getServiceLocation();
			
			boolean paramExist = false;
			// A '?' already in the address means a query exists, so the first pair is joined with
			// '&' instead of '?'.
			if(tmpUrlA.indexOf("?") != -1)
				paramExist = true;
			
			for(int i = 0;i < postParams.size();i++)
			{
				NameValuePair theNameValuePair = postParams.get(i);
				
				if(i == 0)
				{
					if(paramExist)
					{
						tmpUrlA += "&";
					}
					else
					{
						tmpUrlA += "?";
					}
				}
				
				tmpUrlA += URLEncoder.encode(theNameValuePair.getName(), "UTF-8")+"="+URLEncoder.encode(theNameValuePair.getValue(), "UTF-8");
				
				if(i < (postParams.size() - 1))
					tmpUrlA += "&";
			}
			
			HttpGet http = new HttpGet(tmpUrlA);
			http.setHeader("Accept", "*/*");
			
			HttpResponse response = MySSLSocketFactory.getNewHttpClient(httpClient.getParams()).execute(http);
			entity = response.getEntity();
			in = entity.getContent();
			BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8192);
			String line = null;
			while ((line = br.readLine()) != null) 
			{
				sb.append(line + "\n");
				
			}
			br.close();
		} 
		catch (ConnectTimeoutException e) 
		{
			throw e;
		}
		catch (SocketTimeoutException e) 
		{

			throw e;
		}
		catch (Exception e)
		{
			
		}
		
		
		return sb.toString();
	}


}
