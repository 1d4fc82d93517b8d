/*
 * Base for console entry points, giving each subclass a logger named after its runtime class and
 * an empty execute hook to override.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ConsoleMain {
    public static final String GUI_INDENTIFIER = "***[GUI]*** ";

    protected final transient Logger logger = LoggerFactory.getLogger(this.getClass());

    protected void execute() {
    }
}
