/*
 * Round-trips a historic data request through Hessian. It then hand-builds the packed byte records
 * the service returns and checks that both result types decode them into RateVo lists. Every
 * string is written length-first, and times as 8-byte longs.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

import static org.junit.Assert.assertEquals;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** What the chart asks the chart data service (Hessian) and how it reads the packed records back. */
public class ChartDataRecordTest {

	/**
	 * writeInt puts the length in 4 bytes, and writeBytes writes one byte per char, dropping the
	 * high byte. Only ASCII values such as these come back intact.
	 */
	private static void field(DataOutputStream out, String value) throws IOException {
		out.writeInt(value.length());
		out.writeBytes(value);
	}

	/**
	 * Layout is period code, rate code, time, then eight prices: bid open, high, low, close, then
	 * ask in the same order. The asserts below read the 1st and 8th prices.
	 */
	private static byte[] historicRecord(String rateCode, long time, String... bidAskOpenHighLowClose) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		field(out, "M01");
		field(out, rateCode);
		out.writeLong(time);
		for (String price : bidAskOpenHighLowClose) {
			field(out, price);
		}
		return bytes.toByteArray();
	}

	@Test
	public void requestTravelsWithItsUserAndRecordsDecodeToRates() throws IOException {
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// The request carries company, user, user type, 1, period "M01", rate code and a record
		// limit of 300.
		new HessianOutput(sent).writeObject(new InitialHistoricDataRequest("CO", "U1", "C", 1, "M01", "EURUSD", 300));
		// Reading it back from the bytes checks that those fields survive serialisation.
		InitialHistoricDataRequest received = (InitialHistoricDataRequest) new HessianInput(new ByteArrayInputStream(sent.toByteArray())).readObject();
		assertEquals("CO/U1/C/EURUSD/300", received.coCode + "/" + received.userCode + "/" + received.userType + "/" + received.getRateCode() + "/"
				+ received.getRecordLimit());

		long time = 1700000000000L;
		ByteArrayOutputStream persistent = new ByteArrayOutputStream();
		// Persistent bars are joined end to end with no separator. The third bar goes in
		// separately as the transient part.
		persistent.write(historicRecord("EURUSD", time, "1.1000", "1.1050", "1.0990", "1.1020", "1.1002", "1.1052", "1.0992", "1.1022"));
		persistent.write(historicRecord("EURUSD", time + 60000, "1.1020", "1.1030", "1.1010", "1.1025", "1.1022", "1.1032", "1.1012", "1.1027"));
		byte[] transientBar = historicRecord("EURUSD", time + 120000, "1.1025", "1.1026", "1.1024", "1.1026", "1.1027", "1.1028", "1.1026", "1.1028");
		List<RateVo> bars = new InitialHistoricDataResult("CO", "U1", "C", 1, "M01", "EURUSD", persistent.toByteArray(), transientBar, new Date())
				.getHistoricDataRateVoList();
		// Three bars means the two persistent ones plus the transient one, which comes last.
		assertEquals(3, bars.size());
		assertEquals(new Date(time + 60000), bars.get(1).getLastUdt());
		assertEquals(new BigDecimal("1.1020"), bars.get(1).getOpenBid());
		// Close ask is the 8th price written, 1.1027.
		assertEquals(new BigDecimal("1.1027"), bars.get(1).getCloseAsk());
		assertEquals(new Date(time + 120000), bars.get(2).getLastUdt());

		ByteArrayOutputStream tick = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(tick);
		// Tick records use a different layout: rate code, bid, ask, and the time last.
		field(out, "EURUSD");
		field(out, "1.1026");
		field(out, "1.1028");
		out.writeLong(time + 123456);
		RateVo tickRate = new InitialTickDataResult("CO", "U1", "C", tick.toByteArray()).getTickDataRateVoList().get(0);
		assertEquals(new BigDecimal("1.1028"), tickRate.getAsk());
		assertEquals(new Date(time + 123456), tickRate.getLastUdt());
	}
}
