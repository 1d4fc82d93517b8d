/*
 * Contract for a component that exposes its registered commands and runs the command loop.
 */
package com.evdatia.rinex.common.command;

import java.io.IOException;
import java.util.Collection;

public interface CommanderManager {

    public Collection<Commander> getCommanders();

    public void start() throws IOException;

}
