/*
 * Inflates a layout holding two labels, a field name and a separate marker symbol, into this
 * LinearLayout and gives both the same custom typeface. Both constructors inflate first; the label
 * fields are resolved in onFinishInflate, so the setters work only after that has run.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

public class RequiredFieldWidget extends LinearLayout
{
	private TextView tvRequiredFieldName;
	private TextView tvRequiredFieldSymbol;

	public RequiredFieldWidget(Context context)
	{
		super(context);

		// The inflated children are attached directly to this view, because the root passed to
		// inflate is this, so findViewById in onFinishInflate can find them.
		initialize(context);
		onFinishInflate();
	}

	public RequiredFieldWidget(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// The XML inflater calls onFinishInflate after this constructor returns, and that call
		// resolves the labels.
		initialize(context);
	}

	private void initialize(Context context)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.form_required_field, this);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// The labels are looked up here once inflation has finished; the context-only
		// constructor calls this itself, since no XML inflation follows it.
		tvRequiredFieldName = (TextView) findViewById(R.id.tvRequiredFieldName);
		tvRequiredFieldSymbol = (TextView) findViewById(R.id.tvRequiredFieldSymbol);

		tvRequiredFieldName.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvRequiredFieldSymbol.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
	}

	/**
	 * Requires onFinishInflate to have run, because the label fields are only assigned there.
	 */
	public void setFieldName(String filedName)
	{
		tvRequiredFieldName.setText(filedName);
	}

	public void setRequiredFieldSymbol(String symbol)
	{
		tvRequiredFieldSymbol.setText(symbol);
	}

	public void setFieldNameAndSymbol(String filedName, String symbol)
	{
		tvRequiredFieldName.setText(filedName);
		tvRequiredFieldSymbol.setText(symbol);
	}
}
