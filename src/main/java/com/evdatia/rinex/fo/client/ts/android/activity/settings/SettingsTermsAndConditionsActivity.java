/*
 * Downloads a PDF agreement from a fixed URL into the Download folder of external storage and
 * opens it in an outside PDF viewer. As soon as defaults are applied, it hides the web view, shows
 * a progress dialog and starts a background task that streams the HTTP response to the file. The
 * task returns a result token, and onPostExecute routes it on the UI thread to downloadSuccess or
 * downloadFail. Those two methods, and the dialog's Cancel button, set isDownloadMode, which
 * decides whether the single button downloads again or opens the saved file.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SettingsTermsAndConditionsActivity extends TradingStationActivity {
    
    private final boolean IS_VIEW_PDF_IN_WEB_VIEW = false;
    
    /**
     * Result tokens passed from doInBackground to onPostExecute and compared there with equals.
     */
    private final String ACTION_DOWNLOAD_SUCCESS = "DOWNLOAD_SUCCESS";
    private final String ACTION_DOWNLOAD_FAIL = "DOWNLOAD_FAIL";
    /**
     * Computed once per instance; the download writes to this folder plus DOCUMENT_NAME and view()
     * reads that same path, so both must stay in step.
     */
    private final String DOCUMENT_STORE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
    private final String DOCUMENT_NAME = "clientagreement.pdf";

    private TextView tvTitle;
    private WebView wvTAC;
    private Button btnStatus;

    /**
     * Kept so that onDestroy and the dialog's Cancel button can stop the running download; each
     * call to download() replaces it.
     */
    private AsyncTask<String, String, String> downloadFileUtils = null;
    private Dialog dialogDownload = null;
    /**
     * Starts false and changes only through changeMode; it is true after a failure or cancel and
     * false after a success.
     */
    private boolean isDownloadMode = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_terms_and_conditions;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
        wvTAC = (WebView) findViewById(R.id.wvTAC);
        // One button, two roles: it retries the download or opens the saved file, depending on the
        // current mode.
        btnStatus = findButtonById(R.id.btnStatus, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) {
                if (isDownloadMode) {
                    download();
                } else {
                    view();
                }
            }
        }, true);
    }

    @Override
    protected void handleSettingsAction() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // cancel(true) interrupts the worker, and a cancelled AsyncTask skips onPostExecute, so
        // downloadSuccess and downloadFail never touch this destroyed activity.
        if (downloadFileUtils != null) {
            downloadFileUtils.cancel(true);
        }
        // Dismissing before the activity goes away keeps Android from reporting a leaked window
        // for the dialog.
        if (dialogDownload != null && dialogDownload.isShowing()) {
            dialogDownload.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        tvTitle.setText(getString(R.string.header_settings_terms_and_conditions));
        
        // The PDF is shown by an external app, so the embedded web view stays hidden.
        wvTAC.setVisibility(View.GONE);
        
        // A fresh download starts every time defaults are applied, even if the file is already on
        // disk.
        download();
    }

    private void showDownloadDialog() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        dialogDownload = new Dialog(this, R.style.custom_dialog_theme);
        dialogDownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDownload.setContentView(R.layout.custom_dialog_loading);
        layoutParams.copyFrom(dialogDownload.getWindow().getAttributes());
        // Dialog width is the screen width scaled by the ratio; with a 1080-pixel screen and a
        // ratio of 0.8, it would be 864 pixels.
        layoutParams.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
        dialogDownload.getWindow().setAttributes(layoutParams);
        
        TextView tvDialogHeaderTitle = findTextViewById(dialogDownload, R.id.tvDialogHeaderTitle);
        tvDialogHeaderTitle.setText(getString(R.string.dialog_header_download));
        
        TextView tvMessage = findTextViewById(dialogDownload, R.id.tvMessage);
        tvMessage.setText(getString(R.string.label_downloading_client_agreement));
        
        findButtonById(dialogDownload, R.id.btnDialogCancel, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) {
                // A cancelled task never reaches onPostExecute, so reset() here is the only step
                // that puts the button back into download mode for a retry.
                downloadFileUtils.cancel(true);
                reset();
                dialogDownload.dismiss();
            }
            
        });
        // The back key cannot close the dialog; only Cancel or the task's result dismisses it.
        dialogDownload.setCancelable(false);
        dialogDownload.show();
    }
    
    private void download() {
        showDownloadDialog();
        // The task posts its outcome back through onPostExecute; the dialog must already exist
        // because both outcomes dismiss it.
        downloadFileUtils = new DownloadFileUtils().execute(SystemConstants.TERMS_AND_CONDITIONS_URL_HBL);
    }

    private void view() {
        openPdf(DOCUMENT_STORE_PATH + DOCUMENT_NAME);
    }
    
    private void downloadSuccess() {
        // Switching to view mode first means a later button press reopens the file instead of
        // downloading it again.
        changeMode(false);
        dialogDownload.dismiss();
        view();
    }
    
    private void downloadFail() {
        dialogDownload.dismiss();
        showErrorMessageDialog(getString(R.string.message_file_download_failed));
        // After a failure, the button offers a retry by download.
        changeMode(true);
    }
    
    private void changeMode(boolean isDownload) {
        isDownloadMode = isDownload;

        if (isDownloadMode) {
            btnStatus.setText(getString(R.string.button_download_client_agreement));
        } else {
            btnStatus.setText(getString(R.string.button_view_client_agreement));
        }
    }
    
    private void reset() {
        changeMode(true);
    }
    
    private boolean isFileExist(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }
    
    /**
     * Hands the file to whatever app handles the PDF MIME type; with no such app installed,
     * startActivity throws and the user is told to install a reader.
     */
    private void openPdf(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // NEW_TASK launches the viewer as a separate task rather than on top of this
            // activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showErrorMessageDialog(getString(R.string.message_install_pdf_reader));
            }
        } else {
            showErrorMessageDialog(getString(R.string.message_file_not_exist));
        }
    }
    
    /**
     * The parameter is the URL, progress is published as percent strings, and the result is one of
     * the two action tokens.
     */
    private class DownloadFileUtils extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is the document url
                HttpGet request = new HttpGet(params[0]);
                request.addHeader("Accept", "*/*");
                HttpClient httpClient = new DefaultHttpClient();
                HttpResponse response = httpClient.execute(request);
                HttpEntity entity = response.getEntity();
                // The declared content length is cast to int and serves as the denominator for the
                // progress percentage.
                int lenghtOfFile = (int) entity.getContentLength();
                
                // The response is read through an 8 KB buffer and copied to the file in 1 KB
                // chunks.
                InputStream is = new BufferedInputStream(entity.getContent(), 8192);
                // The output opens at the fixed path and overwrites any earlier copy of the
                // agreement.
                OutputStream output = new FileOutputStream(DOCUMENT_STORE_PATH + DOCUMENT_NAME);
                
                byte[] data = new byte[1024];
                long total = 0;
                int count;

                while ((count = is.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);                        
                }
                
                output.flush();
                output.close();
                is.close();
                
                return ACTION_DOWNLOAD_SUCCESS;
            } catch (Exception e) {
                // Any exception, whether from the network or from file access, becomes the fail
                // token.
                return ACTION_DOWNLOAD_FAIL;
            }
        }
        
        @Override
        protected void onPostExecute(String result) { 
            // Runs on the UI thread, so dialogs and the button can be updated directly.
            if (result.equals(ACTION_DOWNLOAD_SUCCESS)) {
                downloadSuccess();
            } else {
                downloadFail();
            }
        } 
    }
    
}
