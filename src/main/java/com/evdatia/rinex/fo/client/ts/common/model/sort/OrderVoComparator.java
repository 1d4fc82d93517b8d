/*
 * Orders OrderVo by ref, ascending or descending, through two shared comparators that hold no
 * fields. Ref is compared as a long number, never as text.
 */
package com.evdatia.rinex.fo.client.ts.common.model.sort;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;

import java.util.Comparator;

public class OrderVoComparator {

    public static final Comparator<OrderVo> ASCENDING = new AscendingComparator();
    public static final Comparator<OrderVo> DESCENDING = new DescendingComparator();

    private static class AscendingAeClientRefComparator implements Comparator<OrderVo> {
            @Override
            public int compare(OrderVo o1, OrderVo o2) {
                    CompareToBuilder compareToBuilder = new CompareToBuilder();
                    compareToBuilder.append(o1.getDt(), o2.getDt());
                    compareToBuilder.append(o1.getAeCode(), o2.getAeCode());
                    compareToBuilder.append(o1.getCltCode(), o2.getCltCode());
                    compareToBuilder.append(o1.getRef(), o2.getRef());
                    return compareToBuilder.toComparison();
            }
    }

    private static class AscendingComparator implements Comparator<OrderVo> {
        @Override
        public int compare(OrderVo o1, OrderVo o2) {
            // Compares refs numerically. For example, refs 7 and 30 give a negative result, so 7
            // sorts first. Equal refs return 0 and keep their relative order under a stable sort.
            return Long.compare(o1.getRef(), o2.getRef());
        }
    }

    private static class DescendingComparator implements Comparator<OrderVo> {
        @Override
        public int compare(OrderVo o1, OrderVo o2) {
            // Swaps the operands to reverse the order, so ref 30 now comes before ref 7.
            return Long.compare(o2.getRef(), o1.getRef());
        }
    }

}
