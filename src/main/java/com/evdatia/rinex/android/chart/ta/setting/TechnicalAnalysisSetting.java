package com.evdatia.rinex.android.chart.ta.setting;

import android.content.Context;

/**
 * Holds one editable indicator option: name and description resources, the kind of value it
 * takes, and the value kept as a string whatever the kind (the indicator's saved setting string
 * holds these values in order).
 */
public class TechnicalAnalysisSetting {

	public enum SettingType {
		NUMBER, SHORT_LONG_PERIOD, COLOR, SYMBOL, BOOLEAN, DATA_SOURCE
	}

	/**
	 * Resources are resolved from this context on every call rather than cached.
	 */
	protected Context context;
	private int nameResId;
	private int descriptionResId;
	private SettingType type;
	/**
	 * Null until setValue is called. It is kept as a string whatever the type.
	 */
	private String value;

	/**
	 * The value is not set here; it stays null until setValue.
	 */
	public TechnicalAnalysisSetting(int nameResId, int descriptionResId, SettingType type, Context context) {
		this.nameResId = nameResId;
		this.descriptionResId = descriptionResId;
		this.type = type;
		this.context = context;
	}

	public String getName() {
		return context.getString(nameResId);
	}

	public String getDescription() {
		return context.getString(descriptionResId);
	}

	public SettingType getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
