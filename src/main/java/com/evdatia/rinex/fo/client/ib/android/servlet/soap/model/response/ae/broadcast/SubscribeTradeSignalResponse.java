package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to subscribing to an AE's trade signals; only the outcome and errors.
 */
public class SubscribeTradeSignalResponse extends ResponseContent {
}
