package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to pushing a message to chosen subscribed clients; only the outcome and errors.
 */
public class PushMessageToSubscribedClientsResponse extends ResponseContent {
}
