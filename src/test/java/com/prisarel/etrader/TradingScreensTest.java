package com.prisarel.etrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ModifyNewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

import java.math.BigDecimal;

/**
 * The trading screens as AppLauncher hosts the app, logged in at the stand-in gateway: an order
 * placed from a product's detail shows in the orders list, a position closed by trade lands in the
 * closed positions at its open price, closing two selected positions completes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class TradingScreensTest extends LoggedInAppTest {

	/** Taps the view (in the dialog showing, else on the screen) and follows the app to p_strScreen or a dialog (null: stays). */
	private void tap(int p_iId, String p_strScreen) throws Exception {
		Dialog l_objDialog = launcher.dialog();
		(l_objDialog != null ? l_objDialog.findViewById(p_iId) : launcher.top().findViewById(p_iId)).performClick();
		follow(p_strScreen);
	}

	/** Follows the app to p_strScreen; "Dialog": to a dialog other than the loading one; null: stays a moment. */
	private void follow(String p_strScreen) throws Exception {
		if (p_strScreen == null) {
			launcher.idle(300);
		}
		for (long l_lEnd = System.currentTimeMillis() + 10000; "Dialog".equals(p_strScreen) && System.currentTimeMillis() < l_lEnd
				&& (launcher.dialog() == null || launcher.dialog() instanceof ProgressDialog);) {
			launcher.idle(50);
		}
		if (p_strScreen != null && !"Dialog".equals(p_strScreen)) {
			launcher.follow(10000, p_strScreen);
		}
	}

	/** The row of a list as its adapter shows it (the screen's rows may lie below the phone's height). */
	private View row(int p_iList, int p_iPosition) {
		AbsListView l_objList = (AbsListView) launcher.top().findViewById(p_iList);
		return l_objList.getAdapter().getView(p_iPosition, null, l_objList);
	}

	/** Taps a row of a list and follows the app to p_strScreen. */
	private void tapRow(int p_iList, int p_iPosition, String p_strScreen) throws Exception {
		AbsListView l_objList = (AbsListView) launcher.top().findViewById(p_iList);
		l_objList.performItemClick(row(p_iList, p_iPosition), p_iPosition, l_objList.getItemIdAtPosition(p_iPosition));
		follow(p_strScreen);
	}

	private int rateRow(String p_strRateCode) {
		for (int i = 0;; i++) {
			if (((TextView) row(R.id.lvRateMonitor, i).findViewById(R.id.tvRateMonitorSymbol)).getText().toString().equals(p_strRateCode)) {
				return i;
			}
		}
	}

	private void type(int p_iId, String p_strText) throws Exception {
		((EditText) launcher.top().findViewById(p_iId)).setText(p_strText);
		launcher.idle(100);
	}

	/** Buys one lot of gold from the rate monitor's ask and goes to the screen the confirmation's button p_iButton leads to. */
	private void buyGold(int p_iButton, String p_strScreen) throws Exception {
		row(R.id.lvRateMonitor, rateRow("XAUUSD")).findViewById(R.id.tvRateDisplayAsk).performClick();
		launcher.follow(10000, "NewTradeActivity");
		tap(R.id.btnSubmit, "Dialog");
		assertTrue(launcher.shot("trade").contains("\n" + RuntimeEnvironment.getApplication().getString(R.string.message_trade_placed) + "\n"));
		tap(p_iButton, p_strScreen);
	}

	@Test
	public void anOrderPlacedShowsInTheOrders() throws Exception {
		tapRow(R.id.lvRateMonitor, rateRow("XAGUSD"), "ProductDetailActivity");
		tap(R.id.btnOptionRight, "NewOrderActivity");
		// a buy stop above the market
		BigDecimal l_objStop = new BigDecimal(((TextView) launcher.top().findViewById(R.id.tvOpenStopHintRate)).getText().toString()).add(new BigDecimal("0.2"));
		type(R.id.etOpenStopRate, l_objStop.toString());
		// an empty lot is marked, not sent
		String l_strLot = ((TextView) launcher.top().findViewById(R.id.etLot)).getText().toString();
		type(R.id.etLot, "");
		tap(R.id.btnSubmit, null);
		assertNull(launcher.dialog());
		type(R.id.etLot, l_strLot);
		tap(R.id.btnSubmit, "Dialog");
		tap(R.id.btnDialogFooterRight, "OrderListActivity");

		assertEquals(1, ((ExpandableListView) launcher.top().findViewById(R.id.lvOrder)).getExpandableListAdapter().getGroupCount());
		assertTrue(launcher.shot("orders").matches("(?s).*\nXAGUSD\n[0-9/]+\n" + launcher.top().getString(R.string.label_buy) + "\n" + l_objStop + "\n.*"));
	}

	@Test
	public void aPositionClosedByTradeLandsInTheClosedPositionsAtItsOpenPrice() throws Exception {
		row(R.id.lvRateMonitor, rateRow("XAUUSD")).findViewById(R.id.tvRateDisplayAsk).performClick();
		launcher.follow(10000, "NewTradeActivity");
		// quote mode is off: no quote button; an empty lot is marked, not sent
		assertFalse(launcher.top().findViewById(R.id.btnRequestQuoteGet).isShown());
		type(R.id.etLot, "");
		tap(R.id.btnSubmit, null);
		assertTrue(launcher.top() instanceof NewTradeActivity);
		assertNull(launcher.dialog());
		type(R.id.etLot, "1");
		tap(R.id.btnSubmit, "Dialog");
		tap(R.id.btnDialogFooterRight, "OpenPositionListActivity");
		String l_strOpen = ((OpenPositionVo) ((ExpandableListView) launcher.top().findViewById(R.id.lvOpenPosition)).getExpandableListAdapter().getGroup(0)).getPce().toPlainString();

		tapRow(R.id.lvOpenPosition, 0, "OpenPositionDetailActivity");
		tap(R.id.btnOptionLeft, "ClosePositionActivity");
		tap(R.id.btnSubmit, "Dialog");
		tap(R.id.btnDialogFooterRight, "ClosePositionListActivity");

		// the closing side, then the open price
		assertTrue(launcher.shot("closed").matches("(?s).*\nXAUUSD\n[0-9/]+\n" + launcher.top().getString(R.string.label_sell) + "\n" + l_strOpen + "\n.*"));
	}

	@Test
	public void closingTwoSelectedPositionsCompletes() throws Exception {
		buyGold(R.id.btnDialogFooterLeft, "RateMonitorActivity");
		buyGold(R.id.btnDialogFooterLeft, "RateMonitorActivity");
		// the summary sums positions at a rate push, as a login brings one (no rate moves in the weekend close)
		tap(R.id.btnLogout, "Dialog");
		tap(R.id.btnDialogFooterLeft, "LoginActivity");
		launcher.login("backup", "127.0.0.1:" + port, "10000", "secret10");
		tap(R.id.btnSummary, "SummaryListActivity");
		tapRow(R.id.lvSummary, 0, "SummaryDetailListActivity");
		tapRow(R.id.lvSummaryDetail, 0, null);
		tapRow(R.id.lvSummaryDetail, 1, null);
		tap(R.id.btnCloseSelectedPositions, "Dialog");
		tap(R.id.btnDialogFooterSubmit, "Dialog");

		assertTrue(launcher.shot("closeSelected").matches("(?s).*\nDialog:\n.*\n" + launcher.top().getString(R.string.message_close_position_placed, "[0-9]+, [0-9]+") + "\n.*"));
	}

	@Test
	public void anOrderGoneBeforeItsAmendScreenOpensLeavesTheRatesShowing() throws Exception {
		// as the orders list opens it, for an order filled or cancelled meanwhile
		Intent l_objIntent = new Intent(launcher.top(), ModifyNewOrderActivity.class);
		l_objIntent.putExtra("symbol", "XAGUSD");
		l_objIntent.putExtra("newTradeBuySell", "B");
		l_objIntent.putExtra("orderRefs", new String[] { "999999" });
		launcher.top().startActivity(l_objIntent);
		follow(null);

		assertTrue(launcher.top() instanceof RateMonitorActivity);
	}

	@Test
	public void theRateSnapshotHistoryOpensWithNoSnapshots() throws Exception {
		tap(R.id.btnRateSnapshotHistory, "RateSnapshotHistoryActivity");

		assertEquals(0, ((ExpandableListView) launcher.top().findViewById(R.id.lvRateSnapshotHistory)).getExpandableListAdapter().getGroupCount());
	}
}
