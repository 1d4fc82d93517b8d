/*
 * Supplies the base margin-out screen with a fixed account number, client name and contact number.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

public class MarginOutActivity extends AbstractMarginOutActivity {

	@Override
	protected String getAccountNo() {

		return "D123456";
	}

	@Override
	protected String getClientName() {

		return "Chan Tai man";
	}

	@Override
	protected int getClientContactNo() {

		return 656431800;
	}

}
