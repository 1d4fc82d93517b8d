/*
 * Builds a numbered listing of the orders held in the order cache, one line per order in that
 * order's own string form, and returns it as a successful result under the command name
 * "pntorders".
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;

public class PrintOrdersCommander extends TradingStationCommander {
    private final OrderCache orderCache;

    public PrintOrdersCommander(OrderCache orderCache, String coCode, String userCode, String userType) {
        super("pntorders", coCode, userCode, userType);
        this.orderCache = orderCache;
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        StringBuilder sb = new StringBuilder(NEWLINE);

        OrderVo[] orderVos = this.orderCache.getAll();
        // A null array from the cache gives the "No order is cached." message, but an empty array
        // gives only the leading newline, because the loop appends nothing.
        if (orderVos != null) {
            int count = 1;
            for (OrderVo orderVo : orderVos) {
                // Numbering starts at 1 and is shown as, for example, "1. " followed by the order.
                sb.append(count++).append(". ").append(orderVo).append(NEWLINE);
            }
        } else {
            sb.append("No order is cached.");
        }

        return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, sb.toString());
    }
}
