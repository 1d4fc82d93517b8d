/*
 * Points ValidateCodeDataRequestor's bitmap request at an address decrypted by
 * DecryptorB.decryptText; a SecurityToolkitException leaves the empty initial string as the
 * returned address.
 */
package com.evdatia.rinex.fo.client.ts.android.servlet;

import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.common.storage.DecryptorB;

public class ValidateCodeHnzDataRequestor extends ValidateCodeDataRequestor
{

	@Override
	protected String getServiceLocation()
	{
		String tmpStr = "";
		try
		{
			tmpStr = DecryptorB
					.decryptText(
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
