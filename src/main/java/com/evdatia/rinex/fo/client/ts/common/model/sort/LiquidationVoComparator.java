/*
 * Supplies ready-made orderings of LiquidationVo by transaction time, oldest first or newest
 * first. The comparators hold no fields, so the shared constants can be reused across any number
 * of sorts.
 */
package com.evdatia.rinex.fo.client.ts.common.model.sort;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

import java.util.Comparator;

public class LiquidationVoComparator {

    /**
     * Shared constants meant to be passed to a sort call such as List.sort, so no new comparator
     * is built for each sort.
     */
    public static final Comparator<LiquidationVo> ASCENDING = new AscendingComparator();
    public static final Comparator<LiquidationVo> DESCENDING = new DescendingComparator();

    private static class AscendingAeClientRefComparator implements Comparator<LiquidationVo> {
            @Override
            public int compare(LiquidationVo o1, LiquidationVo o2) {
                    CompareToBuilder compareToBuilder = new CompareToBuilder();
                    compareToBuilder.append(o1.getDt(), o2.getDt());
                    compareToBuilder.append(o1.getAeCode(), o2.getAeCode());
                    compareToBuilder.append(o1.getCltCode(), o2.getCltCode());
                    compareToBuilder.append(o1.getRefBuy(), o2.getRefBuy());
                    compareToBuilder.append(o1.getRefSell(), o2.getRefSell());
                    return compareToBuilder.toComparison();
            }
    }

    private static class AscendingComparator implements Comparator<LiquidationVo> {
            @Override
            public int compare(LiquidationVo o1, LiquidationVo o2) {
                    // Compares the millisecond values of the two transaction dates. For example,
                    // 1000 against 2000 gives a negative result, so the earlier item sorts first.
                    // Both dates must be non-null, or getTime throws. Equal times return 0, so a
                    // stable sort such as List.sort keeps tied items in their original order.
                    return Long.compare(o1.getTransactionDate().getTime(), o2.getTransactionDate().getTime());
            }
    }

    private static class DescendingComparator implements Comparator<LiquidationVo> {
            @Override
            public int compare(LiquidationVo o1, LiquidationVo o2) {
                    // Swaps o1 and o2 instead of changing the formula. Now 1000 against 2000 gives
                    // a positive result and the later date comes first, while ties still return 0.
                    return Long.compare(o2.getTransactionDate().getTime(), o1.getTransactionDate().getTime());
            }
    }

}
