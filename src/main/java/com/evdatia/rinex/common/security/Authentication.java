package com.evdatia.rinex.common.security;

import com.evdatia.rinex.common.security.userdetails.UserDetails;

import java.io.Serializable;

/**
 * Authentication.
 *
 */
public interface Authentication extends Serializable {

    /**
     * Gets user's details.
     *
     * @return user details.
     */
    UserDetails getDetails();
}
