package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.commission;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to an AE commission enquiry; only the outcome and errors.
 */
public class AeCommissionResponse extends ResponseContent {
}
