/*
 * Abstract Serializable root for value objects, with a fixed serialVersionUID.
 */
package com.evdatia.rinex.common.model;

import java.io.Serializable;

abstract public class BaseVo implements Serializable {
	private static final long serialVersionUID = -5365039907411440919L;
}
