// Stand-in for the chart data service (the Hessian web service DataWS over HTTP that the chart asks for
// history bars and ticks, at the address of the system parameter Chart_Url). The real server cannot be
// had; this small working replacement serves DataWS with the JDK's HTTP server and Hessian's skeleton.
// Replies are in Hessian 2 form whatever the call's form: the project's Hessian client (4.0.66) asks for
// Hessian 1 replies but reads a Hessian 1 reply's body as Hessian 2, which fails on objects.
// It keeps every move of the stand-in gateway's rates (standin.gateway.TradingGateway records them here),
// walks each rate back from its starting bid/ask for the history before the start, and aggregates the
// moves into bars per period (T, M01, M05, M15, M30, H01, D01) as each request asks.
package standin.chart;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianInputFactory;
import com.caucho.hessian.server.HessianSkeleton;
import com.evdatia.rinex.chart.common.vo.remoting.DataWS;
import com.evdatia.rinex.chart.common.vo.remoting.InitialHistoricDataRequest;
import com.evdatia.rinex.chart.common.vo.remoting.InitialHistoricDataResult;
import com.evdatia.rinex.chart.common.vo.remoting.InitialTickDataRequest;
import com.evdatia.rinex.chart.common.vo.remoting.InitialTickDataResult;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

import standin.HttpStandIn;

public class ChartDataService implements DataWS {
	/** Period lengths of the time scale codes, in ms. */
	private static final Map<String, Long> PERIODS = new HashMap<String, Long>();
	static {
		PERIODS.put("T", 1000L);
		PERIODS.put("M01", 60000L);
		PERIODS.put("M05", 300000L);
		PERIODS.put("M15", 900000L);
		PERIODS.put("M30", 1800000L);
		PERIODS.put("H01", 3600000L);
		PERIODS.put("D01", 86400000L);
	}
	/** The chart's time zone: days start, and the market's weekend close falls, in it. */
	private static final TimeZone ZONE = TimeZone.getTimeZone("Pacific/Auckland");
	private static final long MINUTE = 60000L, HOUR = 3600000L, DAY = 86400000L;

	/** Rate moves by rate code, oldest first: time, bid, ask. */
	private final Map<String, List<Object[]>> m_objMoves = new HashMap<String, List<Object[]>>();
	private HttpServer m_objServer;

	/**
	 * Starts from the rates' current bid/ask, now (or at the start of the weekend close it falls in), and walks
	 * each back 400 days: a move every p_lTickMillis
	 * for the 300 moves before the start, then every minute for 14 days, then every hour; none while the market
	 * is closed for the weekend (Saturday 03:00 to Monday 06:00).
	 */
	public ChartDataService(Collection<RateVo> p_objRates, long p_lTickMillis) {
		Random l_objRandom = new Random();
		long l_lStart = closeStart(System.currentTimeMillis());
		for (RateVo l_objRate : p_objRates) {
			LinkedList<Object[]> l_objMoves = new LinkedList<Object[]>();
			BigDecimal l_objBid = l_objRate.getBid(), l_objAsk = l_objRate.getAsk();
			long l_lTime = l_lStart;
			l_objMoves.addFirst(new Object[] { l_lTime, l_objBid, l_objAsk });
			while (l_lTime > l_lStart - 400 * DAY) {
				long l_lAge = l_lStart - l_lTime;
				long l_lStep = l_objMoves.size() <= 300 ? p_lTickMillis : l_lAge < 14 * DAY ? MINUTE : HOUR;
				l_lTime = closeStart(l_lTime - l_lStep);
				// a walk of l_lStep / p_lTickMillis gateway moves (of up to two last-decimal steps) spreads as its root
				long l_lUnits = Math.round(Math.sqrt((double) l_lStep / p_lTickMillis)) * (l_objRandom.nextInt(5) - 2);
				BigDecimal l_objMove = BigDecimal.valueOf(l_lUnits, l_objRate.getDps());
				if (l_objBid.subtract(l_objMove).signum() <= 0) {
					l_objMove = l_objMove.negate();
				}
				l_objBid = l_objBid.subtract(l_objMove);
				l_objAsk = l_objAsk.subtract(l_objMove);
				l_objMoves.addFirst(new Object[] { l_lTime, l_objBid, l_objAsk });
			}
			m_objMoves.put(l_objRate.getRateCode(), new ArrayList<Object[]>(l_objMoves));
		}
	}

	/** The time itself, or the start of the weekend close it falls in. */
	public static long closeStart(long p_lTime) {
		Calendar l_objCal = Calendar.getInstance(ZONE);
		l_objCal.setTimeInMillis(p_lTime);
		int l_iDay = l_objCal.get(Calendar.DAY_OF_WEEK), l_iHour = l_objCal.get(Calendar.HOUR_OF_DAY);
		if ((l_iDay == Calendar.SATURDAY && l_iHour >= 3) || l_iDay == Calendar.SUNDAY || (l_iDay == Calendar.MONDAY && l_iHour < 6)) {
			l_objCal.add(Calendar.DAY_OF_MONTH, l_iDay == Calendar.SATURDAY ? 0 : l_iDay == Calendar.SUNDAY ? -1 : -2);
			l_objCal.set(Calendar.HOUR_OF_DAY, 3);
			l_objCal.set(Calendar.MINUTE, 0);
			l_objCal.set(Calendar.SECOND, 0);
			l_objCal.set(Calendar.MILLISECOND, 0);
			return l_objCal.getTimeInMillis() - 1;
		}
		return p_lTime;
	}

	/** Records one move of a rate (the gateway calls this each time it moves a rate). */
	public synchronized void record(String p_strRateCode, BigDecimal p_objBid, BigDecimal p_objAsk, Date p_dtTime) {
		List<Object[]> l_objMoves = m_objMoves.get(p_strRateCode);
		if (l_objMoves == null) {
			m_objMoves.put(p_strRateCode, l_objMoves = new ArrayList<Object[]>());
		}
		l_objMoves.add(new Object[] { p_dtTime.getTime(), p_objBid, p_objAsk });
	}

	private synchronized List<Object[]> moves(String p_strRateCode) {
		List<Object[]> l_objMoves = m_objMoves.get(p_strRateCode);
		return l_objMoves == null ? new ArrayList<Object[]>() : new ArrayList<Object[]>(l_objMoves);
	}

	/** Start of the period p_lTime falls in; a day starts at midnight in the chart's time zone. */
	private static long periodStart(long p_lTime, long p_lPeriod) {
		if (p_lPeriod < DAY) {
			return p_lTime - Math.floorMod(p_lTime, p_lPeriod);
		}
		Calendar l_objCal = Calendar.getInstance(ZONE);
		l_objCal.setTimeInMillis(p_lTime);
		l_objCal.set(Calendar.HOUR_OF_DAY, 0);
		l_objCal.set(Calendar.MINUTE, 0);
		l_objCal.set(Calendar.SECOND, 0);
		l_objCal.set(Calendar.MILLISECOND, 0);
		return l_objCal.getTimeInMillis();
	}

	private static void field(DataOutputStream p_objOut, String p_strValue) throws IOException {
		byte[] l_objBytes = p_strValue.getBytes("US-ASCII");
		p_objOut.writeInt(l_objBytes.length);
		p_objOut.write(l_objBytes);
	}

	private static String field(Object p_objWrapper, String p_strName) {
		try {
			Field l_objField = p_objWrapper.getClass().getSuperclass().getDeclaredField(p_strName);
			l_objField.setAccessible(true);
			return (String) l_objField.get(p_objWrapper);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The last recordLimit bars of the rate up to now: the finished ones as the persistent data, the
	 * bar still open as the transient data.
	 */
	@Override
	public InitialHistoricDataResult requestInitialHistoricData(InitialHistoricDataRequest p_objReq) {
		Long l_lPeriod = PERIODS.get(p_objReq.getTimeScaleCode());
		List<Object[]> l_objBars = new ArrayList<Object[]>();
		if (l_lPeriod != null) {
			Object[] l_objBar = null;
			for (Object[] l_objMove : moves(p_objReq.getRateCode())) {
				long l_lStart = periodStart((Long) l_objMove[0], l_lPeriod);
				BigDecimal l_objBid = (BigDecimal) l_objMove[1], l_objAsk = (BigDecimal) l_objMove[2];
				if (l_objBar == null || (Long) l_objBar[0] != l_lStart) {
					l_objBars.add(l_objBar = new Object[] { l_lStart, l_objBid, l_objBid, l_objBid, l_objBid, l_objAsk, l_objAsk, l_objAsk, l_objAsk });
				}
				l_objBar[2] = l_objBid.max((BigDecimal) l_objBar[2]);
				l_objBar[3] = l_objBid.min((BigDecimal) l_objBar[3]);
				l_objBar[4] = l_objBid;
				l_objBar[6] = l_objAsk.max((BigDecimal) l_objBar[6]);
				l_objBar[7] = l_objAsk.min((BigDecimal) l_objBar[7]);
				l_objBar[8] = l_objAsk;
			}
		}
		l_objBars = l_objBars.subList(Math.max(0, l_objBars.size() - Math.max(p_objReq.getRecordLimit(), 1)), l_objBars.size());
		try {
			ByteArrayOutputStream l_objPersistent = new ByteArrayOutputStream(), l_objTransient = new ByteArrayOutputStream();
			for (int i = 0; i < l_objBars.size(); i++) {
				DataOutputStream l_objOut = new DataOutputStream(i < l_objBars.size() - 1 ? l_objPersistent : l_objTransient);
				field(l_objOut, p_objReq.getTimeScaleCode());
				field(l_objOut, p_objReq.getRateCode());
				l_objOut.writeLong((Long) l_objBars.get(i)[0]);
				for (int j = 1; j < 9; j++) {
					field(l_objOut, ((BigDecimal) l_objBars.get(i)[j]).toPlainString());
				}
			}
			return new InitialHistoricDataResult(field(p_objReq, "coCode"), field(p_objReq, "userCode"), field(p_objReq, "userType"), p_objReq.getSeqNum(),
					p_objReq.getTimeScaleCode(), p_objReq.getRateCode(), l_objPersistent.toByteArray(), l_objBars.isEmpty() ? null : l_objTransient.toByteArray(), new Date());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The last recordLimit moves of the rate up to lastUpdateTime (up to now when it is not given). */
	@Override
	public InitialTickDataResult requestInitialTickData(InitialTickDataRequest p_objReq) {
		List<Object[]> l_objTicks = new ArrayList<Object[]>();
		for (Object[] l_objMove : moves(p_objReq.getRateCode())) {
			if (p_objReq.getLastUpdateTime() == null || (Long) l_objMove[0] <= p_objReq.getLastUpdateTime().getTime()) {
				l_objTicks.add(l_objMove);
			}
		}
		int l_iLimit = p_objReq.getRecordLimit() == null ? l_objTicks.size() : p_objReq.getRecordLimit();
		try {
			ByteArrayOutputStream l_objBytes = new ByteArrayOutputStream();
			DataOutputStream l_objOut = new DataOutputStream(l_objBytes);
			for (Object[] l_objTick : l_objTicks.subList(Math.max(0, l_objTicks.size() - l_iLimit), l_objTicks.size())) {
				field(l_objOut, p_objReq.getRateCode());
				field(l_objOut, ((BigDecimal) l_objTick[1]).toPlainString());
				field(l_objOut, ((BigDecimal) l_objTick[2]).toPlainString());
				l_objOut.writeLong((Long) l_objTick[0]);
			}
			return new InitialTickDataResult(field(p_objReq, "coCode"), field(p_objReq, "userCode"), field(p_objReq, "userType"), l_objBytes.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String requestTest(String p_strTest) {
		return p_strTest;
	}

	/** Serves DataWS (Hessian calls by HTTP POST) on 0.0.0.0:p_iPort at p_strPath. */
	public void open(int p_iPort, String p_strPath) throws IOException {
		final HessianSkeleton l_objSkeleton = new HessianSkeleton(this, DataWS.class);
		m_objServer = HttpStandIn.serve(p_iPort, p_strPath, "ChartDataService", (HttpExchange p_objExchange) -> {
			ByteArrayOutputStream l_objReply = new ByteArrayOutputStream();
			int l_iStatus = 200;
			try {
				if (!"POST".equals(p_objExchange.getRequestMethod())) {
					l_iStatus = 405;
					l_objReply.write("Hessian requires POST".getBytes("US-ASCII"));
				} else {
					InputStream l_objBody = p_objExchange.getRequestBody();
					AbstractHessianInput l_objIn;
					if (new HessianInputFactory().readHeader(l_objBody).isCall1()) {
						l_objIn = new HessianInput(l_objBody);
					} else {
						l_objIn = new Hessian2Input(l_objBody);
						l_objIn.readCall();
					}
					Hessian2Output l_objOut = new Hessian2Output(l_objReply);
					l_objSkeleton.invoke(l_objIn, l_objOut);
					l_objOut.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				l_iStatus = 500;
			}
			HttpStandIn.reply(p_objExchange, l_iStatus, l_iStatus == 200 ? "x-application/hessian" : "text/plain", l_objReply.toByteArray());
		});
	}

	public int getPort() {
		return m_objServer.getAddress().getPort();
	}

	public void close() {
		m_objServer.stop(0);
	}
}
