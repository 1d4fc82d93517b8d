/*
 * Adds nothing to the shared currency record and serves only to give it this package's name.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

public class CurrencyVo extends com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo {

}
