/*
 * Base for trading-station commands: it passes the command name to the superclass, keeps company
 * code, user code and user type for subclasses, and reports the bare name as usage.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.AbstractCommander;

public abstract class TradingStationCommander extends AbstractCommander {

    protected static final String INDENTIFIER = "***[GUI]*** ";

    protected String coCode;
    protected String userCode;
    protected String userType;

    public TradingStationCommander(String name, String coCode, String userCode, String userType) {
        super(name);
        this.coCode = coCode;
        this.userCode = userCode;
        this.userType = userType;
    }

    @Override
    public String getUsage() {
        return this.name;
    }
}
