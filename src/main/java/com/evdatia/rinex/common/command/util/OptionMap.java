/*
 * A HashMap from String keys to String values that adds no members of its own.
 */
package com.evdatia.rinex.common.command.util;

import java.util.HashMap;

public class OptionMap extends HashMap<String, String>{
}
