/*
 * Posts XML requests through a SoapServletBase and turns the SOAP-style XML reply into a
 * ResponseRoot tree. It also builds localized trade-advice text. One path serializes an object
 * with the Simple XML Persister and reads the reply back the same way. The other path posts a
 * prepared string, retries, and parses the reply with a SAX handler. The abstract
 * SoapResonseHandler tracks the envelope, body, errors and the first recognised response element,
 * and hands everything inside that element to a subclass. AeBroadcastResponseHandler fills
 * broadcast models through fields shared across callbacks, so each handler instance holds the
 * state of one parse at a time.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.AeModel;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.CltList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.MessageList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.ParamList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.Error;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseBody;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseRoot;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetAllClientsResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetBroadcastMessageByAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetBroadcastMessageByClientResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetLinkedAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetSubscribedClientResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.PushMessageToAllSubscribedClientsResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.PushMessageToSubscribedClientsResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.RegisterResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.SubscribeTradeSignalResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.UnRegisterResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.UnSubscribeTradeSignalResponse;
import com.evdatia.rinex.fo.client.ts.android.servlet.SoapServletBase;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.conn.ConnectTimeoutException;
import org.simpleframework.xml.core.Persister;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class TradeSignalWebServiceUtil {
	/**
	 * Counts retries after the first attempt, so up to three posts in total: attempts with
	 * retryCount 0 and 1 pass the check retryCount < 2 and retry, while the attempt with
	 * retryCount 2 does not.
	 */
	private static final int DEFAULT_MAXIUM_RETRY = 2;
	protected static final transient Logger logger = LoggerFactory
			.getLogger(TradeSignalWebServiceUtil.class);


	/**
	 * Uses one Persister both to write the request object and to read the reply into ResponseRoot;
	 * there is no retry, and any serializing, network or mapping exception reaches the caller.
	 */
	public static ResponseRoot performPostXmlToServer(Object obj, 
			SoapServletBase dataRequestor)
			throws ConnectTimeoutException, SocketTimeoutException,
			IOException, Exception {
		Persister serializer = new Persister();
		StringWriter stringWriter = new StringWriter();
		serializer.write(obj, stringWriter);
		String xmlString = stringWriter.getBuffer().toString();
		logger.debug(xmlString);
		String enquiryResultString = dataRequestor.postRequestToServerUsingXml(xmlString);
		logger.debug(enquiryResultString);
		ResponseRoot soapRoot = serializer.read(ResponseRoot.class,
				enquiryResultString);
		return soapRoot;
	}
	

	/**
	 * Delegates to the retrying variant with DEFAULT_MAXIUM_RETRY.
	 */
	public static ResponseRoot performPostXmlToServer(String xmlString, 
			SoapServletBase dataRequestor,SoapResonseHandler soapResonseHandler)
			throws ConnectTimeoutException, SocketTimeoutException,
			IOException, Exception {
			return performaPostXmlToServer(xmlString, dataRequestor, DEFAULT_MAXIUM_RETRY, soapResonseHandler);
	}
	/**
	 * Loops until a ResponseRoot is obtained or the retries run out. A post exception is caught
	 * and kept, but a parse failure shows up only as a null root, because parseXMLToResponseRoot
	 * logs and swallows its own exceptions.
	 */
	public static ResponseRoot performaPostXmlToServer(String xmlString, 
			SoapServletBase dataRequestor,int maxiumRetry,SoapResonseHandler soapResonseHandler)
			throws ConnectTimeoutException, SocketTimeoutException,
			IOException, Exception {
		boolean isRetry;
		int retryCount = 0;
		ResponseRoot soapRoot = null;
		Exception throwedException = null;
		do {
			// Cleared on every pass so that only a failure in this pass can request another one.
			isRetry = false;
			try {
				logger.debug("Posting xml to server, retry count: " + retryCount);
				logger.debug("Request xml: " + xmlString);
				String enquiryResultString = dataRequestor.postRequestToServerUsingXml(xmlString);
				logger.debug("Response string:  " + enquiryResultString);
				long temp = System.currentTimeMillis();
				soapRoot = parseXMLToResponseRoot(enquiryResultString,soapResonseHandler);
				logger.debug("Parse XML time: " + (System.currentTimeMillis() - temp));
			}catch (Exception ex) {
				logger.error(ex.getMessage(),ex);
				throwedException = ex;
			}
			// A zero or negative maxiumRetry still gives exactly one attempt, because the check
			// comes after the first post.
			if (soapRoot == null)
				if (retryCount < maxiumRetry)
					isRetry = true;
			retryCount ++;
		} while (isRetry);
		// Throws the last kept post exception, which may come from an earlier attempt if a later
		// one failed only in parsing. If no post threw and every parse yielded null, null is
		// returned.
		if (soapRoot == null)
			if (throwedException != null)
				throw throwedException;
		return soapRoot;
	}
	/**
	 * The same handler instance is reused on every retry; its startDocument clears the previous
	 * attempt's state. Any failure while setting up the parser or parsing returns null.
	 */
	private static ResponseRoot parseXMLToResponseRoot(String xml, SoapResonseHandler soapResonseHandler) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// The handler matches elements by localName, which only a namespace-aware parser gives
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			XMLReader xr = parser.getXMLReader();
			// Never resolve external entities referenced by the response
			xr.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			// The handler both receives the events and holds the result, so getResponseRoot is
			// read only after parse has returned.
			xr.setContentHandler(soapResonseHandler);
			InputSource inStream = new InputSource();
			inStream.setCharacterStream(new StringReader(xml));
			xr.parse(inStream);
			return soapResonseHandler.getResponseRoot();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}
	/**
	 * Builds a ResponseRoot from SAX events. Subclasses supply the response-specific content
	 * through the three abstract hooks, which are called only after Envelope and Body have set up
	 * the root and the body.
	 */
	public static abstract class SoapResonseHandler extends DefaultHandler {
		/**
		 * Local name of the element that produced responseContent; its closing tag is where the
		 * collected errors are attached.
		 */
		private String responseTag;
		private String currentValue = "";
		/**
		 * True only between an element's start and its end, so whitespace between a closing tag
		 * and the next opening tag is not collected.
		 */
		private Boolean currentElement = false;
		protected List<Error> errors = new ArrayList<Error>();
		private Error error = null;
		private ResponseRoot responseRoot = null;
		protected ResponseBody responseBody = null;
		protected ResponseContent responseContent = null;
		/**
		 * Stack of open element local names; getParentTag reads it during endElement.
		 */
		private List<String> tags = new ArrayList<String>();

		public ResponseRoot getResponseRoot() {
			return responseRoot;
		}

		/**
		 * Resets every field so a handler reused for another document or a retry starts empty.
		 */
		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
			responseTag = null;
			currentValue = "";
			currentElement = false;
			errors = new ArrayList<Error>();
			error = null;
			responseRoot = null;
			responseBody = null;
			responseContent = null;
			tags = new ArrayList<String>();
		}

		/**
		 * Envelope, Body and errors create their own objects. Any other element is first offered
		 * to createResponseContent until it returns non-null. For example, under Envelope then
		 * Body then RegisterResponse, the RegisterResponse element becomes the content, and every
		 * later element start, including isSuccess, goes to createContentVo.
		 */
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			currentElement = true;
			// Text collection restarts at each element start, so a parent's text never includes
			// its children's text.
			currentValue = "";
			tags.add(localName);
			if (localName.equals("Envelope")) {
				responseRoot = new ResponseRoot();
			} else if (localName.equals("Body")) {
				this.responseBody = createResponseBody();
			} else if (localName.equals("errors")) {
				error = new Error();
			} else {
				if (responseContent == null) {
					if ((responseContent = createResponseContent(localName)) != null) {
						this.responseTag = localName;
					}
				} else {
					createContentVo(responseContent, localName);
				}
			}
		}

		/**
		 * The tag is still on the stack here, so getParentTag returns the element that encloses
		 * the closing one. This lets a Message directly under errors go to the error while any
		 * other Message falls through to the subclass.
		 */
		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			super.endElement(uri, localName, qName);
			currentElement = false;
			if (localName.equals("Code")) {
				error.setCode(currentValue);
			} else if (localName.equals("Message")
					&& getParentTag().equals("errors")) {
				error.setMessage(currentValue);
			} else if (localName.equals("errors")) {
				errors.add(error);
			} else if (localName.equals("Body")) {
				responseRoot.setBody(responseBody);
			} else if (localName.equals("isSuccess")) {
				// Boolean.valueOf yields true only for "true" in any letter case; any other text,
				// including an empty string, gives false.
				responseContent.setSuccess(Boolean.valueOf(currentValue));
			} else if (localName.equals(this.responseTag)) {
				// The errors list is attached when the response element closes, so it includes
				// error entries that appear anywhere before that closing tag.
				responseContent.setErrors(errors);
			} else if (localName.equals("ErrorCode")) {
				error.setCode(currentValue);
			} else if (localName.equals("ErrorDescription")) {
				error.setMessage(currentValue);
			} else {
				// Every element not matched above, including the response element's own children,
				// reaches the subclass together with its accumulated text.
				handleResponseContent(responseContent, localName, currentValue);
			}
			// Removes the most recent open tag with this name. The loop stops above index 0, so
			// the outermost element is never removed.
			for (int i = tags.size() - 1; i > 0; i--) {
				if (tags.get(i).equals(localName)) {
					tags.remove(i);
					break;
				}
			}
		}

		/**
		 * SAX may deliver one text node in several chunks, so chunks are appended rather than
		 * replacing the value.
		 */
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			if (currentElement) {
				currentValue = currentValue + new String(ch, start, length);
			}
		}

		/**
		 * Returns the second entry from the top of the stack, or "" when at most one tag is open.
		 */
		protected String getParentTag() {
			return tags.size() > 1 ? tags.get(tags.size() - 2) : "";
		}

		/**
		 * Overridable hook for a ResponseBody subclass; it is called once for each Body element
		 * start.
		 */
		protected ResponseBody createResponseBody() {
			return new ResponseBody();
		}

		/**
		 * Returns the content object for a response element name, or null to keep waiting for a
		 * later element.
		 */
		protected abstract ResponseContent createResponseContent(
				String localName);

		/**
		 * Called at the end of each element not handled by endElement, with that element's
		 * collected text.
		 */
		protected abstract void handleResponseContent(
				ResponseContent responseContent, String localName,
				String currentValue);

		/**
		 * Called at the start of every element that follows the response element, so an
		 * implementation can create and link the matching value object.
		 */
		protected abstract void createContentVo(
				ResponseContent responseContent, String localName);

	}

	/**
	 * Maps the broadcast response names onto their response types. Client and message lists are
	 * shared by reference between this handler's fields and the response objects, so entries added
	 * later appear in results that were created earlier.
	 */
	public static class AeBroadcastResponseHandler extends SoapResonseHandler {
		
		
		private AeModel aeModel;
		private CltList cltList;
		private MessageList messageList;
		private ParamList paramList;
		private List<ParamList> paramLists;
		/**
		 * The client list currently being filled; it is handed both to client responses and to the
		 * latest messageList.
		 */
		private List<CltList> cltLists = new ArrayList<CltList>();
		private List<MessageList> messageLists = new ArrayList<MessageList>();

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
			aeModel = null;
			cltList = null;
			messageList = null;
			paramList = null;
			paramLists = null;
			// New lists per document keep a fresh parse from appending to lists already handed to
			// a previous result.
			cltLists = new ArrayList<CltList>();
			messageLists = new ArrayList<MessageList>();
		}
		
		/**
		 * Relies on the Body element having started, because each recognised response is also
		 * registered in responseBody. Unrecognised names return null and register nothing.
		 */
		protected ResponseContent createResponseContent(
				String localName) {
			ResponseContent responseContent = null;
			if (localName.equals("GetLinkedAeResponse")) {
				GetLinkedAeResponse getLinkedAeResponse = new GetLinkedAeResponse();
				responseContent = getLinkedAeResponse;
				responseBody.setGetLinkedAeResponse(getLinkedAeResponse);
			}else if (localName.equals("RegisterResponse")) {
				RegisterResponse registerResponse = new RegisterResponse();
				responseBody.setRegisterResponse(registerResponse);
				responseContent = registerResponse;
			}else if (localName.equals("UnRegisterResponse")) {
				UnRegisterResponse unregisterResponse = new UnRegisterResponse();
				responseBody.setUnRegisterResponse(unregisterResponse);
				responseContent = unregisterResponse;
			}else if (localName.equals("SubscribeTradeSignalResponse")) {
				SubscribeTradeSignalResponse subscribeTradeSignalResponse = new SubscribeTradeSignalResponse();
				responseBody.setSubscribeTradeSignalResponse(subscribeTradeSignalResponse);
				responseContent = subscribeTradeSignalResponse;
			}else if (localName.equals("UnSubscribeTradeSignalResponse")) {
				UnSubscribeTradeSignalResponse unSubscribeTradeSignalResponse = new UnSubscribeTradeSignalResponse();
				responseBody.setUnSubscribeTradeSignalResponse(unSubscribeTradeSignalResponse);
				responseContent = unSubscribeTradeSignalResponse;
			}else if(localName.equals("GetSubscribedClientResponse")){
				GetSubscribedClientResponse getSubscribedClientResponse = new GetSubscribedClientResponse();
				// Receives the live cltLists list, so clients added afterwards by createContentVo
				// show up in this response.
				getSubscribedClientResponse.setCltLists(cltLists);
				responseBody.setGetSubscribedClientResponse(getSubscribedClientResponse);
				responseContent = getSubscribedClientResponse;
			}else if(localName.equals("GetAllClientsResponse")){
				GetAllClientsResponse getAllClientsResponse = new GetAllClientsResponse();
				getAllClientsResponse.setCltLists(cltLists);
				responseBody.setGetAllClientsResponse(getAllClientsResponse);
				responseContent = getAllClientsResponse;
			}else if(localName.equals("PushMessageToAllSubscribedClientsResponse")){
				PushMessageToAllSubscribedClientsResponse pushMessageToAllSubscribedClientsResponse = new PushMessageToAllSubscribedClientsResponse();
				responseBody.setPushMessageToAllSubscribedClientsResponse(pushMessageToAllSubscribedClientsResponse);
				responseContent = pushMessageToAllSubscribedClientsResponse;
			}else if(localName.equals("PushMessageToSubscribedClientsResponse")){
				PushMessageToSubscribedClientsResponse pushMessageToSubscribedClientsResponse = new PushMessageToSubscribedClientsResponse();
				responseBody.setPushMessageToSubscribedClientsResponse(pushMessageToSubscribedClientsResponse);
				responseContent = pushMessageToSubscribedClientsResponse;
			}else if (localName.equals("GetAeResponse")) {
				GetAeResponse getAeResponse = new GetAeResponse();
				responseBody.setGetAeResponse(getAeResponse);
				responseContent = getAeResponse;
			}else if (localName.equals("GetBroadcastMessageByAeResponse")) {
				GetBroadcastMessageByAeResponse getBroadcastMessageByAeResponse = new GetBroadcastMessageByAeResponse();
				// Receives the live messageLists list, which each later messageList element
				// extends.
				getBroadcastMessageByAeResponse.setMessageLists(messageLists);
				responseBody.setGetBroadcastMessageByAeResponse(getBroadcastMessageByAeResponse);
				responseContent = getBroadcastMessageByAeResponse;
			}else if (localName.equals("GetBroadcastMessageByClientResponse")) {
				GetBroadcastMessageByClientResponse getBroadcastMessageByClientResponse = new GetBroadcastMessageByClientResponse();
				getBroadcastMessageByClientResponse.setMessageLists(messageLists);
				responseBody.setGetBroadcastMessageByClientResponse(getBroadcastMessageByClientResponse);
				responseContent = getBroadcastMessageByClientResponse;
			}
			
			return responseContent;
		}

		/**
		 * Writes each value onto the most recently created model of its kind, so the matching
		 * container element (aeModel, cltList or ClientList, messageList, ParamList) must have
		 * started first. Names not listed here are ignored.
		 */
		protected void handleResponseContent(
				ResponseContent responseContent, String localName,
				String currentValue) {
			if (localName.equals("AeCode")) {
				aeModel.setAeCode(currentValue);
			}else if (localName.equals("AeName")) {
				aeModel.setAeName(currentValue);
			}else if (localName.equals("CltCode")) {
				cltList.setCltCode(currentValue);
			}else if (localName.equals("CltName")) {
				cltList.setCltName(currentValue);
			}else if (localName.equals("Title")) {
				messageList.setTitle(currentValue);
			}else if (localName.equals("Message")) {
				messageList.setMessage(currentValue);
			}else if (localName.equals("CreateDate")) {
				messageList.setCreateDate(currentValue);
			}else if (localName.equals("Key")) {
				paramList.setKey(currentValue);
			}else if (localName.equals("Value")) {
				paramList.setValue(currentValue);
			}
		}

		/**
		 * Creates and links a model object when its container element starts. Later field values
		 * from handleResponseContent go onto that object.
		 */
		protected void createContentVo(
				ResponseContent responseContent, String localName) {
			// The AeModel is attached only to the GetLinkedAe and GetAe responses; for other
			// responses it is still filled but not linked.
			if (localName.equals("aeModel")) {
				aeModel = new AeModel();
				if (responseContent instanceof GetLinkedAeResponse) {
					((GetLinkedAeResponse) responseContent).setAeModel(aeModel);
				}else if (responseContent instanceof GetAeResponse) {
					((GetAeResponse) responseContent).setAeModel(aeModel);
				}
			}else if (localName.equals("cltList")) {
				// cltList and ClientList elements behave the same way: both add a new client to
				// whichever cltLists list is current.
				cltList = new CltList();
				cltLists.add(cltList);
			}else if (localName.equals("messageList")) {
				// Each message gets its own new client and parameter lists. From here on, new
				// clients go into this message's list rather than the list handed to any client
				// response.
				messageList = new MessageList();
				messageLists.add(messageList);
				cltLists = new ArrayList<CltList>();
				paramLists = new ArrayList<ParamList>();
				messageList.setCltLists(cltLists);
			}else if (localName.equals("ParamList")) {
				// Depends on a preceding messageList, because paramLists stays null after
				// startDocument until one starts.
				paramList = new ParamList();
				paramLists.add(paramList);
				if (responseContent instanceof GetBroadcastMessageByAeResponse || responseContent instanceof GetBroadcastMessageByClientResponse ) {
					// Re-attaches the current lists, and only for the two message-fetch responses.
					if (messageList != null) {
						messageList.setParamLists(paramLists);
						messageList.setCltLists(cltLists);
					}
				}
			}else if (localName.equals("ClientList")) {
				cltList = new CltList();
				cltLists.add(cltList);
			}
		}
		
	}
	

	/**
	 * Replaces the two listed symbol codes with localized labels and returns every other symbol
	 * unchanged.
	 */
	private static String getSymbolDisplayString(Context context,String symbol) {
		if (symbol.equals("XAUUSD")) {
			symbol = context.getString(R.string.label_gold);
		}else if (symbol.equals("XAGUSD")) {
			symbol = context.getString(R.string.label_sliver);
		}
		
		return symbol;
	}
	/**
	 * Maps "B" and "S" to localized buy and sell labels; any other code is returned as given.
	 */
	private static String getBuySellDisplayString(Context context,String buySell) {
		if (buySell.equals("B")) {
			buySell = context.getString(R.string.label_buy);
		}else if (buySell.equals("S")) {
			buySell = context.getString(R.string.label_sell);
		}
		return buySell;
	}
	
	/**
	 * Produces "<symbol> <current rate> : <rate>", a newline, and "<advice> : <buy/sell> <price>".
	 * For example, with symbol XAUUSD, buySell B, ifDoneStop "1900" and an empty ifDoneLimit, the
	 * output ends with "<buy> <price> <dot> <close stop> 1900".
	 */
	public static String buildAddOrderTemplateMessage(Context context,String symbol,String currentRate,String suggestedPrice,String buySell,String ifDoneStop,String ifDoneLimit) {
		StringBuilder templateMessage = new StringBuilder();
		templateMessage.append(getSymbolDisplayString(context, symbol) + " " + context.getString(R.string.label_current_rate) + " : " );
		templateMessage.append(currentRate);
		templateMessage.append("\n");
		templateMessage.append(context.getString(R.string.label_trade_advise) + " : ");
		templateMessage.append(getBuySellDisplayString(context, buySell) +" " + suggestedPrice);
		// Each IfDone part, with its dot-label separator, is appended only when
		// StringUtils.isNotEmpty accepts its value.
		if (StringUtils.isNotEmpty(ifDoneStop)) {
			templateMessage.append(" " +context.getString(R.string.label_template_displayed_dot) + " ");
			templateMessage.append(context.getString(R.string.option_close_stop) +" " + ifDoneStop);
		}
		if (StringUtils.isNotEmpty(ifDoneLimit)) {
			templateMessage.append(" " +context.getString(R.string.label_template_displayed_dot) + " ");
			templateMessage.append(context.getString(R.string.option_close_limit) +" " + ifDoneLimit);
		}
		return templateMessage.toString();
	}
	
	/**
	 * Same header and advice line as the order template, but without a suggested price or IfDone
	 * parts.
	 */
	public static String buildAddTradeTemplateMessage(Context context,String symbol,String currentRate,String buySell) {
		StringBuilder templateMessage = new StringBuilder();
		templateMessage.append(getSymbolDisplayString(context, symbol) + " " + context.getString(R.string.label_current_rate) + " : ");
		templateMessage.append(currentRate + "\n");
		templateMessage.append(context.getString(R.string.label_trade_advise) + " : ");
		templateMessage.append(getBuySellDisplayString(context, buySell) );
		return templateMessage.toString();
	}
}
