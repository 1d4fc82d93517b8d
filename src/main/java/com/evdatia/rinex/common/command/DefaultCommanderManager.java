/*
 * Concrete manager that adds nothing to the inherited parsing and dispatch loop.
 */
package com.evdatia.rinex.common.command;

public class DefaultCommanderManager extends AbstractCommanderManager {

    public DefaultCommanderManager(Commander... commanders) {
        super(commanders);
    }

}
