/*
 * Abstract class with no members and no supertype other than Object.
 */
package com.evdatia.rinex.common.logging;

public abstract class EncryptAwareAuditLogger {

    

}
