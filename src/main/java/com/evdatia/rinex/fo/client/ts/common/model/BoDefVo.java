/*
 * Extends the inherited BO definition with expiry, deadline and betting-acceptance times and
 * remarks, and turns it into display text and a sort order. toString builds a short label from the
 * remarks and the preformatted expiry text. description builds a longer line that shows the payout
 * level as a percentage gain. Sorting uses the display sequence; an older ordering keyed on
 * duration is kept but is not called.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.common.constant.Constant;

import java.util.Date;
import java.util.Locale;

public class BoDefVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo
		implements Comparable<BoDefVo>{

	private static final long serialVersionUID = -3015788640131348912L;

	private Date expiryTime;
	/**
	 * Preformatted by callers; toString prints it exactly as given.
	 */
	private String expiryTimeForDisplay;
	
	private Date acceptBettingTime;
	private Date deadlineTime;
	private String deadlineTimeForDisplay;
	private String remarks;

	public Date getAcceptBettingTime() {
		return acceptBettingTime;
	}

	public void setAcceptBettingTime(Date acceptBettingTime) {
		this.acceptBettingTime = acceptBettingTime;
	}

	public Date getDeadlineTime() {
		return deadlineTime;
	}

	public void setDeadlineTime(Date deadlineTime) {
		this.deadlineTime = deadlineTime;
	}

	public String getDeadlineTimeForDisplay() {
		return deadlineTimeForDisplay;
	}

	public void setDeadlineTimeForDisplay(String deadlineTimeForDisplay) {
		this.deadlineTimeForDisplay = deadlineTimeForDisplay;
	}

	public Date getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(Date expiryTime) {
		this.expiryTime = expiryTime;
	}

	public String getExpiryTimeForDisplay() {
		return expiryTimeForDisplay;
	}

	public void setExpiryTimeForDisplay(String expiryTimeForDisplay) {
		this.expiryTimeForDisplay = expiryTimeForDisplay;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	@Override
	public String getEndTime() {
		return super.getEndTime();
	}
	
	@Override
	public String getEndTimeWithTimeout() {
		return super.getEndTimeWithTimeout();
	}
	
	public String toString() {
        double d = getPayoutLevel().doubleValue()-1;        
        // With remarks R and expiry text E the label is "[R] E"; when remarks are null it is
        // "Today E".
        return getRemarks() != null ? 
        		String.format(Locale.ENGLISH, "[%s] %s", getRemarks(), getExpiryTimeForDisplay()) : 
        		String.format(Locale.ENGLISH, "Today %s", getExpiryTimeForDisplay());

	}
	
	public String description(){
        // The payout level minus one, times 100, is printed with two decimals, so a level of 1.85
        // gives 0.85 and prints as 85.00%. No locale is passed, so the decimal separator follows
        // the default locale.
        double d = getPayoutLevel().doubleValue()-1;        
        return String.format("[%s-%s] %s (%s-%s) - %.2f", 
        		getRateCode(), getOptionType(), getDuration(),
        		getStartTime(), getEndTime(), d*100)+"%";
	}
	
	public int compareTo(BoDefVo o) {
		// Delegates to the display-sequence ordering.
		return compareToForVer4_22(o);
	}
	
	@SuppressWarnings("unused")
	private int compareToForVer4_20(BoDefVo o){
	 return getCompareItemForVer4_20().compareTo(o.getCompareItemForVer4_20());
	}
	
	/**
	 * For on-demand options the key is "A" plus the duration left-padded to three digits, so a
	 * duration of 5 gives "A005"; these keys sort after keys that start with a digit. A null key
	 * becomes the empty string.
	 */
	private String getCompareItemForVer4_20(){
		String result = getDuration();
		if(Constant.BO_TYPE_ONDEMAND.equals(getOptionType())){
			result = "A"+StringUtils.leftPad(getDuration(), 3, "0");			
		}
		
		if(result==null){
			result ="";
		}
				
		return result;
	}
	
	private int compareToForVer4_22(BoDefVo o){
		// A null display sequence counts as 0, so such entries sort together with sequence 0.
		short seq1 = getDispSeq()!=null ? getDispSeq().shortValue() : (short)0;
		short seq2 = o.getDispSeq()!=null ? o.getDispSeq().shortValue() : (short)0;
		// Subtracting two shorts cannot overflow an int, so the sign is always right; for example,
		// sequences 3 and 7 give -4.
		return seq1 - seq2;
	}
}
