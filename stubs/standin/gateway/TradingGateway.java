// Stand-in for the trading gateway (the client gateway that the consoles and the app log in to over the
// web protocol). The real server is not in the tree and cannot be had; this small working replacement is
// built on the project's own protocol classes (NetServer, WebNetMsgParser, WebNetMsgHandler, Web*Msg and
// the TsApp data profile). It keeps its accounts and market data in gateway-data.txt beside this file,
// checks passwords, moves rates, books trades into positions at the current rate, keeps orders, closes
// positions into liquidations and pushes the matching notifications.
package standin.gateway;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.server.NetServer;
import com.evdatia.common.net.socket.handler.NetSocketHandler;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.WebMsgFactory;
import com.evdatia.rinex.fo.clientapi.msg.web.*;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.data.util.DataSpec;
import com.evdatia.rinex.fo.clientapi.net.msg.handler.WebNetMsgHandler;
import com.evdatia.rinex.fo.clientapi.net.msg.parser.WebNetMsgParser;
import com.evdatia.rinex.fo.common.business.logic.Calculator;
import com.evdatia.rinex.fo.common.constant.Constant;
import com.evdatia.rinex.fo.common.constant.RtnCode;
import com.evdatia.rinex.fo.common.db.fo.vo.*;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileFactory;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

import standin.chart.ChartDataService;

public class TradingGateway extends WebNetMsgHandler {
	/** Data profile version, the same as the client's MessageDataConvertor. */
	public static final String PROFILE_VERSION = "042600";

	private static final Map<String, Class<?>> DATA_CLASSES = new HashMap<String, Class<?>>();
	static {
		DATA_CLASSES.put("D1001", SystemParamVo.class);
		DATA_CLASSES.put("D1002", RateVo.class);
		DATA_CLASSES.put("D1003", CurrencyVo.class);
		DATA_CLASSES.put("D1004", ContractVo.class);
		DATA_CLASSES.put("D1005", ContractInterestVo.class);
		DATA_CLASSES.put("D1006", SpreadVo.class);
		DATA_CLASSES.put("D1007", MarginVo.class);
		DATA_CLASSES.put("D1009", BoDefVo.class);
		DATA_CLASSES.put("D1100", ClientVo.class);
		DATA_CLASSES.put("D1101", ClientCompanyVo.class);
		DATA_CLASSES.put("D1300", TradeVo.class);
		DATA_CLASSES.put("D1400", LiquidationVo.class);
		DATA_CLASSES.put("D1500", OrderVo.class);
		DATA_CLASSES.put("D1600", MoneyVoucherVo.class);
		DATA_CLASSES.put("D1700", OpenPositionVo.class);
	}

	/** Records by API data id; trades, liquidations, orders and positions are added as they are booked. */
	private final Map<String, List<BaseVo>> m_objData = new HashMap<String, List<BaseVo>>();
	/** Logged-in connections: coCode, userCode, userType, and "Y" once login completed. */
	private final Map<NetClient, String[]> m_objSessions = new LinkedHashMap<NetClient, String[]>();
	/** Open quotes: client code and contract. */
	private final Set<String> m_objQuotes = new HashSet<String>();
	private final AtomicLong m_objNextRef = new AtomicLong(100000);
	private final Random m_objRandom = new Random();
	private final DataProfileBase m_objProfile;
	private final String m_strGwIp;
	private NetServer m_objServer;
	private Timer m_objTimer;
	private ChartDataService m_objChart;

	public TradingGateway(String p_strDataFile, String p_strGwIp) throws Exception {
		m_strGwIp = p_strGwIp;
		BaseWebMsg.setWebMsgFactory(new WebMsgFactory(PROFILE_VERSION));
		m_objProfile = new DataProfileFactory(PROFILE_VERSION).getDataProfile("TsApp");
		for (String l_strId : DATA_CLASSES.keySet()) {
			m_objData.put(l_strId, new ArrayList<BaseVo>());
		}
		for (String l_strLine : Files.readAllLines(Paths.get(p_strDataFile))) {
			if (l_strLine.trim().length() > 0 && !l_strLine.startsWith("#")) {
				String l_strId = l_strLine.substring(0, l_strLine.indexOf(' '));
				m_objData.get(l_strId).add(parse(DATA_CLASSES.get(l_strId), l_strLine.substring(l_strId.length() + 1)));
			}
		}
	}

	/** Listens on 0.0.0.0:port and moves the rates every p_lTickMillis. */
	public void open(int p_iPort, long p_lTickMillis) throws Exception {
		m_objServer = new NetServer(p_iPort, new WebNetMsgParser(), this, new NetSocketHandler() {
			@Override
			public void onCloseSocket(NetClient p_objNetClient) {
				synchronized (TradingGateway.this) {
					m_objSessions.remove(p_objNetClient);
				}
			}
		});
		m_objServer.open();
		m_objTimer = new Timer("TradingGateway rates", true);
		m_objTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				moveRates();
			}
		}, p_lTickMillis, p_lTickMillis);
	}

	public void close() throws Exception {
		m_objTimer.cancel();
		m_objServer.close();
		if (m_objChart != null) {
			m_objChart.close();
		}
	}

	/**
	 * Starts the chart data service stand-in on 0.0.0.0:port (the port of Chart_Url when null) with
	 * these rates, which it is told of at each move, and points Chart_Url at that port.
	 */
	public synchronized ChartDataService openChart(Integer p_iPort, long p_lTickMillis) throws Exception {
		List<RateVo> l_objRates = new ArrayList<RateVo>();
		for (BaseVo l_objVo : m_objData.get("D1002")) {
			l_objRates.add((RateVo) l_objVo);
		}
		SystemParamVo l_objUrl = (SystemParamVo) find("D1001", "Name", "Chart_Url");
		URI l_objUri = new URI(l_objUrl.getVal());
		m_objChart = new ChartDataService(l_objRates, p_lTickMillis);
		m_objChart.open(p_iPort != null ? p_iPort : l_objUri.getPort(), l_objUri.getPath());
		l_objUrl.setVal(new URI(l_objUri.getScheme(), null, l_objUri.getHost(), m_objChart.getPort(), l_objUri.getPath(), null, null).toString());
		return m_objChart;
	}

	private static BaseVo parse(Class<?> p_objClass, String p_strFields) throws Exception {
		BaseVo l_objVo = (BaseVo) p_objClass.getDeclaredConstructor().newInstance();
		for (String l_strField : p_strFields.split(";")) {
			String l_strName = l_strField.substring(0, l_strField.indexOf('='));
			String l_strVal = l_strField.substring(l_strName.length() + 1);
			Method l_objSetter = null;
			for (Method l_objMethod : p_objClass.getMethods()) {
				if (l_objMethod.getName().equalsIgnoreCase("set" + l_strName) && l_objMethod.getParameterTypes().length == 1) {
					l_objSetter = l_objMethod;
				}
			}
			if (l_objSetter == null) {
				throw new IllegalArgumentException(p_objClass.getSimpleName() + " has no field " + l_strName);
			}
			Class<?> l_objType = l_objSetter.getParameterTypes()[0];
			Object l_objVal = l_objType == String.class ? l_strVal
					: l_objType == Short.class ? Short.valueOf(l_strVal)
					: l_objType == Integer.class ? Integer.valueOf(l_strVal)
					: l_objType == Long.class ? Long.valueOf(l_strVal)
					: l_objType == BigDecimal.class ? new BigDecimal(l_strVal)
					: l_objType == Date.class ? new Date()
					: Boolean.valueOf(l_strVal);
			l_objSetter.invoke(l_objVo, l_objVal);
		}
		return l_objVo;
	}

	/** Copies every property the target can take from the source's getter of the same name. */
	private static void copy(Object p_objSource, Object p_objTarget) throws Exception {
		for (Method l_objSetter : p_objTarget.getClass().getMethods()) {
			if (l_objSetter.getName().startsWith("set") && l_objSetter.getParameterTypes().length == 1) {
				Object l_objVal = get(p_objSource, l_objSetter.getName().substring(3));
				if (l_objVal != null && l_objSetter.getParameterTypes()[0].isInstance(l_objVal)) {
					l_objSetter.invoke(p_objTarget, l_objVal);
				}
			}
		}
	}

	private static Object get(Object p_objVo, String p_strName) {
		try {
			return p_objVo.getClass().getMethod("get" + p_strName).invoke(p_objVo);
		} catch (Exception e) {
			return null;
		}
	}

	/** The records of one data id that belong to the client (all of them for records without a client). */
	private List<BaseVo> records(String p_strDataId, String p_strCltCode) {
		List<BaseVo> l_objList = new ArrayList<BaseVo>();
		for (BaseVo l_objVo : m_objData.get(p_strDataId)) {
			Object l_objClt = get(l_objVo, "CltCode");
			if (l_objClt == null || l_objClt.equals(p_strCltCode)) {
				l_objList.add(l_objVo);
			}
		}
		return l_objList;
	}

	private BaseVo find(String p_strDataId, String p_strField, Object p_objVal) {
		for (BaseVo l_objVo : m_objData.get(p_strDataId)) {
			if (p_objVal != null && p_objVal.equals(get(l_objVo, p_strField))) {
				return l_objVo;
			}
		}
		return null;
	}

	private String sysParam(String p_strName) {
		SystemParamVo l_objVo = (SystemParamVo) find("D1001", "Name", p_strName);
		return l_objVo != null ? l_objVo.getVal() : null;
	}

	private byte[] data(String p_strDataId, List<? extends BaseVo> p_objVos) throws Exception {
		return m_objProfile.getData(DataSpec.getSysDataId(p_strDataId), new ArrayList<BaseVo>(p_objVos));
	}

	@Override
	public synchronized void msgArrival(NetClient p_objNetClient, WebNetMsg p_objNetMsg) {
		try {
			String[] l_strSession = m_objSessions.get(p_objNetClient);
			switch (p_objNetMsg.getId()) {
			case 10009: {
				WebGwIpReqMsg l_objReq = new WebGwIpReqMsg(p_objNetMsg);
				String l_strGwIp = m_strGwIp != null ? m_strGwIp : p_objNetClient.getLocalAddr() + ":" + p_objNetClient.getLocalPort();
				p_objNetClient.write(new WebGwIpResMsg(l_objReq.getCoCode(), l_objReq.getUserCode(), l_objReq.getUserType(), l_strGwIp, RtnCode.RTN_VALID, "N"));
				break;
			}
			case 10001:
				login(p_objNetClient, new WebLoginReqMsg(p_objNetMsg));
				break;
			case 32001: {
				WebHeartbeatReqMsg l_objReq = new WebHeartbeatReqMsg(p_objNetMsg);
				p_objNetClient.write(new WebHeartbeatResMsg(l_objReq.getCoCode(), l_objReq.getUserCode(), l_objReq.getUserType(), l_objReq.getClientTime(), new Date()));
				break;
			}
			default:
				if (l_strSession == null) {
					System.out.println("Gateway: message " + p_objNetMsg.getId() + " before login, ignored");
				} else {
					loggedInMsgArrival(p_objNetClient, p_objNetMsg, l_strSession);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void login(NetClient p_objNetClient, WebLoginReqMsg p_objReq) throws Exception {
		ClientVo l_objClt = (ClientVo) find("D1100", "CltCode", p_objReq.getUserCode());
		short l_sRtn = l_objClt == null ? RtnCode.RTN_INVALID_USER_CODE
				: !l_objClt.getLpwd().equals(p_objReq.getUserPwd()) ? RtnCode.RTN_INVALID_USER_PWD
				: !Constant.USER_STATUS_ACTIVE.equals(l_objClt.getStatus()) ? RtnCode.RTN_INVALID_USER_STATUS : RtnCode.RTN_VALID;
		System.out.println("Gateway: login " + p_objReq.getUserCode() + " from " + p_objNetClient.getRemoteAddr() + " rtn=" + l_sRtn);
		if (l_sRtn == RtnCode.RTN_VALID) {
			for (Map.Entry<NetClient, String[]> l_objEntry : new ArrayList<Map.Entry<NetClient, String[]>>(m_objSessions.entrySet())) {
				if (l_objEntry.getValue()[1].equals(p_objReq.getUserCode())) {
					l_objEntry.getKey().write(new WebDupLoginNtyMsg(p_objReq.getCoCode(), p_objReq.getUserCode(), p_objReq.getUserType(), p_objReq.getIntIp(), p_objReq.getExtIp()));
					m_objSessions.remove(l_objEntry.getKey());
				}
			}
			m_objSessions.put(p_objNetClient, new String[] { p_objReq.getCoCode(), p_objReq.getUserCode(), p_objReq.getUserType(), "N" });
		}
		p_objNetClient.write(new WebLoginResMsg(p_objReq.getCoCode(), p_objReq.getUserCode(), p_objReq.getUserType(), sysParam("Server_Name"), Boolean.FALSE, Boolean.FALSE, l_sRtn));
	}

	private void loggedInMsgArrival(NetClient p_objNetClient, WebNetMsg p_objNetMsg, String[] p_strSession) throws Exception {
		String l_strCo = p_strSession[0], l_strUser = p_strSession[1], l_strType = p_strSession[2];
		switch (p_objNetMsg.getId()) {
		case 20001:
			info(p_objNetClient, new WebInfoGetReqMsg(p_objNetMsg), p_strSession);
			break;
		case 10003:
			p_strSession[3] = "Y";
			p_objNetClient.write(new WebLoginCmpResMsg(l_strCo, l_strUser, l_strType, RtnCode.RTN_VALID));
			// the client sets its display rates (adjusted for its spread) only from rate pushes
			for (BaseVo l_objVo : m_objData.get("D1002")) {
				RateVo l_objRate = (RateVo) l_objVo;
				send(p_objNetClient, new WebRateUpdNtyMsg(l_objRate.getRateCode(), l_objRate.getBid(), l_objRate.getAsk(), l_objRate.getLastUdt()));
			}
			break;
		case 10005:
			m_objSessions.remove(p_objNetClient);
			p_objNetClient.write(new WebLogoutResMsg(l_strCo, l_strUser, l_strType, RtnCode.RTN_VALID));
			break;
		case 10007: {
			WebPwdChgReqMsg l_objReq = new WebPwdChgReqMsg(p_objNetMsg);
			ClientVo l_objClt = (ClientVo) find("D1100", "CltCode", l_strUser);
			boolean l_bLogin = "L".equals(l_objReq.getPwdType());
			short l_sRtn = (l_bLogin ? l_objClt.getLpwd() : l_objClt.getTpwd()).equals(l_objReq.getOldPwd()) ? RtnCode.RTN_VALID : RtnCode.RTN_INVALID_USER_PWD;
			if (l_sRtn == RtnCode.RTN_VALID && l_bLogin) {
				l_objClt.setLpwd(l_objReq.getNewPwd());
			} else if (l_sRtn == RtnCode.RTN_VALID) {
				l_objClt.setTpwd(l_objReq.getNewPwd());
			}
			p_objNetClient.write(new WebPwdChgResMsg(l_strCo, l_strUser, l_strType, l_objReq.getPwdType(), l_sRtn));
			break;
		}
		case 10011: {
			WebRateWatchReqMsg l_objReq = new WebRateWatchReqMsg(p_objNetMsg);
			p_objNetClient.write(new WebRateWatchResMsg(l_strCo, l_strUser, l_strType, l_objReq.getAction(), l_objReq.getType(), l_objReq.getSnapTime(), l_objReq.getRates(), RtnCode.RTN_VALID));
			break;
		}
		case 30001:
			addTrade(p_objNetClient, WebTradeAddReqMsg.create(p_objNetMsg), p_strSession);
			break;
		case 30003: {
			WebQuoteGetReqMsg l_objReq = new WebQuoteGetReqMsg(p_objNetMsg);
			ContractVo l_objCont = (ContractVo) find("D1004", "Cont", l_objReq.getCont());
			if (l_objCont != null) {
				m_objQuotes.add(l_objReq.getCltCode() + " " + l_objReq.getCont());
			}
			p_objNetClient.write(new WebQuoteGetResMsg(l_strCo, l_strUser, l_strType, l_objReq.getCltCode(), l_objReq.getCont(), l_objCont == null ? null : rate(l_objCont).getQuoteMode(),
					l_objCont == null ? RtnCode.RTN_INVALID_CONT_CODE : RtnCode.RTN_VALID));
			break;
		}
		case 30005: {
			WebQuoteCnlReqMsg l_objReq = new WebQuoteCnlReqMsg(p_objNetMsg);
			boolean l_bOpen = m_objQuotes.remove(l_objReq.getCltCode() + " " + l_objReq.getCont());
			p_objNetClient.write(new WebQuoteCnlResMsg(l_strCo, l_strUser, l_strType, l_objReq.getCltCode(), l_objReq.getCont(), l_bOpen ? RtnCode.RTN_VALID : RtnCode.RTN_INVALID_TRADE_MANUAL_QUOTE_MISSING));
			break;
		}
		case 30101:
		case 30103:
		case 30105:
			order(p_objNetClient, p_objNetMsg, p_strSession);
			break;
		default:
			System.out.println("Gateway: message " + p_objNetMsg.getId() + " not served");
		}
	}

	private void info(NetClient p_objNetClient, WebInfoGetReqMsg p_objReq, String[] p_strSession) throws Exception {
		String l_strId = p_objReq.getDataId();
		List<BaseVo> l_objVos = new ArrayList<BaseVo>();
		if ("D1900".equals(l_strId)) {
			for (BaseVo l_objVo : m_objData.get("D1002")) {
				RateVo l_objRate = (RateVo) l_objVo;
				RateSnapshotVo l_objSnapshot = new RateSnapshotVo();
				l_objSnapshot.setRef(m_objNextRef.incrementAndGet());
				l_objSnapshot.setCoCode(l_objRate.getCoCode());
				l_objSnapshot.setRateCode(l_objRate.getRateCode());
				l_objSnapshot.setTradeDt(new Date());
				l_objSnapshot.setBid(l_objRate.getBid());
				l_objSnapshot.setAsk(l_objRate.getAsk());
				l_objSnapshot.setIsActive(Boolean.TRUE);
				l_objSnapshot.setLastUdt(l_objRate.getLastUdt());
				l_objVos.add(l_objSnapshot);
			}
		} else if ("D1100".equals(l_strId)) {
			ClientVo l_objClt = new ClientVo();
			copy(find("D1100", "CltCode", p_strSession[1]), l_objClt);
			l_objClt.setLpwd(null);
			l_objClt.setTpwd(null);
			l_objVos.add(l_objClt);
		} else if (m_objData.containsKey(l_strId)) {
			SimpleDateFormat l_objFormat = new SimpleDateFormat("yyyyMMdd");
			for (BaseVo l_objVo : records(l_strId, p_strSession[1])) {
				Date l_dtDt = (Date) get(l_objVo, "Dt");
				String l_strDt = l_dtDt != null ? l_objFormat.format(l_dtDt) : null;
				if (l_strDt == null || p_objReq.getStartDate() == null || (l_strDt.compareTo(p_objReq.getStartDate()) >= 0 && l_strDt.compareTo(p_objReq.getEndDate()) <= 0)) {
					l_objVos.add(l_objVo);
				}
			}
		}
		p_objNetClient.write(new WebInfoStartResMsg(p_strSession[0], p_strSession[1], p_strSession[2], l_strId));
		byte[] l_objData = l_objVos.isEmpty() ? null : data(l_strId, l_objVos);
		// A profile that has no layout for a record writes only the separators between records.
		if (l_objData != null && l_objData.length >= l_objVos.size()) {
			p_objNetClient.write(new WebInfoDataResMsg(p_strSession[0], p_strSession[1], p_strSession[2], l_strId, l_objData));
		}
		p_objNetClient.write(new WebInfoEndResMsg(p_strSession[0], p_strSession[1], p_strSession[2], l_strId));
	}

	private RateVo rate(ContractVo p_objCont) {
		return (RateVo) find("D1002", "RateCode", p_objCont.getRateCode());
	}

	private void addTrade(NetClient p_objNetClient, WebTradeAddReqMsg p_objReq, String[] p_strSession) throws Exception {
		ContractVo l_objCont = (ContractVo) find("D1004", "Cont", p_objReq.getCont());
		ClientVo l_objClt = (ClientVo) find("D1100", "CltCode", p_objReq.getCltCode());
		boolean l_bBuy = "B".equals(p_objReq.getBs());
		List<OpenPositionVo> l_objClosing = new ArrayList<OpenPositionVo>();
		short l_sRtn = RtnCode.RTN_VALID;
		if (l_objCont == null) {
			l_sRtn = RtnCode.RTN_INVALID_CONT_CODE;
		} else if (l_objClt == null || !l_objClt.getCltCode().equals(p_strSession[1])) {
			l_sRtn = RtnCode.RTN_INVALID_CLT_CODE;
		} else if (!l_bBuy && !"S".equals(p_objReq.getBs())) {
			l_sRtn = RtnCode.RTN_INVALID_BS_CODE;
		} else if (p_objReq.getLot() == null || p_objReq.getLot().signum() <= 0) {
			l_sRtn = RtnCode.RTN_INVALID_LOT_UNIT;
		} else if (Boolean.FALSE.equals(p_objReq.getIsNew()) && p_objReq.getClosePosRefs() != null) {
			for (int i = 0; i < p_objReq.getClosePosRefs().length && l_sRtn == RtnCode.RTN_VALID; i++) {
				OpenPositionVo l_objPos = (OpenPositionVo) find("D1700", "Ref", p_objReq.getClosePosRefs()[i]);
				BigDecimal l_objLot = p_objReq.getClosePosLots() != null ? p_objReq.getClosePosLots()[i] : null;
				l_sRtn = l_objPos == null || !l_objPos.getCltCode().equals(p_strSession[1]) ? RtnCode.RTN_INVALID_OPEN_POS_NOT_EXIST
						: !l_objPos.getCont().equals(l_objCont.getCont()) ? RtnCode.RTN_INVALID_OPEN_POS_CONT_NOT_MATCH
						: l_objPos.getBs().equals(p_objReq.getBs()) ? RtnCode.RTN_INVALID_OPEN_POS_BS_CODE_NOT_MATCH
						: l_objLot == null || l_objLot.compareTo(l_objPos.getLot()) > 0 ? RtnCode.RTN_INVALID_OPEN_POS_LOT_UNIT : RtnCode.RTN_VALID;
				l_objClosing.add(l_objPos);
			}
		}
		if (l_sRtn != RtnCode.RTN_VALID) {
			p_objNetClient.write(new WebTradeAddResMsg(p_strSession[0], p_strSession[1], p_strSession[2], null, l_sRtn));
			return;
		}
		RateVo l_objRate = rate(l_objCont);
		Date l_dtNow = new Date();
		// A new trade books one trade; a close books one closing trade per position (the client
		// waits for an executed-trade update for each), each pushed with its own records.
		List<Long> l_objRefs = new ArrayList<Long>();
		List<WebNetMsg> l_objUpdates = new ArrayList<WebNetMsg>();
		BigDecimal l_objPl = BigDecimal.ZERO;
		for (int i = 0; i < Math.max(1, l_objClosing.size()); i++) {
			OpenPositionVo l_objPos = l_objClosing.isEmpty() ? null : l_objClosing.get(i);
			TradeVo l_objTrade = new TradeVo();
			l_objTrade.setRef(m_objNextRef.incrementAndGet());
			l_objTrade.setDt(tradeDate(l_dtNow));
			l_objTrade.setValDt(l_objTrade.getDt());
			l_objTrade.setEntryDt(l_dtNow);
			l_objTrade.setExecDt(l_dtNow);
			l_objTrade.setCoCode(p_strSession[0]);
			l_objTrade.setCltCode(l_objClt.getCltCode());
			l_objTrade.setAeCode(l_objClt.getAeCode());
			l_objTrade.setCont(l_objCont.getCont());
			l_objTrade.setBs(p_objReq.getBs());
			l_objTrade.setLot(l_objPos == null ? p_objReq.getLot() : p_objReq.getClosePosLots()[i]);
			l_objTrade.setExecLot(l_objTrade.getLot());
			l_objTrade.setPce(l_bBuy ? l_objRate.getAsk() : l_objRate.getBid());
			l_objTrade.setPcePip(BigDecimal.ZERO);
			l_objTrade.setAccCcy(l_objClt.getCcy());
			l_objTrade.setAccComm(BigDecimal.ZERO);
			l_objTrade.setAccPipComm(BigDecimal.ZERO);
			l_objTrade.setAccCgseFee(BigDecimal.ZERO);
			l_objTrade.setClosePosRef(l_objPos == null ? null : l_objPos.getRef());
			l_objTrade.setIsNew(l_objPos == null);
			l_objTrade.setIsPartial(p_objReq.getIsPartial());
			l_objTrade.setInMtd(Constant.IN_MTD_TRADER);
			l_objTrade.setStatus(Constant.TRADE_STATUS_EXECUTE);
			l_objTrade.setRtnCode(RtnCode.RTN_VALID);
			l_objTrade.setLastUdt(l_dtNow);
			l_objTrade.setLastUdtUsr(p_strSession[1]);
			m_objData.get("D1300").add(l_objTrade);

			List<OpenPositionVo> l_objNewPos = new ArrayList<OpenPositionVo>(), l_objDelPos = new ArrayList<OpenPositionVo>();
			List<LiquidationVo> l_objNewLiq = new ArrayList<LiquidationVo>();
			if (l_objPos == null) {
				l_objNewPos.add(position(l_objTrade, l_objTrade.getRef(), l_objTrade.getLot(), l_objCont));
			} else {
				BigDecimal l_objLot = l_objTrade.getLot();
				LiquidationVo l_objLiq = new LiquidationVo();
				boolean l_bPosBuy = "B".equals(l_objPos.getBs());
				l_objLiq.setRefBuy(l_bPosBuy ? l_objPos.getRef() : l_objTrade.getRef());
				l_objLiq.setRefSell(l_bPosBuy ? l_objTrade.getRef() : l_objPos.getRef());
				l_objLiq.setPceBuy(l_bPosBuy ? l_objPos.getPce() : l_objTrade.getPce());
				l_objLiq.setPceSell(l_bPosBuy ? l_objTrade.getPce() : l_objPos.getPce());
				l_objLiq.setPceBuyPip(BigDecimal.ZERO);
				l_objLiq.setPceSellPip(BigDecimal.ZERO);
				l_objLiq.setDt(l_objTrade.getDt());
				l_objLiq.setEntryDt(l_dtNow);
				l_objLiq.setOpenDt(l_objPos.getDt());
				l_objLiq.setCoCode(p_strSession[0]);
				l_objLiq.setCltCode(l_objPos.getCltCode());
				l_objLiq.setAeCode(l_objPos.getAeCode());
				l_objLiq.setCont(l_objPos.getCont());
				// the closing trade's side: the client reads the close rate on this side and the open rate on the other
				l_objLiq.setBs(l_objTrade.getBs());
				l_objLiq.setLot(l_objLot);
				l_objLiq.setAccCcy(l_objPos.getAccCcy());
				l_objLiq.setAccPlAmt(Calculator.getPlForex(l_objLiq.getPceBuy(), l_objLiq.getPceSell(), l_objLot, l_objCont.getLotSize(), l_objCont.getQuoteMtd(), 2));
				l_objLiq.setAccComm(BigDecimal.ZERO);
				l_objLiq.setAccPipComm(BigDecimal.ZERO);
				l_objLiq.setLastUdt(l_dtNow);
				l_objLiq.setLastUdtUsr(p_strSession[1]);
				l_objNewLiq.add(l_objLiq);
				l_objPl = l_objPl.add(l_objLiq.getAccPlAmt());
				m_objData.get("D1700").remove(l_objPos);
				l_objDelPos.add(l_objPos);
				if (l_objLot.compareTo(l_objPos.getLot()) < 0) {
					OpenPositionVo l_objRest = position(l_objPos, l_objPos.getRef(), l_objPos.getLot().subtract(l_objLot), l_objCont);
					l_objRest.setPce(l_objPos.getPce());
					l_objNewPos.add(l_objRest);
				}
			}
			m_objData.get("D1700").addAll(l_objNewPos);
			m_objData.get("D1400").addAll(l_objNewLiq);
			System.out.println("Gateway: trade " + l_objTrade.getRef() + " " + l_objTrade.getBs() + " " + l_objTrade.getLot() + " " + l_objTrade.getCont() + " @ " + l_objTrade.getPce());
			l_objRefs.add(l_objTrade.getRef());
			l_objUpdates.add(new WebTradeUpdNtyMsg(l_objClt.getCltCode(), l_objTrade.getRef(), data("D1300", Arrays.asList(l_objTrade)),
					data("D1700", l_objNewPos), data("D1400", l_objNewLiq), data("D1700", l_objDelPos), null));
		}
		p_objNetClient.write(new WebTradeAddResMsg(p_strSession[0], p_strSession[1], p_strSession[2], l_objRefs.toArray(new Long[0]), RtnCode.RTN_VALID));
		for (WebNetMsg l_objUpdate : l_objUpdates) {
			push(l_objClt.getCltCode(), l_objUpdate);
		}
		if (!l_objClosing.isEmpty()) {
			ClientCompanyVo l_objAcc = (ClientCompanyVo) find("D1101", "CltCode", l_objClt.getCltCode());
			l_objAcc.setAcBal(l_objAcc.getAcBal().add(l_objPl));
			l_objAcc.setDayPl(l_objAcc.getDayPl().add(l_objPl));
			l_objAcc.setLastUdt(l_dtNow);
			push(l_objClt.getCltCode(), new WebCltAccUpdNtyMsg(l_objClt.getCltCode(), m_objProfile.getData(DataSpec.getSysDataId("D1101"), l_objAcc)));
		}
	}

	/**
	 * The trade date of a booking at p_dtTime: its day in New Zealand, the time zone the app shows
	 * dates in. Day fields are sent as the day of the gateway's local date, so that day's local
	 * midnight is returned.
	 */
	private static Date tradeDate(Date p_dtTime) throws Exception {
		SimpleDateFormat l_objNz = new SimpleDateFormat("yyyyMMdd");
		l_objNz.setTimeZone(TimeZone.getTimeZone("Pacific/Auckland"));
		return new SimpleDateFormat("yyyyMMdd").parse(l_objNz.format(p_dtTime));
	}

	/** An open position of p_objLot at the source's price (a trade, or the position it remains of). */
	private OpenPositionVo position(BaseVo p_objSource, Long p_lRef, BigDecimal p_objLot, ContractVo p_objCont) throws Exception {
		OpenPositionVo l_objPos = new OpenPositionVo();
		copy(p_objSource, l_objPos);
		l_objPos.setRef(p_lRef);
		l_objPos.setLot(p_objLot);
		l_objPos.setPlCcy(p_objCont.getPlCcy());
		l_objPos.setAccPlAmt(BigDecimal.ZERO);
		l_objPos.setLastUdt(new Date());
		return l_objPos;
	}

	private void order(NetClient p_objNetClient, WebNetMsg p_objNetMsg, String[] p_strSession) throws Exception {
		String l_strCo = p_strSession[0], l_strUser = p_strSession[1], l_strType = p_strSession[2];
		List<OrderVo> l_objChanged = new ArrayList<OrderVo>();
		short l_sRtn = RtnCode.RTN_VALID;
		if (p_objNetMsg.getId() == 30101) {
			WebOrderAddReqMsg l_objReq = new WebOrderAddReqMsg(p_objNetMsg);
			ContractVo l_objCont = (ContractVo) find("D1004", "Cont", l_objReq.getCont());
			OpenPositionVo l_objPos = (OpenPositionVo) find("D1700", "Ref", l_objReq.getClosePosRef());
			l_sRtn = l_objCont == null ? RtnCode.RTN_INVALID_CONT_CODE
					: !l_strUser.equals(l_objReq.getCltCode()) ? RtnCode.RTN_INVALID_CLT_CODE
					: !Arrays.asList(Constant.ORDER_TYPE_NEW, Constant.ORDER_TYPE_CLOSE, Constant.ORDER_TYPE_IFDONE).contains(l_objReq.getType()) ? RtnCode.RTN_INVALID_ORDER_TYPE
					: l_objReq.getLot() == null || l_objReq.getLot().signum() <= 0 ? RtnCode.RTN_INVALID_LOT_UNIT
					: Constant.ORDER_TYPE_CLOSE.equals(l_objReq.getType()) && (l_objPos == null || !l_strUser.equals(l_objPos.getCltCode())) ? RtnCode.RTN_INVALID_OPEN_POS_NOT_EXIST
					: l_objReq.getOpenLimitRate() == null && l_objReq.getOpenStopRate() == null && l_objReq.getCloseLimitRate() == null && l_objReq.getCloseStopRate() == null ? RtnCode.RTN_INVALID_ORDER_RATE : RtnCode.RTN_VALID;
			Long l_lRef = null;
			if (l_sRtn == RtnCode.RTN_VALID) {
				OrderVo l_objOrder = new OrderVo();
				copy(l_objReq, l_objOrder);
				l_objOrder.setRef(l_lRef = m_objNextRef.incrementAndGet());
				l_objOrder.setEntryDt(new Date());
				l_objOrder.setDt(tradeDate(l_objOrder.getEntryDt()));
				l_objOrder.setCoCode(l_strCo);
				l_objOrder.setAeCode(((ClientVo) find("D1100", "CltCode", l_strUser)).getAeCode());
				l_objOrder.setCrtUsr(l_strUser);
				l_objOrder.setInMtd(Constant.IN_MTD_TRADER);
				l_objOrder.setStatus(Constant.ORDER_STATUS_PLACE);
				// no leg of a placed order is accepted (executed) yet; the client reads each flag
				l_objOrder.setOpenLimitRateApt(Boolean.FALSE);
				l_objOrder.setOpenStopRateApt(Boolean.FALSE);
				l_objOrder.setCloseLimitRateApt(Boolean.FALSE);
				l_objOrder.setCloseStopRateApt(Boolean.FALSE);
				l_objChanged.add(l_objOrder);
				m_objData.get("D1500").add(l_objOrder);
			}
			p_objNetClient.write(new WebOrderAddResMsg(l_strCo, l_strUser, l_strType, l_lRef, l_sRtn));
		} else if (p_objNetMsg.getId() == 30103) {
			WebOrderAmdReqMsg l_objReq = new WebOrderAmdReqMsg(p_objNetMsg);
			OrderVo l_objOrder = (OrderVo) find("D1500", "Ref", l_objReq.getRef());
			l_sRtn = l_objOrder == null || !l_strUser.equals(l_objOrder.getCltCode()) ? RtnCode.RTN_INVALID_ORDER_NOT_EXIST
					: !Constant.ORDER_STATUS_PLACE.equals(l_objOrder.getStatus()) ? RtnCode.RTN_INVALID_ORDER_STATUS : RtnCode.RTN_VALID;
			if (l_sRtn == RtnCode.RTN_VALID) {
				l_objOrder.setType(l_objReq.getType());
				l_objOrder.setExpMode(l_objReq.getExpMode());
				l_objOrder.setOpenLimitRate(l_objReq.getOpenLimitRate());
				l_objOrder.setOpenStopRate(l_objReq.getOpenStopRate());
				l_objOrder.setCloseLimitRate(l_objReq.getCloseLimitRate());
				l_objOrder.setCloseStopRate(l_objReq.getCloseStopRate());
				l_objOrder.setTrailStopDist(l_objReq.getTrailStopDist());
				l_objOrder.setTrailStopStep(l_objReq.getTrailStopStep());
				l_objChanged.add(l_objOrder);
			}
			p_objNetClient.write(new WebOrderAmdResMsg(l_strCo, l_strUser, l_strType, l_objReq.getRef(), l_sRtn));
		} else {
			WebOrderCnlReqMsg l_objReq = new WebOrderCnlReqMsg(p_objNetMsg);
			for (Long l_lRef : l_objReq.getRefs()) {
				OrderVo l_objOrder = (OrderVo) find("D1500", "Ref", l_lRef);
				if (l_objOrder == null || !l_strUser.equals(l_objOrder.getCltCode())) {
					l_sRtn = RtnCode.RTN_INVALID_ORDER_NOT_EXIST;
				} else if (!Constant.ORDER_STATUS_PLACE.equals(l_objOrder.getStatus())) {
					l_sRtn = RtnCode.RTN_INVALID_ORDER_STATUS;
				} else {
					l_objOrder.setStatus(Constant.ORDER_STATUS_CANCEL);
					l_objOrder.setCnlUsr(l_strUser);
					l_objOrder.setCnlTime(new Date());
					l_objChanged.add(l_objOrder);
				}
			}
			p_objNetClient.write(new WebOrderCnlResMsg(l_strCo, l_strUser, l_strType, l_objReq.getRefs(), l_sRtn));
		}
		System.out.println("Gateway: order request " + p_objNetMsg.getId() + " rtn=" + l_sRtn);
		for (OrderVo l_objOrder : l_objChanged) {
			l_objOrder.setRtnCode(RtnCode.RTN_VALID);
			l_objOrder.setLastUdt(new Date());
			l_objOrder.setLastUdtUsr(l_strUser);
			push(l_strUser, new WebOrderUpdNtyMsg(l_strUser, l_objOrder.getRef(), m_objProfile.getData(DataSpec.getSysDataId("D1500"), l_objOrder)));
		}
	}

	/** Sends a notification to every connection of the client. */
	private void push(String p_strCltCode, WebNetMsg p_objMsg) {
		for (Map.Entry<NetClient, String[]> l_objEntry : new ArrayList<Map.Entry<NetClient, String[]>>(m_objSessions.entrySet())) {
			if (l_objEntry.getValue()[1].equals(p_strCltCode)) {
				send(l_objEntry.getKey(), p_objMsg);
			}
		}
	}

	/**
	 * Writes a push to one session; a session whose connection is gone (closed, lost, or failing to
	 * take the push) is dropped, so it never stops the pushes to the other sessions.
	 */
	private void send(NetClient p_objNetClient, WebNetMsg p_objMsg) {
		try {
			if (p_objNetClient.isOpen()) {
				p_objNetClient.write(p_objMsg);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String[] l_strSession = m_objSessions.remove(p_objNetClient);
		if (l_strSession != null) {
			System.out.println("Gateway: session of " + l_strSession[1] + " dropped, its connection is gone");
		}
	}

	/** Moves every rate by up to two steps of its last decimal and pushes it to the sessions whose login completed; none in the weekend close (ChartDataService.closeStart). */
	synchronized void moveRates() {
		long l_lNow = System.currentTimeMillis();
		if (ChartDataService.closeStart(l_lNow) != l_lNow) {
			return;
		}
		try {
			for (BaseVo l_objVo : m_objData.get("D1002")) {
				RateVo l_objRate = (RateVo) l_objVo;
				BigDecimal l_objMove = BigDecimal.valueOf(m_objRandom.nextInt(5) - 2, l_objRate.getDps());
				l_objRate.setBid(l_objRate.getBid().add(l_objMove).setScale(l_objRate.getDps(), RoundingMode.HALF_UP));
				l_objRate.setAsk(l_objRate.getAsk().add(l_objMove).setScale(l_objRate.getDps(), RoundingMode.HALF_UP));
				l_objRate.setHighBid(l_objRate.getHighBid().max(l_objRate.getBid()));
				l_objRate.setHighAsk(l_objRate.getHighAsk().max(l_objRate.getAsk()));
				l_objRate.setLowBid(l_objRate.getLowBid().min(l_objRate.getBid()));
				l_objRate.setLowAsk(l_objRate.getLowAsk().min(l_objRate.getAsk()));
				l_objRate.setLastUdt(new Date());
				if (m_objChart != null) {
					m_objChart.record(l_objRate.getRateCode(), l_objRate.getBid(), l_objRate.getAsk(), l_objRate.getLastUdt());
				}
				WebRateUpdNtyMsg l_objMsg = new WebRateUpdNtyMsg(l_objRate.getRateCode(), l_objRate.getBid(), l_objRate.getAsk(), l_objRate.getLastUdt());
				for (Map.Entry<NetClient, String[]> l_objEntry : new ArrayList<Map.Entry<NetClient, String[]>>(m_objSessions.entrySet())) {
					if ("Y".equals(l_objEntry.getValue()[3])) {
						send(l_objEntry.getKey(), l_objMsg);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the gateway. Settings: gateway.port (8103), gateway.data (stubs/standin/gateway/gateway-data.txt),
	 * gateway.tick (rate move period in ms, 1000), gateway.gwIp (host:port the gateway-IP reply names;
	 * by default the address the client reached), chart.port (port of the chart data service; by
	 * default that of Chart_Url in the data file, which follows this setting).
	 */
	public static void main(String[] args) throws Exception {
		int l_iPort = Integer.getInteger("gateway.port", 8103);
		TradingGateway l_objGateway = new TradingGateway(System.getProperty("gateway.data", "stubs/standin/gateway/gateway-data.txt"), System.getProperty("gateway.gwIp"));
		l_objGateway.open(l_iPort, Long.getLong("gateway.tick", 1000L));
		System.out.println("Trading gateway stand-in listening on 0.0.0.0:" + l_iPort);
		l_objGateway.openChart(Integer.getInteger("chart.port"), Long.getLong("gateway.tick", 1000L));
		System.out.println("Chart data service stand-in listening, Chart_Url=" + l_objGateway.sysParam("Chart_Url"));
	}
}
