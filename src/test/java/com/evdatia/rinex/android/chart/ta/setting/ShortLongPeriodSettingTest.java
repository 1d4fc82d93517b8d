package com.evdatia.rinex.android.chart.ta.setting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShortLongPeriodSettingTest {

	/** MACD's two EMA periods live in one saved value "short/long"; the settings screen sets each half. */
	@Test
	public void eachPeriodChangesItsOwnHalfOfTheValue() {
		ShortLongPeriodSetting setting = new ShortLongPeriodSetting(1, 2, 3, 4, null);
		setting.setValue("12/26");
		assertEquals(12, setting.getShortPeriod());
		assertEquals(26, setting.getLongPeriod());

		// Setting one half rewrites the saved value and keeps the other half: "12/26" with short 9
		// becomes "9/26".
		setting.setShortPeriod(9);
		assertEquals("9/26", setting.getValue());
		setting.setLongPeriod(30);
		assertEquals("9/30", setting.getValue());
	}
}
