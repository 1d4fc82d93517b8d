/*
 * Console command, named "date" by default, that returns the current time to the millisecond as
 * its conclusion. It ignores all options and arguments.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateCommander extends AbstractCommander {
    private static final DateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public DateCommander() {
        this("date");
    }

    public DateCommander(String name) {
        super(name);
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        String date;
        // Commands run on pool threads and SimpleDateFormat holds mutable state, so the shared
        // formatter is locked for each use.
        synchronized (DATE_FORMATTER) {
            date = DATE_FORMATTER.format(new Date());
        }
        return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, date);
    }

    @Override
    public String getUsage() {
        return "Print current date";
    }

}
