/*
 * Console command, named "help" by default. It lists each registered commander's name and usage
 * between two rules of stars, with names padded to a set width. The manager must be injected
 * before execute runs; AbstractCommanderManager.start does this for a commander registered under
 * "help".
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

import java.util.Collection;

public class HelpCommander extends AbstractCommander {
    private static final String NEWLINE = "\n";
    private CommanderManager commanderManager;
    /**
     * This is the default column width for command names; setRightPadSize replaces it.
     */
    private int rightPadSize = 25;

    public HelpCommander(String name) {
        super(name);
    }

    public HelpCommander() {
        this("help");
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        StringBuilder sb = new StringBuilder();
        // This line throws NullPointerException if setCommanderManager was never called.
        Collection<Commander> commanders = commanderManager.getCommanders();

        // With no commanders the conclusion is an empty string.
        if (commanders != null && commanders.size() > 0) {
            sb.append(NEWLINE + "******************************************************************************" + NEWLINE);
            for (Commander commander : commanders) {
                // With width 25, "gc" is printed as "* gc" followed by 23 spaces, then ": Runs the
                // garbage collector".
                sb.append(String.format("* %-" + rightPadSize + "s: %s", commander.getName(), commander.getUsage())).append(NEWLINE);
            }
            sb.append("******************************************************************************" + NEWLINE);
        }

        return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, sb.toString());
    }

    @Override
    public String getUsage() {
        return "Display help menu";
    }

    public void setCommanderManager(CommanderManager commanderManager) {
        this.commanderManager = commanderManager;
    }

    public void setRightPadSize(int rightPadSize) {
        // Zero or negative widths are ignored, and the previous width is kept.
        if (rightPadSize > 0) {
            this.rightPadSize = rightPadSize;
        }
    }

}
