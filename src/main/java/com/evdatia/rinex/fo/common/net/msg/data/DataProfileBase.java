/*
 * Converts value objects to and from the byte payloads of network messages, keyed by a short data
 * id, and acts as the default profile that subclasses extend. Encoding runs from the getData and
 * getDataList overloads into writeVo, which picks a per-type write hook by id and appends to a
 * big-endian buffer. Decoding runs from getVo and getVoList into the id switch of getVo(short,
 * ByteBuffer), which calls a per-type read hook. Every hook here writes nothing and returns null,
 * so the real byte layouts come only from overriding subclasses. Optional compression is applied
 * after encoding and before decoding, and the buffer size, byte order and override id list are
 * static, so every profile instance shares them.
 */
package com.evdatia.rinex.fo.common.net.msg.data;

import com.evdatia.common.util.DataCompressor;
import com.evdatia.rinex.fo.common.constant.DataId;
import com.evdatia.rinex.fo.common.db.fo.vo.AeClientBalTransferVo;
import com.evdatia.rinex.fo.common.db.fo.vo.AePosShareUdtVo;
import com.evdatia.rinex.fo.common.db.fo.vo.AeRebateTransVo;
import com.evdatia.rinex.fo.common.db.fo.vo.AeRouteVo;
import com.evdatia.rinex.fo.common.db.fo.vo.AeTreeUdtVo;
import com.evdatia.rinex.fo.common.db.fo.vo.AeTreeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ApplicationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.BankAccVo;
import com.evdatia.rinex.fo.common.db.fo.vo.BroadcastMsgVo;
import com.evdatia.rinex.fo.common.db.fo.vo.BusTimeHolidayVo;
import com.evdatia.rinex.fo.common.db.fo.vo.BusTimeOrderVarVo;
import com.evdatia.rinex.fo.common.db.fo.vo.BusTimeRateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.BusTimeSysVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CgseFeeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CgseOrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientAeUdtVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientExtVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientStaVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CommissionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ContractInterestVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CreditVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.DepositVo;
import com.evdatia.rinex.fo.common.db.fo.vo.InstantMsgVo;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MarginOutVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MarginVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateDayendVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateHistVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.CgseRateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.CltCutLossVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.CltGrpContVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.CltGrpDtlVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.CltGrpVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.MoneyRebateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderGapRebateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.QuoteReqVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.UserVo;
import com.evdatia.rinex.fo.common.net.storage.CltLoginInfo;
import com.evdatia.rinex.fo.common.net.storage.NetClientInfo;
import com.evdatia.rinex.fo.common.net.storage.SwLoginInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no per-message state apart from its compressor and target, so one instance can encode and
 * decode many payloads in sequence. Each encode call allocates its own buffer, but all calls on an
 * instance share one compressor.
 */
public abstract class DataProfileBase
{
  //2048k max byte buffer size
  protected static int BUFFER_SIZE                = 2*1024*1024;
  /**
   * Applied to every write buffer. Read buffers come from ByteBuffer.wrap, whose default order is
   * also big-endian, so both directions agree while this stays BIG_ENDIAN.
   */
  protected static ByteOrder BYTE_ORDER           = ByteOrder.BIG_ENDIAN;
  /**
   * Data ids for which hasNewDataProfile answers true. Only the reference is final: the contents
   * are shared by every instance and subclass and start empty, so in this class hasNewDataProfile
   * is false for every id.
   */
  protected static final List<Short> OVERRIDE_DATA_IDS = new ArrayList();
  /**
   * One compressor per profile, used both by the compress step of getData and by the decompress
   * step of getVo and getVoList.
   */
  protected DataCompressor m_objDataCompressor;
  /**
   * Starts as DataProfileTarget.SYS and is replaced only by setTarget; nothing in this class reads
   * it, so it matters only to subclasses that consult it.
   */
  protected String m_strTarget;
  
  public DataProfileBase(){
  	// The compressor is given 1024*1024 = 1,048,576 as its argument, half of the 2*1024*1024 write
  	// buffer used by getData.
  	m_objDataCompressor = new DataCompressor(1024*1024);
  	m_strTarget = DataProfileTarget.SYS;
  }
  
  public void setTarget(String p_strTarget){
    m_strTarget = p_strTarget;
  }
    
  /**
   * Shortcut for uncompressed data.
   */
  public BaseVo getVo(final short p_sDataId, final byte[] p_objData)throws Exception{
    return getVo(p_sDataId, p_objData, false);
  }
  
  /**
   * Decodes at most one vo, starting at the first byte. A null array, or one that is empty after
   * optional decompression, gives null without calling any hook. Bytes left after the first vo are
   * ignored, unlike getVoList, which keeps reading until the data is used up.
   */
  public BaseVo getVo(final short p_sDataId, final byte[] p_objData, boolean p_bDataCompress)throws Exception{
    BaseVo l_objVo = null;
    
    if(p_objData != null){
      byte[] l_objData = p_objData;
      if(p_bDataCompress) l_objData = m_objDataCompressor.decompress(l_objData);
      final ByteBuffer l_objDataBuffer = ByteBuffer.wrap( l_objData );
      
      // The remaining() check keeps hooks from ever seeing a zero-length buffer through this path.
      if(l_objDataBuffer.remaining() > 0)
        l_objVo = getVo(p_sDataId, l_objDataBuffer);
    }
    
    return l_objVo;
  }
  
  /**
   * Array form of getVoList without compression. Empty or null data gives a zero-length array,
   * never null.
   */
  public BaseVo[] getVoArray(final short p_strDataId, final byte[] p_objData)throws Exception{
    return getVoArray(p_strDataId, p_objData, false);
  }
  
  public BaseVo[] getVoArray(final short p_strDataId, final byte[] p_objData, boolean p_bDataCompress)throws Exception{
    // Passing a zero-length array to toArray makes the list allocate a BaseVo[] of exactly its own
    // size. A null returned by a hook that still advanced the buffer stays in the result as a null
    // element.
    return (BaseVo[]) getVoList(p_strDataId, p_objData, p_bDataCompress).toArray(new BaseVo[0]);
  }
  
  /**
   * Uncompressed form of the single-payload list decoder.
   */
  public List getVoList(final short p_strDataId, final byte[] p_objData)throws Exception{
    return getVoList(p_strDataId, p_objData, false);
  }
  
  /**
   * Decodes vos back to back until the buffer is used up or a hook stops advancing. Null data
   * gives an empty list, never null.
   */
  public List getVoList(final short p_strDataId, final byte[] p_objData, boolean p_bDataCompress)throws Exception{    
    final List<BaseVo> l_objVoList = new ArrayList<>();
    
    if(p_objData != null){
      byte[] l_objData = p_objData;
      if(p_bDataCompress) l_objData = m_objDataCompressor.decompress(l_objData);
      final ByteBuffer l_objDataBuffer = ByteBuffer.wrap( l_objData );
          
      // A read hook that reads nothing (an id this profile does not read) skips the rest of the
      // data.
      while(l_objDataBuffer.remaining() > 0 ){
        // Example: 60 bytes holding three 20-byte records. The loop records positions 0, 20 and
        // 40, each hook call advances by 20, and at position 60 remaining() is 0, so the list ends
        // with three vos.
        final int l_iPosition = l_objDataBuffer.position();
        final BaseVo l_objVo = getVo(p_strDataId, l_objDataBuffer);
        // Every read hook in this base class reads nothing, so without this check the loop would
        // spin forever at the same position; with it, the base class always returns an empty list.
        if(l_objDataBuffer.position() == l_iPosition) break;
        l_objVoList.add( l_objVo );
      }
    }
    
    return l_objVoList;
  }
        
  /**
   * Uncompressed form of the multi-payload decoder.
   */
  public List getVoList(final short p_strDataId, final List<byte[]> p_objDataList)throws Exception{
    return getVoList(p_strDataId, p_objDataList, false);
  }
  
  /**
   * Decodes each chunk on its own and concatenates the results in list order, so a vo cannot span
   * two chunks. The list must not be null because size() is called on it, but a null chunk inside
   * it only adds nothing.
   */
  public List getVoList(final short p_strDataId, final List<byte[]> p_objDataList, boolean p_bDataCompress)throws Exception{
    final List l_objVoList = new ArrayList();
    for(int i=0; i<p_objDataList.size(); i++)
      l_objVoList.addAll( getVoList(p_strDataId, p_objDataList.get(i), p_bDataCompress) );    
    
    return l_objVoList;
  }
  
  /**
   * Only groups the vos, in order, into lists sized by DataId.getDataSize for this id and
   * compression flag; no bytes are produced. Returns null when divideVoArrayInList does: for null
   * or empty input or a non-positive size.
   */
  public List<List<BaseVo>> getVoListTrunk(final short p_strDataId, final BaseVo[] p_objVos, boolean p_bDataCompress)throws Exception{    
    return divideVoArrayInList(p_objVos, DataId.getDataSize(p_strDataId, p_bDataCompress));
  }  
  
  /**
   * Uncompressed single-vo encoder.
   */
  public byte[] getData(final short p_sDataId, final BaseVo p_objVo)throws Exception{
    return getData(p_sDataId, p_objVo, false);
  }
  
  /**
   * Build data for given vo object
   *
   * @param p_sDataId
   * @param p_objVo
   * @param p_bDataCompress
   *
   * @return the byte array
   */
  public byte[] getData(final short p_sDataId, final BaseVo p_objVo, boolean p_bDataCompress)throws Exception{ 
	  // Each call allocates a fresh heap buffer of 2*1024*1024 = 2,097,152 bytes. A vo whose
	  // encoding exceeds that makes the write hook throw BufferOverflowException, so no partial
	  // payload is returned.
	  final ByteBuffer l_objByteBuffer = ByteBuffer.allocate(BUFFER_SIZE).order(BYTE_ORDER);
	    
	  // A null vo skips writing, so the result is a zero-length array (compressed if asked), not
	  // null. This differs from the array and list overloads, which return null for null input.
	  if(p_objVo != null) writeVo(p_sDataId, p_objVo, l_objByteBuffer);
	  
	  ((Buffer) l_objByteBuffer).flip();
	  
	  // flip has just set the limit to the bytes written and the position to 0, so remaining() is
	  // exactly the encoded length; for example, 37 bytes written give a 37-byte array. Calling
	  // flip and clear through Buffer keeps the calls valid on Java 8, where ByteBuffer has no
	  // flip or clear of its own.
	  byte[] l_objData = new byte[ l_objByteBuffer.remaining() ];
	  l_objByteBuffer.get( l_objData );
	  ((Buffer) l_objByteBuffer).clear();
	  
	  // Compression runs on the exact encoded bytes, so the 2 MiB limit applies to the
	  // uncompressed form, not to the compressed result.
	  if(p_bDataCompress) l_objData = m_objDataCompressor.compress(l_objData);
	  return l_objData;
  }
  
  /**
   * Uncompressed whole-array encoder.
   */
  public byte[] getData(final short p_sDataId, final BaseVo[] p_objVos)throws Exception{
    return getData(p_sDataId, p_objVos, false);
  }
  
  /**
   * Build data for given vo objects
   *
   * @param p_sDataId
   * @param p_objVos
   * @param p_bDataCompress
   *
   * @return the byte array
   */
  public byte[] getData(final short p_sDataId, final BaseVo[] p_objVos, boolean p_bDataCompress)throws Exception{
    // Stays null for a null array, while an empty array gives a zero-length payload through the
    // range overload.
    byte[] l_objData = null;
    
    if(p_objVos != null)
      l_objData = getData(p_sDataId, p_objVos, 0, p_objVos.length, p_bDataCompress);
    
    return l_objData;
  }
  
  /**
   * Uncompressed range encoder for arrays.
   */
  public byte[] getData(final short p_sDataId, final BaseVo[] p_objVos, final int p_iStartIdx, final int p_iLen)throws Exception{
    return getData(p_sDataId, p_objVos, p_iStartIdx, p_iLen, false);
  }
  
  /**
   * Writes p_objVos[start] through p_objVos[start+len-1] back to back into one payload. A range
   * past the array end throws ArrayIndexOutOfBoundsException, and a len of 0 or a null array gives
   * a zero-length array.
   */
  public byte[] getData(final short p_sDataId, final BaseVo[] p_objVos, final int p_iStartIdx, final int p_iLen, boolean p_bDataCompress)throws Exception{
    // Create buffer and write message to it
	  final ByteBuffer l_objByteBuffer = ByteBuffer.allocate(BUFFER_SIZE).order(BYTE_ORDER);
	     
	  // Write array of vos
	  if(p_objVos != null){
	    // The upper bound is exclusive: start 3 with len 3 writes indices 3, 4 and 5. A null
	    // element is passed to writeVo as is, so any handling of it is up to the hook.
	    for(int i=p_iStartIdx; i<p_iStartIdx+p_iLen; i++)
	      writeVo(p_sDataId, p_objVos[i], l_objByteBuffer);
	  }
	  ((Buffer) l_objByteBuffer).flip();
	  
	  // Copies only the written bytes out of the oversized buffer. The flip and clear calls follow
	  // the same pattern as the single-vo encoder.
	  byte[] l_objData = new byte[ l_objByteBuffer.remaining() ];
	  l_objByteBuffer.get( l_objData );
	  ((Buffer) l_objByteBuffer).clear();
	  
	  // The optional compression step is the last one, as in the other encoders.
	  if(p_bDataCompress) l_objData = m_objDataCompressor.compress(l_objData);
	  return l_objData;
  }
  
  /**
   * Uncompressed whole-list encoder.
   */
  public byte[] getData(final short p_sDataId, final List<BaseVo> p_objVos)throws Exception{
    return getData(p_sDataId, p_objVos, false);
  }
  
  /**
   * Build data for given vo objects
   *
   * @param p_sDataId
   * @param p_objVos
   * @param p_bDataCompress
   *
   * @return the byte array
   */
  public byte[] getData(final short p_sDataId, final List<BaseVo> p_objVos, boolean p_bDataCompress)throws Exception{
    // List counterpart of the whole-array encoder: null input gives null, and an empty list gives
    // a zero-length payload.
    byte[] l_objData = null;
    
    if(p_objVos != null)
      l_objData = getData(p_sDataId, p_objVos, 0, p_objVos.size(), p_bDataCompress);
    
    return l_objData;
  }
  
  /**
   * Uncompressed range encoder for lists.
   */
  public byte[] getData(final short p_sDataId, final List<BaseVo> p_objVos, final int p_iStartIdx, final int p_iLen)throws Exception{
    return getData(p_sDataId, p_objVos, p_iStartIdx, p_iLen, false);
  }
  
  /**
   * Same as the array range encoder but reads elements through get(i), so an index outside the
   * list throws IndexOutOfBoundsException. Access cost depends on the List implementation passed
   * in.
   */
  public byte[] getData(final short p_sDataId, final List<BaseVo> p_objVos, final int p_iStartIdx, final int p_iLen, boolean p_bDataCompress)throws Exception{
    // Create buffer and write message to it
	  final ByteBuffer l_objByteBuffer = ByteBuffer.allocate(BUFFER_SIZE).order(BYTE_ORDER);
	  
	  // Write array of vos
	  if(p_objVos != null){
	    for(int i=p_iStartIdx; i<p_iStartIdx+p_iLen; i++)
	      writeVo(p_sDataId, p_objVos.get(i), l_objByteBuffer);
	  }
	  
	  ((Buffer) l_objByteBuffer).flip();
	  
	  // Sizes the result to the bytes written between 0 and the limit set by flip.
	  byte[] l_objData = new byte[ l_objByteBuffer.remaining() ];
	  l_objByteBuffer.get( l_objData );
	  ((Buffer) l_objByteBuffer).clear();
	  
	  if(p_bDataCompress) l_objData = m_objDataCompressor.compress(l_objData);
	  return l_objData;
  }
  
  /**
   * Build a collection of Data with defined DataId for VO Array. Each data has data size predefined in DataId.
   *
   * @param p_sDataId
   * @param p_objVos: the original VOs to build data objects
   *
   * @return the List
   */
  public List<byte[]> getDataList(final short p_sDataId, final BaseVo[] p_objVos)throws Exception{
  	// Uses no compression and takes the chunk size from DataId.
  	return getDataList(p_sDataId, p_objVos, false);
  }
  
  public List<byte[]> getDataList(final short p_sDataId, final BaseVo[] p_objVos, boolean p_bDataCompress)throws Exception{
    // Takes the number of vos per payload from DataId.getDataSize, which gets the compression
    // flag, so the chunk size can differ between compressed and plain data.
    return getDataList(p_sDataId, p_objVos, DataId.getDataSize(p_sDataId, p_bDataCompress), p_bDataCompress);
  }
  
  /**
   * Build a collection of Data with defined DataId for VO Array
   *
   * @param p_sDataId
   * @param p_objVos: the original VOs to build data objects
   * @param p_iVoSizePerData: the VOs size per data object
   *
   * @return the List
   */
  public List<byte[]> getDataList(final short p_sDataId, final BaseVo[] p_objVos, final int p_iVoSizePerData)throws Exception{
  	// Uncompressed form with an explicit chunk size.
  	return getDataList(p_sDataId, p_objVos, p_iVoSizePerData, false);
  }
  
  /**
   * Splits the vos into consecutive chunks of at most p_iVoSizePerData and encodes each one
   * separately, keeping the order. Returns null, not an empty list, for null or empty input or a
   * size of 0 or less.
   */
  public List<byte[]> getDataList(final short p_sDataId, final BaseVo[] p_objVos, final int p_iVoSizePerData, boolean p_bDataCompress)throws Exception{
    List<byte[]> l_objDataList = null; 
    int l_iStartIdx = 0;
    int l_iLen = 0;
    
    if(p_objVos != null && p_objVos.length > 0 && p_iVoSizePerData > 0){
      l_objDataList = new ArrayList();
      
      int l_iCnt = p_objVos.length;
      // Example with 7 vos and size 3: the first pass has start 0, len 3 and leaves cnt 4; the
      // second has start 3, len 3 and leaves cnt 1; the third has start 6, len 1 and leaves cnt 0.
      // That gives three payloads holding 3, 3 and 1 vos.
      while(l_iCnt > 0){      
        // start grows by the previous len before len is recomputed, so the first pass stays at
        // index 0.
        l_iStartIdx += l_iLen;
        if(l_iCnt > p_iVoSizePerData){
          l_iLen = p_iVoSizePerData;
          l_iCnt -= p_iVoSizePerData;
        }else{
          l_iLen = l_iCnt;
          l_iCnt = 0;
        }

      	// Each chunk gets its own 2 MiB buffer and its own compression, so every payload can be
      	// decoded on its own by getVoList.
      	l_objDataList.add( getData(p_sDataId, p_objVos, l_iStartIdx, l_iLen, p_bDataCompress) );
      }
    }//if null
    
    return l_objDataList;
  }
  
  /**
   * Build a collection of Data with defined DataId for VO List
   *
   * @param p_sDataId
   * @param p_objVos: the original VOs to build data objects
   * @param p_iVoSizePerData: the VOs size per data object
   *
   * @return the List
   */
  public List<byte[]> getDataList(final short p_sDataId, final List<BaseVo> p_objVos, final int p_iVoSizePerData)throws Exception{
  	// Uncompressed list form with an explicit chunk size.
  	return getDataList(p_sDataId, p_objVos, p_iVoSizePerData, false);
  }
  
  /**
   * List counterpart of the array chunker, with the same null results and the same chunk
   * arithmetic; for example, 4 vos with size 4 make a single chunk, because cnt is not greater
   * than the size.
   */
  public List<byte[]> getDataList(final short p_sDataId, final List<BaseVo> p_objVos, final int p_iVoSizePerData, boolean p_bDataCompress)throws Exception{
    List<byte[]> l_objDataList = null; 
    int l_iStartIdx = 0;
    int l_iLen = 0;
    
    if(p_objVos != null && p_objVos.size() > 0 && p_iVoSizePerData > 0){
      l_objDataList = new ArrayList();
      
      int l_iCnt = p_objVos.size();
      while(l_iCnt > 0){      
        l_iStartIdx += l_iLen;
        if(l_iCnt > p_iVoSizePerData){
          l_iLen = p_iVoSizePerData;
          l_iCnt -= p_iVoSizePerData;
        }else{
          l_iLen = l_iCnt;
          l_iCnt = 0;
        }

      	l_objDataList.add( getData(p_sDataId, p_objVos, l_iStartIdx, l_iLen, p_bDataCompress) );
      }
    }//if null
    
    return l_objDataList;
  }
  
  /**
   * Check if current data profile has a new data profile to override
   *
   * @param p_sDataId
   *
   * @return true = yes, false = no
   */
  public boolean hasNewDataProfile(final short p_sDataId){
    // Linear scan over the shared override list.
    boolean l_bRtn = false;
    
    // The null and size checks make an empty list answer false at once.
    if (OVERRIDE_DATA_IDS != null && OVERRIDE_DATA_IDS.size() > 0){
      Iterator<Short> l_objIterator = OVERRIDE_DATA_IDS.iterator();
      while (l_objIterator.hasNext()) {
        // Unboxes each Short, so a null entry in the list would throw NullPointerException here.
        short l_sDataIds = l_objIterator.next().shortValue();
        if(l_sDataIds == p_sDataId) {
          l_bRtn = true;
          break;
        }
      }
    }    
    
    return l_bRtn;
  }

  /**
   * Sends one vo to the write hook for its data id. The vo must be of the class its case casts to,
   * or ClassCastException is thrown before any byte is written. Ids not listed fall to default and
   * write nothing, which getData turns into an empty payload.
   */
  public void writeVo(final short p_sDataId, final BaseVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
    switch (p_sDataId) {
      case 1000 :
        writeSystemParamVo((SystemParamVo) p_objVo, p_objByteBuffer); 
        break;

      case 1001 :
        writeCompanyVo((CompanyVo) p_objVo, p_objByteBuffer); 
        break;

      case 1002 :
        writeApplicationVo((ApplicationVo) p_objVo, p_objByteBuffer);
        break;

      case 1003 :
        writeRateVo((RateVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1004 :
        writeCurrencyVo((CurrencyVo) p_objVo, p_objByteBuffer);
        break;

      case 1005 :
        writeContractVo((ContractVo) p_objVo, p_objByteBuffer);
        break;

      case 1006 :
        writeContractInterestVo((ContractInterestVo) p_objVo, p_objByteBuffer);
        break;

      case 1007 :
        writeSpreadVo((SpreadVo) p_objVo, p_objByteBuffer);
        break;

      case 1008 :
        writeMarginVo((MarginVo) p_objVo, p_objByteBuffer);
        break;

      case 1009 :
        writeCommissionVo((CommissionVo) p_objVo, p_objByteBuffer);
        break;

      case 1010 :
        writeBankAccVo((BankAccVo) p_objVo, p_objByteBuffer);
        break;

      case 1011 :
        writeCgseFeeVo((CgseFeeVo) p_objVo, p_objByteBuffer); 
        break;

      case 1012 :
        writeCgseRateVo((CgseRateVo) p_objVo, p_objByteBuffer); 
        break;

      case 1013 :
        writeCgseOrderVo((CgseOrderVo) p_objVo, p_objByteBuffer); 
        break;

      case 1014 :
        writeUserVo((UserVo) p_objVo, p_objByteBuffer); 
        break;

      case 1015 :
        writeRateHistVo((RateHistVo) p_objVo, p_objByteBuffer);
        break;

      case 1016 :
        writeBoDefVo((BoDefVo) p_objVo, p_objByteBuffer);
        break;

      case 1017 :
        writeRateDayendVo((RateDayendVo) p_objVo, p_objByteBuffer);
        break;
  
      case 1018 :
        writeRateSnapshotVo((RateSnapshotVo) p_objVo, p_objByteBuffer);
        break;

      case 1100 :
        writeClientVo((ClientVo) p_objVo, p_objByteBuffer);
        break;

      case 1101 :
      // Ids 1101 and 1108 share one encoding. Id 1102 uses the same vo class through a separate
      // full hook, so its layout can differ.
      case 1108 :
        writeClientCompanyVo((ClientCompanyVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1102 :
        writeClientCompanyVoFull((ClientCompanyVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1103 :
        writeClientGroupVo((CltGrpVo) p_objVo, p_objByteBuffer);
        break;

      case 1104 :
        writeCltCutLossVo((CltCutLossVo) p_objVo, p_objByteBuffer);
        break;

      case 1105 :
        writeCltAeUdtVo((ClientAeUdtVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1106 :
        writeClientExtVo((ClientExtVo) p_objVo, p_objByteBuffer);
        break; 
        
      // Login and client-info objects go through the same dispatch as the database vos, cast from
      // BaseVo.
      case 1107 :
        writeCltLoginInfo((CltLoginInfo) p_objVo, p_objByteBuffer);
        break;
        
      case 1109 :
        writeSwLoginInfo((SwLoginInfo) p_objVo, p_objByteBuffer);
        break;
        
      case 1110 :
        writeNetClientInfo((NetClientInfo) p_objVo, p_objByteBuffer);
        break;
        
      case 1111 :
        writeCltStaVo((ClientStaVo) p_objVo, p_objByteBuffer); 
        break;
        
      case 1200 :
        writeAeVo((AeVo) p_objVo, p_objByteBuffer);
        break;

      case 1201 :
        writeAeTreeVo((AeTreeVo) p_objVo, p_objByteBuffer);
        break;

      case 1202 :
        writeAeRebTransVo((AeRebateTransVo) p_objVo, p_objByteBuffer);
        break;

      case 1203 :
        writeAeRouteVo((AeRouteVo) p_objVo, p_objByteBuffer);
        break;

      case 1204 :
        writeAeTreeUdtVo((AeTreeUdtVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1205 :
        writeAePosShareUdtVo((AePosShareUdtVo) p_objVo, p_objByteBuffer);
        break;

      case 1300 :
        writeTradeVo((TradeVo) p_objVo, p_objByteBuffer);
        break;

      case 1301 :
        writeLiquidationVo((LiquidationVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1302 :
        writeOrderVo((OrderVo) p_objVo, p_objByteBuffer);
        break;

      case 1303 :
        writeMoneyVoucherVo((MoneyVoucherVo) p_objVo, p_objByteBuffer);
        break;

      case 1304 :
        writeOpenPositionVo((OpenPositionVo) p_objVo, p_objByteBuffer);
        break;

      case 1305 :
        writeBroadcastMsgVo((BroadcastMsgVo) p_objVo, p_objByteBuffer);
        break;

      case 1306 :
        writeCreditVoucherVo((CreditVoucherVo) p_objVo, p_objByteBuffer);
        break;

      case 1308 :
        writeMarginOutVo((MarginOutVo) p_objVo, p_objByteBuffer);
        break;  

      case 1309 :
        writeDepositVo((DepositVo) p_objVo, p_objByteBuffer);
        break; 

      case 1310 :
        writeIntMsgVo((InstantMsgVo) p_objVo, p_objByteBuffer);
        break; 

      case 1311 :
        writelQuoteReqTokenVo((QuoteReqVo) p_objVo, p_objByteBuffer);
        break; 

      case 1312 :
        writeMoneyRebateVo((MoneyRebateVo) p_objVo, p_objByteBuffer);
        break; 

      // 1313 reuses the 1304 open-position encoding exactly. 1500 and 1602 also take
      // OpenPositionVo but go through hooks of their own.
      case 1313 :
        writeOpenPositionVo((OpenPositionVo) p_objVo, p_objByteBuffer);
        break;

      case 1314 :
        writeOrderGapRebateVo((OrderGapRebateVo) p_objVo, p_objByteBuffer);
        break;  

      case 1400 :
        writeBusTimeSysVo((BusTimeSysVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1401 :
        writeBusTimeRateVo((BusTimeRateVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1402 :
        writeBusTimeHolidayVo((BusTimeHolidayVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1403 :
        writeBusTimeOrderVarVo((BusTimeOrderVarVo) p_objVo, p_objByteBuffer);
        break;

      // Delete messages have their own hooks even though they carry the same vo classes as 1304
      // and 1301.
      case 1500 :
        writeDelOpenPositionVo((OpenPositionVo) p_objVo, p_objByteBuffer);
        break;
      case 1501 :
      	writeDelLiquidationVo((LiquidationVo) p_objVo, p_objByteBuffer);
        break;
        
      // Uses RateVo like 1003 but through its own hook.
      case 1600 :
        writeMt4ClsRateVo((RateVo) p_objVo, p_objByteBuffer);
        break;
        
      case 1602 :
        writeMt4ClsOpenPosVo((OpenPositionVo) p_objVo, p_objByteBuffer);
        break;
        
      // Unknown ids are silently ignored rather than rejected.
      default :
        break;
    }
  }

  /**
   * Mirror of writeVo: returns the vo decoded by the hook for the id, or null for an unlisted id.
   * A hook must leave the position just past its vo so that getVoList can read the next one, and
   * an unlisted id leaves the position unchanged, which ends getVoList's loop.
   */
  public BaseVo getVo(final short p_sDataId, final ByteBuffer p_objByteBuffer)throws Exception{
    BaseVo l_objVo = null;

    switch (p_sDataId) {
      case 1000 :
        l_objVo = getSystemParamVo(p_objByteBuffer);
        break;

      case 1001 :
        l_objVo = getCompanyVo(p_objByteBuffer);  
        break;

      case 1002 :
        l_objVo = getApplicationVo(p_objByteBuffer);
        break;
  
      case 1003 :
        l_objVo = getRateVo(p_objByteBuffer);  
        break;
        
      case 1004 :
        l_objVo = getCurrencyVo(p_objByteBuffer);
        break;

      case 1005 :
        l_objVo = getContractVo(p_objByteBuffer);
        break;

      case 1006 :
        l_objVo = getContractInterestVo(p_objByteBuffer);
        break;

      case 1007 :
        l_objVo = getSpreadVo(p_objByteBuffer);
        break;

      case 1008 :
        l_objVo = getMarginVo(p_objByteBuffer);
        break;

      case 1009 :
        l_objVo = getCommissionVo(p_objByteBuffer);
        break;

      case 1010 :
        l_objVo = getBankAccVo(p_objByteBuffer);
        break;

      case 1011 :
        l_objVo = getCgseFeeVo(p_objByteBuffer);
        break;

      case 1012 :
        l_objVo = getCgseRateVo(p_objByteBuffer);
        break;
        
      case 1013 :
        l_objVo = getCgseOrderVo(p_objByteBuffer);
        break;

      case 1014 :
        l_objVo = getUserVo(p_objByteBuffer);
        break;

      case 1015 :
        l_objVo = getRateHistVo(p_objByteBuffer);
        break;

      case 1016 :
        l_objVo = getBoDefVo(p_objByteBuffer);
        break; 

      case 1017 :
        l_objVo = getRateDayendVo(p_objByteBuffer);
        break;

      case 1018 :
        l_objVo = getRateSnapshotVo(p_objByteBuffer);
        break;

      case 1100 :
        l_objVo = getClientVo(p_objByteBuffer);
        break;

      case 1101 :
      case 1108 :
        l_objVo = getClientCompanyVo(p_objByteBuffer);
        break;
        
      case 1102 :
        l_objVo = getClientCompanyVoFull(p_objByteBuffer);
        break;
  
      case 1103 :
        l_objVo = getClientGroupVo(p_objByteBuffer);
        break;

      case 1104 :
        l_objVo = getCltCutLossVo(p_objByteBuffer);
        break;

      case 1105 :
        l_objVo = getCltAeUdtVo(p_objByteBuffer);
        break;

      case 1106 :
        l_objVo = getClientExtVo(p_objByteBuffer);
        break; 
        
      case 1107 :
        l_objVo = getCltLoginInfo(p_objByteBuffer);
        break; 
        
      case 1109 :
        l_objVo = getSwLoginInfo(p_objByteBuffer);
        break; 
        
      case 1110 :
        l_objVo = getNetClientInfo(p_objByteBuffer);
        break; 
        
      case 1111 :
        l_objVo = getCltStaVo(p_objByteBuffer);
        break;
        
      case 1200 :
        l_objVo = getAeVo(p_objByteBuffer);
        break;
        
      case 1201 :
        l_objVo = getAeTreeVo(p_objByteBuffer);
        break;

      case 1202 :
        l_objVo = getAeRebTransVo(p_objByteBuffer);
        break;
        
      case 1203 :
        l_objVo = getAeRouteVo(p_objByteBuffer);
        break;

      case 1204 :
        l_objVo = getAeTreeUdtVo(p_objByteBuffer);
        break;
        
      case 1205 :
        l_objVo = getAePosShareUdtVo(p_objByteBuffer);
        break;

      case 1300 :
        l_objVo = getTradeVo(p_objByteBuffer);
        break;

      // Reads for 1301; the delete variant 1501 uses its own hook.
      case 1301 :
        l_objVo = getLiquidationVo(p_objByteBuffer);
        break;
        
      case 1302 :
        l_objVo = getOrderVo(p_objByteBuffer);
        break;

      case 1303 :
        l_objVo = getMoneyVoucherVo(p_objByteBuffer);
        break;

      case 1304 :
        l_objVo = getOpenPositionVo(p_objByteBuffer);
        break;

      case 1305 :
        l_objVo = getBroadcastMsgVo(p_objByteBuffer);
        break;

      case 1306 :
        l_objVo = getCreditVoucherVo(p_objByteBuffer);
        break;

      case 1308 :
        l_objVo = getMarginOutVo(p_objByteBuffer);
        break;  

      case 1309 :
        l_objVo = getDepositVo(p_objByteBuffer);
        break;

      case 1310 :
        l_objVo = getIntMsgVo(p_objByteBuffer);
        break; 

      case 1311 :
        l_objVo = getQuoteReqTokenVo(p_objByteBuffer);
        break; 

      case 1312 :
        l_objVo = getMoneyRebateVo(p_objByteBuffer);
        break; 

      // Decoded with the same hook as 1304, matching writeVo.
      case 1313 :
        l_objVo = getOpenPositionVo(p_objByteBuffer);
        break;

      case 1314 :
        l_objVo = getOrderGapRebateVo(p_objByteBuffer);
        break; 

      case 1400 :
        l_objVo = getBusTimeSysVo(p_objByteBuffer);
        break;
        
      case 1401 :
        l_objVo = getBusTimeRateVo(p_objByteBuffer);
        break;
        
      case 1402 :
        l_objVo = getBusTimeHolidayVo(p_objByteBuffer);
        break;
        
      case 1403 :
        l_objVo = getBusTimeOrderVarVo(p_objByteBuffer);
        break;
 
      case 1500 :
        l_objVo = getDelOpenPositionVo(p_objByteBuffer);
        break;
        
      case 1501 :
        l_objVo = getDelLiquidationVo(p_objByteBuffer);
        break;
        
      case 1600 :
        l_objVo = getMt4ClsRateVo(p_objByteBuffer);
        break;
      case 1602 :
          l_objVo = getMt4ClsOpenPosVo(p_objByteBuffer);
          break;
      // Leaves the buffer untouched and the result null.
      default :
        break;
      }  
 
    return l_objVo;
  }
  
  /**
   * Every write hook in this class appends nothing, and every read hook consumes nothing and
   * returns null. A subclass that overrides one side for an id must override the other with the
   * same field order and sizes, so that reads end exactly where writes did.
   */
  public void writeSystemParamVo(final SystemParamVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  /**
   * Reached from getVo for id 1000.
   */
  public SystemParamVo getSystemParamVo(final ByteBuffer p_objByteBuffer) throws Exception{
    SystemParamVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeCompanyVo(final CompanyVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{    
  }

  public CompanyVo getCompanyVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CompanyVo l_objVo = null;
    
    return l_objVo;
  }

  /**
   * Write hook for 1003; 1600 has a separate hook for the same class.
   */
  public void writeRateVo(final RateVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public RateVo getRateVo(final ByteBuffer p_objByteBuffer) throws Exception{
    RateVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hooks for ids 1015, 1017 and 1018 follow, one pair per id.
   */
  public void writeRateHistVo(final RateHistVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public RateHistVo getRateHistVo(final ByteBuffer p_objByteBuffer) throws Exception{
    RateHistVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeRateDayendVo(final RateDayendVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public RateDayendVo getRateDayendVo(final ByteBuffer p_objByteBuffer) throws Exception{
    RateDayendVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeRateSnapshotVo(final RateSnapshotVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public RateSnapshotVo getRateSnapshotVo(final ByteBuffer p_objByteBuffer) throws Exception{
    RateSnapshotVo l_objVo = null;
    
    return l_objVo;
  }

  /**
   * Hooks for ids 1011, 1012 and 1013; the order hook appears further down.
   */
  public void writeCgseFeeVo(final CgseFeeVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public CgseFeeVo getCgseFeeVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CgseFeeVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeCgseRateVo(final CgseRateVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public CgseRateVo getCgseRateVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CgseRateVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeContractVo(final ContractVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public ContractVo getContractVo(final ByteBuffer p_objByteBuffer) throws Exception{
    ContractVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeCurrencyVo(final CurrencyVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public CurrencyVo getCurrencyVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CurrencyVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeCommissionVo(final CommissionVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public CommissionVo getCommissionVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CommissionVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeMarginVo(final MarginVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public MarginVo getMarginVo(final ByteBuffer p_objByteBuffer) throws Exception{
    MarginVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeSpreadVo(final SpreadVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public SpreadVo getSpreadVo(final ByteBuffer p_objByteBuffer)throws Exception{
    SpreadVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeContractInterestVo(final ContractInterestVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public ContractInterestVo getContractInterestVo(final ByteBuffer p_objByteBuffer) throws Exception{
    ContractInterestVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeClientVo(final ClientVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public ClientVo getClientVo(final ByteBuffer p_objByteBuffer) throws Exception{
    ClientVo l_objVo = null;
    
    return l_objVo;
  }

  /**
   * Reached for both 1101 and 1108 in each switch.
   */
  public void writeClientCompanyVo(final ClientCompanyVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public ClientCompanyVo getClientCompanyVo(final ByteBuffer p_objByteBuffer) throws Exception{
    ClientCompanyVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hook pair for 1102 only.
   */
  public void writeClientCompanyVoFull(final ClientCompanyVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public ClientCompanyVo getClientCompanyVoFull(final ByteBuffer p_objByteBuffer) throws Exception{
    ClientCompanyVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeClientGroupVo(final CltGrpVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{    
  }
  
  public CltGrpVo getClientGroupVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CltGrpVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Single and batch hooks for group details; any use of them is left to subclasses or direct
   * callers.
   */
  public void writeClientGroupDtlVo(final CltGrpDtlVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{    
  }
  
  public void writeClientGroupDtlVos(final CltGrpDtlVo[] p_objVos, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public CltGrpDtlVo getClientGroupDtlVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CltGrpDtlVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Returns null here, not an empty list, so callers must check for null.
   */
  public List<CltGrpDtlVo> getClientGroupDtlVos(final ByteBuffer p_objByteBuffer) throws Exception{
    List<CltGrpDtlVo> l_rtn = null;
    
    return l_rtn;
  }

  public void writeClientGroupContVo(final CltGrpContVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public void writeClientGroupContVos(final CltGrpContVo[] p_objVos, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public CltGrpContVo getClientGroupContVo(final ByteBuffer p_objByteBuffer) throws Exception{
    CltGrpContVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Also null rather than empty in this base class.
   */
  public List<CltGrpContVo> getClientGroupContVos(final ByteBuffer p_objByteBuffer) throws Exception{
    List<CltGrpContVo> l_rtn = null;
    
    return l_rtn;
  }

  public void writeAeVo(final AeVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public AeVo getAeVo(final ByteBuffer p_objByteBuffer)throws Exception{
    AeVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeAeClientBalTransferVo(final AeClientBalTransferVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  /**
   * The batch write appends nothing here, whatever the array length.
   */
  public void writeAeClientBalTransferVos(final AeClientBalTransferVo[] p_objVos, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public AeClientBalTransferVo getAeClientBalTransferVo(final ByteBuffer p_objByteBuffer) throws Exception{
    AeClientBalTransferVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Null, not an empty list, in this base class.
   */
  public List<AeClientBalTransferVo> getAeClientBalTransferVos(final ByteBuffer p_objByteBuffer) throws Exception{
    List<AeClientBalTransferVo> l_rtn = null;
    
    return l_rtn;
  }
  
  public void writeAeTreeVo(final AeTreeVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }  
  
  public AeTreeVo getAeTreeVo(final ByteBuffer p_objByteBuffer)throws Exception{
    AeTreeVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeAeRouteVo(final AeRouteVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public AeRouteVo getAeRouteVo(final ByteBuffer p_objByteBuffer)throws Exception{
    AeRouteVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeMoneyVoucherVo(final MoneyVoucherVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }

  public MoneyVoucherVo getMoneyVoucherVo(final ByteBuffer p_objByteBuffer)throws Exception{
    MoneyVoucherVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeCreditVoucherVo(final CreditVoucherVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public CreditVoucherVo getCreditVoucherVo(final ByteBuffer p_objByteBuffer)throws Exception{
    CreditVoucherVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeTradeVo(final TradeVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public TradeVo getTradeVo(final ByteBuffer p_objByteBuffer)throws Exception{
    TradeVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeLiquidationVo(final LiquidationVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public LiquidationVo getLiquidationVo(final ByteBuffer p_objByteBuffer)throws Exception{
    LiquidationVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Write hook for both 1304 and 1313.
   */
  public void writeOpenPositionVo(final OpenPositionVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  /**
   * Read hook for both 1304 and 1313.
   */
  public OpenPositionVo getOpenPositionVo(final ByteBuffer p_objByteBuffer)throws Exception{
    OpenPositionVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeOrderVo(final OrderVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public OrderVo getOrderVo(final ByteBuffer p_objByteBuffer)throws Exception{
    OrderVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeBroadcastMsgVo(final BroadcastMsgVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public BroadcastMsgVo getBroadcastMsgVo(final ByteBuffer p_objByteBuffer)throws Exception{
    BroadcastMsgVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeUserVo(final UserVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public UserVo getUserVo(final ByteBuffer p_objByteBuffer)throws Exception{
    UserVo l_objVo = null;
    
    return l_objVo;
  }  
  
  public void writeDepositVo(final DepositVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public DepositVo getDepositVo(final ByteBuffer p_objByteBuffer)throws Exception{
    DepositVo l_objVo = null;
    
    return l_objVo;
  }  
  
  public void writeMarginOutVo(final MarginOutVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public MarginOutVo getMarginOutVo(final ByteBuffer p_objByteBuffer)throws Exception{
    MarginOutVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeBusTimeSysVo(final BusTimeSysVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public BusTimeSysVo getBusTimeSysVo(final ByteBuffer p_objByteBuffer)throws Exception{
    BusTimeSysVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeBusTimeRateVo(final BusTimeRateVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public BusTimeRateVo getBusTimeRateVo(final ByteBuffer p_objByteBuffer)throws Exception{
    BusTimeRateVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeBusTimeHolidayVo(final BusTimeHolidayVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public BusTimeHolidayVo getBusTimeHolidayVo(final ByteBuffer p_objByteBuffer)throws Exception{
    BusTimeHolidayVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeBusTimeOrderVarVo(final BusTimeOrderVarVo p_objVo, final ByteBuffer p_objByteBuffer) throws Exception{
  }
  
  public BusTimeOrderVarVo getBusTimeOrderVarVo(final ByteBuffer p_objByteBuffer)throws Exception{
    BusTimeOrderVarVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeCgseOrderVo(final CgseOrderVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public CgseOrderVo getCgseOrderVo(final ByteBuffer p_objByteBuffer)throws Exception{
    CgseOrderVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeCltCutLossVo(final CltCutLossVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  /**
   * Read hook for 1104.
   */
  public CltCutLossVo getCltCutLossVo(final ByteBuffer p_objByeBuffer)throws Exception{
    CltCutLossVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeBankAccVo(final BankAccVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  /**
   * Read hook for 1010.
   */
  public BankAccVo getBankAccVo(final ByteBuffer p_objByeBuffer)throws Exception{
    BankAccVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeApplicationVo(final ApplicationVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public ApplicationVo getApplicationVo(final ByteBuffer p_objByteBuffer)throws Exception{
    ApplicationVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeAeTreeUdtVo(final AeTreeUdtVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public AeTreeUdtVo getAeTreeUdtVo(final ByteBuffer p_objByteBuffer)throws Exception{
    AeTreeUdtVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeAePosShareUdtVo(final AePosShareUdtVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public AePosShareUdtVo getAePosShareUdtVo(final ByteBuffer p_objByteBuffer)throws Exception{
    AePosShareUdtVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeCltAeUdtVo(final ClientAeUdtVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public ClientAeUdtVo getCltAeUdtVo(final ByteBuffer p_objByteBuffer)throws Exception{
    ClientAeUdtVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeAeRebTransVo(final AeRebateTransVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public AeRebateTransVo getAeRebTransVo(final ByteBuffer p_objByteBuffer)throws Exception{
    AeRebateTransVo l_objVo = null;
    
    return l_objVo;
  }

  public void writeIntMsgVo(final InstantMsgVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public InstantMsgVo getIntMsgVo(final ByteBuffer p_objByteBuffer)throws Exception{
    InstantMsgVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeCltLoginInfo(final CltLoginInfo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public CltLoginInfo getCltLoginInfo(final ByteBuffer p_objByteBuffer)throws Exception{
    CltLoginInfo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeClientExtVo(final ClientExtVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public ClientExtVo getClientExtVo(final ByteBuffer p_objByteBuffer)throws Exception{
    ClientExtVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeSwLoginInfo(final SwLoginInfo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public SwLoginInfo getSwLoginInfo(final ByteBuffer p_objByteBuffer)throws Exception{
    SwLoginInfo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeNetClientInfo(final NetClientInfo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public NetClientInfo getNetClientInfo(final ByteBuffer p_objByteBuffer)throws Exception{
    NetClientInfo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Write hook for 1311; its read counterpart is getQuoteReqTokenVo.
   */
  public void writelQuoteReqTokenVo(final QuoteReqVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public QuoteReqVo getQuoteReqTokenVo(final ByteBuffer p_objByteBuffer)throws Exception{
    QuoteReqVo l_objVo = null;
    
    return l_objVo;
  }
  
  public void writeMoneyRebateVo(final MoneyRebateVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public MoneyRebateVo getMoneyRebateVo(final ByteBuffer p_objByteBuffer)throws Exception{
    MoneyRebateVo l_objVo = null;
    
    return l_objVo;
  }

  /**
   * Hook pair for delete id 1500.
   */
  public void writeDelOpenPositionVo(final OpenPositionVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public OpenPositionVo getDelOpenPositionVo(final ByteBuffer p_objByteBuffer)throws Exception{
    OpenPositionVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hook pair for delete id 1501.
   */
  public void writeDelLiquidationVo(final LiquidationVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public LiquidationVo getDelLiquidationVo(final ByteBuffer p_objByteBuffer)throws Exception{
    LiquidationVo l_objVo = null;
    
    return l_objVo;
  }

  /**
   * Hook pair for 1600.
   */
  public void writeMt4ClsRateVo(final RateVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public RateVo getMt4ClsRateVo(final ByteBuffer p_objByteBuffer)throws Exception{
    RateVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hook pair for 1602.
   */
  public void writeMt4ClsOpenPosVo(final OpenPositionVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public OpenPositionVo getMt4ClsOpenPosVo(final ByteBuffer p_objByteBuffer)throws Exception{
    OpenPositionVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hook pair for 1016.
   */
  public void writeBoDefVo(final BoDefVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public BoDefVo getBoDefVo(final ByteBuffer p_objByteBuffer)throws Exception{
    BoDefVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hook pair for 1111.
   */
  public void writeCltStaVo(final ClientStaVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public ClientStaVo getCltStaVo(final ByteBuffer p_objByteBuffer)throws Exception{
    ClientStaVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Hook pair for 1314.
   */
  public void writeOrderGapRebateVo(final OrderGapRebateVo p_objVo, final ByteBuffer p_objByteBuffer)throws Exception{
  }
  
  public OrderGapRebateVo getOrderGapRebateVo(final ByteBuffer p_objByteBuffer)throws Exception{
    OrderGapRebateVo l_objVo = null;
    
    return l_objVo;
  }
  
  /**
   * Splits the array into consecutive lists of at most p_iVoSizePerTrunk references without
   * copying any vo. For example, 5 vos with size 2 give groups holding indices [0,1], [2,3] and
   * [4]. Null or empty input or a non-positive size returns null.
   */
  public static List<List<BaseVo>> divideVoArrayInList(BaseVo[] p_objVos, final int p_iVoSizePerTrunk){
    List<List<BaseVo>> l_objVoTrunkList = null; 
    int l_iStartIdx = 0;
    int l_iLen = 0;
    
    if(p_objVos != null && p_objVos.length > 0 && p_iVoSizePerTrunk > 0){
      l_objVoTrunkList = new ArrayList();
      
      int l_iCnt = p_objVos.length;
      while(l_iCnt > 0){ 
        // A fresh list for each group, so groups never share storage and changing one leaves the
        // others as they are.
        List<BaseVo> l_objVoArrayList = new ArrayList<>();
        
        // Uses the same start and len stepping as getDataList, so a trunk from getVoListTrunk
        // holds the same vos as the matching payload from getDataList with the same size.
        l_iStartIdx += l_iLen;
        if(l_iCnt > p_iVoSizePerTrunk){
          l_iLen = p_iVoSizePerTrunk;
          l_iCnt -= p_iVoSizePerTrunk;
        }else{
          l_iLen = l_iCnt;
          l_iCnt = 0;
        }
        
        // Adds p_objVos[start] through p_objVos[start+len-1], null elements included.
        for(int i=l_iStartIdx; i<l_iStartIdx+l_iLen; i++)
          l_objVoArrayList.add(p_objVos[i]);
          
        l_objVoTrunkList.add(l_objVoArrayList);
      }//while
    }//if null
    
    return l_objVoTrunkList;
  }
}//class
