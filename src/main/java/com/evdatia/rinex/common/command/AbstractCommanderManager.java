/*
 * Runs an interactive console. It reads lines from standard input and splits each one into a
 * command name, positional arguments and hyphen-prefixed options. The commander registered under
 * that name is then handed to a five-thread pool. Commanders are keyed by name in a sorted map
 * built once in the constructor, and getCommanders exposes its values. Each finished task prints
 * its conclusion and a fresh prompt; an unknown name prints a not-found message at once. start
 * blocks the calling thread until input ends.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.command.util.OptionMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCommanderManager implements CommanderManager {
    protected static final String COMMANDER_LOGGER_PREFIX = "commander";
    protected static final String CURSOR = "->";

    protected final transient Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Command lifecycle messages go to a separate logger named "commander." plus the concrete
     * class name, so they can be routed apart from errors in log.
     */
    protected final transient Logger commanderLog = LoggerFactory.getLogger(COMMANDER_LOGGER_PREFIX + "." + getClass().getName());

    /**
     * When true, each parsed line is echoed as its command name, numbered arguments and options
     * before dispatch.
     */
    protected boolean debug = false;

    /**
     * Parse state lives in shared fields, reset for every line; a queued command takes a copy of
     * its arguments.
     */
    protected String commandLine = null;
    protected String commandName = null;
    protected final List<String> argList = new ArrayList<String>(0);
    protected final OptionMap optMap = new OptionMap();
    /**
     * A TreeMap keeps names in sorted order, so getCommanders and the help listing come out
     * alphabetically. Lookups match names exactly, including case.
     */
    private final Map<String, Commander> commandToCommanderMap = new TreeMap<String, Commander>();
    /**
     * At most five commands run at the same time; later ones wait in the pool's queue, and output
     * from concurrent commands can interleave.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(5);
    private final Collection<Commander> commanders;

    /**
     * Null entries are skipped. A second commander with the same name replaces the first, so only
     * the last one registered under a name is reachable.
     */
    public AbstractCommanderManager(Commander... commanders) {
        for (Commander commander : commanders) {
            if (commander != null) { // skip null commanders
                this.commandToCommanderMap.put(commander.getName(), commander);
            }
        }
        // A read-only view of the map's values, kept in name order.
        this.commanders = Collections.unmodifiableCollection(this.commandToCommanderMap.values());
    }

    public void start() throws IOException {
        // The commander registered as "help" must be a HelpCommander, or this cast throws
        // ClassCastException before any input is read. It is wired here because its listing needs
        // this manager.
        HelpCommander helpCommander = (HelpCommander) this.commandToCommanderMap.get("help");

        if (helpCommander != null) {
            helpCommander.setCommanderManager(this);
        }

        print(CURSOR);

        InputStreamReader inputStreamReader = new InputStreamReader(System.in);
        BufferedReader bufferReader = new BufferedReader(inputStreamReader);

        // readLine returns null at end of input, which ends the loop. The reading thread never
        // waits for a queued command, so the next line can be typed while earlier commands still
        // run.
        while ((commandLine = bufferReader.readLine()) != null) {
            try {
                //init for next round

                commandName = null;
                argList.clear();
                optMap.clear();

                commandLine = commandLine.trim();

                // A blank line leaves commandName null, so it falls through to the not-found
                // branch and prints "null: command not found".
                if (!"".equals(commandLine)) {
                    //Parse command name, argument/s and option/s
                    int spaceIdx = commandLine.indexOf(" ");
                    if (spaceIdx > -1) {
                        // parse command name
                        commandName = commandLine.substring(0, spaceIdx);
                        // Example: "echo a -v 3 b" sets commandName "echo" and leaves "a -v 3 b".
                        // That remainder parses as argument "a", option v with value "3", then
                        // argument "b".
                        String argsAndOpts = commandLine.substring(spaceIdx + 1);

                        //parse argument/s and option/s
                        while (argsAndOpts.length() > 0) {
                            // Any token that begins with a hyphen is read as an option, never as
                            // an argument.
                            if (argsAndOpts.startsWith("-")) {
                                argsAndOpts = parseOpt(argsAndOpts);
                            } else {
                                argsAndOpts = parseArg(argsAndOpts);
                            }
                        }
                    } else {
                        commandName = commandLine;
                    }
                }

                if (debug) {
                    println("");
                    println("***Cmd: " + commandName);

                    for (int i = 0; i < argList.size(); i++) {
                        println("***Arg[" + i + "]=" + argList.get(i));
                    }
                    for (Iterator<String> iterator = optMap.keySet().iterator(); iterator.hasNext();) {
                        String option = iterator.next();
                        String optionValue = optMap.get(option);
                        println("***Option: " + option + "=" + optionValue);
                    }
                }

                //execute
                boolean executed = false;
                // The name is looked up only when a non-blank line produced one.
                if (commandName != null) {
                    Commander commander = commandToCommanderMap.get(commandName);
                    if (commander != null) {
                        //add to execution queue, with this line's arguments
                        final String[] args = argList.toArray(new String[argList.size()]);
                        final OptionMap opts = new OptionMap();
                        for (Iterator<String> iterator = optMap.keySet().iterator(); iterator.hasNext();) {
                            String option = iterator.next();
                            opts.put(option, optMap.get(option));
                        }
                        pool.execute(new Runnable() {
                            @Override
                            public void run() {

                                // FAIL is only the starting value: execute's return value or
                                // EXCEPTION replaces it before the finally block reads it.
                                ExecuteResult result = SimpleExecuteResult.FAIL;
                                try {
                                    commanderLog.info("Command[" + commandName + "] is going to be executed");
                                    result = commander.execute(opts, args);
                                } catch (Exception ex) {
                                    log.error(ex.getMessage(), ex);
                                    result = SimpleExecuteResult.EXCEPTION;
                                } finally {
                                    // This runs in finally, so a conclusion and a new prompt are
                                    // printed even when execute throws.
                                    println(result.getConclusion());
                                    print(CURSOR);
                                    commanderLog.info("Command[" + commandName + "] is executed with result ["
                                            + result.getStatus() + "] and summary as: " + result.getConclusion());
                                }
                            }
                        });
                        executed = true;
                    }
                }
                // Unknown names are reported on the reading thread right away, without going
                // through the pool.
                if (!executed) {
                    println(commandName + ": command not found");
                    print(CURSOR);
                    commanderLog.info("Command[" + commandName + "] is not found.");
                }
            } catch (Exception ex) {
                // A failure while parsing or dispatching one line is printed, and the loop moves
                // on to the next line.
                ex.printStackTrace();
            }
        }
        // End of input: the queued commands finish and the pool's threads end.
        pool.shutdown();
    }

    @Override
    public Collection<Commander> getCommanders() {
        return this.commanders;
    }

    /**
     * Both the reading thread and the pool threads print through these helpers to System.out.
     */
    protected void print(String x) {
        System.out.print(x);
    }

    protected void println(Object x) {
        System.out.println(x);
    }

    protected void println(String x) {
        System.out.println(x);
    }

    protected InputStream getInputStream() {
        return System.in;
    }

    protected OutputStream getOutputStream() {
        return System.out;
    }

    /**
     * Removes one argument from the front of input, stores it in argList and returns the rest. The
     * argument ends at the first space, or earlier at a hyphen found before that space; the hyphen
     * then stays at the front of the rest so an option is parsed next. Example: "x-y z" gives
     * argument "x" and rest "-y z". "a  b" with two spaces gives "a" and then an empty argument.
     */
    private String parseArg(String input) {
        String arg;
        String remaining = input;

        //find space
        int spaceIdx = remaining.indexOf(" ");
        if (spaceIdx > -1) {
            int hyphenIdx = remaining.indexOf("-");

            if ((hyphenIdx > -1) && (hyphenIdx < spaceIdx)) {
                arg = remaining.substring(0, hyphenIdx);
                remaining = remaining.substring(hyphenIdx);
            } else {
                arg = remaining.substring(0, spaceIdx);
                remaining = remaining.substring(spaceIdx + 1);
            }
        } else {
            int hyphenIdx = remaining.indexOf("-");
            if (hyphenIdx > -1) {
                arg = remaining.substring(0, hyphenIdx);
                remaining = remaining.substring(hyphenIdx);
            } else {
                arg = remaining;
                remaining = "";
            }
        }
        argList.add(arg);

        return remaining;
    }

    /**
     * Removes one option from the front of input, which starts with a hyphen, stores it in optMap
     * and returns the rest. The name runs to the first space or to the next hyphen. A value is
     * taken only when the name ended at a space and the next token does not start with a hyphen.
     * Examples: "-n 5 x" stores n=5 and leaves "x"; "-a-b" stores a with null and leaves "-b".
     */
    private String parseOpt(String input) {
        String opt;
        String optValue;
        String remaining = input;

        //find space
        int spaceIdx = remaining.indexOf(" ");
        if (spaceIdx > -1) {
            // The search starts at index 1 to skip the option's own leading hyphen.
            int hyphenIdx = remaining.indexOf("-", 1);

            if ((hyphenIdx > -1) && (hyphenIdx < spaceIdx)) {
                opt = remaining.substring(1, hyphenIdx).trim();
                optValue = null;
                remaining = remaining.substring(hyphenIdx);
            } else {
                opt = remaining.substring(1, spaceIdx);
                remaining = remaining.substring(spaceIdx + 1).trim();
                // A value cannot begin with a hyphen: "-n -3" stores n with null, and "3" is then
                // parsed as a separate option.
                if (!remaining.startsWith("-")) {
                    spaceIdx = remaining.indexOf(" ");
                    if (spaceIdx > -1) {
                        hyphenIdx = remaining.indexOf("-");

                        // A hyphen inside the value splits it: "-r 5-6" stores r=5, and the rest
                        // "-6" becomes option 6.
                        if ((hyphenIdx > -1) && (hyphenIdx < spaceIdx)) {
                            optValue = remaining.substring(0, hyphenIdx);
                            remaining = remaining.substring(hyphenIdx);
                        } else {
                            optValue = remaining.substring(0, spaceIdx);
                            remaining = remaining.substring(spaceIdx + 1);
                        }
                    } else {
                        int hyphenIdx2 = remaining.indexOf("-");
                        if (hyphenIdx2 > -1) {
                            optValue = remaining.substring(0, hyphenIdx2);
                            remaining = remaining.substring(hyphenIdx2);
                        } else {
                            optValue = remaining;
                            remaining = "";
                        }
                    }
                } else {
                    optValue = null;
                }
            }
        } else {
            int hyphenIdx = remaining.indexOf("-", 1);
            if (hyphenIdx > -1) {
                opt = remaining.substring(1, hyphenIdx);
                optValue = null;
                remaining = remaining.substring(hyphenIdx);
            } else {
                opt = remaining.substring(1);
                optValue = null;
                remaining = "";
            }
        }
        optMap.put(opt, optValue);

        return remaining;
    }

}
