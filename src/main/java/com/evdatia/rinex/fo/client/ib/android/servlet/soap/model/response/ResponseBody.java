/*
 * Mutable bean holding one slot for each of fourteen response types, covering register and
 * unregister, trade-signal subscribe and unsubscribe, commission, team performance, client and AE
 * lookups, message pushes and broadcast-message queries. Every slot starts null and changes only
 * through its setter, which stores the given reference as is, and the matching getter returns that
 * same reference. No slot depends on another, so any number can be set together, and the class
 * never checks which one is filled.
 */
package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetAllClientsResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetBroadcastMessageByAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetBroadcastMessageByClientResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetLinkedAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetSubscribedClientResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.PushMessageToAllSubscribedClientsResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.PushMessageToSubscribedClientsResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.RegisterResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.SubscribeTradeSignalResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.UnRegisterResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.UnSubscribeTradeSignalResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.commission.AeCommissionResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.team.performance.AeTeamPerformanceResponse;

public class ResponseBody {
	/**
	 * Field order carries no meaning, and the accessors below follow a different order; keep
	 * exactly one field, one getter and one setter for each response type.
	 */
	private RegisterResponse registerResponse;
	private UnRegisterResponse unRegisterResponse;
	private SubscribeTradeSignalResponse subscribeTradeSignalResponse;
	private UnSubscribeTradeSignalResponse unSubscribeTradeSignalResponse;
	private AeCommissionResponse aeCommissionResponse;
	private AeTeamPerformanceResponse aeTeamPerformanceResponse;
	private GetSubscribedClientResponse getSubscribedClientResponse;
	private PushMessageToAllSubscribedClientsResponse pushMessageToAllSubscribedClientsResponse;
	private PushMessageToSubscribedClientsResponse pushMessageToSubscribedClientsResponse;
	private GetAllClientsResponse getAllClientsResponse;
	private GetLinkedAeResponse getLinkedAeResponse;
	private GetAeResponse getAeResponse;
	private GetBroadcastMessageByClientResponse getBroadcastMessageByClientResponse;
	private GetBroadcastMessageByAeResponse getBroadcastMessageByAeResponse;

	/**
	 * Under JavaBeans naming, the getGet and setGet pair yields the property name
	 * getLinkedAeResponse, which matches the field. Dropping the doubled prefix would change the
	 * property name that bean-based tools derive.
	 */
	public GetLinkedAeResponse getGetLinkedAeResponse() {
		return getLinkedAeResponse;
	}

	/**
	 * Passing null empties this slot, and no other field is touched.
	 */
	public void setGetLinkedAeResponse(final GetLinkedAeResponse getLinkedAeResponse) {
		this.getLinkedAeResponse = getLinkedAeResponse;
	}

	/**
	 * Register and unregister replies live in separate slots, so setting one leaves the other as
	 * it was.
	 */
	public RegisterResponse getRegisterResponse() {
		return registerResponse;
	}

	public void setRegisterResponse(final RegisterResponse registerResponse) {
		this.registerResponse = registerResponse;
	}

	public UnRegisterResponse getUnRegisterResponse() {
		return unRegisterResponse;
	}

	public void setUnRegisterResponse(final UnRegisterResponse unRegisterResponse) {
		this.unRegisterResponse = unRegisterResponse;
	}

	/**
	 * Subscribe and unsubscribe replies for trade signals likewise use two independent slots.
	 */
	public SubscribeTradeSignalResponse getSubscribeTradeSignalResponse() {
		return subscribeTradeSignalResponse;
	}

	public void setSubscribeTradeSignalResponse(final SubscribeTradeSignalResponse subscribeTradeSignalResponse) {
		this.subscribeTradeSignalResponse = subscribeTradeSignalResponse;
	}

	public UnSubscribeTradeSignalResponse getUnSubscribeTradeSignalResponse() {
		return unSubscribeTradeSignalResponse;
	}

	public void setUnSubscribeTradeSignalResponse(final UnSubscribeTradeSignalResponse unSubscribeTradeSignalResponse) {
		this.unSubscribeTradeSignalResponse = unSubscribeTradeSignalResponse;
	}

	/**
	 * Commission and team-performance replies are held as plain references with no copying, so
	 * changes made through a returned object are seen by later getter calls.
	 */
	public AeCommissionResponse getAeCommissionResponse() {
		return aeCommissionResponse;
	}

	public void setAeCommissionResponse(final AeCommissionResponse aeCommissionResponse) {
		this.aeCommissionResponse = aeCommissionResponse;
	}

	public AeTeamPerformanceResponse getAeTeamPerformanceResponse() {
		return aeTeamPerformanceResponse;
	}

	public void setAeTeamPerformanceResponse(final AeTeamPerformanceResponse aeTeamPerformanceResponse) {
		this.aeTeamPerformanceResponse = aeTeamPerformanceResponse;
	}

	/**
	 * Uses the same doubled get prefix as getGetLinkedAeResponse, for the same property-name
	 * reason.
	 */
	public GetSubscribedClientResponse getGetSubscribedClientResponse() {
		return getSubscribedClientResponse;
	}

	public void setGetSubscribedClientResponse(final GetSubscribedClientResponse getSubscribedClientResponse) {
		this.getSubscribedClientResponse = getSubscribedClientResponse;
	}

	public GetAllClientsResponse getGetAllClientsResponse() {
		return getAllClientsResponse;
	}

	public void setGetAllClientsResponse(final GetAllClientsResponse getAllClientsResponse) {
		this.getAllClientsResponse = getAllClientsResponse;
	}

	/**
	 * This push reply and the next one differ only by "All" in their names, but their types are
	 * distinct, so the compiler rejects storing one in the other's slot.
	 */
	public PushMessageToAllSubscribedClientsResponse getPushMessageToAllSubscribedClientsResponse() {
		return pushMessageToAllSubscribedClientsResponse;
	}

	public void setPushMessageToAllSubscribedClientsResponse(
			final PushMessageToAllSubscribedClientsResponse pushMessageToAllSubscribedClientsResponse) {
		this.pushMessageToAllSubscribedClientsResponse = pushMessageToAllSubscribedClientsResponse;
	}

	public PushMessageToSubscribedClientsResponse getPushMessageToSubscribedClientsResponse() {
		return pushMessageToSubscribedClientsResponse;
	}

	public void setPushMessageToSubscribedClientsResponse(
			final PushMessageToSubscribedClientsResponse pushMessageToSubscribedClientsResponse) {
		this.pushMessageToSubscribedClientsResponse = pushMessageToSubscribedClientsResponse;
	}

	/**
	 * Holds the single-AE lookup reply, which is kept apart from the linked-AE slot read by
	 * getGetLinkedAeResponse.
	 */
	public GetAeResponse getGetAeResponse() {
		return getAeResponse;
	}

	public void setGetAeResponse(final GetAeResponse getAeResponse) {
		this.getAeResponse = getAeResponse;
	}

	/**
	 * Broadcast-message replies queried by AE and by client use two slots, and each getter returns
	 * null until its own setter has run.
	 */
	public GetBroadcastMessageByAeResponse getGetBroadcastMessageByAeResponse() {
		return getBroadcastMessageByAeResponse;
	}

	public void setGetBroadcastMessageByAeResponse(
			final GetBroadcastMessageByAeResponse getBroadcastMessageByAeResponse) {
		this.getBroadcastMessageByAeResponse = getBroadcastMessageByAeResponse;
	}

	public GetBroadcastMessageByClientResponse getGetBroadcastMessageByClientResponse() {
		return getBroadcastMessageByClientResponse;
	}

	/**
	 * A new response type needs its field, getter and setter added together; a field without a
	 * setter cannot be filled through this class.
	 */
	public void setGetBroadcastMessageByClientResponse(
			final GetBroadcastMessageByClientResponse getBroadcastMessageByClientResponse) {
		this.getBroadcastMessageByClientResponse = getBroadcastMessageByClientResponse;
	}

}
