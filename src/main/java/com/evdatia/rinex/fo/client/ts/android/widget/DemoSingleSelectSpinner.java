/*
 * Supplies the row layout, and the ids of the text and radio-button views inside it, that
 * TradingStationSpinner uses to build its items. The behaviour itself comes from the superclass.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evdatia.rinex.tradingStationPrototype.R;

public class DemoSingleSelectSpinner extends TradingStationSpinner {
	public DemoSingleSelectSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DemoSingleSelectSpinner(Context context) {
		super(context);
	}

	@Override
	protected int getSpinnerButtonItemResId() {
		return R.layout.spinner_button_item;
	}
	
	@Override
	protected int getSpinnerItemTextViewResId() {
		return R.id.tvSpinnerItem;
	}
	
	/**
	 * The radio-button id must belong to a view inside spinner_button_item, the same layout that
	 * holds tvSpinnerItem.
	 */
	@Override
	protected int getSpinnerItemRadioButtonResId() {
		return R.id.rbSelectedIcon;
	}
}
