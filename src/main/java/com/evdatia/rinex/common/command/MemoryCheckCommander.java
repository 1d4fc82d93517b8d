/*
 * Console command, named "mem" by default, that reports used and total heap in kilobytes.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

public class MemoryCheckCommander extends AbstractCommander {

    public MemoryCheckCommander() {
        this("mem");
    }

    public MemoryCheckCommander(String name) {
        super(name);
    }

    public ExecuteResult execute(OptionMap options, String... args) {
        // Each figure is divided by 1024 before the subtraction, so the used amount can differ by
        // one kilobyte from dividing the true difference. Example: total 10240000 and free 2049000
        // bytes give 10000 - 2000 = 8000, while the exact difference gives 7999.
        String memoryInfo = "Memory: " + (Runtime.getRuntime().totalMemory() / 1024 - Runtime.getRuntime().freeMemory() / 1024) + "/" + Runtime.getRuntime().totalMemory() / 1024 + "KB";
        return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, memoryInfo);
    }

    public String getUsage() {
        return "View system memory info";
    }

}
