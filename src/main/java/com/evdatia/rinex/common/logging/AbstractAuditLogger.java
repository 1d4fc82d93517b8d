/*
 * Abstract AuditLogger that implements nothing, leaving log() to its subclasses.
 */
package com.evdatia.rinex.common.logging;

public abstract class AbstractAuditLogger implements AuditLogger{

	

}
