package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to registering a client with an AE for trade signals; only the outcome and errors.
 */
public class RegisterResponse extends ResponseContent {
}
