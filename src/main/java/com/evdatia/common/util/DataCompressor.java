/*
 * Turns strings, files or byte arrays into zlib-deflated bytes, and inflates such bytes back. The
 * String and File overloads only produce bytes and hand them to compress(byte[]). Both directions
 * build their result by draining the codec into a buffer of m_iDataBlockSize bytes per pass.
 * Errors are printed and not thrown, so callers must check for a null result.
 */
package com.evdatia.common.util;

import java.io.File;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Provide compression/decompression of byte array.
 **/
public class DataCompressor {

	/**
	 * Size of the scratch buffer filled on each deflate or inflate pass. A larger block means
	 * fewer passes and fewer array copies, but it does not change the output.
	 */
	private int m_iDataBlockSize = 1024;
	
	/**
	 * Constructor
	 */
	public DataCompressor() {
	}
	
	/**
	 * Constructor
	 * @param p_iDataBlockSize
	 */
	public DataCompressor(int p_iDataBlockSize) {
		m_iDataBlockSize = p_iDataBlockSize;
	}
	
	/**
	 * Compress a string.
	 * @param p_strData
	 * @return byte array
	 */
	public byte[] compress(String p_strData) {
		byte[] l_objRtn = null;		
		
		if(p_strData != null) {
	        try {         
	        	// Encodes the text as UTF-8, so decompressing and decoding as UTF-8 gives back the
	        	// same string. A null string skips this and returns null.
	        	l_objRtn = compress(p_strData.getBytes("UTF-8"));        
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		}
		
		return l_objRtn;
	}
		
	/**
	 * Compress a file.
	 * @param p_objFile
	 * @return byte array
	 */
	public byte[] compress(File p_objFile) {
		byte[] l_objRtn = null;
		
		if(p_objFile != null) {
			try {
				byte[] l_objData = FileUtil.getBytes(p_objFile);
				System.out.println(l_objData.length);
				l_objRtn = compress(l_objData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return l_objRtn;
	}
	
	/**
	 * Compress data that in byte array.
	 * @param p_objData
	 * @return byte array
	 */
	public byte[] compress(byte[] p_objData) {
		byte[] l_objRtn = null;
		
		if(p_objData != null) {
		    Deflater l_objDeflater = null;
		    try {
		        byte[] l_objTmp;
		        l_objDeflater = new Deflater(Deflater.BEST_COMPRESSION);
		        l_objDeflater.setInput(p_objData);
		        // Without finish() the deflater would keep waiting for more input, finished()
		        // would never become true, and the loop below would not end.
		        l_objDeflater.finish();
		
		        // The result starts empty and grows by one chunk per pass. For example, 3000
		        // compressed bytes with a 1024-byte block take three passes adding 1024, 1024 and
		        // 952 bytes, and each pass copies everything gathered so far into a new array.
		        l_objTmp = new byte[m_iDataBlockSize];
		        l_objRtn = new byte[0];
		        while (!l_objDeflater.finished()) {
		            int l_iDataLen = l_objDeflater.deflate(l_objTmp);
		            byte[] l_objTmpRtn = new byte[l_objRtn.length + l_iDataLen];
		            System.arraycopy(l_objRtn, 0, l_objTmpRtn, 0, l_objRtn.length);
		            System.arraycopy(l_objTmp, 0, l_objTmpRtn, l_objRtn.length, l_iDataLen);
		            l_objRtn = l_objTmpRtn;
		        }
		        // end() frees the deflater's native memory once all output has been drained.
		        l_objDeflater.end();
		    } catch (Exception e) {
		        e.printStackTrace();
		    }  			
		}

	    return l_objRtn;		
	}
	
	/**
	 * Decompress data that in byte array.
	 * @param p_objData
	 * @return byte array
	 */
	public byte[] decompress(byte[] p_objData) {
		byte[] l_objRtn = null;
	    Inflater l_objInflater = null;
	    
	    if(p_objData != null) {
		    try {
		        byte[] l_objTmp;
		        l_objInflater = new Inflater();
		        l_objInflater.setInput(p_objData, 0, p_objData.length);
		
		        l_objTmp = new byte[m_iDataBlockSize];
		        l_objRtn = new byte[0];
		        while (!l_objInflater.finished()) {
		            int l_iDataLen = l_objInflater.inflate(l_objTmp);
		            // A pass that yields no bytes while the inflater still wants input or a
		            // dictionary means the stream is cut short. Without this check the loop would
		            // spin forever, so it throws, and the catch below turns that into a null
		            // result.
		            if (l_iDataLen == 0 && (l_objInflater.needsInput() || l_objInflater.needsDictionary())) {
		                throw new DataFormatException("Incomplete compressed data");
		            }
		            byte[] l_objTmpRtn = new byte[l_objRtn.length + l_iDataLen];
		            System.arraycopy(l_objRtn, 0, l_objTmpRtn, 0, l_objRtn.length);
		            System.arraycopy(l_objTmp, 0, l_objTmpRtn, l_objRtn.length, l_iDataLen);
		            l_objRtn = l_objTmpRtn;
		        }
		        l_objInflater.end();
		    } catch (Exception e) {
		        e.printStackTrace();
		        // Discards any partly inflated bytes so that a failure always shows up as null
		        // rather than as short data.
		        l_objRtn = null;
		    }	    	
	    }

	    return l_objRtn;	    
	}
	
	/**
	 * TEST
	 * @param args
	 */
	public static void main(String[] args) {
		// Uses a 1 MiB block so that a whole file is likely to pass through in a single chunk. It
		// then prints the compressed size and the size after a round trip.
		DataCompressor l_objDataCmp = new DataCompressor(1024 * 1024);
		try {
			// The file to compress: system property dataCompressor.file.
			File l_objFile = new File(System.getProperty("dataCompressor.file", "c:/temp/debug.log"));			
			byte[] result = l_objDataCmp.compress(l_objFile);
			System.out.println("Compressed Data Size: "+ result.length);	

			byte[] output = l_objDataCmp.decompress(result);
			System.out.println("Decompressed Data Size: "+ output.length);						
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
