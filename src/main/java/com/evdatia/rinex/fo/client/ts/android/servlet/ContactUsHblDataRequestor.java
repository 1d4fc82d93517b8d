/*
 * Supplies the address for the ServletBase requests by decrypting it with DecryptorC; if that
 * throws SimpleToolkit.SecurityToolkitException, the empty string is returned instead.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.clientapi.msg.web.DecryptorC;

public class ContactUsHblDataRequestor extends ServletBase
{

	@Override
	protected String getServiceLocation()
	{
		String tmpStr = "";
		try
		{
			tmpStr = DecryptorC
					.decryptBase64Variant(
							"",
							""
							);
		}
		catch (SimpleToolkit.SecurityToolkitException e)
		{
		}
		return tmpStr;
	}
}
