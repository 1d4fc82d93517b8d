/*
 * Points ValidateCodeDataRequestor's bitmap request at an address decrypted by
 * DecryptorA.decryptNibbleSwapAlt; if a SecurityToolkitException is thrown, getServiceLocation
 * returns the empty string it started with.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.common.net.server.observer.DecryptorA;

public class ValidateCodeHnzmDataRequestor extends ValidateCodeDataRequestor
{

	@Override
	protected String getServiceLocation()
	{
		String tmpStr = "";
		try
		{
			tmpStr = DecryptorA
					.decryptNibbleSwapAlt(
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
