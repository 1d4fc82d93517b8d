/*
 * Holds the SOAP 1.1 request envelopes for the broadcast web service as string constants, one per
 * operation, with the *_TAG tokens placed where the per-request values go. Every constant is a
 * compile-time constant expression, so the credentials and tokens are folded into each template
 * when this class is compiled. Java also inlines such fields into the compiled code of classes
 * that read them, so a change here reaches those classes only after they are recompiled too. Only
 * the push-to-subscribed-clients envelope declares the mod prefix that PARAM_LIST_STRING needs, so
 * that fragment belongs inside that envelope alone.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

/**
 * Has no instance state; every member is a public static final String.
 */
public class WebServiceRequestString {
    /**
     * Broadcast web service default user name.
     */
    public static final String BROADCAST_WEB_SERVICE_USER_NAME = "dummy";
    /**
     * Broadcast web service default password.
     */
    public static final String BROADCAST_WEB_SERVICE_PASSWORD = "dummy";

    /**
     * Placeholder tokens written as the text content of elements in the templates below. None of
     * them is a substring of another, so replacing one token's text leaves the others whole. The
     * templates apply no XML escaping, so any text that takes a token's place must already be
     * valid element content, with characters such as < and & escaped.
     */
    public static final String CO_CODE_TAG = "co_code_abc";
    public static final String AE_CODE_TAG = "ae_code_abc";
    public static final String CLT_CODE_TAG = "clt_code_abc";
    /**
     * Used only in the two get-broadcast-message templates, inside the day element.
     */
    public static final String DAY_TAG = "day_abc";
    public static final String TITLE_TAG = "title_abc";
    public static final String MESSAGE_TAG = "message_abc";
    /**
     * Sits bare in the push-to-subscribed-clients envelope rather than inside an element, because
     * what takes its place is whole XML: zero or more filled PARAM_LIST_STRING fragments. An empty
     * replacement leaves that request with no paramList element at all.
     */
    public static final String PARAM_LIST_TAG = "param_list_abc";
    /**
     * The key and value tokens appear only inside PARAM_LIST_STRING, so each pair is filled in its
     * own copy of that fragment before the copy is spliced in at PARAM_LIST_TAG.
     */
    public static final String KEY_TAG = "key_abc";
    public static final String VALUE_TAG = "value_abc";
    /**
     * Stands for the content of the single cltCodeList element in the push-to-subscribed-clients
     * envelope.
     */
    public static final String CLT_CODE_LIST_TAG = "clt_code_list_abc";

    /**
     * Register and unregister carry the same credentials and the same three codes, coCode, aeCode
     * and cltCode, and differ only in the body's root element name.
     */
    public static final String REGISTER_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">"
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:RegisterRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                    + "<aeb:cltCode>" + CLT_CODE_TAG + "</aeb:cltCode>"
                + "</aeb:RegisterRequest>"
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";
    
    /**
     * Nothing ties this body to the register body, so a field added to or removed from one has to
     * be mirrored here by hand.
     */
    public static final String UNREGISTER_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">"
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:UnRegisterRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                    + "<aeb:cltCode>" + CLT_CODE_TAG + "</aeb:cltCode>"
                + "</aeb:UnRegisterRequest>"
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";
    
    /**
     * Goes to every subscriber, so it names no client: just coCode, title, message and aeCode.
     * Here aeCode comes after message, while in the other templates it follows coCode.
     */
    public static final String PUSH_MESSAGE_TO_ALL_SUBSCRIBED_CLIENTS_REQUEST_STRING = "<soapenv:Envelope " +
            "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">"
            + "<soapenv:Header/>" 
            + "<soapenv:Body>" 
                + "<aeb:PushMessageToAllSubscribedClientsRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:title>" + TITLE_TAG + "</aeb:title>"
                    + "<aeb:message>" + MESSAGE_TAG + "</aeb:message>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                + "</aeb:PushMessageToAllSubscribedClientsRequest>"
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";

    /**
     * The only envelope that declares the mod namespace, which the paramList fragments use for
     * their Key and Value children. The client list fills one cltCodeList element, while the
     * parameter list is spliced in at PARAM_LIST_TAG as any number of sibling paramList elements.
     */
    public static final String PUSH_MESSAGE_TO_SUBSCRIBED_CLIENTS_REQUEST_STRING = "<soapenv:Envelope " +
            "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\" "
            + "xmlns:mod=\"http://broker.example/rbo/service/aebroadcast/model\">" 
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:PushMessageToSubscribedClientsRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:title>" + TITLE_TAG + "</aeb:title>"
                    + "<aeb:message>" + MESSAGE_TAG + "</aeb:message>"
                    + "<aeb:cltCodeList>" + CLT_CODE_LIST_TAG + "</aeb:cltCodeList>"
                    + PARAM_LIST_TAG 
                + "</aeb:PushMessageToSubscribedClientsRequest>"
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";
    
    /**
     * One key/value pair that uses the aeb and mod prefixes without declaring them, so it is
     * well-formed only once spliced into the envelope above. For example, two copies filled with
     * k1/v1 and k2/v2 and joined give two paramList elements side by side.
     */
    public static final String PARAM_LIST_STRING = "<aeb:paramList>" 
            + "<mod:Key>"
            + KEY_TAG
            + "</mod:Key>"
            + "<mod:Value>"
            + VALUE_TAG
            + "</mod:Value>" 
        + "</aeb:paramList>";

    /**
     * Get-all-clients and get-subscribed-client send the same coCode and aeCode and differ only in
     * the root element name.
     */
    public static final String GET_ALL_CLIENT_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">" 
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:GetAllClientsRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                + "</aeb:GetAllClientsRequest>"
            + "</soapenv:Body>"
        + "</soapenv:Envelope>";
    
    public static final String GET_SUBSCRIBED_CLIENT_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">" 
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                +"<aeb:GetSubscribedClientRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                + "</aeb:GetSubscribedClientRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";
    
    /**
     * Looks up by client rather than by AE, so it carries cltCode and no aeCode.
     */
    public static final String GET_LINKED_AE_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">" 
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:GetLinkedAeRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:cltCode>" + CLT_CODE_TAG + "</aeb:cltCode>"
                + "</aeb:GetLinkedAeRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";

    /**
     * Carries only the credentials, coCode and aeCode.
     */
    public static final String GET_AE_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">" 
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:GetAeRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                + "</aeb:GetAeRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";

    /**
     * The by-AE and by-client message queries share the day token and differ in carrying aeCode
     * versus cltCode.
     */
    public static final String GET_BROADCAST_MESSAGE_BY_AE_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">" 
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:GetBroadcastMessageByAeRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                    + "<aeb:day>" + DAY_TAG + "</aeb:day>"
                + "</aeb:GetBroadcastMessageByAeRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";

    public static final String GET_BROADCAST_MESSAGE_BY_CLIENT_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">"
            + "<soapenv:Header/>" 
            + "<soapenv:Body>" 
                + "<aeb:GetBroadcastMessageByClientRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:cltCode>" + CLT_CODE_TAG + "</aeb:cltCode>"
                    + "<aeb:day>" + DAY_TAG + "</aeb:day>"
                + "</aeb:GetBroadcastMessageByClientRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";
    
    /**
     * Subscribe and unsubscribe carry all three codes, like register, and again differ only in the
     * root element name.
     */
    public static final String SUBSCRIBED_TRADE_SIGNAL_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">"
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:SubscribeTradeSignalRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                    + "<aeb:cltCode>" + CLT_CODE_TAG + "</aeb:cltCode>"
                + "</aeb:SubscribeTradeSignalRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";
    
    public static final String UNSUBSCRIBED_TRADE_SIGNAL_REQUEST_STRING = "<soapenv:Envelope "
            + "xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:aeb=\"http://broker.example/rbo/service/aebroadcast\" "
            + "xmlns:com=\"http://broker.example/rbo/service/common\">"
            + "<soapenv:Header/>"
            + "<soapenv:Body>" 
                + "<aeb:UnSubscribeTradeSignalRequest>"
                    + "<com:username>" + BROADCAST_WEB_SERVICE_USER_NAME + "</com:username>"
                    + "<com:password>" + BROADCAST_WEB_SERVICE_PASSWORD + "</com:password>"
                    + "<aeb:coCode>" + CO_CODE_TAG + "</aeb:coCode>"
                    + "<aeb:aeCode>" + AE_CODE_TAG + "</aeb:aeCode>"
                    + "<aeb:cltCode>" + CLT_CODE_TAG + "</aeb:cltCode>"
                + "</aeb:UnSubscribeTradeSignalRequest>" 
            + "</soapenv:Body>" 
        + "</soapenv:Envelope>";    
}
