/*
 * Adds nothing to the inherited AE tree record; it only gives that record this package's name.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

public class AeTreeVo extends com.evdatia.rinex.fo.common.db.fo.vo.AeTreeVo {

}
