/*
 * Encodes and decodes client, AE, liquidation, order, money voucher and open position records to
 * and from a ByteBuffer. It layers over DataProfileAPIImpl041404, so the RateVo layout comes from
 * that class. Each write method pushes a record's fields through WebMsgUtil.putRecField in a fixed
 * order, with a type code per field. The matching get method pulls the same number of fields back
 * with getRecField in that order and casts each to the expected type. The pairs share no state
 * beyond the buffer position, so each get must start where its write began.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041404;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

public class DataProfileIbAppImpl041404 extends DataProfileAPIImpl041404
{
  /**
   * Writes six fields: four strings under code 6, then two values under code 4 that getClientVo
   * casts to Long. The true flag goes on the first field only.
   */
  @Override
  public void writeClientVo(ClientVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == ClientVo ==
    WebMsgUtil.putRecField((short)6,p_objVo.getCltCode(),p_objByteBuffer,true);
    WebMsgUtil.putRecField((short)6,p_objVo.getName(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getName1(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAeCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)4,p_objVo.getRateViewable(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)4,p_objVo.getRateTradeable(),p_objByteBuffer);
  }//writeClientVo
  
  /**
   * Reads back the six ClientVo fields in writeClientVo's order. Swapping two code 6 reads would
   * silently exchange values such as name and name1 rather than fail, since both cast to String.
   */
  @Override
  public ClientVo getClientVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    ClientVo l_objVo=new ClientVo();
    
    // == ClientVo ==
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setName((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setName1((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setRateViewable((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer));
    // The closing read takes the true flag, the counterpart of the flag on writeClientVo's first
    // field.
    l_objVo.setRateTradeable((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer,true));

    return(l_objVo);
  }//getClientVo
  
  /**
   * Writes three fields: the AE code and name as code 6 strings, then the newInTeam value under
   * code 9, which getAeVo reads back as Boolean.
   */
  @Override
  public void writeAeVo(AeVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == AeVo ==
    WebMsgUtil.putRecField((short)6,p_objVo.getAeCode(),p_objByteBuffer,true);
    WebMsgUtil.putRecField((short)6,p_objVo.getName(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)9,p_objVo.getNewInTeam(),p_objByteBuffer);
  }//writeAeVo
  
  @Override
  public AeVo getAeVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    AeVo l_objVo=new AeVo();
    
    // == AeVo ==
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setName((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    // Code 9 is the only boolean field in this record and also its last, so this read carries the
    // true flag.
    l_objVo.setNewInTeam((Boolean)WebMsgUtil.getRecField((short)9,p_objByteBuffer,true)); 
    
    return(l_objVo);
  }//getAeVo
  
  /**
   * Writes fourteen fields, led by the buy and sell references as code 4 longs. The lot, both
   * prices and the profit amount travel under code 11, so they come back as BigDecimal.
   */
  @Override
  public void writeLiquidationVo(LiquidationVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == LiquidationVo ==
    WebMsgUtil.putRecField((short)4,p_objVo.getRefBuy(),p_objByteBuffer,true);
    WebMsgUtil.putRecField((short)4,p_objVo.getRefSell(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getEntryDt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCltCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAeCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCont(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getBs(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getLot(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getPceBuy(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getPceSell(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAccCcy(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getAccPlAmt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getLastUdt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getLastUdtUsr(),p_objByteBuffer);
  }//writeLiquidationVo
  
  /**
   * Mirrors writeLiquidationVo field for field. For example, the third read is the entry date
   * under code 7 because the third write was getEntryDt under code 7.
   */
  @Override
  public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    LiquidationVo l_objVo=new LiquidationVo();
    
    // == LiquidationVo ==
    l_objVo.setRefBuy((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer));
    l_objVo.setRefSell((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setCont((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setBs((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setPceBuy((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setPceSell((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer,true));
    
    return(l_objVo);
  }//getLiquidationVo
  
  /**
   * Writes eighteen fields. The seven code 11 values in the middle are the lot, the executed lots,
   * and the limit and stop rates for open and close. They are written before the status and the
   * last-update fields.
   */
  @Override
  public void writeOrderVo(OrderVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == OrderVo ==
    WebMsgUtil.putRecField((short)4,p_objVo.getRef(),p_objByteBuffer,true);
    WebMsgUtil.putRecField((short)7,p_objVo.getEntryDt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCltCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAeCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCont(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getBs(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getType(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getExpMode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getLot(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getOpenExecLot(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getOpenLimitRate(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getOpenStopRate(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getCloseExecLot(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getCloseLimitRate(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getCloseStopRate(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getStatus(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getLastUdt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getLastUdtUsr(),p_objByteBuffer);
  }//writeOrderVo
  
  /**
   * Rebuilds the OrderVo with eighteen reads. A miscount here shifts later fields. For example,
   * dropping the openExecLot read would put the open limit rate into openExecLot and move each
   * later BigDecimal up by one.
   */
  @Override
  public OrderVo getOrderVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    OrderVo l_objVo=new OrderVo();
    
    // == OrderVo ==
    l_objVo.setRef((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setCont((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setBs((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setType((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setExpMode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setOpenExecLot((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setOpenLimitRate((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setOpenStopRate((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setCloseExecLot((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setCloseLimitRate((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setCloseStopRate((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setStatus((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    // Every get method in this class ends on the last-update user read with the true flag, except
    // getClientVo and getAeVo, whose last fields differ.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer,true));
    
    return(l_objVo);
  }//getOrderVo
  
  /**
   * Writes ten fields in this order: the reference as code 4, category, type, entry date, client
   * and AE codes, currency, the amount as code 11, then the last update time and user.
   */
  @Override
  public void writeMoneyVoucherVo(MoneyVoucherVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == MoneyVoucherVo ==
    WebMsgUtil.putRecField((short)4,p_objVo.getRef(),p_objByteBuffer,true);
    WebMsgUtil.putRecField((short)6,p_objVo.getCat(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getType(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getEntryDt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCltCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAeCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCcy(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getAmt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getLastUdt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getLastUdtUsr(),p_objByteBuffer);
  }//writeMoneyVoucherVo
  
  /**
   * Reads the ten voucher fields in writeMoneyVoucherVo's order and casts each to the type its
   * code is read as elsewhere in this class.
   */
  @Override
  public MoneyVoucherVo getMoneyVoucherVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    MoneyVoucherVo l_objVo=new MoneyVoucherVo();
    
    // == MoneyVoucherVo ==
    l_objVo.setRef((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer));
    l_objVo.setCat((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setType((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setCcy((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAmt((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer,true));
    
    return(l_objVo);
  }//getMoneyVoucherVo
  
  /**
   * Writes thirteen fields in the order getOpenPositionVo expects. Unlike LiquidationVo, there is
   * one price field, pce, instead of a buy and sell pair.
   */
  @Override
  public void writeOpenPositionVo(OpenPositionVo p_objVo,ByteBuffer p_objByteBuffer) throws Exception
  {
    // == OpenPositionVo ==
    WebMsgUtil.putRecField((short)4,p_objVo.getRef(),p_objByteBuffer,true);
    // getEntryDt is written into two consecutive code 7 fields, and getOpenPositionVo reads two
    // dates at the same position. Both sides must change together to keep the later fields
    // aligned.
    WebMsgUtil.putRecField((short)7,p_objVo.getEntryDt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getEntryDt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCltCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAeCode(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getCont(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getBs(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getLot(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getPce(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getAccCcy(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)11,p_objVo.getAccPlAmt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)7,p_objVo.getLastUdt(),p_objByteBuffer);
    WebMsgUtil.putRecField((short)6,p_objVo.getLastUdtUsr(),p_objByteBuffer);
  }//writeOpenPositionVo
  
  @Override
  public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception
  {
    OpenPositionVo l_objVo=new OpenPositionVo();
    
    // == OpenPositionVo ==
    l_objVo.setRef((Long)WebMsgUtil.getRecField((short)4,p_objByteBuffer));
    // Both date reads go to setEntryDt, so the second value read is the one kept.
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setEntryDt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    l_objVo.setCltCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAeCode((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setCont((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setBs((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setLot((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setPce((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setAccCcy((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer));
    l_objVo.setAccPlAmt((BigDecimal)WebMsgUtil.getRecField((short)11,p_objByteBuffer));
    l_objVo.setLastUdt((Date)WebMsgUtil.getRecField((short)7,p_objByteBuffer));
    // The final read takes the true flag, closing the record that writeOpenPositionVo opened with
    // the flagged ref field.
    l_objVo.setLastUdtUsr((String)WebMsgUtil.getRecField((short)6,p_objByteBuffer,true));

    
    return(l_objVo);
  }//getOpenPositionVo
}
