/*
 * Adds a trade signal history to the GCM message handling. The parent first posts every message as
 * a notification. Messages whose command is one of the four IB-TSS codes are then flattened into
 * one delimited text record. That record is handed to FileUtils.commitToFile for
 * TradeSignalHistory.txt and reported to the single static listener, if one is set.
 */
package com.evdatia.rinex.fo.client.ts.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdatia.rinex.fo.client.ts.android.util.FileUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TradeSignalAwareGCMIntentService extends GCMIntentService
{
  /**
   * Supplies today's date when tssDate is absent or cannot be parsed.
   */
  private static final SimpleDateFormat YMD_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
  /**
   * Pattern the sender's tssDate must match, down to seconds.
   */
  private static final SimpleDateFormat RECEIVED_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
  /**
   * Record timestamps are kept to the minute.
   */
  private static final SimpleDateFormat SAVE_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm");

  private static OnReceiveNotifcationListener onReceiveNotifcationListener;
  
  @Override
  public void onMessage(Context context, Intent intent)
  {
    // Runs first for every command, so non-signal messages still get their notification.
    super.onMessage(context, intent);
    
    String title   = intent.getStringExtra("title");
    String time    = intent.getStringExtra("date");
    String tssDate = intent.getStringExtra("tssDate");
    String message = intent.getStringExtra("message");
    String command = intent.getStringExtra("command");
    
    if (command != null && (
        command.equals("IB-TSS-G") || 
        command.equals("IB-TSS-T") || 
        command.equals("IB-TSS-O") || 
        command.equals("IB-TSS-TO")
      )) { 
      StringBuilder sb = new StringBuilder();
      // Without tssDate the timestamp is today's date plus the raw date extra, so a date extra of
      // 09:30 becomes today followed by 09:30.
      if (tssDate == null) 
      {
        sb.append(YMD_DATE_FORMAT.format(new Date()) + " " +  time);
      }
      else
      {
        try
        {
          Date date = RECEIVED_DATE_FORMAT.parse(tssDate);
          // Seconds are dropped: 13:45:30 in tssDate is saved as 13:45 on the same day.
          sb.append(SAVE_DATE_FORMAT.format(date));
        }
        catch (ParseException ex)
        {
          sb.append(YMD_DATE_FORMAT.format(new Date()) + " " +  time);
        }
      }
      // Record layout: timestamp, title and message, each followed by <,>!@#, then every extra,
      // these included, written as key, -=_<>,#, value, ,.#@!<>,.
      sb.append("<,>!@#");
      
      sb.append(title);
      sb.append("<,>!@#");
      
      sb.append(message);
      sb.append("<,>!@#");
      
      Bundle bundle = intent.getExtras();
      for (String key : bundle.keySet()) {
        sb.append(key);
        sb.append("-=_<>,#");
        sb.append(bundle.get(key).toString());
        sb.append(",.#@!<>,");
      }
      
      try
      {
        FileUtils.commitToFile(context, "TradeSignalHistory.txt", sb.toString());
      }
      catch (IOException ex) 
      { ex.printStackTrace(); }
        
      // The listener is called after the record has been handed to FileUtils, even when that write
      // threw an IOException.
      if (onReceiveNotifcationListener != null) onReceiveNotifcationListener.onReceiveNotification();
    }
  }
  
  /**
   * There is one listener for the whole process; setting a new one replaces the previous one, and
   * null turns the callback off.
   */
  public static void setOnReceivedNotifcationListener(OnReceiveNotifcationListener onReceiveNotifcationListener)
  {
    TradeSignalAwareGCMIntentService.onReceiveNotifcationListener = onReceiveNotifcationListener;
  }
  
  
  public static interface OnReceiveNotifcationListener {
    public void onReceiveNotification();
  }
}
