package com.evdatia.rinex.fo.client.ts.common.lang;

public class Version {
    /**
     * Private to disable instantiation.
     */
    private Version() {
    }

    /**
     * @return current version number of the source code.
     */
    public String getVersion() {
        // This is an instance method, but the private constructor means there is no instance to
        // call it on; read VERSION directly.
        return VERSION;
    }

    /** Current released version number. */
    public static final String VERSION="4.14.42";
    
}
