/*
 * Base screen for the app's activities: it fixes the order of creation and supplies shared
 * helpers. The final onCreate runs a fixed sequence of overridable hooks, from setting the layout
 * through assigning attributes to building widgets and filling in default values, and then calls
 * onPostCreate. On its first resume each instance registers a receiver for a private close action,
 * and closeApplication broadcasts that action so that every registered activity finishes itself.
 * The other helpers read and write extras on the activity's own Intent, start other screens, build
 * confirm dialogs and run background work behind a shared progress dialog.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import roboguice.activity.RoboActivity;
import roboguice.util.Strings;

public abstract class BaseActivity extends RoboActivity {
    /**
     * Created per instance with the runtime class, so log lines name the concrete subclass.
     */
    protected final transient Logger logger = LoggerFactory.getLogger(getClass());

    protected String page1 = "1";

    /**
     * The same action string is used by closeApplication's broadcast and by the filter of the
     * receiver, which links the two.
     */
    private final String ACTION_CLOSE_APPLICATION = "com.evdatia.rinex.fo.client.ts.android.activity.ACTION_CLOSE_APPLICTION";
    private BroadcastReceiver broadcastReceiver;

    /**
     * Created lazily by showLoadingAndExecuteLongRunningTask and reused across tasks; hideLoading
     * only dismisses it, while onDestroy also drops the reference.
     */
    protected ProgressDialog progressDialog = null;
    protected Date serverTime = new Date();

    /**
     * Called once the confirm button of a dialog built by createSimpleAlertDialog with a listener
     * has dismissed that dialog.
     */
    protected interface SimpleAlertDialogOnFinishListener {
        void onFinish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /* Life-cycles */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Final so subclasses cannot reorder the steps; they customize through getLayoutResourceId
        // and the hooks called from onCreate(Bundle, int). onPostCreate still runs even when that
        // method returned early for a finishing screen.
        onCreate(savedInstanceState, getLayoutResourceId());
        onPostCreate();
    }

    @Override
    protected void onResume() {
        // The receiver is registered on resume rather than in onCreate, so an activity that has
        // not yet resumed does not react to close broadcasts.
        setBroadcastReceiverAction();
        super.onResume();
    }

    private void setBroadcastReceiverAction() {
        // The null check keeps each instance to one registration, however many times it resumes.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    logger.debug("Received broadcast message to close: {}", getClass());
                    finish();
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_CLOSE_APPLICATION);
            // From Android 13 a receiver of the app's own broadcasts says that other apps can't
            // send to it; with targetSdk 34 registering without saying so throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intentFilter);
            }
        }
    }

    private void unregisterBroadcastReceiver() {
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (IllegalArgumentException exception) {
            // No operation required if there is no broadcast receiver been
            // registered.
        }
    }

    @Override
    protected void onDestroy() {
        unregisterBroadcastReceiver();
        // The progress dialog is dismissed here so its window does not outlive the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /* Methods for onCreate() life-cycle */
    protected int getLayoutResourceId() {
        // -1 means no layout: onCreate(Bundle, int) then skips both setContentView and
        // adjustScreenByScale.
        return -1;
    }

    protected void onPostSetContentView() {
    }

    protected void assignSerializableAttributes() {
    }

    protected void initializeWidgets() {
    }

    protected void applyDefaultValues() {
    }

    protected void onCreate(Bundle savedInstanceState, int layoutResID) {
        super.onCreate(savedInstanceState);
        // setContentView must be called for each of the Activity, therefore the
        // first method to be called here.
        if (layoutResID != -1) {
            setContentView(layoutResID);
        }

        if (layoutResID != -1) {
            adjustScreenByScale();
        }

        // Runs whether or not a layout was set; it comes before the attribute step, which may
        // finish the screen.
        onPostSetContentView();
        assignSerializableAttributes();
        // A screen whose attributes found nothing to show has finished itself; it is not set up.
        if (isFinishing()) {
            return;
        }
        initializeWidgets();
        applyDefaultValues();
    }

    protected void adjustScreenByScale() {
    }

    /* End Methods for onCreate() life-cycle */

    protected void onPostCreate() {
    }

    /*
     * Long running task
     */
    protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
        // Runs on the AsyncTask's background thread with the params given to
        // showLoadingAndExecuteLongRunningTask; its return value becomes the returnCode of
        // onPostExecuteLongRunningTaskOnUiThread. The default does nothing and returns 0.
        return 0;
    }

    protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
    }

    /**
     * Bridges AsyncTask to the two hooks above; a new instance is made on each call because an
     * AsyncTask can execute only once.
     */
    protected class LongRunningTask extends AsyncTask<Object, Void, Integer> {
        @Override
        protected Integer doInBackground(Object... params) {
            return doInBackgroundExecuteLongRunningTask(params);
        }

        @Override
        protected void onPostExecute(final Integer returnCode) {
            super.onPostExecute(returnCode);
            // The result hook runs before the progress dialog is hidden, and the dialog is hidden
            // after every task, whatever its return code.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPostExecuteLongRunningTaskOnUiThread(returnCode);
                    hideLoading();
                }
            });
        }
    }

    /*
     * Manage activity
     */

    protected void openGooglePlayDetailsPage(String appId) {
        System.out.println("Opening GooglePlayStore @ " + "market://details?id=" + appId);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse("market://details?id=" + appId));
        startActivity(intent);

    }

    protected void changeActivity(Intent intent) {
        startActivity(intent);
    }

    protected void changeActivity(Class<?> clazz) {
        changeActivity(clazz, null);
    }

    /**
     * A null bundle starts the target with no extras; AbstractProductDetailActivity passes
     * getIntent().getExtras() to forward everything this screen holds.
     */
    protected void changeActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void changeAndFinishActivity(Intent intent) {
        // Starting the new screen and then finishing this one keeps this screen off the back
        // stack, so Back from the new screen skips it; the other changeAndFinishActivity overloads
        // do the same.
        startActivity(intent);
        finish();
    }

    protected void changeAndFinishActivity(Class<?> clazz) {
        changeActivity(clazz);
        finish();
    }

    protected void changeAndFinishActivity(Class<?> clazz, Bundle bundle) {
        changeActivity(clazz, bundle);
        finish();
    }

    /*
     * Manage Bundle
     */
    protected boolean getExtraBoolean(String key, boolean defaultValue) {
        // Returns the stored value only when the key is present; a missing key, or an Intent
        // without extras, gives defaultValue, and the other getters follow the same rule.
        boolean result = defaultValue;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(key)) {
            result = extras.getBoolean(key);
        }
        return result;
    }

    protected int getExtraInt(String key) {
        // An absent key reads as -1; for example, getExtraInt("trendLineIndex") on an Intent
        // without that key returns -1.
        return getExtraInt(key, -1);
    }

    protected int getExtraInt(String key, int defaultValue) {
        int result = defaultValue;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(key)) {
            result = extras.getInt(key);
        }
        return result;
    }

    protected String getExtraString(String key) {
        return getExtraString(key, null);
    }

    protected String getExtraString(String key, String defaultValue) {
        String result = defaultValue;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(key)) {
            result = extras.getString(key);
        }
        return result;
    }

    protected String[] getExtraStringArray(String key) {
        return getExtraStringArray(key, null);
    }

    protected String[] getExtraStringArray(String key, String[] defaultValue) {
        String[] result = defaultValue;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(key)) {
            result = extras.getStringArray(key);
        }
        return result;
    }

    protected Object getExtraSerializable(String key) {
        return getExtraSerializable(key, null);
    }

    protected Object getExtraSerializable(String key, String defaultValue) {
        Bundle extras = getIntent().getExtras();
        // The same lookup as the other getters, written as one expression: the default comes back
        // when either the extras or the key is missing.
        return (extras != null && extras.containsKey(key)) ? extras.getSerializable(key) : defaultValue;
    }

    protected void saveExtraBoolean(String key, boolean value) {
        // Every saveExtra method writes into this activity's own Intent, so later getExtra calls
        // here see the new value and extras taken from getIntent() afterwards carry it to the next
        // screen; an existing key is overwritten.
        getIntent().putExtra(key, value);
    }

    protected void saveExtraString(String key, String value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraStringArray(String key, String[] value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraInt(String key, int value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraLong(String key, long value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraSerializable(String key, Serializable object) {
        getIntent().putExtra(key, object);
    }

    public void setToastMessage(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /*
     * Navigation Bar
     */
    protected void navigationItemSelected(int selectedId) {
        ((Button) findViewById(selectedId)).setSelected(true);
    }

    protected void navigationItemSelected(int navigationBarViewId, int selectedId) {
        // Walks only the group's direct children: the matching RadioButton is selected and every
        // other RadioButton is deselected, other views are left alone, and a missing group does
        // nothing. It sets the view's selected state, not the radio checked state.
        RadioGroup radioGroup = (RadioGroup) findViewById(navigationBarViewId);
        if (radioGroup != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View v = radioGroup.getChildAt(i);
                if (v instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) v;
                    if (radioButton.getId() == selectedId) {
                        radioButton.setSelected(true);
                    } else {
                        radioButton.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Utilize broadcast by Android system to kill the whole application.
     */
    protected void closeApplication() {
        Intent broadcastIntent = new Intent();
        // The broadcast reaches each of these activities whose receiver is registered, and each
        // one finishes itself.
        broadcastIntent.setAction(ACTION_CLOSE_APPLICATION);
        sendBroadcast(broadcastIntent);
    }

    /*
     * Show alert dialogs with single confirm button
     */
    protected void showSimpleAlertDialog(int titleResourceId, int messageResourceId) {
        showSimpleAlertDialog(titleResourceId, messageResourceId, false);
    }

    protected void showSimpleAlertDialog(int titleResourceId, int messageResourceId, boolean closeApplication) {
        AlertDialog alertDialog = createSimpleAlertDialog(titleResourceId, messageResourceId, closeApplication);
        alertDialog.show();
    }

    protected void showSimpleAlertDialog(String title, String message) {
        showSimpleAlertDialog(title, message, false);
    }

    protected void showSimpleAlertDialog(String title, String message, boolean closeApplication) {
        AlertDialog alertDialog = createSimpleAlertDialog(title, message, closeApplication);
        alertDialog.show();
    }

    protected AlertDialog createSimpleAlertDialog(int titleResourceId, int messageResourceId,
            final boolean closeApplication) {
        return createSimpleAlertDialog(getString(titleResourceId), getString(messageResourceId), closeApplication);
    }

    protected AlertDialog createSimpleAlertDialog(String title, String message, final boolean closeApplication) {
        AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
        // Not cancelable, so the confirm button is the only way to close it; a message that
        // Strings.notEmpty rejects is left unset, which gives a dialog with only a title.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        if (Strings.notEmpty(message)) {
            alertDialog.setMessage(message);
        }
        alertDialog.setButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the optional close broadcast, so it is gone
                // before this activity finishes.
                dialog.dismiss();
                if (closeApplication) {
                    closeApplication();
                }
            }
        });
        return alertDialog;
    }

    protected AlertDialog createSimpleAlertDialog(int titleResourceId, int messageResourceId,
            final SimpleAlertDialogOnFinishListener simpleAlertDialogOnFinishListener) {
        return createSimpleAlertDialog(getString(titleResourceId), getString(messageResourceId),
                simpleAlertDialogOnFinishListener);
    }

    // Use this method to do action after user click the confirm button, which
    // is most UI process consume.
    protected AlertDialog createSimpleAlertDialog(String title, String message,
            final SimpleAlertDialogOnFinishListener simpleAlertDialogOnFinishListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
        // Unlike the boolean variant, the message is always set and the listener is called after
        // the dismiss on every confirm.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                simpleAlertDialogOnFinishListener.onFinish();
            }
        });
        return alertDialog;
    }

    /*
     * Show alert dialog with confirm and cancel button
     */
    protected AlertDialog createAlertDialogWithConfirmAndCancelButton(String title, String message,
            DialogInterface.OnClickListener confirmButtonOnClickListener) {
        // The builder has already shown the dialog before it is returned; the cancel button has no
        // listener, so it only closes the dialog.
        AlertDialog confirmCancelDialog = new AlertDialog.Builder(BaseActivity.this).setTitle(title)
                .setMessage(message).setPositiveButton(getString(R.string.common_confirm), confirmButtonOnClickListener)
                .setNegativeButton(getString(R.string.common_cancel), null).show();
        return confirmCancelDialog;
    }

    /*
     * Show transparent dialog
     */
    protected Dialog showTransparentDialog() {
        final Dialog transparentDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ColorDrawable dialogColor = new ColorDrawable(getResources().getColor(R.color.common_black));
        // An alpha of 50 out of 255 makes the black backdrop about 20% opaque; the dialog cannot
        // be cancelled, so the caller must keep the returned Dialog and dismiss it.
        dialogColor.setAlpha(50);
        transparentDialog.getWindow().setBackgroundDrawable(dialogColor);
        transparentDialog.setCancelable(false);
        if (!transparentDialog.isShowing()) {
            transparentDialog.show();
        }
        return transparentDialog;
    }

    /*
     * Show loading animation
     */
    protected void showLoadingAndExecuteLongRunningTask(Object... params) {
        // The dialog is built once per activity and then reused, yet a new task starts on every
        // call; with two overlapping tasks, the first one to finish hides the shared dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.common_loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
            // The custom layout is set after show and replaces the ProgressDialog's default
            // content.
            progressDialog.setContentView(R.layout.common_progress_dialog);
        }
        new LongRunningTask().execute(params);
    }

    /*
     * Hide loading animation
     */
    protected void hideLoading() {
        if (progressDialog != null) {
            // The field is not cleared, so the next task shows this same dialog again.
            progressDialog.dismiss();
        }
    }

    protected class ShowDialogOnClickListener implements View.OnClickListener {
        private int dialogId;

        public ShowDialogOnClickListener(int dialogId) {
            this.dialogId = dialogId;
        }

        @Override
        public void onClick(View v) {
            // Uses the activity's managed dialogs: showDialog shows the dialog that onCreateDialog
            // builds for dialogId.
            showDialog(dialogId);
        }
    }

    protected class DismissDialogOnClickListener implements DialogInterface.OnClickListener {
        private int dialogId;

        public DismissDialogOnClickListener(int dialogId) {
            this.dialogId = dialogId;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses the clicked dialog and then the managed dialog for dialogId; dismissDialog
            // throws IllegalArgumentException if no dialog with that id was ever shown through
            // showDialog.
            dialog.dismiss();
            dismissDialog(dialogId);
        }
    }

    protected class ChangeActivityOnClickListener implements View.OnClickListener {
        private Class<?> clazz;
        private Bundle bundle;

        public ChangeActivityOnClickListener(Class<?> clazz, Bundle bundle) {
            this.clazz = clazz;
            this.bundle = bundle;
        }

        public ChangeActivityOnClickListener(Class<?> clazz) {
            this(clazz, null);
        }

        @Override
        public void onClick(View v) {
            // The bundle is captured when the listener is built; a null bundle starts the target
            // without extras.
            changeActivity(clazz, bundle);
        }
    }

    protected class ChangeFinishActivityOnClickListener extends ChangeActivityOnClickListener {
        public ChangeFinishActivityOnClickListener(Class<?> clazz, Bundle bundle) {
            super(clazz, bundle);
        }

        public ChangeFinishActivityOnClickListener(Class<?> clazz) {
            super(clazz);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // The target is started first and then this screen finishes, as in
            // changeAndFinishActivity.
            finish();
        }
    }

    protected class MessageDialog extends AlertDialog {
        public MessageDialog(int dialogId, int titleResId, int messageResId) {
            super(BaseActivity.this);
            setTitle(titleResId);
            setMessage(getString(messageResId));
            setCancelable(false);
            // The confirm button dismisses through DismissDialogOnClickListener with dialogId, so
            // this dialog has to be the managed dialog that showDialog shows for that id.
            setButton(getString(R.string.common_confirm), new DismissDialogOnClickListener(dialogId));
        }
    }
}
