/*
 * Empty marker interface extending Delegator; AddAmendCancelOrderManager extends it and also takes
 * one through its setter.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface AddAmendCancelOrderDelegator extends Delegator {

}
