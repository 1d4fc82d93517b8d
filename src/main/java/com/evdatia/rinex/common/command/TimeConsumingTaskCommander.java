/*
 * Console command named "timeconsumingcommand" that prints start and end markers around a long
 * busy loop. It then returns the shared success result.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

public class TimeConsumingTaskCommander extends AbstractCommander {

    public TimeConsumingTaskCommander() {
        super("timeconsumingcommand");
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        // The markers go straight to System.out, apart from the conclusion the manager prints
        // after the command returns.
        System.out.println("Time consuming command starts");

        // The loop runs one billion times. Its body changes no state outside the loop, so how long
        // it takes depends on how the JVM compiles it.
        for (int i = 0; i < 1000000000; i++) {
            double x = 1001.7319379805227;
            double d = 1.0 * x;
        }
        System.out.println("Time consuming command ends");

        return SimpleExecuteResult.SUCCESS;
    }

    @Override
    public String getUsage() {
        return "Run a time consuming command.";
    }

}
