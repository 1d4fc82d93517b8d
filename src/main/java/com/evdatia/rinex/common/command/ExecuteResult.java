/*
 * Outcome of a command: a printable conclusion plus one of three statuses.
 */
package com.evdatia.rinex.common.command;

public interface ExecuteResult {

    public String getConclusion();

    public STATUS getStatus();

    public static enum STATUS {

        SUCCESS, FAIL, EXCEPTION;

    }

}
