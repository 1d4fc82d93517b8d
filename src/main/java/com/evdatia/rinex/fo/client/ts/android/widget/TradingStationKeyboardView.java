/*
 * Extends the platform KeyboardView in two ways. A long press on a key goes to a
 * CustomKeyboardActionListener with the key's first code, and a key's label can be replaced at
 * runtime by finding the key through its codes.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.evdatia.rinex.fo.client.ts.android.widget.listener.CustomKeyboardActionListener;

public class TradingStationKeyboardView extends KeyboardView
{
	public TradingStationKeyboardView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	@Override
	protected boolean onLongPress(Keyboard.Key popupKey)
	{
		// The base handling runs first but its return value is discarded, so when the listener is
		// not the custom type this method reports the press as unhandled.
		super.onLongPress(popupKey);
		
		// Long press is only handled by a custom keyboard action listener
		boolean result = false;
		if (getOnKeyboardActionListener() instanceof CustomKeyboardActionListener)
		{
			((CustomKeyboardActionListener) getOnKeyboardActionListener()).onLongPress(popupKey.codes[0]);
			result = true;
		}
		
		return result;
	}
	
	public void setLabelByKeyCode(String label, int code)
	{
		findKeyByCode(code).label = label;
		// Changing the label field does not redraw anything by itself, so every key is invalidated
		// to show the new text.
		invalidateAllKeys();
	}
	
	private Keyboard.Key findKeyByCode(int code)
	{
		// A linear scan over every key and each of its codes: the first key holding the code wins,
		// and null is returned when no key has it.
		for (int i = 0; i < getKeyboard().getKeys().size(); i++)
		{
			for (int j = 0; j < getKeyboard().getKeys().get(i).codes.length; j++)
			{
				if (getKeyboard().getKeys().get(i).codes[j] == code)
				{
					return getKeyboard().getKeys().get(i);
				}
			}
		}
		return null;
	}
}
