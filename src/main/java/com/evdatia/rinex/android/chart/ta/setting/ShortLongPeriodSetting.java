/*
 * Stores two periods in the inherited string value and reads or writes each half by splitting on
 * the separator. Each setter rebuilds the whole string from the new half and the current other
 * half, so the value must already hold both halves before either setter is called.
 */
package com.evdatia.rinex.android.chart.ta.setting;

import android.content.Context;

/**
 * A pair of periods kept as one value "short/long", for example "12/26"; each half has its own
 * name and description.
 */
public class ShortLongPeriodSetting extends TechnicalAnalysisSetting {
	private static final String SEPARATOR = "/";

	private int shortPeriodNameResId;
	private int shortPeriodDescriptionResId;
	private int longPeriodNameResId;
	private int longPeriodDescriptionResId;

	public ShortLongPeriodSetting(int shortPeriodNameResId, int shortPeriodDescriptionResId, int longPeriodNameResId,
			int longPeriodDescriptionResId, Context context) {
		// The short period's resources also become the base setting's name and description, so
		// getName() returns the short period's name.
		super(shortPeriodNameResId, shortPeriodDescriptionResId, SettingType.SHORT_LONG_PERIOD, context);
		this.shortPeriodNameResId = shortPeriodNameResId;
		this.shortPeriodDescriptionResId = shortPeriodDescriptionResId;
		this.longPeriodNameResId = longPeriodNameResId;
		this.longPeriodDescriptionResId = longPeriodDescriptionResId;
	}

	public String getShortPeriodName() {
		return context.getString(shortPeriodNameResId);
	}

	public String getShortPeriodDescription() {
		return context.getString(shortPeriodDescriptionResId);
	}

	public String getLongPeriodName() {
		return context.getString(longPeriodNameResId);
	}

	public String getLongPeriodDescription() {
		return context.getString(longPeriodDescriptionResId);
	}

	public int getShortPeriod() {
		// For "12/26", split gives ["12", "26"] and index 0 yields 12. A null value, or a
		// non-numeric half, makes this throw.
		return Integer.parseInt(getValue().split(SEPARATOR)[0]);
	}

	public int getLongPeriod() {
		// Needs a separator in the value: "12" alone has no index 1 and throws.
		return Integer.parseInt(getValue().split(SEPARATOR)[1]);
	}

	public void setShortPeriod(int shortPeriod) {
		// Reads the current long half first, so with "12/26", setShortPeriod(9) stores "9/26".
		setValue(shortPeriod + SEPARATOR + getLongPeriod());
	}

	public void setLongPeriod(int longPeriod) {
		setValue(getShortPeriod() + SEPARATOR + longPeriod);
	}
}
