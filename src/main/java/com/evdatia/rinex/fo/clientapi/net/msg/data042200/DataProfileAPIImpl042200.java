/*
 * Encodes six kinds of value objects (client, client status, trade, liquidation, open position and
 * a definition record) into a ByteBuffer and decodes them back, with one write method and one get
 * method for each kind. Each write method calls WebMsgUtil.putRecField once per field with a short
 * type code. The matching get method calls WebMsgUtil.getRecField with the same codes in the same
 * order, casts each result and passes it to a setter. The reader supplies the type codes itself,
 * so the order of calls in a writer and its reader is the record layout and must stay identical.
 * The class declares no fields, so each method works only on its arguments and the buffer it is
 * given.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042200;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.clientapi.net.msg.data042000.DataProfileAPIImpl042000;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientStaVo;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * Adds no state to DataProfileAPIImpl042000. Across every reader here, the casts pair codes with
 * Java types the same way: 4 with Long, 5 with Short, 6 with String, 9 with Boolean, 11 with
 * BigDecimal, and both 7 and 16 with Date. A new field has to follow one of these pairs, because a
 * cast that disagrees with the object getRecField returns throws ClassCastException when the
 * record is read.
 */
public class DataProfileAPIImpl042200 extends DataProfileAPIImpl042000{

  /**
   * Writes 24 fields, from the client code first to the last-update user last. They break down as
   * 15 fields with code 6, 3 with code 5, 2 with code 4, 2 with code 11, and one each with codes 9
   * and 7. getClientVo must read exactly this sequence.
   */
  public void writeClientVo(ClientVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception{
    // In all six writers, only the first putRecField call passes true and every later call uses
    // the three-argument form. If fields are reordered, the flag stays on whichever call comes
    // first.
    WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
    WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getName1(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLpwd(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getTpwd(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getMarCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getComCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getSpdCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCinCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getTcat(), p_objByteBuffer);
    // The value comes from isEtrade(), but getClientVo restores it through setEtrade with a
    // Boolean cast. The slot therefore has to stay code 9 on both sides.
    WebMsgUtil.putRecField((short) 9, p_objVo.isEtrade(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
    // These are the only two code-4 fields in the client record. getClientVo reads both back as
    // Long, in this order, so swapping them on one side would exchange the values without any
    // error.
    WebMsgUtil.putRecField((short) 4, p_objVo.getRateViewable(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 4, p_objVo.getRateTradeable(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCrCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getCrLmtAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getStaCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getStaAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaOfferCnt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaConsumeCnt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
    // Every record in this class ends with the same pair: a code-7 Date from getLastUdt followed
    // by a code-6 String from getLastUdtUsr.
    WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
  }

  /**
   * Builds a new ClientVo from 24 fields read in writeClientVo's order, one getRecField call per
   * setter, each consuming the next field. Example: suppose a String is inserted after getName in
   * the writer only. setName1 would receive the inserted string, every later string would move
   * down one slot, and setTcat's code-5 read would land on the bytes written for getCinCode.
   */
  public ClientVo getClientVo(ByteBuffer p_objByteBuffer) throws Exception{
    ClientVo l_objVo = new ClientVo();
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setName((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setName1((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setLpwd((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setTpwd((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setMarCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setComCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setSpdCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCinCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    // setTcat, setStaOfferCnt and setStaConsumeCnt are the three code-5 reads, matching the three
    // code-5 writes. All three are cast to Short.
    l_objVo.setTcat((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setEtrade((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setRateViewable((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setRateTradeable((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCrCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    // getCrLmtAmt and getStaAmt are the record's two code-11 fields, and both come back as
    // BigDecimal.
    l_objVo.setCrLmtAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setStaCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setStaAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setStaOfferCnt((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setStaConsumeCnt((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setStatus((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    // The true flag on this last read is the counterpart of the true on writeClientVo's first
    // write. All six reader and writer pairs split the flag this way: on the first field when
    // writing and on the last field when reading.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
    return l_objVo;
  }

  /**
   * Writes eight fields: the client code, then getStaCcy through getLastUdtUsr. These last seven
   * have the same order and codes (6, 11, 5, 5, 6, 7, 6) as the tail of writeClientVo.
   */
  public void writeCltStaVo(ClientStaVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception{
    WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
    WebMsgUtil.putRecField((short) 6, p_objVo.getStaCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getStaAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaOfferCnt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaConsumeCnt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
  }

  /**
   * Fills a new ClientStaVo from the eight fields. A buffer holding a ClientVo record would not
   * line up with these reads, because ClientVo has 16 other fields between the client code and
   * getStaCcy.
   */
  public ClientStaVo getCltStaVo(ByteBuffer p_objByteBuffer) throws Exception{
    ClientStaVo l_objVo = new ClientStaVo();
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setStaCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setStaAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setStaOfferCnt((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setStaConsumeCnt((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setStatus((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    // As in every reader here, only this final read passes true.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
    return l_objVo;
  }
  
  /**
   * Writes 39 fields in this order: two code-4 references, a code-6 external reference, two
   * code-16 dates, three code-7 dates, six strings (getCltCode through getDuration) and five
   * code-11 amounts. Next come an account group and a base group; each is a code-6 currency
   * followed by four code-11 amounts in the order PlAmt, Comm, PipComm, CgseFee. The record ends
   * with two code-4 references, two code-9 flags and the status fields.
   */
  public void writeTradeVo(TradeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception{
    WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
    WebMsgUtil.putRecField((short) 4, p_objVo.getMt4Ref(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getExtRef(), p_objByteBuffer);
    // getDt and getValDt use code 16, while the three dates after them use code 7. getTradeVo
    // reads them back with the same codes, so a date cannot move between the two groups on one
    // side only.
    WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getExecDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getExpiryDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCp(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getDuration(), p_objByteBuffer);
    // All five amounts here are code 11. A reordering made in only one of the two methods would
    // not fail at read time; getPayoutLevel, getLot, getExecLot, getPce and getPcePip would simply
    // land in the wrong setters.
    WebMsgUtil.putRecField((short) 11, p_objVo.getPayoutLevel(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getExecLot(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPcePip(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccComm(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccCgseFee(), p_objByteBuffer);
    // The base group repeats the account group's shape exactly. If a field is added to one group,
    // the reader still needs the same position in getTradeVo, whether or not the other group
    // changes.
    WebMsgUtil.putRecField((short) 6, p_objVo.getBaseCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getBasePlAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getBaseComm(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getBasePipComm(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getBaseCgseFee(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 4, p_objVo.getOrderRef(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 4, p_objVo.getClosePosRef(), p_objByteBuffer);
    // getIsNew and getIsPartial are written under code 9 and read back in getTradeVo as Boolean.
    WebMsgUtil.putRecField((short) 9, p_objVo.getIsNew(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getIsPartial(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaMode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getInMtd(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getRtnCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
  }

  /**
   * Fills a new TradeVo from the 39 fields. The first 13, getRef through getCp, match
   * writeOpenPositionVo field for field. After that the trade layout continues with getDuration,
   * while open position goes straight to getPayoutLevel, so the two layouts split at that point.
   */
  public TradeVo getTradeVo(ByteBuffer p_objByteBuffer) throws Exception{
    TradeVo l_objVo = new TradeVo();
    l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setMt4Ref((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setExtRef((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setDt((Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
    l_objVo.setValDt((Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setExecDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setExpiryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCp((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setDuration((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setPayoutLevel((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setExecLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPce((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPcePip((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccPipComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccCgseFee((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setBaseCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setBasePlAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setBaseComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setBasePipComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setBaseCgseFee((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    // The order and close-position references come back as Long under code 4, the same code as
    // getRef and getMt4Ref at the start of the record.
    l_objVo.setOrderRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setClosePosRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setIsNew((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setIsPartial((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    // setStaMode and setRtnCode are the two code-5 reads, cast to Short. A code-6 setInMtd and
    // setStatus sit between them, matching the writer.
    l_objVo.setStaMode((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setInMtd((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setStatus((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setRtnCode((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    // Only this last read carries the true flag.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
    return l_objVo;
  }
  
  /**
   * Writes 23 fields, starting with the code-4 buy and sell references. Compared with
   * writeTradeVo, this record has separate buy and sell prices and pip prices, no base-currency
   * group, and only three code-11 amounts after getAccCcy.
   */
  public void writeLiquidationVo(LiquidationVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception{
    WebMsgUtil.putRecField((short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true);
    WebMsgUtil.putRecField((short) 4, p_objVo.getRefSell(), p_objByteBuffer);
    // The dates interleave as code 16, then 7, then 16 (getDt, getEntryDt, getOpenDt). The trade
    // and open-position layouts instead put both code-16 dates before the code-7 ones.
    // getLiquidationVo repeats this exact interleaving.
    WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 16, p_objVo.getOpenDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCp(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPayoutLevel(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
    // Both plain prices come before both pip prices (getPceBuy, getPceSell, getPceBuyPip,
    // getPceSellPip). All four are code 11, so swapping a pair on one side only would exchange the
    // values without any error.
    WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPceSell(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuyPip(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPceSellPip(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccComm(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
    // getStaMode is the only code-5 field in this record, placed just before the shared
    // last-update pair.
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaMode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
  }

  /**
   * Fills a new LiquidationVo from the 23 fields in writeLiquidationVo's order, starting with
   * setRefBuy and setRefSell cast to Long.
   */
  public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception{
    LiquidationVo l_objVo = new LiquidationVo();
    l_objVo.setRefBuy((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setRefSell((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    // setDt and setOpenDt read code 16, and setEntryDt between them reads code 7. This mirrors the
    // writer's interleaving.
    l_objVo.setDt((Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setOpenDt((Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCp((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setPayoutLevel((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPceBuy((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPceSell((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPceBuyPip((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPceSellPip((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccPipComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setStaMode((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    // The final read passes true, as in every reader in this class.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
    return l_objVo;
  }
  
  /**
   * Writes 24 fields and shares its first 13 with writeTradeVo. After getPcePip it writes two
   * code-6 strings in a row, getPlCcy and getAccCcy, then only getAccPlAmt and getAccPipComm,
   * followed by getStaMode and the last-update pair.
   */
  public void writeOpenPositionVo(OpenPositionVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception{
    WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
    WebMsgUtil.putRecField((short) 4, p_objVo.getMt4Ref(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getExtRef(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 16, p_objVo.getDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 16, p_objVo.getValDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getExecDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getExpiryDt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getCp(), p_objByteBuffer);
    // The code-11 run here has four fields (getPayoutLevel, getLot, getPce, getPcePip). The trade
    // record has five in this run, because it includes getExecLot.
    WebMsgUtil.putRecField((short) 11, p_objVo.getPayoutLevel(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPcePip(), p_objByteBuffer);
    // getPlCcy and getAccCcy are both code-6 strings. Reversing them in one method but not the
    // other would not fail at read time; the two currencies would just swap.
    WebMsgUtil.putRecField((short) 6, p_objVo.getPlCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getAccPipComm(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getStaMode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
  }

  /**
   * Fills a new OpenPositionVo from the 24 fields in writeOpenPositionVo's order.
   */
  public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception{
    OpenPositionVo l_objVo = new OpenPositionVo();
    l_objVo.setRef((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setMt4Ref((Long)WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
    l_objVo.setExtRef((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setDt((Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
    l_objVo.setValDt((Date)WebMsgUtil.getRecField((short) 16, p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setExecDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setExpiryDt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCont((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setBs((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setCp((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setPayoutLevel((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPce((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setPcePip((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    // setPlCcy must stay directly before setAccCcy to match the writer's two consecutive code-6
    // writes.
    l_objVo.setPlCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setAccPipComm((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setStaMode((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    // Only this final read passes true.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
    return l_objVo;
  }
  
  /**
   * Writes 20 fields for a BoDefVo in this order: seven code-6 strings (getCoCode through
   * getEndTimeWithTimeout), eight code-9 flags, a code-5 getSchEndTimeout, a code-11
   * getPayoutLevel, a code-5 getDispSeq, and the shared last-update pair.
   */
  public void writeBoDefVo(BoDefVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception{
    WebMsgUtil.putRecField((short) 6, p_objVo.getCoCode(), p_objByteBuffer, true);
    WebMsgUtil.putRecField((short) 6, p_objVo.getOptionType(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getRateCode(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getDuration(), p_objByteBuffer);
    // getStartTime, getEndTime and getEndTimeWithTimeout use code 6 and are read back as String,
    // not as Date.
    WebMsgUtil.putRecField((short) 6, p_objVo.getStartTime(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getEndTime(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getEndTimeWithTimeout(), p_objByteBuffer);
    // The seven weekday flags run from getSun through getSat, and getBoDefVo reads them in the
    // same order. All are code 9, so reordering them on one side only would shift the days without
    // any error.
    WebMsgUtil.putRecField((short) 9, p_objVo.getSun(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getMon(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getTue(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getWed(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getThu(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getFri(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 9, p_objVo.getSat(), p_objByteBuffer);
    // This eighth code-9 value comes from isSchEnd(), and getBoDefVo restores it through
    // setIsSchEnd.
    WebMsgUtil.putRecField((short) 9, p_objVo.isSchEnd(), p_objByteBuffer);
    // getSchEndTimeout and getDispSeq are the record's two code-5 fields, separated by the code-11
    // getPayoutLevel. The reader casts both to Short.
    WebMsgUtil.putRecField((short) 5, p_objVo.getSchEndTimeout(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 11, p_objVo.getPayoutLevel(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 5, p_objVo.getDispSeq(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
    WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
  }

  /**
   * Fills a new BoDefVo from the 20 fields in writeBoDefVo's order.
   */
  public BoDefVo getBoDefVo(ByteBuffer p_objByteBuffer) throws Exception{
    BoDefVo l_objVo = new BoDefVo();
    l_objVo.setCoCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setOptionType((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setRateCode((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setDuration((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setStartTime((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setEndTime((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    l_objVo.setEndTimeWithTimeout((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
    // Seven consecutive Boolean reads, setSun through setSat, matching the writer's day order.
    l_objVo.setSun((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setMon((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setTue((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setWed((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setThu((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setFri((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setSat((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    // The Boolean written from isSchEnd() comes back here through setIsSchEnd, as the last of the
    // eight code-9 reads.
    l_objVo.setIsSchEnd((Boolean)WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
    l_objVo.setSchEndTimeout((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setPayoutLevel((BigDecimal)WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
    l_objVo.setDispSeq((Short)WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
    // The closing read passes true, mirroring the true on writeBoDefVo's first write.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));
    return l_objVo;
  }
  
}
