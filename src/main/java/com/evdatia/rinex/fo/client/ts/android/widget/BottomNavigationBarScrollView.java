/*
 * After the finger lifts, polls the scroll offset every 100 ms until two samples match. It then
 * snaps the view either to the top or one view height down, depending on whether it stopped past
 * half of getMaxScrollAmount.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class BottomNavigationBarScrollView extends ScrollView {

    private int initialPosition;
    /**
     * Poll interval in milliseconds passed to postDelayed.
     */
    private int newCheck = 100;
    private Runnable scrollerTask;

    public BottomNavigationBarScrollView(Context context) {
        super(context);
        initialize();
    }

    public BottomNavigationBarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BottomNavigationBarScrollView(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        scrollerTask = new Runnable() {

            @Override
            public void run() {
                int newPosition = getScrollY();
                // An unchanged offset between polls means any fling has ended; otherwise the
                // sample is refreshed and the check reposted.
                if (initialPosition - newPosition == 0) {
                    onScrollStoped();
                } else {
                    initialPosition = getScrollY();
                    postDelayed(scrollerTask, newCheck);
                }
            }
        };

        this.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startScrollerTask();
                }
                // Returning false lets ScrollView still handle the touch, so normal scrolling and
                // flinging keep working.
                return false;
            }
        });
    }

    private void onScrollStoped() {
        if (getScrollY() > (getMaxScrollAmount() / 2)) {
            smoothScrollTo(0, getHeight());
        } else {
            smoothScrollTo(0, 0);
        }
    }

    private void startScrollerTask() {
        initialPosition = getScrollY();
        postDelayed(scrollerTask, newCheck);
    }
}
