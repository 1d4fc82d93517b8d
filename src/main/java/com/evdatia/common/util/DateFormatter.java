/*
 * Static helpers that format Dates as strings and parse strings into Dates with SimpleDateFormat
 * in the English locale. A new formatter is built for each call. Formatting swallows errors and
 * returns an empty string, while parsing passes its exceptions on to the caller.
 */
package com.evdatia.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    private static DateFormatter m_objThisInstance = null;
    private static String m_sDefaultFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Fixes month and day names to English, so patterns such as "EEE MMM" read and write the same
     * text on any host locale.
     */
    private static Locale m_objLocale = Locale.ENGLISH;

    public static String convertDateToString(Date p_objDate, String p_sDateFormat){
        String l_objReturn = "";
        
        try{
           // An invalid pattern throws here and is swallowed, so the method returns "" just as it
           // does for a null date.
           SimpleDateFormat l_objSimpleDateFormat = new SimpleDateFormat(p_sDateFormat, m_objLocale);
           if (l_objSimpleDateFormat != null && p_objDate != null){
               l_objReturn = l_objSimpleDateFormat.format(p_objDate);
           }
        }catch(Exception e){
        }
        return l_objReturn;
    }
    
    public static String convert(Date p_objDate){
        return convertDateToString(p_objDate, m_sDefaultFormat);
    }
    
    public static String convert(long p_lDate){
        return convertDateToString(new Date(p_lDate), m_sDefaultFormat);
    }
    
    public static String getCurDateTime() {
        return convertDateToString(new Date(), m_sDefaultFormat);
    }
    
    
    /**
     * Compares only the calendar day in the default time zone: 23:59 and 00:01 on the same date
     * match. Two null dates both become "" and count as equal, while one null date against a real
     * one does not.
     */
    public static boolean isSameDate(Date p_objDate1, Date p_objDate2){
        String l_sDate1 = convertDateToString(p_objDate1, "yyyyMMdd");
        String l_sDate2 = convertDateToString(p_objDate2, "yyyyMMdd");
        return l_sDate1.equals(l_sDate2);
    }
    
    /**
     * Parses with the given pattern. A malformed string or pattern throws, and a null pattern or
     * string fails inside SimpleDateFormat and is thrown on.
     */
    public static Date convertStringToDate(String p_sDate, String p_sDateFormat) throws Exception{
        Date l_objDate = null;
        try{
           SimpleDateFormat l_objSimpleDateFormat = new SimpleDateFormat(p_sDateFormat, m_objLocale);
           if (l_objSimpleDateFormat != null){
               l_objDate = l_objSimpleDateFormat.parse(p_sDate);
           }
        }catch(Exception e){
            throw e;
        }
        return l_objDate;
    }
    
    /**
     * Reformats a date string. For example, "20070101" read with "yyyyMMdd" and written with
     * "yyyy-MM-dd" gives "2007-01-01". A parse failure is thrown, while a bad output pattern
     * yields "".
     */
    public static String convertStringToString(String p_sDate, String p_sFromDateFormat, String p_sToDateFormat) throws Exception{
        try{
            Date l_objDate = convertStringToDate(p_sDate, p_sFromDateFormat);
            return convertDateToString(l_objDate, p_sToDateFormat);
        }catch(Exception e){            
            throw e;
        }        
     }
    
    public static void main(String[] args){
    	try{
    	System.out.println(DateFormatter.convertStringToDate("Mon Jan 01 22:10:43 CST 2007", "EEE MMM dd HH:mm:ss z yyyy").toString());
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }

}
