/*
 * Holds one historic bar in public fields: time scale and rate codes, a record time, and open,
 * high, low and close prices for both bid and ask.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoricDataItem {

	public String timeScaleCode;
	public String rateCode;
	public Date recordTime;
	public BigDecimal bidOpen;
	public BigDecimal bidHigh;
	public BigDecimal bidLow;
	public BigDecimal bidClose;
	public BigDecimal askOpen;
	public BigDecimal askHigh;
	public BigDecimal askLow;
	public BigDecimal askClose;
	
	/**
	 * Indexes follow the InitialHistoricDataResult wire order: 0 and 1 are codes, 2 is a time
	 * string, 3 to 6 are bid prices and 7 to 10 are ask prices. Other indexes are ignored, and
	 * non-numeric price text throws NumberFormatException.
	 */
	public void setValueByIndex(String value, int index){
		switch(index){
		case 0:this.timeScaleCode = value;
			break;
		case 1:this.rateCode = value;
			break;
		case 2:this.recordTime = getDateByString(value);
			break;
		case 3:this.bidOpen = new BigDecimal(value);
			break;
		case 4:this.bidHigh = new BigDecimal(value);
			break;
		case 5:this.bidLow = new BigDecimal(value);
			break;
		case 6:this.bidClose = new BigDecimal(value);
			break;
		case 7:this.askOpen = new BigDecimal(value);
			break;
		case 8:this.askHigh = new BigDecimal(value);
			break;
		case 9:this.askLow = new BigDecimal(value);
			break;
		case 10:this.askClose = new BigDecimal(value);
			break;
		}
	}
	
	/**
	 * Parses the yyyyMMdd HHmmss pattern in the default time zone; on failure it prints the stack
	 * trace and returns null.
	 */
	private Date getDateByString(String stringTime){
		Date dateTime = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HHmmss");
		try {
			dateTime = formatter.parse(stringTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dateTime;
	}

	@Override
	public String toString() {
		return "HistoricDataItem [timeScaleCode=" + timeScaleCode
				+ ", rateCode=" + rateCode + ", recordTime=" + recordTime
				+ ", bidOpen=" + bidOpen + ", bidHigh=" + bidHigh + ", bidLow="
				+ bidLow + ", bidClose=" + bidClose + ", askOpen=" + askOpen
				+ ", askHigh=" + askHigh + ", askLow=" + askLow + ", askClose="
				+ askClose + "]\n";
	}

}
