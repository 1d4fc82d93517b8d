package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to pushing a message to every subscribed client; only the outcome and errors.
 */
public class PushMessageToAllSubscribedClientsResponse extends ResponseContent {
}
