/*
 * Empty marker interface extending Delegator; AddTradeManager extends it and takes one through
 * setAddTradeDelegator.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface AddTradeDelegator extends Delegator {

}
