package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to unregistering a client from an AE; only the outcome and errors.
 */
public class UnRegisterResponse extends ResponseContent {
}
