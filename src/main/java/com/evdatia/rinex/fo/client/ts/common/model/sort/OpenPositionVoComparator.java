/*
 * Orders OpenPositionVo by ref, ascending or descending, through two shared comparators that hold
 * no fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model.sort;

import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

import java.util.Comparator;

public class OpenPositionVoComparator {

    public static final Comparator<OpenPositionVo> ASCENDING = new AscendingComparator();
    public static final Comparator<OpenPositionVo> DESCENDING = new DescendingComparator();

    private static class AscendingComparator implements Comparator<OpenPositionVo> {
            @Override
            public int compare(OpenPositionVo o1, OpenPositionVo o2) {
                    // Compares refs as long numbers, so ref 5 sorts before ref 12, where text
                    // order would have put 12 first. Equal refs return 0.
                    return Long.compare(o1.getRef(), o2.getRef());
            }
    }

    private static class DescendingComparator implements Comparator<OpenPositionVo> {
            @Override
            public int compare(OpenPositionVo o1, OpenPositionVo o2) {
                    // Swaps the operands so higher refs come first.
                    return Long.compare(o2.getRef(), o1.getRef());
            }
    }

}
