/*
 * Fetches an image from the subclass's getServiceLocation with a bodiless POST on the shared
 * ServletBase client and decodes it into a Bitmap.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;

public abstract class  ValidateCodeDataRequestor extends ServletBase
{
	
	public Bitmap requestValidateCodeBitmap() throws ConnectTimeoutException ,SocketTimeoutException
	{
		Bitmap img = null;
		
		try 
		{
			HttpPost httpPost = new HttpPost(this.getServiceLocation());
			httpPost.setHeader("Accept", "*/*");
			
			
			HttpResponse response = httpClient.execute(httpPost);
			

			HttpEntity entity = response.getEntity();
			
			InputStream is = entity.getContent();
			
			// BitmapFactory.decodeStream returns null when the bytes are not a decodable image, so
			// callers must handle a null result, which they also get after any non-timeout
			// exception.
			img = BitmapFactory.decodeStream(is);
			
			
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
			logger.error(e.getMessage(),e);
		}
		
		return img;

	}

}
