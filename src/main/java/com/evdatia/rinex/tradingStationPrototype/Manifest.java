/*
 * Exposes the C2D_MESSAGE permission name as a constant under Manifest.permission.
 */
package com.evdatia.rinex.tradingStationPrototype;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.evdatia.rinex.tradingStationPrototype.permission.C2D_MESSAGE";
    }
}
