/*
 * Records clock data from each heartbeat response (32002) in static fields shared by every
 * instance: the server time, the server-minus-client offset and the round-trip time. The setters
 * and getServerTime are synchronized on the class. Other code reads the offset and the round-trip
 * time through the static getters.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebHeartbeatResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>32002 ({@link WebHeartbeatResMsg})</li>
 * <br>
 *
 */
public class HeartbeatProcessor extends AbstractProcessor
{
	/**
	 * Hides the inherited instance logger, so the static setters have a logger to use.
	 */
	private static final Logger logger = LoggerFactory.getLogger(HeartbeatProcessor.class);
	
	private static final Short[] processableIds = new Short[] { //
	(short) 32002, //
	};

	/**
	 * Holds the local clock at class load until the first heartbeat replaces it.
	 */
	private static Date SERVER_TIME = new Date();
	private static long SERVER_AND_CLIENT_DIFFERENCE = 0;
	private static long ROUND_TRIP_TIME = 0;

	public HeartbeatProcessor(final MessageDataConvertor messageDataConvertor)
	{
		super(messageDataConvertor);
	}

	@Override
	public Short[] getProcessableIds()
	{
		return processableIds;
	}

	@Override
	public BaseWebMsg execute(final WebNetMsg netMsg) throws Exception
	{
		final WebHeartbeatResMsg message = new WebHeartbeatResMsg(netMsg);
		setServerTime(message.getServerTime());
		// Offset in milliseconds: a server stamp of 10:00:05.000 against a client stamp of
		// 10:00:00.000 gives 5000. The value includes the one-way delay as well as clock skew.
		setServerAndClientDifference(message.getServerTime().getTime() - message.getClientTime().getTime());
		// Measured against the local clock at the moment of handling, so a client stamp taken 300
		// ms earlier gives 300.
		setRoundTripTime(System.currentTimeMillis() - message.getClientTime().getTime());
		return message;
	}

	private synchronized static void setServerTime(final Date value)
	{
		logger.debug("XXXXXXXXX BO setting heartbeat server time: " + value);
		SERVER_TIME = value;
	}

	public synchronized static Date getServerTime()
	{
		return SERVER_TIME;
	}

	private synchronized static void setServerAndClientDifference(final long value)
	{
		// Logged in whole seconds by integer division, so 5999 shows as 5 and -1500 as -1.
		logger.debug("XXXXXXXXX BO setting heartbeat diff: " + value / 1000);
		SERVER_AND_CLIENT_DIFFERENCE = value;
	}

	private synchronized static void setRoundTripTime(final long roundTripTime)
	{
		logger.debug("XXXXXXXXX Setting round trip time: " + roundTripTime);
		ROUND_TRIP_TIME = roundTripTime;
	}

	public static long getServerAndClientDifference()
	{
		return SERVER_AND_CLIENT_DIFFERENCE;
	}
	
	public static long getRoundTripTime()
	{
		return ROUND_TRIP_TIME;
	}
}
