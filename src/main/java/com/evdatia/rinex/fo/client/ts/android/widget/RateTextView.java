/*
 * Shows a rate string in three TextViews: a small prefix, a bold two-character middle part and a
 * small suffix. setBigTextEndPosition sets how many trailing characters follow the middle part,
 * and setText or a later position change redraws the split. If a string is too short for the
 * split, it is logged and the views keep their previous text.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RateTextView extends LinearLayout {

    private static final Logger logger = LoggerFactory
            .getLogger(RateTextView.class);

    // Text
    private final int BIG_TEXT_LENGTH = 2;
    /**
     * Starts empty so that a position change before any setText does not try to split.
     */
    private String text = "";

    // Text View Start / End Position
    private int bigTextStartPosition = 0;
    /**
     * Both positions count characters from the end of the text. The start position is always the
     * end position plus BIG_TEXT_LENGTH.
     */
    private int bigTextEndPosition = 0;

    // Text View
    private TextView tvSmallText1;
    private TextView tvBigText;
    private TextView tvSmallText2;

    public RateTextView(Context context) {
        super(context);
        initialize(context);
    }

    public RateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_rate_display_text,
                this);

        tvSmallText1 = (TextView) findViewById(R.id.tv_small_text_1);
        tvBigText = (TextView) findViewById(R.id.tv_big_text);
        tvSmallText2 = (TextView) findViewById(R.id.tv_small_text_2);

        tvSmallText1.setTypeface(CustomFontsLoader.getTypeface(getContext(),
                Typeface.NORMAL));
        tvBigText.setTypeface(CustomFontsLoader.getTypeface(getContext(),
                Typeface.BOLD));
        tvSmallText2.setTypeface(CustomFontsLoader.getTypeface(getContext(),
                Typeface.NORMAL));
    }

    private void drawText() {
        try {
            // With "1.23456" and end 1 (start 3), the split is "1.23", "45" and "6". With "12", 2
            // - 3 is negative, so the first substring throws before any view is updated.
            tvSmallText1.setText(text.substring(0, text.length() - bigTextStartPosition));
            tvBigText.setText(text.substring(text.length() - bigTextStartPosition, text.length() - bigTextEndPosition));
            tvSmallText2.setText(text.substring(text.length() - bigTextEndPosition, text.length()));
        } catch (Exception ex) {
            logger.error(ex.getMessage() + " [" + text + "] ", ex);
        }
    }

    public void setBigTextEndPosition(int end) {
        this.bigTextEndPosition = end;
        this.bigTextStartPosition = end + BIG_TEXT_LENGTH;
        
        // An empty text is skipped here, although setText redraws it.
        if(text.length() != 0) {
            drawText();
        }
    }

    public void setText(String text) {
        this.text = text;

        // Redraws using the current positions, so call setBigTextEndPosition first when both are
        // set together.
        drawText();
    }

    public void setTextColor(int color) {
        tvSmallText1.setTextColor(color);
        tvBigText.setTextColor(color);
        tvSmallText2.setTextColor(color);
    }

    public void setBigTextFontSize(int size) {
        tvBigText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setSmallTextFontSize(int size) {
        tvSmallText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        tvSmallText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

}
