/*
 * Runs a subclass's performAction off the UI thread, turns its outcome into a string code, then
 * shows a matching error dialog on the UI thread. onPreExecute shows the loading indicator,
 * doInBackground maps the ResponseContent or thrown exception to a code, and onPostExecute hides
 * the indicator before choosing a message. The parsed response stays in responseContent for
 * subclasses.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import android.content.Context;
import android.os.AsyncTask;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.Error;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TradeSignalAsyncTask extends AsyncTask<Object, Void, String>
{
	/**
	 * Internal codes are negative strings except success; a server error code taken from the first
	 * Error is passed through alongside them, and any code not listed here gets message msg_1017
	 * in onPostExecute.
	 */
	public static final String  INTERNAL_RTN_CODE_SUCCESS = "0";
	public static final String  INTERNAL_RTN_CODE_TIMEOUT = "-100";
	public static final String  INTERNAL_RTN_CODE_CONNECT_FAIL = "-101";
	public static final String  INTERNAL_RTN_CODE_PARSE_RESULT_FAIL = "-102";
	public static final String  INTERNAL_RTN_CODE_SERVER_RETURN_NOT_SUCCESS = "-103";
	public static final String  RTN_CODE_GENERAL_ERROR = "-900";

	
	protected final transient Logger logger = LoggerFactory.getLogger(getClass());
	protected Context context;
	protected ResponseContent responseContent;

	public TradeSignalAsyncTask(Context context)
	{
		super();
		this.context = context;
	}
	
	

	@Override
	protected void onPreExecute()
	{
		showLoading();
	}

	@Override
	protected void onPostExecute(String result)
	{
		hideLoading();
		if (result.equals(INTERNAL_RTN_CODE_TIMEOUT))
		{
			showErrorMessageDialog(context.getString(R.string.msg_1001));
		}
		else if (result.equals(INTERNAL_RTN_CODE_CONNECT_FAIL))
		{
			showErrorMessageDialog(context.getString(R.string.msg_1012));
		}
		else if(result.equals(RTN_CODE_GENERAL_ERROR))
		{
			showErrorMessageDialog(context.getString(R.string.msg_1017));
		}
		else if(result.equals(INTERNAL_RTN_CODE_PARSE_RESULT_FAIL))
		{
			showErrorMessageDialog(context.getString(R.string.msg_1017));
		}
		else if(result.equals(INTERNAL_RTN_CODE_SERVER_RETURN_NOT_SUCCESS))
		{
			// Shows nothing unless a subclass overrides getDefaultErrorMessage, since the base
			// version returns null.
			String defaultMessage = getDefaultErrorMessage();
			if(defaultMessage != null)
				showErrorMessageDialog(defaultMessage);
		}
		else if(result.equals(INTERNAL_RTN_CODE_SUCCESS))
		{
			
		}
		else
		{
			showErrorMessageDialog(context.getString(R.string.msg_1017));
		}
	}

	@Override
	protected String doInBackground(Object... params)
	{
		String returnCode = "";
		try
		{
			
			responseContent = performAction(params);

			// A null response and an unsuccessful one without errors both map to
			// INTERNAL_RTN_CODE_SERVER_RETURN_NOT_SUCCESS.
			if (responseContent != null)
			{
				if (responseContent.isSuccess())
				{
					returnCode = INTERNAL_RTN_CODE_SUCCESS;
				}
				else
				{
					List<Error> errors = responseContent.getErrors();
					if (errors != null && !errors.isEmpty())
					{
						// Only the first error's code is reported; e.g. errors with codes E1 and
						// E2 yield E1, which onPostExecute shows as msg_1017 unless it matches a
						// listed code.
						Error firstError = errors.get(0);
						returnCode = firstError.getCode();
					}
					else
					{
						returnCode = INTERNAL_RTN_CODE_SERVER_RETURN_NOT_SUCCESS;
					}
				}
			}
			else
			{
				returnCode = INTERNAL_RTN_CODE_SERVER_RETURN_NOT_SUCCESS;
			}

		}
		catch (ConnectTimeoutException e)
		{
			logger.error(e.getMessage(), e);
			// ConnectTimeoutException and SocketTimeoutException are IOException subclasses, so
			// their catches must precede the IOException one or the code would not compile.
			returnCode = INTERNAL_RTN_CODE_TIMEOUT;
		}
		catch (SocketTimeoutException e)
		{
			logger.error(e.getMessage(), e);
			returnCode = INTERNAL_RTN_CODE_TIMEOUT;
		}
		catch (IOException e)
		{
			logger.error(e.getMessage(), e);
			returnCode = INTERNAL_RTN_CODE_CONNECT_FAIL;
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			// Any other exception, including runtime ones from performAction, becomes
			// RTN_CODE_GENERAL_ERROR.
			returnCode = RTN_CODE_GENERAL_ERROR;
		}
		
		return returnCode;
	}

	protected abstract ResponseContent performAction(Object... params) throws ConnectTimeoutException, SocketTimeoutException, IOException, Exception;

	protected abstract void showErrorMessageDialog(String message);

	protected abstract void showLoading();
	protected abstract void hideLoading();
	
	protected  String getDefaultErrorMessage()
	{
		return null;
	}
}
