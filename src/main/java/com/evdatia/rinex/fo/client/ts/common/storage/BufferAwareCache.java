/*
 * Contract for caches that collect records in a buffer and move them into the cache only when
 * transferDataFromBufferToCache is called.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public interface BufferAwareCache<VO extends BaseVo> {

    public void buffer(VO vo);

    public void transferDataFromBufferToCache();
}
