/*
 * Groups feature switches by client version; the transaction type switch here is off.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

public class VersionCompatibleAware {

    public VersionCompatibleAware() {
    }

    public static final class SinceVersion030933 {
        // Transaction Type
        public static final boolean ENABLE_TRANSACTION_TYPE = false;


    }

}
