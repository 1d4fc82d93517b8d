/*
 * Holds orders keyed by order reference and indexes them by the reference of the position they
 * close. At construction it registers with the order proxy and passes every updated order to
 * cacheChanged as an ADD; the other order callbacks do nothing. getOrderVos reads the
 * close-position index and returns only the entries that pass its filter, always in a new list.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToListCache;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderCache extends SimpleDataCache<OrderVo> {
    /**
     * Keyed by the close-position reference text, with the order reference telling apart orders
     * for one position.
     */
    private final KeyToListCache<OrderVo> closePosRefToOrderVosCache;
    private final OrderProxy orderProxy;

    public OrderCache(OrderProxy orderProxy) {
        closePosRefToOrderVosCache = new KeyToListCache<OrderVo>() {
            @Override
            protected String getKey(OrderVo vo) {
                return vo.getClosePosRef().toString();
            }

            @Override
            protected String getKey2(OrderVo vo) {
                return vo.getRef().toString();
            }
        };

        this.orderProxy = orderProxy;
        this.orderProxy.registerOrderObserver(new OrderObserver() {
            @Override
            public void orderUpdated(OrderVo orderVo) {
                // Updates are passed as ADD; since the storage key is the order reference, an
                // update carries the same key as the order it follows.
                cacheChanged(orderVo, Operation.ADD);
            }

            @Override
            public void orderAdded(OrderVo orderVo) {
            }

            @Override
            public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
            }

            @Override
            public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
            }

            @Override
            public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
            }
        });
    }

    @Override
    protected SimpleStorage<OrderVo> createMainCache() {
        return new SimpleStorage<OrderVo>() {
            @Override
            public OrderVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new OrderVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(OrderVo vo) {
                return vo.getRef().toString();
            }

            @Override
            public void add(OrderVo vo) {
                super.add(vo);
                // Only orders with both a reference and a close-position reference enter the
                // index; any other order is kept in the main storage alone.
                if (vo != null && vo.getRef() != null && vo.getClosePosRef() != null) {
                    // Uses addOrUpdate under the close-position key, so a repeated order reference
                    // for that position is placed under the same second key.
                    closePosRefToOrderVosCache.addOrUpdate(vo.getClosePosRef().toString(), vo);
                }
            }

            @Override
            public OrderVo remove(OrderVo vo) {
                // The index is updated from the incoming object whenever that object is non-null,
                // whatever the storage returned.
                OrderVo removedVo = super.remove(vo);
                if (vo != null) {
                    closePosRefToOrderVosCache.remove(vo);
                }
                return removedVo;
            }
        };
    }

    public List<OrderVo> getOrderVos(Long closePosRef) {
        // A fresh list is built on each call, so callers may change it without touching the index;
        // a null or unknown reference gives an empty list.
        List<OrderVo> orderVos = new ArrayList<>();
        if (closePosRef != null) {
            List<OrderVo> vos = closePosRefToOrderVosCache.get(closePosRef.toString());
            if (vos != null) {
                for (OrderVo vo : vos) {
                    // only accepted orders in linking status
                    if (vo.getRtnCode().shortValue() == 0
                            && "L".equals(vo.getStatus())) {
                        orderVos.add(vo);
                    }
                }
                return orderVos;
            }
        }
        return orderVos;
    }

    @Override
    public void reset() {
        super.reset();
        // The index lives outside the main storage, so it is cleared here after the base reset.
        closePosRefToOrderVosCache.clear();
    }
}
