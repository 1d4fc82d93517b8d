/*
 * Turns value objects to and from bytes, selecting a serializer by a numeric data id. writeVo and
 * getVo switch over the same twenty ids and delegate to per-type write and get methods of
 * DataProfileBase. Each id must stay paired in both switches, or a record written under an id
 * cannot be read back under it. The two getData overloads serialize a slice of an array or a list
 * into one buffer, put a newline byte between records, copy out the bytes and optionally pass them
 * through the inherited compressor.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data;

import com.evdatia.rinex.fo.common.db.fo.vo.AeTreeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientStaVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CommissionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ContractInterestVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MarginVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class DataProfileAPIBase extends DataProfileBase {

    @Override
    public void writeVo(short p_sDataId, BaseVo p_objVo, ByteBuffer p_objByteBuffer) throws Exception {
        switch (p_sDataId) {
        case 1000:
            writeSystemParamVo((SystemParamVo) p_objVo, p_objByteBuffer);
            break;
        case 1003:
            writeRateVo((RateVo) p_objVo, p_objByteBuffer);
            break;
        case 1004:
            writeCurrencyVo((CurrencyVo) p_objVo, p_objByteBuffer);
            break;
        case 1005:
            writeContractVo((ContractVo) p_objVo, p_objByteBuffer);
            break;
        case 1006:
            writeContractInterestVo((ContractInterestVo) p_objVo, p_objByteBuffer);
            break;
        case 1007:
            writeSpreadVo((SpreadVo) p_objVo, p_objByteBuffer);
            break;
        case 1008:
            writeMarginVo((MarginVo) p_objVo, p_objByteBuffer);
            break;
        case 1009:
            writeCommissionVo((CommissionVo) p_objVo, p_objByteBuffer);
            break;
        case 1016:
            writeBoDefVo((BoDefVo) p_objVo, p_objByteBuffer);
            break;
        case 1018:
            writeRateSnapshotVo((RateSnapshotVo) p_objVo, p_objByteBuffer);
            break;
        case 1100:
            writeClientVo((ClientVo) p_objVo, p_objByteBuffer);
            break;
        case 1101:
            writeClientCompanyVo((ClientCompanyVo) p_objVo, p_objByteBuffer);
            break;
        case 1111:
            writeCltStaVo((ClientStaVo) p_objVo, p_objByteBuffer);
            break;
        case 1200:
            writeAeVo((AeVo) p_objVo, p_objByteBuffer);
            break;
        case 1201:
            writeAeTreeVo((AeTreeVo) p_objVo, p_objByteBuffer);
            break;
        case 1300:
            writeTradeVo((TradeVo) p_objVo, p_objByteBuffer);
            break;
        case 1301:
            writeLiquidationVo((LiquidationVo) p_objVo, p_objByteBuffer);
            break;
        case 1302:
            writeOrderVo((OrderVo) p_objVo, p_objByteBuffer);
            break;
        case 1303:
            writeMoneyVoucherVo((MoneyVoucherVo) p_objVo, p_objByteBuffer);
            break;
        case 1304:
            writeOpenPositionVo((OpenPositionVo) p_objVo, p_objByteBuffer);
            break;
        // Unknown ids write nothing and raise no error, which leaves the caller's buffer
        // unchanged.
        default:
            break;
        }
    }


    @Override
    public BaseVo getVo(short p_sDataId, ByteBuffer p_objByteBuffer) throws Exception {
        BaseVo l_objVo = null;
        switch (p_sDataId) {
        case 1000:
            l_objVo = getSystemParamVo(p_objByteBuffer);
            break;
        case 1003:
            l_objVo = getRateVo(p_objByteBuffer);
            break;
        case 1004:
            l_objVo = getCurrencyVo(p_objByteBuffer);
            break;
        case 1005:
            l_objVo = getContractVo(p_objByteBuffer);
            break;
        case 1006:
            l_objVo = getContractInterestVo(p_objByteBuffer);
            break;
        case 1007:
            l_objVo = getSpreadVo(p_objByteBuffer);
            break;
        case 1008:
            l_objVo = getMarginVo(p_objByteBuffer);
            break;
        case 1009:
            l_objVo = getCommissionVo(p_objByteBuffer);
            break;
        case 1016:
            l_objVo = getBoDefVo(p_objByteBuffer);
            break;
        case 1018:
            l_objVo = getRateSnapshotVo(p_objByteBuffer);
            break;
        case 1100:
            l_objVo = getClientVo(p_objByteBuffer);
            break;
        case 1101:
            l_objVo = getClientCompanyVo(p_objByteBuffer);
            break;
        case 1111:
            l_objVo = getCltStaVo(p_objByteBuffer);
            break;
        case 1200:
            l_objVo = getAeVo(p_objByteBuffer);
            break;
        case 1201:
            l_objVo = getAeTreeVo(p_objByteBuffer);
            break;
        case 1300:
            l_objVo = getTradeVo(p_objByteBuffer);
            break;
        case 1301:
            l_objVo = getLiquidationVo(p_objByteBuffer);
            break;
        case 1302:
            l_objVo = getOrderVo(p_objByteBuffer);
            break;
        case 1303:
            l_objVo = getMoneyVoucherVo(p_objByteBuffer);
            break;
        case 1304:
            l_objVo = getOpenPositionVo(p_objByteBuffer);
            break;
        // Unknown ids consume no bytes and return null, so callers must check for null.
        default:
            break;
        }

        return l_objVo;
    }


    @Override
    public byte[] getData(short p_sDataId, BaseVo[] p_objVos, int p_iStartIdx, int p_iLen, boolean p_bDataCompress) throws Exception {
        // The buffer has the fixed inherited capacity BUFFER_SIZE, and a slice that does not fit
        // throws BufferOverflowException.
        ByteBuffer l_objByteBuffer = ByteBuffer.allocate(BUFFER_SIZE).order(BYTE_ORDER);

        // A null array yields an empty byte array, which is still compressed if the flag is set.
        if (p_objVos != null) {
            for (int i = p_iStartIdx; i < p_iStartIdx + p_iLen; i++) {
                // The separator depends on position rather than index, so it is skipped while
                // nothing has been written yet, for example after unknown ids that wrote no bytes.
                if (l_objByteBuffer.position() > 0) {
                    // newline separates records
                    l_objByteBuffer.put((byte) 10);
                }
                // Three records of 4, 3 and 5 bytes give 4 + 1 + 3 + 1 + 5 = 14 bytes of data.
                this.writeVo(p_sDataId, p_objVos[i], l_objByteBuffer);
            }
        }
        ((Buffer) l_objByteBuffer).flip();

        // Copies only the bytes written, from zero up to the limit set by flip.
        byte[] l_objData = new byte[l_objByteBuffer.remaining()];
        l_objByteBuffer.get(l_objData);

        ((Buffer) l_objByteBuffer).clear();

        if (p_bDataCompress) {
            // Compression applies to the joined records as a whole, not to each record.
            l_objData = m_objDataCompressor.compress(l_objData);
        }

        return l_objData;
    }


    @Override
    public byte[] getData(short p_sDataId, List<BaseVo> p_objVos, int p_iStartIdx, int p_iLen, boolean p_bDataCompress) throws Exception {
        ByteBuffer l_objByteBuffer = ByteBuffer.allocate(BUFFER_SIZE).order(BYTE_ORDER);
        if (p_objVos != null) {
            for (int i = p_iStartIdx; i < p_iStartIdx + p_iLen; i++) {
                // As above, no separator comes before the first record that actually wrote bytes.
                if (l_objByteBuffer.position() > 0) {
                    // newline separates records
                    l_objByteBuffer.put((byte) 10);
                }
                this.writeVo(p_sDataId, p_objVos.get(i), l_objByteBuffer);
            }
        }
        ((Buffer) l_objByteBuffer).flip();

        byte[] l_objData = new byte[l_objByteBuffer.remaining()];
        l_objByteBuffer.get(l_objData);

        ((Buffer) l_objByteBuffer).clear();

        if (p_bDataCompress) {
            // Any null or empty list still produces a zero-length input to the compressor when the
            // flag is set.
            l_objData = m_objDataCompressor.compress(l_objData);
        }

        return l_objData;
    }
}
