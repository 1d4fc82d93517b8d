/*
 * Converts messages between the internal back-office message classes and the web client message
 * classes, in both directions. convertTo reads a NetMsg1 id, casts the message to the class for
 * that id and calls a private overload that builds the web message. convertFm reads a WebNetMsg
 * id, wraps the message in the typed web request class and builds the internal request. Record
 * payloads are decoded with the "from" data profile and re-encoded with the "to" profile, and both
 * profiles come from the version given to the constructor. An id with no case yields null in
 * either direction.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data;

import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.common.net.server.NetServer;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.WebMsgFactory;
import com.evdatia.rinex.fo.clientapi.msg.web.WebAgmtUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebCltAccUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebCltStaUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDataSyncNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDupLoginNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebForceLogoutNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebHeartbeatReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebHeartbeatResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoDataResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoEndResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoGetReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoStartResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLogoutReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLogoutResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebMoneyVhrUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAmdReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAmdResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderCnlReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderCnlResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebPwdChgReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebPwdChgResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteCnlReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteCnlResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteGetReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebQuoteGetResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateConfigUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateHighLowUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateSnapshotUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateStatusUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.data.util.DataSpec;
import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientStaVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.msg.MsgFactory;
import com.evdatia.rinex.fo.common.msg.cg.CgAgmtUpdNtyMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgForceLogoutNtyMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLoginCmpReqMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLoginCmpResMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLoginNtyMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLoginReqMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLoginResMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLogoutReqMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgLogoutResMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgPwdChgReqMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgPwdChgResMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgRateWatchReqMsg;
import com.evdatia.rinex.fo.common.msg.cg.CgRateWatchResMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmHeartbeatReqMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmHeartbeatResMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmInfoDataResMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmInfoEndResMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmInfoReqMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmInfoStartResMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmPriceHighLowNtyMsg;
import com.evdatia.rinex.fo.common.msg.cm.CmPriceNtyMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtOrderAddReqMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtOrderAddResMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtOrderAmdReqMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtOrderAmdResMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtOrderCnlReqMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtOrderCnlResMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtQuoteCnlReqMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtQuoteCnlResMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtQuoteGetReqMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtQuoteGetResMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtTradeAddReqMsg;
import com.evdatia.rinex.fo.common.msg.ct.CtTradeAddResMsg;
import com.evdatia.rinex.fo.common.msg.gl.GwIpReqMsg;
import com.evdatia.rinex.fo.common.msg.gl.GwIpResMsg;
import com.evdatia.rinex.fo.common.msg.st.StCtGwKickConReqMsg;
import com.evdatia.rinex.fo.common.msg.te.TeCltAccUpdNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeCltStaUpdNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeDataSynNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeOrderUpdNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeRateConfigNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeRateSnapshotNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeRateStatusNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeTradeSynNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeTradeUpdNtyMsg;
import com.evdatia.rinex.fo.common.net.msg.IMsgConverter;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileFactory;
import com.evdatia.rinex.fo.common.process.TransInfoFo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class MsgConverterAPI
  implements IMsgConverter
{
  /**
   * Version string that the constructor hands to all three factories, so messages and data
   * profiles are always resolved for the same version.
   */
  protected String m_strDataProfileVersion = null;
  /**
   * Profile name looked up once in the constructor; the resolved profile is kept in
   * m_objDataProfileFm.
   */
  protected String m_strDataProfileFm = null;
  /**
   * Profile name looked up once in the constructor; the resolved profile is kept in
   * m_objDataProfileTo.
   */
  protected String m_strDataProfileTo = null;
  /**
   * Builds internal messages by numeric id; here it is used only for the trade add request, so
   * that request's concrete class follows the configured version.
   */
  protected MsgFactory m_objMsgFactory = null;
  /**
   * Versioned factory for web messages, handed to BaseWebMsg in the constructor rather than used
   * directly by this class.
   */
  protected WebMsgFactory m_objWebMsgFactory = null;
  protected DataProfileFactory m_objDataProfileFactory = null;
  /**
   * Decoding side: turns the byte payloads of internal messages into VOs through getVoList and
   * getVo; only the data sync and info data conversions read from it.
   */
  protected DataProfileBase m_objDataProfileFm = null;
  /**
   * Encoding side: turns VOs, VO lists and VO arrays into the byte arrays carried by web messages;
   * every convertTo overload that sends record bytes goes through it.
   */
  protected DataProfileBase m_objDataProfileTo = null;

  /**
   * Builds every factory from the one version string and then resolves both profiles; any
   * exception from a factory or lookup propagates out of the constructor, so no converter exists
   * without both profiles attempted.
   */
  public MsgConverterAPI(String p_strDataProfileVersion, String p_strDataProfileFm, String p_strDataProfileTo) 
    throws Exception
  {
    this.m_strDataProfileVersion = p_strDataProfileVersion;
    this.m_strDataProfileFm = p_strDataProfileFm;
    this.m_strDataProfileTo = p_strDataProfileTo;

    // Created here because the trade add conversion asks it for the message class matching id
    // 21001.
    this.m_objMsgFactory = new MsgFactory(this.m_strDataProfileVersion);
    this.m_objWebMsgFactory = new WebMsgFactory(this.m_strDataProfileVersion);
    // WebTradeAddReqMsg.create picks its versioned class through the factory set here
    BaseWebMsg.setWebMsgFactory(this.m_objWebMsgFactory);

    // The profile factory has to exist before the two lookups below, which depend on it.
    this.m_objDataProfileFactory = new DataProfileFactory(this.m_strDataProfileVersion);
    this.m_objDataProfileFm = this.m_objDataProfileFactory.getDataProfile(p_strDataProfileFm);
    this.m_objDataProfileTo = this.m_objDataProfileFactory.getDataProfile(p_strDataProfileTo);
  }

  /**
   * Returns the decoding profile resolved in the constructor; no new lookup is made per call.
   */
  public DataProfileBase getDataProfileFm()
  {
    return this.m_objDataProfileFm;
  }

  /**
   * Returns the encoding profile resolved in the constructor; no new lookup is made per call.
   */
  public DataProfileBase getDataProfileTo() {
    return this.m_objDataProfileTo;
  }

  /**
   * Dispatches on the NetMsg1 id and casts to the class that id belongs to, so a message that is
   * not a NetMsg1, or whose id does not match its class, throws ClassCastException. Ids with no
   * case return null, which callers must treat as nothing to send. For example, id 12009 goes to
   * the trade sync overload and yields a WebTradeUpdNtyMsg with four position payloads, while
   * 12001 yields the same web type with those payloads null.
   */
  public INetMsg convertTo(INetMsg p_objNetMsg) throws Exception
  {
    WebNetMsg l_objWebNetMsg = null;
    switch (((NetMsg1)p_objNetMsg).getId()) {
    case 10003:
      l_objWebNetMsg = convertTo((CmInfoDataResMsg)p_objNetMsg);
      break;
    case 10002:
      l_objWebNetMsg = convertTo((CmInfoStartResMsg)p_objNetMsg);
      break;
    case 10004:
      l_objWebNetMsg = convertTo((CmInfoEndResMsg)p_objNetMsg);
      break;
    case 10011:
      l_objWebNetMsg = convertTo((CmPriceNtyMsg)p_objNetMsg);
      break;
    case 10012:
      l_objWebNetMsg = convertTo((CmPriceHighLowNtyMsg)p_objNetMsg);
      break;
    case 17002:
      l_objWebNetMsg = convertTo((CgLoginResMsg)p_objNetMsg);
      break;
    case 17004:
      l_objWebNetMsg = convertTo((CgLogoutResMsg)p_objNetMsg);
      break;
    case 17007:
      l_objWebNetMsg = convertTo((CgLoginNtyMsg)p_objNetMsg);
      break;
    case 17010:
      l_objWebNetMsg = convertTo((CgForceLogoutNtyMsg)p_objNetMsg);
      break;
    case 17012:
      l_objWebNetMsg = convertTo((CgPwdChgResMsg)p_objNetMsg);
      break;
    case 17015:
      l_objWebNetMsg = convertTo((CgLoginCmpResMsg)p_objNetMsg);
      break;
    case 17032:
      l_objWebNetMsg = convertTo((CgRateWatchResMsg)p_objNetMsg);
      break;
    case 18002:
      l_objWebNetMsg = convertTo((GwIpResMsg)p_objNetMsg);
      break;
    // A kick-connection request is not answered; it is turned into a forced logout notice
    // addressed to the target user it names.
    case 20091:
      l_objWebNetMsg = convertTo((StCtGwKickConReqMsg)p_objNetMsg);
      break;
    case 21002:
      l_objWebNetMsg = convertTo((CtTradeAddResMsg)p_objNetMsg);
      break;
    case 21012:
      l_objWebNetMsg = convertTo((CtOrderAddResMsg)p_objNetMsg);
      break;
    case 21014:
      l_objWebNetMsg = convertTo((CtOrderCnlResMsg)p_objNetMsg);
      break;
    case 21016:
      l_objWebNetMsg = convertTo((CtOrderAmdResMsg)p_objNetMsg);
      break;
    case 21022:
      l_objWebNetMsg = convertTo((CtQuoteGetResMsg)p_objNetMsg);
      break;
    case 21024:
      l_objWebNetMsg = convertTo((CtQuoteCnlResMsg)p_objNetMsg);
      break;
    case 10022:
      l_objWebNetMsg = convertTo((CmHeartbeatResMsg)p_objNetMsg);
      break;
    case 12001:
      // Both 12001 and 12009 end up as WebTradeUpdNtyMsg; only the sync case fills the position
      // lists.
      l_objWebNetMsg = convertTo((TeTradeUpdNtyMsg)p_objNetMsg);
      break;
    case 12002:
      l_objWebNetMsg = convertTo((TeOrderUpdNtyMsg)p_objNetMsg);
      break;
    case 12005:
      l_objWebNetMsg = convertTo((TeRateStatusNtyMsg)p_objNetMsg);
      break;
    case 12007:
      l_objWebNetMsg = convertTo((TeRateConfigNtyMsg)p_objNetMsg);
      break;
    // Data sync messages may come out as either of two web types, depending on their data type, so
    // this case returns the general WebNetMsg.
    case 12032:
      l_objWebNetMsg = convertTo((TeDataSynNtyMsg)p_objNetMsg);
      break;
    case 12009:
      l_objWebNetMsg = convertTo((TeTradeSynNtyMsg)p_objNetMsg);
      break;
    case 12036:
      l_objWebNetMsg = convertTo((TeCltAccUpdNtyMsg)p_objNetMsg);
      break;
    case 12090:
      l_objWebNetMsg = convertTo((TeCltStaUpdNtyMsg)p_objNetMsg);
      break;
    case 12048:
      l_objWebNetMsg = convertTo((TeRateSnapshotNtyMsg)p_objNetMsg);
      break;
    }

    return l_objWebNetMsg;
  }

  /**
   * Web ids are a separate number space from internal ids: 10003 here is the login complete
   * request, while in convertTo it is info data. Each case wraps the incoming WebNetMsg in its
   * typed request class and converts that; an id with no case returns null and a message that is
   * not a WebNetMsg throws ClassCastException.
   */
  public INetMsg convertFm(INetMsg p_objNetMsg) throws Exception
  {
    INetMsg l_objNetMsg = null;
    switch (((WebNetMsg)p_objNetMsg).getId()) {
    case 10001:
      l_objNetMsg = convertFm(new WebLoginReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 10003:
      l_objNetMsg = convertFm(new WebLoginCmpReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 10005:
      l_objNetMsg = convertFm(new WebLogoutReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 10007:
      l_objNetMsg = convertFm(new WebPwdChgReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 10009:
      l_objNetMsg = convertFm(new WebGwIpReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 10011:
      l_objNetMsg = convertFm(new WebRateWatchReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 20001:
      l_objNetMsg = convertFm(new WebInfoGetReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 30005:
      l_objNetMsg = convertFm(new WebQuoteCnlReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 30003:
      l_objNetMsg = convertFm(new WebQuoteGetReqMsg((WebNetMsg)p_objNetMsg));
      break;
    // Unlike the other cases, the trade request is built through a factory method instead of a
    // constructor, so the web side and the internal side of this message both follow the
    // configured version.
    case 30001:
      l_objNetMsg = convertFm(WebTradeAddReqMsg.create((WebNetMsg)p_objNetMsg));
      break;
    case 30101:
      l_objNetMsg = convertFm(new WebOrderAddReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 30103:
      l_objNetMsg = convertFm(new WebOrderAmdReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 30105:
      l_objNetMsg = convertFm(new WebOrderCnlReqMsg((WebNetMsg)p_objNetMsg));
      break;
    case 32001:
      l_objNetMsg = convertFm(new WebHeartbeatReqMsg((WebNetMsg)p_objNetMsg));
      break;
    // The agreement update is a notice, not a request, and is the only web notice converted in
    // this direction.
    case 31013:
      l_objNetMsg = convertFm(new WebAgmtUpdNtyMsg((WebNetMsg)p_objNetMsg));
    }

    return l_objNetMsg;
  }

  /**
   * Copies each field straight across in constructor argument order, password and access token
   * included; a change to the order of CgLoginReqMsg's parameters would swap values of the same
   * type without a compile error.
   */
  private CgLoginReqMsg convertFm(WebLoginReqMsg p_objWebNetMsg)
    throws Exception
  {
    return new CgLoginReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getUserPwd(),
      p_objWebNetMsg.getIntIp(),
      p_objWebNetMsg.getExtIp(),
      p_objWebNetMsg.getVersion(),
      p_objWebNetMsg.getApnCode(),
      p_objWebNetMsg.getAccessToken());
  }

  /**
   * Only the three identity fields are passed on; the response comes back through
   * convertTo(CgLoginCmpResMsg).
   */
  private CgLoginCmpReqMsg convertFm(WebLoginCmpReqMsg p_objWebNetMsg) throws Exception {
    return new CgLoginCmpReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType());
  }

  /**
   * Only the three identity fields are passed on; the response comes back through
   * convertTo(CgLogoutResMsg).
   */
  private CgLogoutReqMsg convertFm(WebLogoutReqMsg p_objWebNetMsg) throws Exception {
    return new CgLogoutReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType());
  }

  /**
   * The password type travels with both old and new passwords, and the response overload below
   * echoes the password type back with the return code.
   */
  private CgPwdChgReqMsg convertFm(WebPwdChgReqMsg p_objWebNetMsg) throws Exception {
    return new CgPwdChgReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getPwdType(),
      p_objWebNetMsg.getOldPwd(),
      p_objWebNetMsg.getNewPwd());
  }

  /**
   * Unlike the other requests, the message comes from MsgFactory by id 21001 with no constructor
   * arguments and is filled by setters, so its concrete class depends on the version; the cast
   * assumes the factory returns a CtTradeAddReqMsg for that id. The no-fix and no-pip flags are
   * set to false whatever the client sent, while every other field is copied across.
   */
  private CtTradeAddReqMsg convertFm(WebTradeAddReqMsg p_objWebNetMsg) throws Exception {
    CtTradeAddReqMsg l_objMsg = (CtTradeAddReqMsg)this.m_objMsgFactory.getMsg((short)21001, new Object[0]);
    l_objMsg.setCoCode(p_objWebNetMsg.getCoCode());
    l_objMsg.setUserCode(p_objWebNetMsg.getUserCode());
    l_objMsg.setUserType(p_objWebNetMsg.getUserType());
    l_objMsg.setCltCode(p_objWebNetMsg.getCltCode());
    l_objMsg.setCont(p_objWebNetMsg.getCont());
    l_objMsg.setBs(p_objWebNetMsg.getBs());
    l_objMsg.setLot(p_objWebNetMsg.getLot());
    l_objMsg.setRate(p_objWebNetMsg.getRate());
    l_objMsg.setRateVar(p_objWebNetMsg.getRateVar());
    l_objMsg.setIsNew(p_objWebNetMsg.getIsNew());
    l_objMsg.setIsPartial(p_objWebNetMsg.getIsPartial());
    l_objMsg.setIsNoFix(Boolean.valueOf(false));
    l_objMsg.setIsNoPip(Boolean.valueOf(false));
    l_objMsg.setClosePosRefs(p_objWebNetMsg.getClosePosRefs());
    l_objMsg.setClosePosLots(p_objWebNetMsg.getClosePosLots());
    l_objMsg.setAnalyCode(p_objWebNetMsg.getAnalyCode());
    l_objMsg.setCp(p_objWebNetMsg.getCp());
    l_objMsg.setDuration(p_objWebNetMsg.getDuration());
    l_objMsg.setPayoutLevel(p_objWebNetMsg.getPayoutLevel());
    l_objMsg.setSchRef(p_objWebNetMsg.getSchRef());
    l_objMsg.setIsSta(p_objWebNetMsg.getIsSta());
    l_objMsg.setExpiryDt(p_objWebNetMsg.getExpiryDt());

    return l_objMsg;
  }

  /**
   * The web data id is mapped to the system data id through DataSpec.getSysDataId; start date, end
   * date and filters pass through unchanged, and the two arguments after the end date are always
   * null.
   */
  private CmInfoReqMsg convertFm(WebInfoGetReqMsg p_objWebNetMsg) throws Exception {
    if (((p_objWebNetMsg.getStartDate() == null) || (p_objWebNetMsg.getStartDate().length() <= 0)) && 
      (p_objWebNetMsg.getFilters() == null))
    {
    }

    return new CmInfoReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      DataSpec.getSysDataId(p_objWebNetMsg.getDataId()),
      p_objWebNetMsg.getStartDate(),
      p_objWebNetMsg.getEndDate(),
      null,
      null,
      p_objWebNetMsg.getFilters());
  }

  /**
   * Copies the client's order fields in order, but the two Boolean flags after the partial flag
   * are always false and the two arguments after the trail stop step are always null, so the web
   * client cannot set them.
   */
  private CtOrderAddReqMsg convertFm(WebOrderAddReqMsg p_objWebNetMsg) throws Exception {
    return new CtOrderAddReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getCltCode(),
      p_objWebNetMsg.getCont(),
      p_objWebNetMsg.getBs(),
      p_objWebNetMsg.getLot(),
      p_objWebNetMsg.getType(),
      p_objWebNetMsg.getExpMode(),
      p_objWebNetMsg.getOpenLimitRate(),
      p_objWebNetMsg.getOpenStopRate(),
      p_objWebNetMsg.getCloseLimitRate(),
      p_objWebNetMsg.getCloseStopRate(),
      p_objWebNetMsg.getClosePosRef(),
      p_objWebNetMsg.getIsPartial(),
      Boolean.valueOf(false),
      Boolean.valueOf(false),
      p_objWebNetMsg.getTrailStopDist(),
      p_objWebNetMsg.getTrailStopStep(),
      null,
      null,
      p_objWebNetMsg.getAnalyCode());
  }

  /**
   * An amendment names the existing order by its ref and carries the new rates and trail stop
   * settings; the two trailing arguments are always null.
   */
  private CtOrderAmdReqMsg convertFm(WebOrderAmdReqMsg p_objWebNetMsg) throws Exception {
    return new CtOrderAmdReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getRef(),
      p_objWebNetMsg.getType(),
      p_objWebNetMsg.getExpMode(),
      p_objWebNetMsg.getOpenLimitRate(),
      p_objWebNetMsg.getOpenStopRate(),
      p_objWebNetMsg.getCloseLimitRate(),
      p_objWebNetMsg.getCloseStopRate(),
      p_objWebNetMsg.getTrailStopDist(),
      p_objWebNetMsg.getTrailStopStep(),
      null,
      null);
  }

  /**
   * A cancel passes the refs value from the web request unchanged; the response overload returns
   * refs together with the return code.
   */
  private CtOrderCnlReqMsg convertFm(WebOrderCnlReqMsg p_objWebNetMsg) throws Exception {
    return new CtOrderCnlReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getRefs());
  }

  /**
   * The client time is passed on; the heartbeat response overload carries both a client time and a
   * server time back to the web client.
   */
  private CmHeartbeatReqMsg convertFm(WebHeartbeatReqMsg p_objWebNetMsg) throws Exception {
    return new CmHeartbeatReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getClientTime());
  }

  /**
   * Only the identity fields come from the web request; the four remaining arguments are always
   * null.
   */
  private GwIpReqMsg convertFm(WebGwIpReqMsg p_objWebNetMsg) throws Exception {
    return new GwIpReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      null,
      null,
      null,
      null);
  }

  /**
   * Action, type, snapshot time and rates are copied as they are; the response overload returns
   * the same four fields plus a return code.
   */
  private CgRateWatchReqMsg convertFm(WebRateWatchReqMsg p_objWebNetMsg) throws Exception {
    return new CgRateWatchReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getAction(),
      p_objWebNetMsg.getType(),
      p_objWebNetMsg.getSnapTime(),
      p_objWebNetMsg.getRates());
  }

  /**
   * Status and last update time are taken from the web notice together with the identity fields
   * and sent on as an internal notice.
   */
  private CgAgmtUpdNtyMsg convertFm(WebAgmtUpdNtyMsg p_objWebNetMsg) throws Exception {
    return new CgAgmtUpdNtyMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getStatus(),
      p_objWebNetMsg.getLastUdt()
      );
  }

  /**
   * A quote request carries client, contract, buy or sell side, lot and the new flag; the response
   * overload returns the client, contract, mode and return code.
   */
  private CtQuoteGetReqMsg convertFm(WebQuoteGetReqMsg p_objWebNetMsg) throws Exception {
    return new CtQuoteGetReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getCltCode(),
      p_objWebNetMsg.getCont(),
      p_objWebNetMsg.getBs(),
      p_objWebNetMsg.getLot(),
      p_objWebNetMsg.getIsNew());
  }

  /**
   * A quote cancel carries client, contract, side and mode; the response overload returns client,
   * contract and return code.
   */
  private CtQuoteCnlReqMsg convertFm(WebQuoteCnlReqMsg p_objWebNetMsg) throws Exception {
    return new CtQuoteCnlReqMsg(
      p_objWebNetMsg.getCoCode(),
      p_objWebNetMsg.getUserCode(),
      p_objWebNetMsg.getUserType(),
      p_objWebNetMsg.getCltCode(),
      p_objWebNetMsg.getCont(),
      p_objWebNetMsg.getBs(),
      p_objWebNetMsg.getMode());
  }

  /**
   * The internal login response supplies client code and client type where other responses supply
   * user code and user type; server name and the two password-change flags are passed on with the
   * return code.
   */
  private WebLoginResMsg convertTo(CgLoginResMsg p_objNetMsg) throws Exception
  {
    return new WebLoginResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getCltCode(),
      p_objNetMsg.getCltType(),
      p_objNetMsg.getServerName(),
      p_objNetMsg.getChgLoginPwd(),
      p_objNetMsg.getChgTradePwd(),
      p_objNetMsg.getRtn());
  }

  /**
   * Identity fields and the return code only.
   */
  private WebLoginCmpResMsg convertTo(CgLoginCmpResMsg p_objNetMsg) throws Exception {
    return new WebLoginCmpResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getCltCode(),
      p_objNetMsg.getCltType(),
      p_objNetMsg.getRtn());
  }

  /**
   * Identity fields and the return code only.
   */
  private WebLogoutResMsg convertTo(CgLogoutResMsg p_objNetMsg) throws Exception {
    return new WebLogoutResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getCltCode(),
      p_objNetMsg.getCltType(),
      p_objNetMsg.getRtn());
  }

  private WebPwdChgResMsg convertTo(CgPwdChgResMsg p_objNetMsg) throws Exception {
    return new WebPwdChgResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getCltCode(),
      p_objNetMsg.getCltType(),
      p_objNetMsg.getPwdType(),
      p_objNetMsg.getRtn());
  }

  /**
   * Returns the refs of the trade request together with its return code.
   */
  private WebTradeAddResMsg convertTo(CtTradeAddResMsg p_objNetMsg) throws Exception {
    return new WebTradeAddResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getUserCode(),
      p_objNetMsg.getUserType(),
      p_objNetMsg.getRefs(),
      p_objNetMsg.getRtn());
  }

  /**
   * Returns the single order ref and return code; amend below has the same shape, while cancel
   * returns refs.
   */
  private WebOrderAddResMsg convertTo(CtOrderAddResMsg p_objNetMsg) throws Exception {
    return new WebOrderAddResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getUserCode(),
      p_objNetMsg.getUserType(),
      p_objNetMsg.getRef(),
      p_objNetMsg.getRtn());
  }

  private WebOrderAmdResMsg convertTo(CtOrderAmdResMsg p_objNetMsg) throws Exception {
    return new WebOrderAmdResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getUserCode(),
      p_objNetMsg.getUserType(),
      p_objNetMsg.getRef(),
      p_objNetMsg.getRtn());
  }

  private WebOrderCnlResMsg convertTo(CtOrderCnlResMsg p_objNetMsg) throws Exception {
    return new WebOrderCnlResMsg(
      p_objNetMsg.getCoCode(),
      p_objNetMsg.getUserCode(),
      p_objNetMsg.getUserType(),
      p_objNetMsg.getRefs(),
      p_objNetMsg.getRtn());
  }

  /**
   * Encodes the single trade VO with id 1300 through the encoding profile; the four position
   * payloads are null here, unlike the sync overload, which fills them.
   */
  private WebTradeUpdNtyMsg convertTo(TeTradeUpdNtyMsg p_objNetMsg) throws Exception {
    TradeVo l_objVo = p_objNetMsg.getTradeVo();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1300, l_objVo);
    return new WebTradeUpdNtyMsg(l_objVo.getCltCode(), l_objVo.getRef(), l_objData, null, null, null, null);
  }

  /**
   * Builds one trade update from a trade sync: the trade is encoded with id 1300 and four record
   * lists are each packed into their own byte array. All four lists share one scratch buffer, so
   * they must be packed and copied out one after another.
   */
  private WebTradeUpdNtyMsg convertTo(TeTradeSynNtyMsg p_objNetMsg) throws Exception
  {
    // One buffer of 1,048,576 bytes (1 MiB) is allocated per call and reused for all four lists,
    // in the server's default byte order so values written into it match the rest of the network
    // data.
    ByteBuffer l_objBuffer = ByteBuffer.allocate(1048576).order(NetServer.DEFAULT_BYTE_ORDER);

    TransInfoFo l_objTransInfo = p_objNetMsg.getTransInfoFo();

    TradeVo l_objTradeVo = l_objTransInfo.getTrade();
    byte[] l_objTradeData = this.m_objDataProfileTo.getData((short)1300, l_objTradeVo);

    ((Buffer)l_objBuffer).clear();
    // Each section starts with clear and ends with flip: clear resets the position to 0, the loop
    // appends one record per VO with putRec, and flip sets the limit to the bytes written. The
    // casts to Buffer bind clear and flip to Buffer's own methods, which keeps the code running on
    // Java 8 when it is built with a newer JDK.
    List<BaseVo> l_objList = l_objTransInfo.getNewOpenPosList();
    for (int i = 0; i < l_objList.size(); i++) {
      // New open positions are encoded with id 1304, the same id used below for deleted open
      // positions.
      byte[] l_objOpenPos = this.m_objDataProfileTo.getData((short)1304, l_objList.get(i));
      WebMsgUtil.putRec(l_objOpenPos, l_objBuffer);
    }
    ((Buffer)l_objBuffer).flip();
    // Copies out exactly the bytes written; with an empty list, remaining() is 0 after flip, so a
    // zero-length array is sent rather than null.
    byte[] l_objNewOpenPosData = new byte[l_objBuffer.remaining()];
    l_objBuffer.get(l_objNewOpenPosData);

    ((Buffer)l_objBuffer).clear();
    l_objList = l_objTransInfo.getNewLiqList();
    for (int i = 0; i < l_objList.size(); i++) {
      // Liquidations are encoded with id 1301, the same id used below for deleted liquidations.
      byte[] l_objClosePos = this.m_objDataProfileTo.getData((short)1301, l_objList.get(i));
      WebMsgUtil.putRec(l_objClosePos, l_objBuffer);
    }
    ((Buffer)l_objBuffer).flip();
    byte[] l_objNewLiqData = new byte[l_objBuffer.remaining()];
    l_objBuffer.get(l_objNewLiqData);

    ((Buffer)l_objBuffer).clear();
    // The earlier sections were copied into their own arrays, so overwriting the buffer from
    // position 0 leaves them unchanged.
    l_objList = l_objTransInfo.getDelOpenPosList();
    for (int i = 0; i < l_objList.size(); i++) {
      byte[] l_objOpenPos = this.m_objDataProfileTo.getData((short)1304, l_objList.get(i));
      WebMsgUtil.putRec(l_objOpenPos, l_objBuffer);
    }
    ((Buffer)l_objBuffer).flip();
    byte[] l_objDelOpenPosData = new byte[l_objBuffer.remaining()];
    l_objBuffer.get(l_objDelOpenPosData);

    ((Buffer)l_objBuffer).clear();
    l_objList = l_objTransInfo.getDelLiqList();
    for (int i = 0; i < l_objList.size(); i++) {
      byte[] l_objClosePos = this.m_objDataProfileTo.getData((short)1301, l_objList.get(i));
      WebMsgUtil.putRec(l_objClosePos, l_objBuffer);
    }
    ((Buffer)l_objBuffer).flip();
    byte[] l_objDelLiqData = new byte[l_objBuffer.remaining()];
    l_objBuffer.get(l_objDelLiqData);

    // Argument order is trade, new open positions, new liquidations, deleted open positions,
    // deleted liquidations, matching the order the sections were built.
    return new WebTradeUpdNtyMsg(
      l_objTradeVo.getCltCode(),
      l_objTradeVo.getRef(),
      l_objTradeData,
      l_objNewOpenPosData,
      l_objNewLiqData,
      l_objDelOpenPosData,
      l_objDelLiqData);
  }

  /**
   * Encodes the single order VO with id 1302 and keys the notice by the order's client code and
   * ref.
   */
  private WebOrderUpdNtyMsg convertTo(TeOrderUpdNtyMsg p_objNetMsg) throws Exception
  {
    OrderVo l_objVo = p_objNetMsg.getOrderVo();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1302, l_objVo);
    return new WebOrderUpdNtyMsg(l_objVo.getCltCode(), l_objVo.getRef(), l_objData);
  }

  /**
   * Re-encodes synced records for the web client. The payload is decoded with the decoding
   * profile, and data type 1303 becomes a money voucher notice while any other type becomes a
   * generic sync notice.
   */
  private WebNetMsg convertTo(TeDataSynNtyMsg p_objNetMsg) throws Exception
  {
    WebNetMsg l_objWebNetMsg = null;
    // The same data type serves as the system id for both profiles and, mapped through
    // DataSpec.getApiDataId, as the id string the web client sees.
    Short l_sSysDataId = p_objNetMsg.getDataType();
    String l_strApiDataId = DataSpec.getApiDataId(p_objNetMsg.getDataType());

    List l_objVoList = this.m_objDataProfileFm.getVoList(l_sSysDataId.shortValue(), p_objNetMsg.getData());
    // money vouchers are sent as a dedicated notification, all other data types as a generic sync
    if (1303 == l_sSysDataId.shortValue()) {
      // For this type the payload is decoded again as one voucher VO and re-encoded alone with the
      // same id, and the notice is keyed by the voucher's client code and ref.
      MoneyVoucherVo l_objMoneyVhrVo = (MoneyVoucherVo)this.m_objDataProfileFm.getVo(l_sSysDataId.shortValue(), p_objNetMsg.getData());
      l_objWebNetMsg = new WebMoneyVhrUpdNtyMsg(
        l_objMoneyVhrVo.getCltCode(), 
        l_objMoneyVhrVo.getRef(), 
        this.m_objDataProfileTo.getData(l_sSysDataId.shortValue(), l_objMoneyVhrVo));
    } else {
      // The generic notice carries the web data id, the action unchanged, and the decoded list
      // re-encoded with the same data id.
      l_objWebNetMsg = new WebDataSyncNtyMsg(l_strApiDataId, p_objNetMsg.getAct(), this.m_objDataProfileTo.getData(l_sSysDataId.shortValue(), l_objVoList));
    }

    return l_objWebNetMsg;
  }

  /**
   * Start, data and end responses each translate the data type with DataSpec.getApiDataId, so the
   * web client sees one consistent id across all three.
   */
  private WebInfoStartResMsg convertTo(CmInfoStartResMsg p_objNetMsg) throws Exception {
    return new WebInfoStartResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(), 
      p_objNetMsg.getUserType(), 
      DataSpec.getApiDataId(p_objNetMsg.getDataType()));
  }

  /**
   * Marks the end of an info transfer; only identity fields and the mapped data id are sent.
   */
  private WebInfoEndResMsg convertTo(CmInfoEndResMsg p_objNetMsg) throws Exception {
    return new WebInfoEndResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(),
      p_objNetMsg.getUserType(), 
      DataSpec.getApiDataId(p_objNetMsg.getDataType()));
  }

  /**
   * Decodes the payload into a VO list with the decoding profile and encodes that list with the
   * encoding profile under the same data id, so the record layout changes while the record set
   * stays the same.
   */
  private WebInfoDataResMsg convertTo(CmInfoDataResMsg p_objNetMsg) throws Exception {
    Short l_sSysDataId = p_objNetMsg.getDataType();
    String l_strApiDataId = DataSpec.getApiDataId(p_objNetMsg.getDataType());
    List<BaseVo> l_objVoList = this.m_objDataProfileFm.getVoList(l_sSysDataId.shortValue(), p_objNetMsg.getData());
    byte[] l_objData = this.m_objDataProfileTo.getData(l_sSysDataId.shortValue(), l_objVoList);

    return new WebInfoDataResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(), 
      p_objNetMsg.getUserType(), 
      l_strApiDataId, 
      l_objData);
  }

  /**
   * Prices carry no record bytes, so fields are copied directly without either profile.
   */
  private WebRateUpdNtyMsg convertTo(CmPriceNtyMsg p_objNetMsg) throws Exception {
    return new WebRateUpdNtyMsg(
      p_objNetMsg.getRateCode(), 
      p_objNetMsg.getBid(), 
      p_objNetMsg.getAsk(), 
      p_objNetMsg.getDate());
  }

  /**
   * High and low bid and ask are copied directly with the date; no profile is involved.
   */
  private WebRateHighLowUpdNtyMsg convertTo(CmPriceHighLowNtyMsg p_objNetMsg) throws Exception {
    return new WebRateHighLowUpdNtyMsg(
      p_objNetMsg.getRateCode(), 
      p_objNetMsg.getHighBid(), 
      p_objNetMsg.getHighAsk(), 
      p_objNetMsg.getLowBid(), 
      p_objNetMsg.getLowAsk(), 
      p_objNetMsg.getDate());
  }

  /**
   * Status and config notices both encode a RateVo array with id 1003, so they differ only in the
   * web message type they produce.
   */
  private WebRateStatusUpdNtyMsg convertTo(TeRateStatusNtyMsg p_objNetMsg) throws Exception
  {
    RateVo[] l_objVos = p_objNetMsg.getRateVos();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1003, l_objVos);
    return new WebRateStatusUpdNtyMsg(l_objData);
  }

  /**
   * Same encoding as the status notice above; only the wrapping web message differs.
   */
  private WebRateConfigUpdNtyMsg convertTo(TeRateConfigNtyMsg p_objNetMsg) throws Exception
  {
    RateVo[] l_objVos = p_objNetMsg.getRateVos();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1003, l_objVos);
    return new WebRateConfigUpdNtyMsg(l_objData);
  }

  /**
   * Encodes the whole snapshot array with id 1018 in one payload.
   */
  private WebRateSnapshotUpdNtyMsg convertTo(TeRateSnapshotNtyMsg p_objNetMsg) throws Exception
  {
    RateSnapshotVo[] l_objVos = p_objNetMsg.getRateSnapshotVos();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1018, l_objVos);
    return new WebRateSnapshotUpdNtyMsg(l_objData);
  }

  /**
   * Identity fields only; the kick-connection request overload below produces the same web type
   * from its target fields.
   */
  private WebForceLogoutNtyMsg convertTo(CgForceLogoutNtyMsg p_objNetMsg) throws Exception {
    return new WebForceLogoutNtyMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(), 
      p_objNetMsg.getUserType());
  }

  /**
   * A login notice becomes a duplicate-login notice for the web client, carrying the internal and
   * external IPs from the internal message.
   */
  private WebDupLoginNtyMsg convertTo(CgLoginNtyMsg p_objNetMsg) throws Exception {
    return new WebDupLoginNtyMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getCltCode(), 
      p_objNetMsg.getCltType(),
      p_objNetMsg.getIntIp(),
      p_objNetMsg.getExtIp());
  }

  /**
   * Client time and server time are both passed through, so the web client receives them side by
   * side.
   */
  private WebHeartbeatResMsg convertTo(CmHeartbeatResMsg p_objNetMsg) throws Exception {
    return new WebHeartbeatResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(), 
      p_objNetMsg.getUserType(), 
      p_objNetMsg.getClientTime(), 
      p_objNetMsg.getServerTime());
  }

  /**
   * Gateway IP, return code and the secure connection flag are copied directly.
   */
  private WebGwIpResMsg convertTo(GwIpResMsg p_objNetMsg) throws Exception {
    return new WebGwIpResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getCltCode(), 
      p_objNetMsg.getCltType(), 
      p_objNetMsg.getGatewayIp(), 
      p_objNetMsg.getRtn(), 
      p_objNetMsg.getSecureConn());
  }

  /**
   * Encodes the client company VO with id 1101 and keys the notice by its client code.
   */
  private WebCltAccUpdNtyMsg convertTo(TeCltAccUpdNtyMsg p_objNetMsg) throws Exception
  {
    ClientCompanyVo l_objVo = p_objNetMsg.getClientCompanyVo();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1101, l_objVo);
    return new WebCltAccUpdNtyMsg(l_objVo.getCltCode(), l_objData);
  }

  /**
   * Returns the watch fields sent in the request together with the return code.
   */
  private WebRateWatchResMsg convertTo(CgRateWatchResMsg p_objNetMsg) throws Exception {
    return new WebRateWatchResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getCltCode(), 
      p_objNetMsg.getCltType(), 
      p_objNetMsg.getAction(), 
      p_objNetMsg.getType(), 
      p_objNetMsg.getSnapTime(), 
      p_objNetMsg.getRates(), 
      p_objNetMsg.getRtn());
  }

  /**
   * Encodes the client status VO with id 1111 and keys the notice by its client code.
   */
  private WebCltStaUpdNtyMsg convertTo(TeCltStaUpdNtyMsg p_objNetMsg) throws Exception
  {
    ClientStaVo l_objVo = p_objNetMsg.getClientStaVo();
    byte[] l_objData = this.m_objDataProfileTo.getData((short)1111, l_objVo);
    return new WebCltStaUpdNtyMsg(l_objVo.getCltCode(), l_objData);
  }

  /**
   * Uses the target company, user and user type, not the sender's identity, so the notice reaches
   * the user being disconnected.
   */
  private WebForceLogoutNtyMsg convertTo(StCtGwKickConReqMsg p_objNetMsg) throws Exception {
    return new WebForceLogoutNtyMsg(
      p_objNetMsg.getTargetCoCode(), 
      p_objNetMsg.getTargetUserCode(), 
      p_objNetMsg.getTargetUserType());
  }

  /**
   * Client, contract and mode are returned with the return code; side and lot from the request are
   * not included.
   */
  private WebQuoteGetResMsg convertTo(CtQuoteGetResMsg p_objNetMsg) throws Exception {
    return new WebQuoteGetResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(), 
      p_objNetMsg.getUserType(), 
      p_objNetMsg.getCltCode(), 
      p_objNetMsg.getCont(), 
      p_objNetMsg.getMode(), 
      p_objNetMsg.getRtn());
  }

  /**
   * Client and contract are returned with the return code; side and mode from the request are not
   * included.
   */
  private WebQuoteCnlResMsg convertTo(CtQuoteCnlResMsg p_objNetMsg) throws Exception {
    return new WebQuoteCnlResMsg(
      p_objNetMsg.getCoCode(), 
      p_objNetMsg.getUserCode(), 
      p_objNetMsg.getUserType(), 
      p_objNetMsg.getCltCode(), 
      p_objNetMsg.getCont(), 
      p_objNetMsg.getRtn());
  }
}
