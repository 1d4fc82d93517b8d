package com.evdatia.common.net.data.parser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Parses a buffer the caller has filled in write mode.
 */
public interface INetDataParser {
    /** 
     * @param p_objBuffer
     * @return the data array (array may be null if no data is found)
     * @throws Exception
     */
	public ArrayList parseBuffer(ByteBuffer p_objBuffer) throws Exception;
}
