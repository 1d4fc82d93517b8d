/*
 * SecurityContext implementation whose getAuthentication always returns null.
 */
package com.evdatia.rinex.common.security.context;

import com.evdatia.rinex.common.security.Authentication;

/**
 * Security Context.
 *
 */
public class SecurityContextImpl implements SecurityContext {

    @Override
    public Authentication getAuthentication() {
        return null;
    }
}
