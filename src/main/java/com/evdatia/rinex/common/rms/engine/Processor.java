/*
 * Converts a message of one type into a decoded result, and may throw any exception.
 */
package com.evdatia.rinex.common.rms.engine;

public interface Processor<MESSAGE, DECODED_MESSAGE> {

    DECODED_MESSAGE execute(MESSAGE message) throws Exception;

}
