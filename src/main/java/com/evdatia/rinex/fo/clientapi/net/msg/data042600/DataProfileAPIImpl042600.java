/*
 * Serializes and deserializes a BoDefVo and a RateSnapshotVo to and from a ByteBuffer as sequences
 * of tagged record fields, overriding the 042200 profile's versions of these four methods. Each
 * write method puts fields in a fixed order through WebMsgUtil.putRecField. Its matching get
 * method reads them back through WebMsgUtil.getRecField in the same order with the same short
 * codes, casting each result to the setter's type. The buffer carries no field names, so position
 * alone links a written value to the setter that reads it.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042600;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;
import com.evdatia.rinex.fo.clientapi.net.msg.data042200.DataProfileAPIImpl042200;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Date;

public class DataProfileAPIImpl042600 extends DataProfileAPIImpl042200 {

    /**
     * Writes 22 fields, and getBoDefVo below must read the same codes in the same order. Adding,
     * removing or reordering a field here needs the identical change there, or every later field
     * lands in the wrong setter or fails its cast.
     */
    @Override
    public void writeBoDefVo(BoDefVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {

        // The extra true argument is given only on this first write, while getBoDefVo gives it
        // only on its last read, so new fields belong between those two ends to keep that pattern.
        WebMsgUtil.putRecField((short) 6, p_objVo.getCoCode(), p_objByteBuffer, true);
        WebMsgUtil.putRecField((short) 6, p_objVo.getOptionType(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 6, p_objVo.getRateCode(), p_objByteBuffer);

        WebMsgUtil.putRecField((short) 6, p_objVo.getDuration(), p_objByteBuffer);

        WebMsgUtil.putRecField((short) 6, p_objVo.getStartTime(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 6, p_objVo.getEndTime(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 6, p_objVo.getEndTimeWithTimeout(), p_objByteBuffer);

        // sunday
        WebMsgUtil.putRecField((short) 9, p_objVo.getSun(), p_objByteBuffer);
        // monday
        WebMsgUtil.putRecField((short) 9, p_objVo.getMon(), p_objByteBuffer);
        // tuesday
        WebMsgUtil.putRecField((short) 9, p_objVo.getTue(), p_objByteBuffer);
        // wednesday
        WebMsgUtil.putRecField((short) 9, p_objVo.getWed(), p_objByteBuffer);
        // thursday
        WebMsgUtil.putRecField((short) 9, p_objVo.getThu(), p_objByteBuffer);
        // friday
        WebMsgUtil.putRecField((short) 9, p_objVo.getFri(), p_objByteBuffer);
        // saturday
        WebMsgUtil.putRecField((short) 9, p_objVo.getSat(), p_objByteBuffer);

        // isSchEnd shares code 9 with the day flags, and getBoDefVo reads it back as a Boolean for
        // setIsSchEnd.
        WebMsgUtil.putRecField((short) 9, p_objVo.isSchEnd(), p_objByteBuffer);
        // getBoDefVo casts code 5 fields to Short and code 11 to BigDecimal, so the three timeouts
        // and dispSeq travel as Short values and the payout level as BigDecimal.
        WebMsgUtil.putRecField((short) 5, p_objVo.getSchEndTimeout(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 5, p_objVo.getInputTimeout(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 5, p_objVo.getInterval(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 11, p_objVo.getPayoutLevel(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 5, p_objVo.getDispSeq(), p_objByteBuffer);

        WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
    }

    /**
     * Rebuilds a BoDefVo from the buffer's current position by reading the 22 fields writeBoDefVo
     * put there. If the buffer was written in another field order, a cast throws
     * ClassCastException, which propagates through the declared throws Exception.
     */
    @Override
    public BoDefVo getBoDefVo(ByteBuffer p_objByteBuffer) throws Exception {

        BoDefVo l_objVo = new BoDefVo();

        l_objVo.setCoCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
        l_objVo.setOptionType((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
        l_objVo.setRateCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));

        l_objVo.setDuration((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));

        l_objVo.setStartTime((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
        l_objVo.setEndTime((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
        l_objVo.setEndTimeWithTimeout((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));

        // sunday
        l_objVo.setSun((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        // monday
        l_objVo.setMon((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        // tuesday
        l_objVo.setTue((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        // wednesday
        l_objVo.setWed((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        // thursday
        l_objVo.setThu((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        // friday
        l_objVo.setFri((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        // saturday
        l_objVo.setSat((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));

        l_objVo.setIsSchEnd((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));
        l_objVo.setSchEndTimeout((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
        l_objVo.setInputTimeout((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
        l_objVo.setInterval((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));
        l_objVo.setPayoutLevel((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
        l_objVo.setDispSeq((Short) WebMsgUtil.getRecField((short) 5, p_objByteBuffer));

        l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
        // The true flag on this last read pairs with the one on the first write in writeBoDefVo.
        l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));

        return l_objVo;
    }

    /**
     * Writes nine fields, and getRateSnapshotVo mirrors this order and these codes exactly.
     */
    @Override
    public void writeRateSnapshotVo(RateSnapshotVo p_objVo, ByteBuffer p_objByteBuffer)
            throws Exception {

        // As in writeBoDefVo, only the first field gets the true flag, and getRateSnapshotVo reads
        // code 4 for ref back as a Long.
        WebMsgUtil.putRecField((short) 4, p_objVo.getRef(), p_objByteBuffer, true);
        WebMsgUtil.putRecField((short) 7, p_objVo.getTradeDt(), p_objByteBuffer);

        WebMsgUtil.putRecField((short) 6, p_objVo.getCoCode(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 6, p_objVo.getRateCode(), p_objByteBuffer);
        // Bid and ask both use code 11 and come back as BigDecimal. Swapping these two lines
        // without swapping the reads would exchange the prices silently, because both casts still
        // succeed.
        WebMsgUtil.putRecField((short) 11, p_objVo.getBid(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 11, p_objVo.getAsk(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 9, p_objVo.getIsActive(), p_objByteBuffer);

        WebMsgUtil.putRecField((short) 7, p_objVo.getLastUdt(), p_objByteBuffer);
        WebMsgUtil.putRecField((short) 6, p_objVo.getLastUdtUsr(), p_objByteBuffer);
    }

    /**
     * Reads the nine fields in write order into a new RateSnapshotVo, and each cast, such as Long
     * for ref and Date for tradeDt, must match the code it reads.
     */
    @Override
    public RateSnapshotVo getRateSnapshotVo(ByteBuffer p_objByteBuffer) throws Exception {

        RateSnapshotVo l_objVo = new RateSnapshotVo();

        l_objVo.setRef((Long) WebMsgUtil.getRecField((short) 4, p_objByteBuffer));
        l_objVo.setTradeDt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));

        l_objVo.setCoCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
        l_objVo.setRateCode((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer));
        l_objVo.setBid((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
        l_objVo.setAsk((BigDecimal) WebMsgUtil.getRecField((short) 11, p_objByteBuffer));
        l_objVo.setIsActive((Boolean) WebMsgUtil.getRecField((short) 9, p_objByteBuffer));

        l_objVo.setLastUdt((Date) WebMsgUtil.getRecField((short) 7, p_objByteBuffer));
        // The true flag on this last read pairs with the one on the first write of
        // writeRateSnapshotVo.
        l_objVo.setLastUdtUsr((String) WebMsgUtil.getRecField((short) 6, p_objByteBuffer, true));

        return l_objVo;
    }

}
