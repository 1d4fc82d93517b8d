/*
 * Lists this user's log files from external storage and lets the user tick some or all of them.
 * The ticked files are sent as e-mail attachments. Loading keeps only files that LogFileUtils
 * accepts for the environment, user code and start date, then sorts them by display name in
 * descending order. logFileWrappers is one list shared with the adapter, so every change to the
 * ticks is followed by notifyDataSetChanged. The send button, with its overlay, is enabled only
 * while at least one file is ticked. After the e-mail activity returns, every tick is cleared.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.util.EmailUtils;
import com.evdatia.rinex.fo.client.ts.android.util.FileOperationUtils;
import com.evdatia.rinex.fo.client.ts.android.util.LogFileUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LogFileActivity extends TradingStationActivity {
    
    private final String APP_NAME           = "Sample Trader";
    private final String DEVICE_ANDROID     = "Android";
    private final String EMAIL_RECIPIENT_CS = "audit-logs@support.example";
    /**
     * The placeholders are filled in getEmailSubject as application name, company code, device and
     * user code; e.g. "App", "C1", "Android", "U1" gives "[AuditLog] App C1 Android U1 ".
     */
    private final String EMAIL_SUBJECT      = "[AuditLog] {0} {1} {2} {3} ";
    
    private TextView tvTitle;
    
    private Button btnSelectAll;
    private Button btnSendAuditLog;
    /**
     * An overlay shown while sending is disabled and hidden while it is enabled.
     */
    private ImageView ivDisableddBg;
    private ListView lvLogFile;
    private LogFileListAdapter logFileListAdapter;
    
    /**
     * Mutated in place and never reassigned, because the adapter keeps this same instance.
     */
    private List<LogFileWrapper> logFileWrappers = new ArrayList<LogFileWrapper>();
    
    @Override
    protected int getLayoutResourceId() {
        return R.layout.log_file_list;
    }
    
    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        
        tvTitle = findTextViewById(R.id.tvTitle, true);
        
        btnSelectAll = findButtonById(R.id.btnSelectAll, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View view) {
                selectOrUnselectAllLogFile();
            }
        });
        
        btnSendAuditLog = findButtonById(R.id.btnSendAuditLog, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View view) {
                sendEmail();
            }
        });
        
        ivDisableddBg = (ImageView) findViewById(R.id.ivDisableddBg);
        
        logFileListAdapter = new LogFileListAdapter(logFileWrappers);
        lvLogFile = (ListView) findViewById(R.id.lvLogFile);
        lvLogFile.setAdapter(logFileListAdapter);
        lvLogFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View itemView, int position, long id) {
                onLogFileListItemClicked(position);
            }
        });
    }
    
    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        
        tvTitle.setText(getString(R.string.log_file_header_log_file));
        // Sending starts disabled because every loaded entry starts unticked.
        updateButtonSendAuditLogStatus(false);
        loadLogFileList();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Returning from the e-mail sending activity
        if (requestCode == EmailUtils.REQUEST_CODE_SEND_EMAIL) {
            // Clears every tick and disables sending, whatever the e-mail activity's result code
            // was.
            unselectAllLogFile();
            
            // Hides the soft keyboard 300 ms later, and only if some view in the window has focus.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    View currentFocus = getWindow().getCurrentFocus();
                    if (currentFocus != null) {
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }}, 300);
        }
    }
    
    private void loadLogFileList() {
        // Cleared first so that a reload does not append duplicates.
        logFileWrappers.clear();
        
        String[] tempLogFileList = FileOperationUtils.getExternalStorageFileNameList(this, LogFileUtils.getLogFileDirectory(this));
        
        // A null or empty name array leaves the list empty.
        if (tempLogFileList != null && tempLogFileList.length > 0) {
            // The start date is computed once and applied to every file name.
            Date validStartDate = LogFileUtils.getValidLogFileStartDate();
            
            for (int i=0 ; i<tempLogFileList.length ; i++) {
                if (LogFileUtils.isValidLogFile(getEnvironment(), getUserCode(), tempLogFileList[i], validStartDate)) {
                    LogFileWrapper logFileWrapper = new LogFileWrapper(false,
                                                                       tempLogFileList[i],
                                                                       LogFileUtils.getLogFileNameDateString(tempLogFileList[i]));
                    
                    logFileWrappers.add(logFileWrapper);
                }
            }
            
            // Sort descending
            Collections.sort(logFileWrappers, new Comparator<LogFileWrapper>() {
                public int compare(LogFileWrapper object1, LogFileWrapper object2) {
                    // The arguments are reversed, so the larger display name comes first; e.g. "B"
                    // is listed before "A".
                    return object2.getDisplayFileName().compareTo(object1.getDisplayFileName());
                }
            });
            
            logFileListAdapter.notifyDataSetChanged();
        }
    }
    
    private void updateButtonSendAuditLogStatus(boolean enable) {
        // The enabled state also serves as the guard in sendEmail.
        btnSendAuditLog.setEnabled(enable);
        if (enable)     { ivDisableddBg.setVisibility(View.INVISIBLE); }
        else            { ivDisableddBg.setVisibility(View.VISIBLE); }
    }
    
    private void selectOrUnselectAllLogFile() {
        if (logFileWrappers.size() > 0) {
            // The mode is chosen by comparing the button's label with the select-all string; with
            // no files, the click does nothing.
            if (btnSelectAll.getText().toString().equals(getString(R.string.log_file_button_select_all))) {
                selectAllLogFile();
                setButtonToUnselectAll();
            }
            else {
                unselectAllLogFile();
                setButtonToSelectAll();
            }
        }
    }
    
    private void selectAllLogFile() {
        updateButtonSendAuditLogStatus(true);
        
        for (int i=0 ; i<logFileWrappers.size() ; i++) {
            logFileWrappers.get(i).setChecked(true);
        }
        logFileListAdapter.notifyDataSetChanged();
    }
    
    private void unselectAllLogFile() {
        updateButtonSendAuditLogStatus(false);
        
        for (int i=0 ; i<logFileWrappers.size() ; i++) {
            logFileWrappers.get(i).setChecked(false);
        }
        logFileListAdapter.notifyDataSetChanged();
    }
    
    private void setButtonToSelectAll() {
        btnSelectAll.setText(getString(R.string.log_file_button_select_all));
    }
    
    private void setButtonToUnselectAll() {
        btnSelectAll.setText(getString(R.string.log_file_button_unselect_all));
    }
    
    private void onLogFileListItemClicked(final int position) {
        // The item is the shared wrapper, so flipping it changes the list directly.
        LogFileWrapper logFileWrapper = (LogFileWrapper) logFileListAdapter.getItem(position);
        logFileWrapper.setChecked(!logFileWrapper.isChecked());
        logFileListAdapter.notifyDataSetChanged();
        
        boolean isLogFileSelected = false;
        int selectedCount         = 0;
        // Recounts every entry; e.g. with 3 files, 2 ticked enables sending and shows select-all,
        // and 3 ticked shows unselect-all.
        for (int i=0 ; i<logFileWrappers.size() ; i++) {
            if (logFileWrappers.get(i).isChecked()) {
                isLogFileSelected = true;
                selectedCount++;
            }
        }
        
        updateButtonSendAuditLogStatus(isLogFileSelected);
        // With no files, 0 equals the size, so the label becomes unselect-all.
        if (selectedCount == logFileWrappers.size()) {
            setButtonToUnselectAll();
        }
        else if (selectedCount == 0 || selectedCount < logFileWrappers.size()) {
            setButtonToSelectAll();
        }
    }
    
    /**
     * Overridable; by default returns the single fixed recipient.
     */
    protected String[] getEmailRecipients() {
        return new String[]{ EMAIL_RECIPIENT_CS };
    }
    
    private String getEmailSubject() {
        // MessageFormat fills the four placeholders of EMAIL_SUBJECT in order.
        return MessageFormat.format(EMAIL_SUBJECT, getApplicationName(), getCoCode(), DEVICE_ANDROID, getUserCode());
    }
    
    private String getEmailContent() {
        return "";
    }
    
    protected String getApplicationName() {
        // Overridable so that variants can change the name placed in the subject.
        return APP_NAME;
    }
    
    private String getEnvironment() {
        return "PRD";
    }
    
    private void sendEmail() {        
        // Rechecked because the method acts only while at least one file is ticked.
        if (btnSendAuditLog.isEnabled()) {
            List<String> attachmentList = new ArrayList<String>();
            
            for (int i=0 ; i<logFileWrappers.size() ; i++) {
                LogFileWrapper logFileWrapper = logFileWrappers.get(i);
                if (logFileWrapper.isChecked()) {
                    // Full path built from the log directory plus the raw file name, not the
                    // display name.
                    attachmentList.add(LogFileUtils.getLogFileDirectory(this) + "/" +logFileWrapper.getRawFileName());
                }
            }
            
            // The attachment array is sized to the list, so it holds exactly the ticked paths in
            // list order.
            EmailUtils.sendEmail(this,
                                 getEmailRecipients(),
                                 getEmailSubject(),
                                 getEmailContent(),
                                 attachmentList.toArray(new String[attachmentList.size()]));
        }
    }
    
    /**
     * Per-file row state: the tick, the raw name used for the attachment path, and the display
     * name used for the label and the sort.
     */
    private class LogFileWrapper {
        private boolean isChecked;
        private String rawFileName;
        private String displayFileName;
        
        public LogFileWrapper(boolean isChecked, String rawFileName, String displayFileName) {
            this.isChecked = isChecked;
            this.rawFileName = rawFileName;
            this.displayFileName = displayFileName;
        }
        
        public boolean isChecked() {
            return isChecked;
        }
        
        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
        
        public String getRawFileName() {
            return rawFileName;
        }
        
        public String getDisplayFileName() {
            return displayFileName;
        }
    }
    
    /**
     * Reads the shared activity list directly, so the counts and items always reflect its current
     * contents.
     */
    private class LogFileListAdapter extends BaseAdapter {
        private List<LogFileWrapper> logFileWrapperList;
        
        public LogFileListAdapter(List<LogFileWrapper> logFileWrapperList) {
            this.logFileWrapperList = logFileWrapperList;
        }
        
        @Override
        public int getCount() {
            return logFileWrapperList.size();
        }
        
        @Override
        public Object getItem(int position) {
            return logFileWrapperList.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            // The row id is just the position.
            return position;
        }
        
        @Override
        public View getView(final int position, View itemView, ViewGroup parentView) {
            ViewHolder viewHolder;
            
            // A new row view is inflated only when there is none to recycle; its CheckBox and
            // TextView are cached in the tag for reuse.
            if (itemView == null) {
                viewHolder = new ViewHolder();
                
                itemView = LogFileActivity.this.getLayoutInflater().inflate(R.layout.log_file_list_item, null);
                viewHolder.cbLogFile = LogFileActivity.this.findCheckBoxById(itemView, R.id.cbLogFile);
                viewHolder.tvLogFileName = LogFileActivity.this.findTextViewById(itemView, R.id.tvLogFileName);
                
                itemView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) itemView.getTag();
            }
            
            // avoid onCheckedChanged fired when we do viewHolder.cbLogFile.setChecked()
            viewHolder.cbLogFile.setOnCheckedChangeListener(null);
            viewHolder.cbLogFile.setChecked(logFileWrapperList.get(position).isChecked());
            // A fresh listener is attached on each bind, so a recycled view reports the position
            // it now shows.
            viewHolder.cbLogFile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A checkbox tap runs the same toggle-and-recount as a row tap; the wrapper
                    // flips to match, since the box was just set from it.
                    onLogFileListItemClicked(position);
                }
            });
            
            viewHolder.tvLogFileName.setText(logFileWrapperList.get(position).getDisplayFileName());
            
            return itemView;
        }
        
        class ViewHolder {
            CheckBox cbLogFile;
            TextView tvLogFileName;
        }
    }
}
