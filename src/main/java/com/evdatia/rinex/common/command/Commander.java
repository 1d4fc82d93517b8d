/*
 * Contract for a named console command: usage text plus an execute step that returns a result.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

public interface Commander {

    public String getName();

    public String getUsage();

    public ExecuteResult execute(OptionMap options, String... args);

}
