package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.team.performance;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

/**
 * Reply to an AE team performance enquiry; only the outcome and errors.
 */
public class AeTeamPerformanceResponse extends ResponseContent {
}
