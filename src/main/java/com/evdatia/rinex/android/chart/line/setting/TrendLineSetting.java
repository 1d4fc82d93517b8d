/*
 * Holds one trend-line setting as a localized name resource, a kind from SettingType and a string
 * value that callers read and replace. The name is resolved through the stored Context each time
 * getName is called, and a setting built with the three-argument constructor has a null value
 * until setValue runs.
 */
package com.evdatia.rinex.android.chart.line.setting;

import android.content.Context;

public class TrendLineSetting {

    public enum SettingType {

        COLOR,
        THICKNESS,
        STYLE,
        BOOLEAN,
        TEXT
    }
    private Context context;
    private int nameResId;
    private SettingType type;
    private String value;

    public TrendLineSetting(Context context, int nameResId, SettingType type) {

        this.context = context;
        this.nameResId = nameResId;
        this.type = type;
    }

    public TrendLineSetting(Context context, int nameResId, SettingType type, String value) {

        this.context = context;
        this.nameResId = nameResId;
        this.type = type;
        this.value = value;
    }

    public String getName() {

        return context.getString(nameResId);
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
