/*
 * Combines the start, data and end master data callbacks into one type, so one listener receives a
 * whole transfer.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface MasterDataDelegator extends MasterDataInfoStartDelegator,
		MasterDataInfoDataDelegator, MasterDataInfoEndDelegator {

}
