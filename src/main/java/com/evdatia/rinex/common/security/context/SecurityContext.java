/*
 * Serializable holder that exposes the current Authentication through a single getter.
 */
package com.evdatia.rinex.common.security.context;

import com.evdatia.rinex.common.security.Authentication;

import java.io.Serializable;

/**
 * Security Context.
 *
 */
public interface SecurityContext extends Serializable {

    Authentication getAuthentication();

}
