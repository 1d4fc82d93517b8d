package com.evdatia.rinex.fo.client.ts.common.model;

/**
 * Extended {@link com.evdatia.rinex.fo.common.db.fo.vo.MarginVo}.
 */
public class MarginVo extends com.evdatia.rinex.fo.common.db.fo.vo.MarginVo {

}
