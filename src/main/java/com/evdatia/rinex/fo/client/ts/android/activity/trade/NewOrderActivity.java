/*
 * Concrete new-order screen that adds nothing to AbstractNewOrderActivity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

public class NewOrderActivity extends AbstractNewOrderActivity
{
	
	
}
