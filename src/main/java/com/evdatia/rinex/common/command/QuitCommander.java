/*
 * Console command, named "quit" by default, that stops the whole JVM with exit status -1.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

public class QuitCommander extends AbstractCommander {
    public QuitCommander() {
        this("quit");
    }

    public QuitCommander(String name) {
        super(name);
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        // System.exit does not return normally, so the caller's finally block never prints a
        // conclusion for this command.
        System.exit(-1);
        return SimpleExecuteResult.SUCCESS;
    }

    @Override
    public String getUsage() {
        return "Quit the application";
    }

}
