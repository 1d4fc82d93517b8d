/*
 * Holds a status and a conclusion fixed at construction. Three shared constants cover the plain
 * success, failure and exception outcomes that commands and the manager reuse.
 */
package com.evdatia.rinex.common.command;

public class SimpleExecuteResult implements ExecuteResult {
    public static final ExecuteResult SUCCESS = new SimpleExecuteResult(STATUS.SUCCESS, "Executed successfully.");
    public static final ExecuteResult FAIL = new SimpleExecuteResult(STATUS.FAIL, "Executed with failure.");
    public static final ExecuteResult EXCEPTION = new SimpleExecuteResult(STATUS.EXCEPTION, "Executed with exception");

    private STATUS status;
    private String conclusion;

    /**
     * Neither argument is checked, so either one may be null.
     */
    public SimpleExecuteResult(STATUS status, String conclusion) {
        this.status = status;
        this.conclusion = conclusion;
    }

    @Override
    public String getConclusion() {
        return conclusion;
    }

    @Override
    public STATUS getStatus() {
        return status;
    }

}
