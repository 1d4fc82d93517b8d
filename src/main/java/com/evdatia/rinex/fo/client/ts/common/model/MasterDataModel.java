package com.evdatia.rinex.fo.client.ts.common.model;

/**
 * Master data model.
 */
public interface MasterDataModel {
}
