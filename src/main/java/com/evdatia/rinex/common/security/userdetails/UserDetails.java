/*
 * Serializable view of a user's credentials: a username and a password.
 */
package com.evdatia.rinex.common.security.userdetails;

import java.io.Serializable;

/**
 * UserDetails.
 *
 */
public interface UserDetails extends Serializable {

    String getPassword();

    String getUsername();
}
