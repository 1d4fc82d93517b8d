/*
 * Marks the shared system parameter value object as MasterDataModel, adding no members.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

public class SystemParamVo extends
		com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo implements
		MasterDataModel {
}
