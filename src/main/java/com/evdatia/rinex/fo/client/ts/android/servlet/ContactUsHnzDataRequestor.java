/*
 * Supplies the ServletBase request address by decrypting it with DecryptorB.decryptTextAlt; a
 * SecurityToolkitException is caught and the empty starting value is returned.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.common.storage.DecryptorB;

public class ContactUsHnzDataRequestor extends ServletBase
{
	@Override
	protected String getServiceLocation()
	{
		String tmpStr = "";
		try
		{
			tmpStr = DecryptorB
					.decryptTextAlt(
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
