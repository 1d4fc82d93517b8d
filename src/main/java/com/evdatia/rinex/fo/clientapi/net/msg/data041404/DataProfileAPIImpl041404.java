/*
 * Serializes a RateVo into a ByteBuffer as a fixed sequence of typed record fields, and rebuilds a
 * RateVo from such a buffer. It overrides the RateVo handling inherited from
 * DataProfileAPIImpl041403. The writer and the reader walk the same nineteen fields in the same
 * order, and each field is tagged with a short type code passed to WebMsgUtil. A buffer written
 * here is therefore read back purely by position.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041404;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.clientapi.net.msg.data041403.DataProfileAPIImpl041403;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

public class DataProfileAPIImpl041404 extends DataProfileAPIImpl041403
{
  /**
   * Field order is the wire contract, because getRateVo reads position by position. A field added,
   * removed or moved here must change at the same spot there. Only this first put passes the extra
   * true flag.
   */
  @Override
  public void writeRateVo(RateVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == RateVo ==
    WebMsgUtil.putRecField((short)6,p_objVo.getRateCode(),p_objByteBuffer,true);
    // The type codes follow the reader's casts: 5 comes back as Short, 11 as BigDecimal, 6 as
    // String, 9 as Boolean and 7 as Date.
    WebMsgUtil.putRecField((short)5,p_objVo.getSpdGrp(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getSpdMode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getDps(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getBid(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getAsk(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getHighBid(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getHighAsk(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getLowBid(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getLowAsk(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getOrderLowerLmt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getOrderUpperLmt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getOrderIfdoneLmt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getDispGrp(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)5,p_objVo.getDispSeq(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getStatus(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)9,p_objVo.getLastDigitRound(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getLastUdt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getLastUdtUsr(),p_objByteBuffer);
  }//writeRateVo
  
  /**
   * Reads the fields in the order writeRateVo put them and casts each result. A buffer in another
   * layout raises ClassCastException at the first cast whose type does not match. Neighbouring
   * fields that share a type are silently swapped instead.
   */
  @Override
  public RateVo getRateVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    RateVo l_objVo=new RateVo();
    
    // == RateVo ==
    l_objVo.setRateCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setSpdGrp((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setSpdMode((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setDps((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setBid((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setAsk((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setHighBid((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setHighAsk((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setLowBid((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setLowAsk((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setOrderLowerLmt((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setOrderUpperLmt((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setOrderIfdoneLmt((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setDispGrp((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setDispSeq((Short)WebMsgUtil.getRecField((short)5,p_objByteBuffer));
    l_objVo.setStatus((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setLastDigitRound((Boolean)WebMsgUtil.getRecField((short)9,p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    // Only this last get passes the extra true flag, mirroring the flag on the first put in
    // writeRateVo.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer,true));
    
    
    return(l_objVo);
  }//getRateVo
}
