/*
 * Wraps the trade-signal web service calls for one client and company in Android async tasks. Each
 * public operation starts one task whose performAction posts a SOAP envelope built by a private
 * helper. When the task finishes, it hands the result string, the parsed ResponseContent and the
 * execute arguments to an OnPostExecuteListener. Loading and error display go through the optional
 * ShowDialogCallBack, which all tasks share. registerIfNecessary chains three calls: look up the
 * linked AE, register only when none is linked, then subscribe. The stored userCode is sent as the
 * client code in every request that has one.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.AeModel;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseRoot;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetLinkedAeResponse;
import com.evdatia.rinex.fo.client.ts.android.servlet.AeBroadcastServlet;
import com.evdatia.rinex.fo.client.ts.android.servlet.TradeSignalAsyncTask;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public class RegisterTradeSignalServiceHelper {

	protected ProgressDialog progressDialog = null;
	
	/**
	 * One servlet instance is passed to every performPostXmlToServer call made by this helper.
	 */
	private AeBroadcastServlet aeBroadcastServlet = new AeBroadcastServlet();
	/**
	 * Used to build each task and to resolve the failure message strings.
	 */
	private Context context;
	/**
	 * May be null; the tasks then show no loading or error UI through it.
	 */
	private ShowDialogCallBack showDialogCallBack;

	/**
	 * userCode and coCode are fixed at construction, and every task reads them when it runs.
	 */
	private String userCode;
	private String coCode;

	public RegisterTradeSignalServiceHelper(Context context, String coCode, String userCode, ShowDialogCallBack showDialogCallBack) {
		this.context = context;
		this.userCode = userCode;
		this.coCode = coCode;
		this.showDialogCallBack = showDialogCallBack;
	}

	/**
	 * Returns at once. Register starts only from the completed lookup callback, and subscribe only
	 * from the completed register callback, so the three requests never overlap. A result other
	 * than "0" at any step ends the chain with no further request.
	 */
	public void registerIfNecessary(final String aeCode) {
		// Final step: on "0" it subscribes to the same aeCode with a null listener, so the caller
		// is not told the subscribe outcome.
		OnPostExecuteListener onRegisterAePostExecuteListener = new OnPostExecuteListener() {
			@Override
			public void onPostExecute(String result, ResponseContent responseContent, Object[] params) {
				if(result.equals("0")) {
					new SubscribeAsyncTask(context,aeCode, null).execute();
				}
			}
		};
		
		// First step: on "0" the content is cast to GetLinkedAeResponse. A missing model, or a
		// model with a null AE code, counts as no linked AE and starts registration. Any linked
		// AE, even one different from aeCode, ends the chain here.
		OnPostExecuteListener onGetLinkedAePostExecuteListener = new OnPostExecuteListener() {

			public void onPostExecute(String result, ResponseContent responseContent, Object[] params) {
				if(result.equals("0")) {
					AeModel aeModel = ((GetLinkedAeResponse)responseContent).getAeModel();
					if(aeModel == null || aeModel.getAeCode() == null) {
						new RegisterAsyncTask(context, aeCode, onRegisterAePostExecuteListener).execute();
					}
				}
			}
		};
		
		// true becomes the task's execute argument and comes back to the listener as params[0].
		this.getLinkedAe(onGetLinkedAePostExecuteListener, true);
	}
	
	/**
	 * Registers the client under aeCode without the follow-up subscribe step.
	 */
	public void register(String aeCode, OnPostExecuteListener onPostExecuteListener) {
		new RegisterAsyncTask(context, aeCode, onPostExecuteListener).execute();
	}

	/**
	 * The AE code sent is taken from aeModel, which also supplies the code and name in the failure
	 * message, so aeModel must not be null.
	 */
	public void unRegister(String aeCode, AeModel aeModel, OnPostExecuteListener onPostExecuteListener) {
		new UnRegisterAsyncTask(context, aeModel, onPostExecuteListener).execute();
	}

	public void getAe(String aeCode, OnPostExecuteListener onPostExecuteListener) {
		new GetAeAyncTask(context, aeCode, onPostExecuteListener).execute();
	}

	/**
	 * isRegistering is passed only as the execute argument, so the listener sees it in params[0].
	 */
	public void getLinkedAe(OnPostExecuteListener onPostExecuteListener, boolean isRegistering) {
		new GetLinkedAeAsyncTask(context, onPostExecuteListener).execute(isRegistering);
	}

	public void getSubscribedClient(String aeCode, OnPostExecuteListener onPostExecuteListener) {
		new GetSubscribedClientAsyncTask(context, aeCode, onPostExecuteListener).execute();
	}

	/**
	 * As with getLinkedAe, isRegistering reaches the listener as params[0].
	 */
	public void subscribe(String aeCode, OnPostExecuteListener onPostExecuteListener, boolean isRegistering) {
		new SubscribeAsyncTask(context, aeCode, onPostExecuteListener).execute(isRegistering);
	}

	public void unSubscribe(String aeCode, OnPostExecuteListener onPostExecuteListener) {
		new UnsubscribeAsyncTask(context, aeCode, onPostExecuteListener).execute();
	}

	/**
	 * The request sends the stored client code with a fixed day value set inside the task.
	 */
	public void getBroadcastMessageByClient(OnPostExecuteListener onPostExecuteListener) {
		new GetBroadcastMessageByClientAyncTask(context, onPostExecuteListener).execute();
	}

	// -------------------------- WEB SERVICE --------------------------

	private ResponseContent register(String cltCode, String aeCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Each placeholder in the template is replaced with the matching argument. The client code
		// fills cltCode, the AE code fills aeCode and the company code fills coCode.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:RegisterRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:aeCode>ae_code_abc</aeb:aeCode><aeb:cltCode>clt_code_abc</aeb:cltCode></aeb:RegisterRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("clt_code_abc", cltCode)
				.replaceAll("ae_code_abc", aeCode)
				.replaceAll("co_code_abc", coCode);

		// AeBroadcastResponseHandler parses the reply into a ResponseRoot. Any exception from the
		// post propagates to the calling performAction.
		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());

		// A null root or body gives null. Otherwise only the register part of the body is
		// returned.
		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getRegisterResponse() : null;
	}

	private ResponseContent unRegister(String cltCode, String aeCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Same envelope layout as register, with UnRegisterRequest as the body element.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:UnRegisterRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:aeCode>ae_code_abc</aeb:aeCode><aeb:cltCode>clt_code_abc</aeb:cltCode></aeb:UnRegisterRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("clt_code_abc", cltCode)
				.replaceAll("ae_code_abc", aeCode)
				.replaceAll("co_code_abc", coCode);
		
		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet , new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());
		
		// Returns only the unregister part of the body, or null when there is no root or body.
		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getUnRegisterResponse() : null;
	}

	private ResponseContent subscribeTradeSingalService(String cltCode, String aeCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Same three placeholders as register, inside a SubscribeTradeSignalRequest element.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:SubscribeTradeSignalRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:aeCode>ae_code_abc</aeb:aeCode><aeb:cltCode>clt_code_abc</aeb:cltCode></aeb:SubscribeTradeSignalRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("clt_code_abc", cltCode)
				.replaceAll("ae_code_abc", aeCode)
				.replaceAll("co_code_abc", coCode);

		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());
		
		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getSubscribeTradeSignalResponse() : null;
	}

	private ResponseContent unsubscribeTradeSingalService(String cltCode, String aeCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Same three placeholders, inside an UnSubscribeTradeSignalRequest element.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:UnSubscribeTradeSignalRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:aeCode>ae_code_abc</aeb:aeCode><aeb:cltCode>clt_code_abc</aeb:cltCode></aeb:UnSubscribeTradeSignalRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("clt_code_abc", cltCode)
				.replaceAll("ae_code_abc", aeCode)
				.replaceAll("co_code_abc", coCode);

		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());

		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getUnSubscribeTradeSignalResponse() : null;
	}

	protected ResponseContent getLinkedAe(String cltCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// This request has no aeCode element, so only the client and company placeholders are
		// replaced.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:GetLinkedAeRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:cltCode>clt_code_abc</aeb:cltCode></aeb:GetLinkedAeRequest></soapenv:Body></soapenv:Envelope>"
						.replaceAll("clt_code_abc", cltCode)
						.replaceAll("co_code_abc", coCode);

		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());

		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getGetLinkedAeResponse() : null;
	}

	protected ResponseContent getSubscribedClient(String aeCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Keyed by AE code and company only, with no client code element.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:GetSubscribedClientRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:aeCode>ae_code_abc</aeb:aeCode></aeb:GetSubscribedClientRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("ae_code_abc", aeCode)
				.replaceAll("co_code_abc", coCode);

		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());

		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getGetSubscribedClientResponse() : null;
	}

	private ResponseContent getAe(String aeCode, String coCode) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Keyed by AE code and company, like getSubscribedClient, but the result is read from the
		// GetAe part of the body.
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:GetAeRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:aeCode>ae_code_abc</aeb:aeCode></aeb:GetAeRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("ae_code_abc", aeCode)
				.replaceAll("co_code_abc", coCode);

		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());

		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getGetAeResponse() : null;

	}

	private ResponseContent getBroadcastMessageByClient(String cltCode, String coCode, String day) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception {
		// Adds a day element after the client and company codes. The only caller passes "90".
		String data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:aeb=\"http://vendor.example/rbo/service/aebroadcast\" xmlns:com=\"http://vendor.example/rbo/service/common\"><soapenv:Header/><soapenv:Body><aeb:GetBroadcastMessageByClientRequest><com:username>dummy</com:username><com:password>dummy</com:password><aeb:coCode>co_code_abc</aeb:coCode><aeb:cltCode>clt_code_abc</aeb:cltCode><aeb:day>day_abc</aeb:day></aeb:GetBroadcastMessageByClientRequest></soapenv:Body></soapenv:Envelope>"
				.replaceAll("clt_code_abc", cltCode)
				.replaceAll("co_code_abc", coCode)
				.replaceAll("day_abc", day);

		ResponseRoot responseRoot = TradeSignalWebServiceUtil.performPostXmlToServer(data, aeBroadcastServlet, new TradeSignalWebServiceUtil.AeBroadcastResponseHandler());

		return (responseRoot != null && responseRoot.getBody() != null) ? responseRoot.getBody().getGetBroadcastMessageByClientResponse() : null;
	}

	// -------------------------- ASYNCTASK --------------------------

	private abstract class TradingStationTradeSignalAsyncTask extends TradeSignalAsyncTask {
		/**
		 * May be null, in which case completion reaches no listener.
		 */
		protected OnPostExecuteListener onPostExecuteListener;
		/**
		 * Filled in doInBackground before onPostExecute runs, so the listener receives the same
		 * arguments that were given to execute.
		 */
		protected Object[] params;

		public TradingStationTradeSignalAsyncTask(Context context, OnPostExecuteListener onPostExecuteListener) {
			super(context);
			this.onPostExecuteListener = onPostExecuteListener;
		}
		
		/**
		 * Each UI hook forwards to the shared ShowDialogCallBack and does nothing when it is null.
		 */
		@Override
		protected void hideLoading() {
			if(showDialogCallBack != null) {
				showDialogCallBack.hideLoading();
			}
		}
		
		@Override
		protected void showLoading() {
			if(showDialogCallBack != null) {
				showDialogCallBack.showLoading();
			}
		}
		
		@Override
		protected  void showErrorMessageDialog(String message) {
			if(showDialogCallBack != null) {
				showDialogCallBack.showErrorMessageDialog(message);								
			}
		}
		
		@Override
		protected String doInBackground(Object... params) {
			// Saved before delegating, because the execute arguments are otherwise unavailable in
			// onPostExecute.
			this.params = params;
			return super.doInBackground(params);
		}

		@Override
		protected void onPostExecute(String result) {
			// The base class handles the result first, then the listener is called.
			// responseContent is a field inherited from TradeSignalAsyncTask.
			super.onPostExecute(result);
			if(onPostExecuteListener != null) {
				onPostExecuteListener.onPostExecute(result, responseContent, params);
			}
		}
	}

	/**
	 * The AE code is captured at construction, and performAction ignores its execute arguments.
	 */
	private class RegisterAsyncTask extends TradingStationTradeSignalAsyncTask {
		private String aeCode;

		public RegisterAsyncTask(Context context, String aeCode, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
			this.aeCode = aeCode;
		}

		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// Three String arguments select the private register helper, not the public
			// register(String, OnPostExecuteListener).
			return register(userCode, aeCode, coCode);
		}
		
		@Override
		protected String getDefaultErrorMessage() {
			// Failure text shown through the dialog callback when registration does not succeed.
			return context.getString(R.string.message_register_ae_fail);
		}
	}

	private class UnRegisterAsyncTask extends TradingStationTradeSignalAsyncTask {
		private AeModel aeModel;
		public UnRegisterAsyncTask(Context context, AeModel aeModel, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
			this.aeModel = aeModel;
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// aeModel is dereferenced here and in getDefaultErrorMessage, so a null model throws.
			return unRegister(userCode, aeModel.getAeCode(), coCode);
		}
		
		@Override
		protected String getDefaultErrorMessage() {
			// The failure message is formatted with the AE code and AE name as arguments.
			return context.getString(R.string.message_unregister_ae_fail, aeModel.getAeCode(), aeModel.getAeName());
		}
	}

	/**
	 * This class has no getDefaultErrorMessage override, so failure text comes from
	 * TradeSignalAsyncTask.
	 */
	private class SubscribeAsyncTask extends TradingStationTradeSignalAsyncTask {
		private String aeCode;
		public SubscribeAsyncTask(Context context, String aeCode, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
			this.aeCode = aeCode;
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			return subscribeTradeSingalService(userCode, aeCode, coCode);
		}
	}

	private class UnsubscribeAsyncTask extends TradingStationTradeSignalAsyncTask {
		private String aeCode;
		public UnsubscribeAsyncTask(Context context, String aeCode, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
			this.aeCode = aeCode;
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// Sends the stored client and company codes with the AE code captured at construction.
			return unsubscribeTradeSingalService(userCode, aeCode, coCode);
		}
		
		@Override
		protected String getDefaultErrorMessage() {
			// The failure message text is shared with other receive-state changes.
			return context.getString(R.string.message_change_receive_push_state_fail);
		}
	}

	/**
	 * Has no getDefaultErrorMessage override and no AE code. The lookup is keyed only by the
	 * stored client and company.
	 */
	private class GetLinkedAeAsyncTask extends TradingStationTradeSignalAsyncTask {
		public GetLinkedAeAsyncTask(Context context, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// Two String arguments select the protected getLinkedAe helper, not the public
			// getLinkedAe(OnPostExecuteListener, boolean).
			return getLinkedAe(userCode, coCode);
		}
	}

	private class GetAeAyncTask extends TradingStationTradeSignalAsyncTask {
		private String aeCode;
		public GetAeAyncTask(Context context, String aeCode, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
			this.aeCode = aeCode;
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// Two String arguments resolve to the private getAe helper, not the public
			// getAe(String, OnPostExecuteListener).
			return getAe(aeCode, coCode);
		}
		
		@Override
		protected String getDefaultErrorMessage() {
			return context.getString(R.string.message_get_ae_info_failed);
		}
	}

	private class GetSubscribedClientAsyncTask extends TradingStationTradeSignalAsyncTask {
		private String aeCode;
		public GetSubscribedClientAsyncTask(Context context, String aeCode, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
			this.aeCode = aeCode;
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// Like getAe, two String arguments select the protected helper rather than the public
			// overload.
			return getSubscribedClient(aeCode, coCode);
		}
		
		@Override
		protected String getDefaultErrorMessage() {
			return context.getString(R.string.message_get_subscribed_client_failed);
		}
	}

	private class GetBroadcastMessageByClientAyncTask extends TradingStationTradeSignalAsyncTask {
		public GetBroadcastMessageByClientAyncTask(Context context, OnPostExecuteListener onPostExecuteListener) {
			super(context, onPostExecuteListener);
		}
		@Override
		protected ResponseContent performAction(Object... params) throws ConnectTimeoutException,SocketTimeoutException, IOException, Exception  {
			// The day value is fixed here and is not taken from the execute arguments.
			return getBroadcastMessageByClient(userCode, coCode, "90");
		}
		
		@Override
		protected String getDefaultErrorMessage() {
			return context.getString(R.string.message_get_trade_signal_history_fail);
		}
		
		@Override
		protected void onPostExecute(String result) {
			// Replaces the base onPostExecute without calling super. It hides loading, shows the
			// default error for any result other than "0", and still notifies the listener on
			// failure.
			hideLoading();
			if(!result.equals("0")) {
				showErrorMessageDialog(getDefaultErrorMessage());
			}
			if(onPostExecuteListener != null) {
				onPostExecuteListener.onPostExecute(result, responseContent, params);
			}
		}
	}

	// -------------------------- INTERFACE --------------------------

	public interface OnPostExecuteListener {
		/**
		 * The listeners in this class treat result "0" as success. params holds the arguments
		 * given to execute.
		 */
		public void onPostExecute(String result, ResponseContent responseContent, Object[] params);
	}
	
	/**
	 * Implemented by the calling screen, and called from the tasks' loading and error hooks.
	 */
	public interface ShowDialogCallBack {
		public void showLoading();
		public void hideLoading();
		public void showErrorMessageDialog(String message);
	}
}
