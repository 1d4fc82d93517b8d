/*
 * Declares CallbackResponse as an empty interface with no methods.
 */
package com.evdatia.rinex.common.util;

public interface CallbackResponse {
}
