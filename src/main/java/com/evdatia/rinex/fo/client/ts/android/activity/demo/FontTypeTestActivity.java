/*
 * Font test screen that loads typefaces from the app's assets and applies them to text views in
 * font_type_test_page. One group of views is looked up into fields and passed to the TextView
 * overload of setFontType. The other group is set through the id overload, which finds each view
 * itself. Every call builds a new Typeface from the fonts/ folder.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.demo;

import android.graphics.Typeface;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.BaseActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

public class FontTypeTestActivity extends BaseActivity {

    private TextView tvHelveticaDefault;
    private TextView tvHelveticaSmall;
    private TextView tvHelveticaBig;
    private TextView tvHelveticaBold;
    private TextView tvHelveticaChinese;
    private TextView tvHelveticaChineseBold;
    private TextView tvHelveticaMacDefault;
    private TextView tvDefault;
    private TextView tvDefaultSmall;
    private TextView tvDefaultBig;
    private TextView tvDefaultBold;
    private TextView tvDefaultChinese;

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        // set helveticalEng default.
        tvHelveticaDefault = (TextView) findViewById(R.id.tv_helvetical_eng_default);
        tvHelveticaSmall = (TextView) findViewById(R.id.tv_helvetical_eng_small);
        tvHelveticaBig = (TextView) findViewById(R.id.tv_helvetical_eng_big);
        tvHelveticaBold = (TextView) findViewById(R.id.tv_helvetical_eng_bold);
        tvHelveticaChinese = (TextView) findViewById(R.id.tv_helvetical_chinese);
        tvHelveticaChineseBold = (TextView) findViewById(R.id.tv_helvetical_chinese_bold);

        // All six views here get the same file, so differences between them do not come from the
        // typeface set here.
        setFontType(tvHelveticaDefault, "HelveticaNeueLTStd-Lt.otf");
        setFontType(tvHelveticaSmall, "HelveticaNeueLTStd-Lt.otf");
        setFontType(tvHelveticaBig, "HelveticaNeueLTStd-Lt.otf");
        setFontType(tvHelveticaBold, "HelveticaNeueLTStd-Lt.otf");
        setFontType(tvHelveticaChinese, "HelveticaNeueLTStd-Lt.otf");
        setFontType(tvHelveticaChineseBold, "HelveticaNeueLTStd-Lt.otf");

        // helveticaMacOS font
        setFontType(R.id.tv_mac_helvetical_eng_default, "HelveticaLight.ttf");
        setFontType(R.id.tv_mac_helvetical_eng_small, "HelveticaLight.ttf");
        setFontType(R.id.tv_mac_helvetical_eng_big, "HelveticaLight.ttf");
        setFontType(R.id.tv_mac_eng_bold, "HelveticaLight.ttf");
        setFontType(R.id.tv_mac_chinese, "HelveticaLight.ttf");
        setFontType(R.id.tv_mac_chinese_bold, "HelveticaLight.ttf");
    }

    /**
     * Resolves the name under fonts/, e.g. "HelveticaLight.ttf" becomes fonts/HelveticaLight.ttf;
     * an asset that cannot be found makes createFromAsset throw.
     */
    private void setFontType(TextView tv, String fontFileNmae) {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + fontFileNmae);
        tv.setTypeface(tf);
    }

    private void setFontType(int tvResId, String fontFileNmae) {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + fontFileNmae);
        TextView tv = (TextView) findViewById(tvResId);
        tv.setTypeface(tf);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.font_type_test_page;
    }

    /**
     * Left empty, so the parent's adjustScreenByScale does not run for this screen.
     */
    @Override
    protected void adjustScreenByScale() {

    }

}
