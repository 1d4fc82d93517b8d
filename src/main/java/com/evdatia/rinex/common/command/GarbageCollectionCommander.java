/*
 * Console command, named "gc" by default, that requests a garbage collection and returns the
 * shared success result.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

public class GarbageCollectionCommander extends AbstractCommander {
    public GarbageCollectionCommander() {
        this("gc");
    }

    public GarbageCollectionCommander(String name) {
        super(name);
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        // Runtime.gc is only a request to the JVM, and success is reported whatever the JVM does.
        Runtime.getRuntime().gc();
        return SimpleExecuteResult.SUCCESS;
    }

    @Override
    public String getUsage() {
        return "Runs the garbage collector";
    }

}
