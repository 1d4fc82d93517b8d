/*
 * Checked exception whose message names the oversized data type, as looked up through
 * MsgUtil.getDataTypeName.
 */
package com.evdatia.common.net.msg.util;

/**
 * 消息数据大小溢出异常。
 *
 */
public class MsgDataSizeOverflowException extends Exception{
	/**
	 * 构造方法。
	 * 
	 * @param p_sDataType
	 */
	public MsgDataSizeOverflowException(short p_sDataType) {
		super("The size of " + MsgUtil.getDataTypeName(p_sDataType) + " exceeds the limit!");
	}
}
