/*
 * Base for console commands. It stores the command name and offers shared number, integer and date
 * formatting plus space padding. The formatters are static and shared by all subclasses, which may
 * run on several threads at once. For that reason each format call locks the formatter it uses.
 */
package com.evdatia.rinex.common.command;

import com.evdatia.rinex.common.util.StringUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCommander implements Commander {
    protected static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    protected static final String NUMBER_PATTERN = "#####0.00000";
    protected static final char PAD_CHAR = ' ';
    protected static final String NEWLINE = System.getProperty("line.separator");
    /**
     * The width is the pattern length plus one, 12 + 1 = 13.
     */
    protected static final int NUMBER_PATTERN_WIDTH = NUMBER_PATTERN.length() + 1;
    /**
     * DecimalFormat and SimpleDateFormat keep mutable state, so every use of these shared
     * instances is synchronized on the instance itself.
     */
    protected static final NumberFormat NUMBER_FORMATTER = new DecimalFormat(NUMBER_PATTERN);
    protected static final NumberFormat INTEGER_FORMATTER = new DecimalFormat("####0");
    protected static final DateFormat DATE_FORMATTER = new SimpleDateFormat(DATE_PATTERN);
    protected final transient Logger logger = LoggerFactory.getLogger(getClass());

    protected final String name;

    public AbstractCommander(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Null becomes the text "NULL". Other values round to five decimals, e.g. 3.14159265 becomes
     * "3.14159".
     */
    protected String formatNumber(Object number) {
        if (number == null) {
            return "NULL";
        }
        synchronized (NUMBER_FORMATTER) {
            return NUMBER_FORMATTER.format(number);
        }
    }

    /**
     * Null becomes "NULL". DecimalFormat rounds half-even, so 12.5 gives "12" and 13.5 gives "14".
     */
    protected String formatInteger(Object number) {
        if (number == null) {
            return "NULL";
        }
        synchronized (INTEGER_FORMATTER) {
            return INTEGER_FORMATTER.format(number);
        }
    }

    protected String formatDate(Date date) {
        synchronized (DATE_FORMATTER) {
            return DATE_FORMATTER.format(date);
        }
    }

    /**
     * Pads with spaces through the project's StringUtils; a target width such as
     * NUMBER_PATTERN_WIDTH lines formatted numbers up in columns.
     */
    protected String leftPad(String str, int size) {
        return StringUtils.leftPad(str, size, PAD_CHAR);
    }

    protected String rightPad(String str, int size) {
        return StringUtils.rightPad(str, size, PAD_CHAR);
    }

}
