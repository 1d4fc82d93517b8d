/*
 * Holds a single ClientCompanyVo record in its only slot and reads it back through getRecVal with
 * a cast.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Client account update notification (system message 12036).
 */
public class TeCltAccUpdNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12036;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10000, 1101}	// ClientCompanyVo
	};

	public TeCltAccUpdNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * getRecVal is declared to throw Exception, so this getter does too, unlike the plain casts of
	 * the field-list getters.
	 */
	public ClientCompanyVo getClientCompanyVo() throws Exception	{	return (ClientCompanyVo) getRecVal(0);}
}
