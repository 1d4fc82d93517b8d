/*
 * Converts six kinds of value object (client, AE, liquidation, order, money voucher and open
 * position) to and from a sequence of record fields in a ByteBuffer, using WebMsgUtil for every
 * field. Each write method appends the object's getter values one at a time with putRecField, and
 * the matching get method builds a new object and fills it from getRecField calls in the same
 * order, casting each returned Object to the setter's type. The class holds no state of its own;
 * the only thing shared between calls is the caller's buffer and its position. A write/get pair
 * must agree exactly on field count, order and the short type code passed for each field, or every
 * later field is read out of step.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data041402;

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

/**
 * Adds to the inherited message handling the write/get pairs for the six value objects; every
 * method here only reads or changes the buffer it is given.
 */
public class DataProfileIbAppImpl041402 extends DataProfileAPIImpl041402
{

   /**
    * Takes no arguments and sets no fields, so one instance can be reused for any number of
    * objects and buffers.
    */
   public DataProfileIbAppImpl041402()
   {

   }

   /**
    * Writes six fields; getClientVo reads them back in this same order and with the same type
    * codes.
    */
   public void writeClientVo(ClientVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception
   {
      // Only the first field is written with the extra true flag, and the other writers in this
      // class follow the same placement, so a new first field must take the flag over.
      WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer, true);
      WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getName1(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
      // The two rate fields use the code whose values getClientVo casts to Long, so the getters
      // must return values putRecField accepts under that code.
      WebMsgUtil.putRecField((short) 4, p_objVo.getRateViewable(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 4, p_objVo.getRateTradeable(), p_objByteBuffer);
   }

   /**
    * The reader has no offsets or field names and takes fields from wherever the buffer's position
    * lies, so it must be called with the position at the start of a record written by
    * writeClientVo.
    */
   public ClientVo getClientVo(ByteBuffer p_objByteBuffer) throws Exception
   {

      ClientVo l_objVo = new ClientVo();

      l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setName((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setName1((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setRateViewable((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
      // Readers put the true flag on the last field instead, mirroring the writer's flag on the
      // first; a field added at the end must move this flag onto itself.
      l_objVo.setRateTradeable((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer, true));

      return l_objVo;
   }

   /**
    * Three fields: two under code 6 and a third under code 9, which getAeVo casts to Boolean.
    */
   public void writeAeVo(AeVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception
   {
      WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer, true);
      WebMsgUtil.putRecField((short) 6, p_objVo.getName(), p_objByteBuffer);
      // The value written here must be something putRecField accepts under code 9, since the
      // reader casts that field to Boolean.
      WebMsgUtil.putRecField((short) 9, p_objVo.getNewInTeam(), p_objByteBuffer);
   }

   /**
    * Reads the three fields of writeAeVo in order; a wrong cast throws ClassCastException rather
    * than returning a partly filled object.
    */
   public AeVo getAeVo(ByteBuffer p_objByteBuffer) throws Exception
   {

      AeVo l_objVo = new AeVo();

      l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setName((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      // Last field of the record, so it carries the true flag.
      l_objVo.setNewInTeam((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer,
               true));

      return l_objVo;
   }

   /**
    * Fourteen fields in a fixed order; getLiquidationVo reads exactly these, so adding, removing
    * or reordering a field here must be repeated there.
    */
   public void writeLiquidationVo(LiquidationVo p_objVo, ByteBuffer p_objByteBuffer)
            throws Exception
   {
      // The two reference fields are written first, and the first one carries the true flag.
      WebMsgUtil.putRecField((short) 4, p_objVo.getRefBuy(), p_objByteBuffer, true);
      WebMsgUtil.putRecField((short) 4, p_objVo.getRefSell(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getPceBuy(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getPceSell(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
   }

   /**
    * Reads the fourteen fields written by writeLiquidationVo, each cast to match its type code: 4
    * to Long, 6 to String, 7 to Date, 11 to BigDecimal.
    */
   public LiquidationVo getLiquidationVo(ByteBuffer p_objByteBuffer) throws Exception
   {

      LiquidationVo l_objVo = new LiquidationVo();

      // The cast follows the type code: fields read under code 4 are cast to Long, so a writer
      // sending another type there fails here with ClassCastException.
      l_objVo.setRefBuy((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
      l_objVo.setRefSell((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
      l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
      l_objVo.setPceBuy((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setPceSell((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setAccCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAccPlAmt((BigDecimal) WebMsgUtil
               .getRecField((short) 11, p_objByteBuffer));
      l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      // The final field carries the true flag, as in the other readers.
      l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer,
               true));

      return l_objVo;
   }

   /**
    * Eighteen fields; the seven amount and rate values all go under code 11 and come back as
    * BigDecimal in getOrderVo.
    */
   public void writeOrderVo(OrderVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception
   {
      // The reference leads the record and carries the writer's true flag.
      WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
      WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getExpMode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getOpenExecLot(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getOpenLimitRate(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getOpenStopRate(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getCloseExecLot(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getCloseLimitRate(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getCloseStopRate(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getStatus(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
   }

   /**
    * Reads the eighteen fields of writeOrderVo in the same order; swapping two fields that share a
    * code, such as the open and close limit rates, would not fail but would silently exchange
    * their values.
    */
   public OrderVo getOrderVo(ByteBuffer p_objByteBuffer) throws Exception
   {

      OrderVo l_objVo = new OrderVo();

      // A field's position is its only identity, so this read takes whatever was written first by
      // writeOrderVo.
      l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
      l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setExpMode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
      l_objVo.setOpenExecLot((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setOpenLimitRate((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setOpenStopRate((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setCloseExecLot((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setCloseLimitRate((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setCloseStopRate((BigDecimal) WebMsgUtil.getRecField((short) 11,
               p_objByteBuffer));
      l_objVo.setStatus((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      // Ends the order record with the true flag on the last read.
      l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer,
               true));

      return l_objVo;
   }

   /**
    * Ten fields, with the category and type strings written directly after the reference and
    * before the entry date.
    */
   public void writeMoneyVoucherVo(MoneyVoucherVo p_objVo, ByteBuffer p_objByteBuffer)
            throws Exception
   {
      WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCat(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getType(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCcy(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getAmt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
   }

   /**
    * Reads the ten fields written by writeMoneyVoucherVo; the single amount field comes back as a
    * BigDecimal.
    */
   public MoneyVoucherVo getMoneyVoucherVo(ByteBuffer p_objByteBuffer) throws Exception
   {

      MoneyVoucherVo l_objVo = new MoneyVoucherVo();

      l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
      l_objVo.setCat((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAmt((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
      l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      // Last field of the voucher record, read with the true flag.
      l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer,
               true));

      return l_objVo;
   }

   /**
    * Thirteen fields in total, including two consecutive date fields taken from the entry date.
    */
   public void writeOpenPositionVo(OpenPositionVo p_objVo, ByteBuffer p_objByteBuffer)
            throws Exception
   {
      WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
      // Both this and the next line write the entry date, and getOpenPositionVo reads two date
      // fields at this point, so both writes are needed for the later fields to stay aligned.
      WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getEntryDt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCltCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAeCode(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getCont(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getBs(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getLot(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getPce(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getAccCcy(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 11, p_objVo.getAccPlAmt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
      WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
   }

   /**
    * Reads the thirteen fields written by writeOpenPositionVo in the same order.
    */
   public OpenPositionVo getOpenPositionVo(ByteBuffer p_objByteBuffer) throws Exception
   {

      OpenPositionVo l_objVo = new OpenPositionVo();

      l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
      l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      // Reads the second of the two date fields so that the buffer position moves past it; it is
      // set through the same entry-date setter as the line above, so the value read here is the
      // one the object keeps.
      l_objVo.setEntryDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      l_objVo.setCltCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAeCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setCont((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setBs((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setLot((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
      l_objVo.setPce((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
      l_objVo.setAccCcy((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
      l_objVo.setAccPlAmt((BigDecimal) WebMsgUtil
               .getRecField((short) 11, p_objByteBuffer));
      l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
      // The last read carries the true flag, as in every reader in this class.
      l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer,
               true));

      return l_objVo;
   }
}
