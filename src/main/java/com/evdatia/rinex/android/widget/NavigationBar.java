/*
 * Provides an abstract LinearLayout navigation bar. Subclasses supply a layout, a RadioGroup id
 * and an Action for each selectable id. Construction fills the action map, inflates the layout
 * into this view and then calls postInitialization, in that order. onFinishInflate asks the
 * subclass to register its selection listener. A selection reported through onSelectedChanged
 * marks the matching RadioButton and then runs that id's Action, which either starts an activity
 * or passes the id to a listening context.
 */
package com.evdatia.rinex.android.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NavigationBar extends LinearLayout {

    /**
     * Static, so the static nested IntentAction can log through it.
     */
    protected static final Logger logger = LoggerFactory.getLogger(NavigationBar.class);

    public interface Action {

        void performAction();

    }

    /**
     * Starts a fixed activity; when no activity matches the intent, the exception is logged and
     * the click does nothing more.
     */
    public static class IntentAction implements Action {

        protected Context context;
        private Intent intent;

        public IntentAction(final Context context, final Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void performAction() {
            try {
                context.startActivity(intent);
            } catch (final ActivityNotFoundException ex) {
                logger.error(ex.getMessage(), ex);
            }
        }

    }

    public interface OnNavigationClickListener {

        void onNavigationClick(int menuId);

    }

    /**
     * Passes its resource id to the context only when that context implements
     * OnNavigationClickListener; for any other context the click is a no-op.
     */
    public static class SimpleAction implements Action {
        protected Context context;
        private int resourceId;

        public SimpleAction(final Context context, final int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
        }

        @Override
        public void performAction() {
            if (context instanceof OnNavigationClickListener) {
                ((OnNavigationClickListener) context).onNavigationClick(resourceId);
            }
        }

    }

    private LayoutInflater inflater;

    /**
     * LinkedHashMap keeps insertion order; this class never reads the map, so filling it and
     * looking up actions are left to initializeActionMap and getActionBySelectedId.
     */
    protected Map<Integer, Action> actionMap = new LinkedHashMap<Integer, Action>();

    public NavigationBar(final Context context) {
        super(context);
        initialize(context);
    }

    public NavigationBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Runs from the base constructor, so the subclass overrides called here execute before the
     * subclass's own field initializers; the action map is filled before the layout exists.
     */
    private void initialize(final Context context) {
        initializeActionMap(context);
        initializeInflater(context);
        postInitialization();
    }

    protected void postInitialization() {
    }

    private void initializeInflater(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getNavigationBarLayoutId(), this);
    }

    abstract protected void initializeActionMap(Context context);

    protected abstract Action getActionBySelectedId(int selectedId);

    protected abstract int getNavigationBarViewId();

    protected abstract int getNavigationBarLayoutId();

    /**
     * The marks are updated before the action runs, so a started activity or listener sees the bar
     * already marked; a null action only updates the marks.
     */
    protected void onSelectedChanged(final int selectedId) {
        navigationItemSelected(getNavigationBarViewId(), selectedId);
        Action action = getActionBySelectedId(selectedId);
        if (action != null) {
            action.performAction();
        }
    }

    /**
     * Uses the view's selected state, not RadioButton's checked state, and skips children that are
     * not RadioButtons; e.g. with button ids 10 and 11 and selectedId 11, only the second is
     * selected.
     */
    private void navigationItemSelected(int navigationBarViewId, final int selectedId) {
        RadioGroup radioGroup = (RadioGroup) findViewById(navigationBarViewId);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                if (radioButton.getId() == selectedId) {
                    radioButton.setSelected(true);
                } else {
                    radioButton.setSelected(false);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        registerOnSelectedListener();
    }

    protected abstract void registerOnSelectedListener();

    /**
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation when the target activity
     * starts.
     */
    protected static Intent createIntent(final Context context, final Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }
}
