// Stand-in for the jraf "switchwidget" backport of the on/off Switch (org.jraf.android.backport.switchwidget.Switch),
// which no registry serves. The platform's own android.widget.Switch does the work; the callers use
// setChecked, isChecked, setOnCheckedChangeListener and setSwitchTypeface, which it already has.
package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This needs the platform Switch (API 14), which the backport does without.
 */
public class Switch extends android.widget.Switch {

	public Switch(Context context) {
		super(context);
	}

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Switch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
