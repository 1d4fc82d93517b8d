package com.evdatia.rinex.fo.client.ts.common.model;

/**
 * A quote mode change passed to QuoteModeObserver.
 */
public class QuoteModeVo {
}
