/*
 * Static holder for the current principal: setPrincipal stores the user details and getPrincipal
 * returns them. Because the fields are static, every thread and caller in the process shares one
 * value.
 */
package com.evdatia.rinex.common.security.context;

import com.evdatia.rinex.common.security.userdetails.UserDetails;

/**
 * Security context holder.
 *
 */
public class SecurityContextHolder {

    private static SecurityContext context;

    private static UserDetails userDetails;

    public static SecurityContext getContext() {
        return context;
    }

    public static void setPrincipal(UserDetails localUserDetails) {
        userDetails = localUserDetails;
    }

    public static UserDetails getPrincipal() {
        return userDetails;
    }
}
