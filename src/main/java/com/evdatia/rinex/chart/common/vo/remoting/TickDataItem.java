/*
 * Holds one quote tick (a rate code, bid and ask prices and an update time) that is filled one
 * field at a time from string tokens picked by column position. Positions 0 to 3 map to those four
 * fields in that order; any other position is ignored.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TickDataItem {
    public String rateCode;
    public BigDecimal bid;
    public BigDecimal ask;
    public Date lastUpdateTime;

    public TickDataItem() {

    }

    @Override
    public String toString() {
        return "TickDataItem [rateCode=" + rateCode + ", bid=" + bid + ", ask=" + ask + ", lastUpdateTime=" + lastUpdateTime + "]\n";
    }

	/**
	 * Index 1 or 2 parses the text as a BigDecimal, and malformed text throws
	 * NumberFormatException to the caller. Index 3 goes through getDateByString.
	 */
	public void setValueByIndex (String value, int index) {

		switch (index) {
			case 0:
				this.rateCode = value;
				break;
			case 1:
				this.bid = new BigDecimal(value);
				break;
			case 2:
				this.ask = new BigDecimal(value);
				break;
			case 3:
				this.lastUpdateTime = getDateByString(value);
				break;
			default:
				break;
		}
	}

    /**
     * Text that does not match the pattern prints a stack trace and yields null. Each call uses
     * its own formatter, so no formatter is shared between calls.
     */
    private Date getDateByString(String stringTime) {
        Date dateTime = null;
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd HHmmss");
        try {
            dateTime = formatter.parse(stringTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateTime;
    }
}
