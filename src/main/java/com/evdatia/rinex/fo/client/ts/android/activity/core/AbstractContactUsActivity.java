/*
 * Drives a screen that holds two overlapping forms, one for contacting customer service and one
 * for app feedback, and shows only one of them at a time according to the spinner position.
 * initializeWidgets binds the views and the spinner listener. applyDefaultValues then picks the
 * starting form from the "isContactCS" extra and prefills it from getClientVo. On send, onSubmit
 * validates the visible form, records which form was sent in action and starts the long-running
 * task. The background step posts the fields through getContactUsDataRequestor and parses the XML
 * reply into contactUsResult, which the UI-thread step reads to show a dialog and then either
 * clear the form or mark the fields the server rejected.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.android.util.ValidationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContactUsResult;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.simpleframework.xml.core.Persister;

/**
 * Subclasses supply the client data used for prefilling and the requestor that performs the post;
 * form switching, request building and result handling all live here.
 */
public abstract class AbstractContactUsActivity extends TradingStationActivity {
    
    // ContactUs
    private static final String GENDER_FEMALE             = "F";
    /**
     * The male radio button decides which value is sent as the gender parameter, so any state
     * other than male checked sends female.
     */
    private static final String GENDER_MALE               = "M";
    /**
     * Sent as the type parameter so the server can tell a customer-service request from an
     * app-feedback one.
     */
    private static final String VALUE_TYPE_CONTACT_CS     = "S";
    private static final String VALUE_TYPE_APP_FEEDBACK   = "A";
    /**
     * These names are used for the request parameters and also as keys of the two error-field
     * maps, so they must match the field names the server reports in its error list.
     */
    private static final String PARAM_NAME                = "name";
    private static final String PARAM_SEX                 = "gender";
    private static final String PARAM_TEL                 = "telno";
    private static final String PARAM_EMAIL               = "email";
    private static final String PARAM_REMARK              = "remark";
    private static final String PARAM_TYPE                = "type";
    /**
     * Passed as the task parameter and kept in action; they also line up with the spinner
     * positions, 0 for the customer-service form and 1 for feedback.
     */
    private static final int    ACTION_CONTACT_CS         = 0;
    private static final int    ACTION_APP_FEEDBACK       = 1;
    /**
     * Returned by the background step when the connection or socket times out; every other
     * outcome, including a failed parse, returns 0 and leaves the verdict to contactUsResult.
     */
    private static final int    RETURN_CODE_TIMEOUT       = 1001;
    
    // Full Message
    private static final String APP_VERSION               = "App Version: ";
    /**
     * Labels for the device-detail lines that getFullMessage appends to feedback; each one starts
     * with a newline so the details come out one per line after the app version.
     */
    private static final String DEVICE_NAME               = "\nDevice Name: ";
    private static final String ANDROID_VERSION           = "\nAndroid Version: ";
    private static final String SCREEN_RESOLUTION         = "\nScreen Resolution: ";
    private static final String SCREEN_DENSITY            = "\nScreen Density: ";
 
    /**
     * Spinner entries loaded from resources; the listener and onSubmit treat position 0 as the
     * customer-service form and any other position as feedback.
     */
    private String[] contactUsformTypeList;

    private DemoSingleSelectSpinner spinnerFormType;

    private TextView tvFormInfo                 ;
    private TextView tvContactCSContactNo       ;
    private TextView tvContactCSGender          ;
    private TextView tvContactCSEmail           ;
    private TextView tvContactCSMessage         ;
    /**
     * tvSymbol2 to tvSymbol5 are shown and hidden together with the customer-service form, and
     * tvSymbol7 and tvSymbol8 together with the feedback form.
     */
    private TextView tvSymbol2                  ;
    private TextView tvSymbol3                  ;
    private TextView tvSymbol4                  ;
    private TextView tvSymbol5                  ;
    private TextView tvSymbol7                  ;   
    private TextView tvSymbol8                  ;   
    private TextView tvAppFeedbackEmail         ;
    private TextView tvAppFeedbackMessage       ;

    protected EditText etContactCSName;
    protected EditText etContactCSContactNo;
    protected EditText etContactCSEmail;
    private   EditText etContactCSMessage;
    protected EditText etAppFeedbackName;
    protected EditText etAppFeedbackEmail;
    private   EditText etAppFeedbackMessage;

    /**
     * Scratch copies of the name and email, used only to carry them across when the spinner
     * switches forms.
     */
    private String name;
    private String email;  
    
    private RadioGroup rgpGender;
    private RadioButton rbFemale  ;   
    private RadioButton rbMale    ;
    
    private Button btnSend;
    
    //Long running task data attributes
    private ContactUsResult contactUsResult;
    /**
     * Which form was submitted, set in onSubmit before the task starts; the result step reads it
     * to choose the success message, the fields to clear and the error map.
     */
    private int    action;
    
    /**
     * Maps a server error field name to the id of the customer-service EditText to mark; filled in
     * applyDefaultValues. Gender has no entry, so an error on it marks no field.
     */
    private HashMap<String, Integer> contactCsErrorFieldResIdHashMap = new HashMap<String, Integer>();
    
    /**
     * Same mapping for the feedback form, which has no phone entry, so a telno error reported for
     * feedback marks no field.
     */
    private HashMap<String, Integer> appFeedBackErrorFieldResIdHashMap = new HashMap<String, Integer>();
    
    /**
     * An empty body that does not call super makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed(){ }
    
    @Override
    protected int getLayoutResourceId() {
        return R.layout.contact_us;
    }
    
    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        
        // Loaded before the spinner adapter is built, because the adapter takes this array.
        this.contactUsformTypeList = getResources().getStringArray(R.array.spinner_contact_us_form_type);
        
        this.tvFormInfo                      =              this.findTextViewById(R.id.tvFormInfo                   );
        this.spinnerFormType                 =              (DemoSingleSelectSpinner) findViewById(R.id.spinnerFormType);
        this.spinnerFormType.setAdapter(getString(R.string.spinner_contact_us_type), this.spinnerFormType.new SpinnerAdapter(this, contactUsformTypeList, spinnerFormType));
        this.spinnerFormType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Position 0 shows the customer-service form: name and email are read from the form
               // being hidden before the switch, then written into the form being shown, so the
               // user does not retype them. Phone and message are not carried over.
               if(position == 0){
                   name = etAppFeedbackName.getText().toString();
                   email = etAppFeedbackEmail.getText().toString();
                   enableContactCSForm(true);
                   etContactCSName.setText(name);
                   etContactCSEmail.setText(email);
               }
               else{
                   name = etContactCSName.getText().toString();
                   email = etContactCSEmail.getText().toString();
                   enableContactCSForm(false);
                   etAppFeedbackName.setText(name);
                   etAppFeedbackEmail.setText(email); 
               }
            
           }
        });

        this.findTextViewById(R.id.tvContactCSName);
        this.tvContactCSGender               =              this.findTextViewById(R.id.tvContactCSGender            );
        this.tvContactCSContactNo            =              this.findTextViewById(R.id.tvContactCSContactNo         );
        this.tvContactCSEmail                =              this.findTextViewById(R.id.tvContactCSEmail             );
        this.tvContactCSMessage              =              this.findTextViewById(R.id.tvContactCSMessage           );
        this.findTextViewById(R.id.tvSymbol1);
        this.tvSymbol2                       =              this.findTextViewById(R.id.tvSymbol2                    );
        this.tvSymbol3                       =              this.findTextViewById(R.id.tvSymbol3                    );
        this.tvSymbol4                       =              this.findTextViewById(R.id.tvSymbol4                    );
        this.tvSymbol5                       =              this.findTextViewById(R.id.tvSymbol5                    );
        this.etContactCSName                 =              this.findEditTextById(R.id.etContactCSName              );
        this.etContactCSContactNo            =              this.findEditTextById(R.id.etContactCSContactNo         );
        this.etContactCSEmail                =              this.findEditTextById(R.id.etContactCSEmail             );
        this.etContactCSMessage              =              this.findEditTextById(R.id.etContactCSMessage           );
        this.rgpGender                       =              this.findRadioGroupById(R.id.rgpGender                  );    
        this.rbMale                          =              this.findRadioButtonById(R.id.rbMale                     );    
        this.rbFemale                        =              this.findRadioButtonById(R.id.rbFemale                   );    

        this.tvAppFeedbackEmail              =              this.findTextViewById(R.id.tvAppFeedbackEmail           );
        this.tvAppFeedbackMessage            =              this.findTextViewById(R.id.tvAppFeedbackMessage         );
        this.tvSymbol7                       =              this.findTextViewById(R.id.tvSymbol7                    );
        this.tvSymbol8                       =              this.findTextViewById(R.id.tvSymbol8                    );
        this.etAppFeedbackName               =              this.findEditTextById(R.id.etAppFeedbackName            );
        this.etAppFeedbackEmail              =              this.findEditTextById(R.id.etAppFeedbackEmail           );
        this.etAppFeedbackMessage            =              this.findEditTextById(R.id.etAppFeedbackMessage         );
        // The send button only calls onSubmit, which does the validation and starts the request.
        this.btnSend = findButtonById(R.id.btnSend, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View v) { onSubmit(); }
        });
    }
    
    /**
     * The "isContactCS" extra defaults to true, so a launch without it highlights the contact-us
     * item.
     */
    @Override
    protected int getSelcetedNavigationItem() {
        // 8: contact customer service, 9: app feedback
        return this.getExtraBoolean("isContactCS", true) ? NavigationItem.CONTACT_US : NavigationItem.APP_FEEDBACK;
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        
        this.tvFormInfo.setText(this.getString(R.string.label_contact_us_info));
        // Preselecting male means the radio group always has a checked button unless the user
        // changes it.
        this.rbMale.setChecked(true);
        // The customer-service form is shown first; setDefaultFormValues switches to feedback
        // afterwards when the extra asks for it.
        enableContactCSForm(true);
        
        // Keys are the server's error field names; values are the ids looked up with findViewById
        // when marking errors.
        this.contactCsErrorFieldResIdHashMap.put(PARAM_NAME,   R.id.etContactCSName);
        this.contactCsErrorFieldResIdHashMap.put(PARAM_TEL,    R.id.etContactCSContactNo);
        this.contactCsErrorFieldResIdHashMap.put(PARAM_EMAIL,  R.id.etContactCSEmail);
        this.contactCsErrorFieldResIdHashMap.put(PARAM_REMARK, R.id.etContactCSMessage);
        
        this.appFeedBackErrorFieldResIdHashMap.put(PARAM_NAME,   R.id.etAppFeedbackName);
        this.appFeedBackErrorFieldResIdHashMap.put(PARAM_EMAIL,  R.id.etAppFeedbackEmail);
        this.appFeedBackErrorFieldResIdHashMap.put(PARAM_REMARK, R.id.etAppFeedbackMessage);

        // Runs last because it may switch the visible form and writes into fields that must
        // already be bound.
        setDefaultFormValues();
    }
    
    /**
     * Selects the spinner entry and prefills the form chosen by the "isContactCS" extra; a null
     * client or a blank value leaves the field as it is.
     */
    private void setDefaultFormValues(){
        ClientVo clientVo = this.getClientVo();
        
        if(this.getExtraBoolean("isContactCS", true)) {
            spinnerFormType.setSelection(0);
            if (clientVo != null) {
                // Only the customer-service form falls back to getName1 when getName is blank; the
                // feedback form has no fallback and takes no phone number.
                if(StringUtils.isNotBlank(clientVo.getName())) {
                    etContactCSName.setText(clientVo.getName());
                } else if(StringUtils.isNotBlank(clientVo.getName1())) {
                    etContactCSName.setText(clientVo.getName1());
                }

                if(StringUtils.isNotBlank(clientVo.getMobileNo())) etContactCSContactNo.setText(clientVo.getMobileNo());
                if(StringUtils.isNotBlank(clientVo.getEmail())) etContactCSEmail.setText(clientVo.getEmail());
            }
        }
        else {
            spinnerFormType.setSelection(1);
            // The form is switched explicitly here because applyDefaultValues had just shown the
            // customer-service form.
            enableContactCSForm(false);
            if (clientVo != null) {
                if(StringUtils.isNotBlank(clientVo.getName()))etAppFeedbackName.setText(clientVo.getName());
                if(StringUtils.isNotBlank(clientVo.getEmail())) etAppFeedbackEmail.setText(clientVo.getEmail());
            }
        }
    }

    /**
     * true shows the customer-service views and hides the feedback ones, false does the reverse.
     * INVISIBLE rather than GONE keeps the hidden views taking up their layout space. The name
     * label and tvSymbol1 are not held in fields, so they are never toggled and stay as the layout
     * sets them.
     */
    private void enableContactCSForm(boolean flag){
        if(flag){
            this.tvContactCSGender        .setVisibility(View.VISIBLE);
            this.tvContactCSContactNo     .setVisibility(View.VISIBLE);
            this.tvContactCSEmail         .setVisibility(View.VISIBLE);
            this.tvContactCSMessage       .setVisibility(View.VISIBLE);
            this.tvSymbol2                .setVisibility(View.VISIBLE);
            this.tvSymbol3                .setVisibility(View.VISIBLE);
            this.tvSymbol4                .setVisibility(View.VISIBLE);
            this.tvSymbol5                .setVisibility(View.VISIBLE);
            this.etContactCSName          .setVisibility(View.VISIBLE);
            this.rgpGender                .setVisibility(View.VISIBLE);
            this.etContactCSContactNo     .setVisibility(View.VISIBLE);
            this.etContactCSEmail         .setVisibility(View.VISIBLE);
            this.etContactCSMessage       .setVisibility(View.VISIBLE);

            this.tvAppFeedbackEmail       .setVisibility(View.INVISIBLE);
            this.tvAppFeedbackMessage     .setVisibility(View.INVISIBLE);
            this.tvSymbol7                .setVisibility(View.INVISIBLE);    
            this.tvSymbol8                .setVisibility(View.INVISIBLE);    
            this.etAppFeedbackName        .setVisibility(View.INVISIBLE);
            this.etAppFeedbackEmail       .setVisibility(View.INVISIBLE);
            this.etAppFeedbackMessage     .setVisibility(View.INVISIBLE);
        }
        
        else{//ApplicationFeedback Form
            
            this.tvContactCSGender        .setVisibility(View.INVISIBLE);
            this.tvContactCSContactNo     .setVisibility(View.INVISIBLE);
            this.tvContactCSEmail         .setVisibility(View.INVISIBLE);
            this.tvContactCSMessage       .setVisibility(View.INVISIBLE);
            this.tvSymbol2                .setVisibility(View.INVISIBLE);
            this.tvSymbol3                .setVisibility(View.INVISIBLE);
            this.tvSymbol4                .setVisibility(View.INVISIBLE);
            this.tvSymbol5                .setVisibility(View.INVISIBLE);
            this.etContactCSName          .setVisibility(View.INVISIBLE);
            this.rgpGender                .setVisibility(View.INVISIBLE);
            this.etContactCSContactNo     .setVisibility(View.INVISIBLE);
            this.etContactCSEmail         .setVisibility(View.INVISIBLE);
            this.etContactCSMessage       .setVisibility(View.INVISIBLE);

            this.tvAppFeedbackEmail       .setVisibility(View.VISIBLE);
            this.tvAppFeedbackMessage     .setVisibility(View.VISIBLE);
            this.tvSymbol7                .setVisibility(View.VISIBLE);    
            this.tvSymbol8                .setVisibility(View.VISIBLE);
            this.etAppFeedbackName        .setVisibility(View.VISIBLE);
            this.etAppFeedbackEmail       .setVisibility(View.VISIBLE);
            this.etAppFeedbackMessage     .setVisibility(View.VISIBLE);
        }
        
    }
    
    protected void onSubmit(){
        // Validation runs on whichever form the spinner shows; if it fails nothing is sent and no
        // loading is started.
        if(spinnerFormType.getSelectedItemPosition() == 0){
            if(ValidationUtils.ContactCS.validate(etContactCSName, etContactCSContactNo, etContactCSEmail, etContactCSMessage)){
                // action must be set before the task starts, since the result step uses it while
                // the background step uses the task parameter.
                this.action = ACTION_CONTACT_CS;
                this.showLoadingAndExecuteLongRunningTask(ACTION_CONTACT_CS);
            }
        }
        else{
            if(ValidationUtils.AppFeedback.validate(etAppFeedbackName, etAppFeedbackEmail, etAppFeedbackMessage)){
                this.action = ACTION_APP_FEEDBACK;
                this.showLoadingAndExecuteLongRunningTask(ACTION_APP_FEEDBACK);
            }
        }
    }

    /**
     * Builds the request from the form chosen by params[0], posts it and parses the reply; the
     * return code only signals timeouts, everything else is judged from contactUsResult.
     */
    @Override
    protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
        // Cleared first so a failed post or parse leaves null instead of the previous submission's
        // result, which the result step then reports as an error.
        this.contactUsResult = null;

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // params[0] is the boxed action; equals matches the boxed 0 of ACTION_CONTACT_CS, and any
        // other value builds the feedback request.
        if(params[0].equals(ACTION_CONTACT_CS)){
            nameValuePairs.add(new BasicNameValuePair(PARAM_NAME,       etContactCSName.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair(PARAM_SEX,        rbMale.isChecked() ? GENDER_MALE : GENDER_FEMALE));
            nameValuePairs.add(new BasicNameValuePair(PARAM_TEL,        etContactCSContactNo.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair(PARAM_EMAIL,      etContactCSEmail.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair(PARAM_REMARK,     etContactCSMessage.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair(PARAM_TYPE,       VALUE_TYPE_CONTACT_CS));
        }
        else{
            nameValuePairs.add(new BasicNameValuePair(PARAM_NAME,       etAppFeedbackName.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair(PARAM_EMAIL,      etAppFeedbackEmail.getText().toString()));
            // Only the feedback message is extended with getFullMessage's device details; the
            // customer-service message is sent as typed.
            nameValuePairs.add(new BasicNameValuePair(PARAM_REMARK,     getFullMessage(etAppFeedbackMessage.getText().toString())));
            nameValuePairs.add(new BasicNameValuePair(PARAM_TYPE,       VALUE_TYPE_APP_FEEDBACK));
            // Feedback sends telno as an empty string and sends no gender parameter.
            nameValuePairs.add(new BasicNameValuePair(PARAM_TEL,        ""));
        }
        
        try {
            Persister serializer = new Persister();
            Class<ContactUsResult> c = ContactUsResult.class;
            
            String resultString = getContactUsDataRequestor().postRequestToServer(nameValuePairs);
            
            // The Simple XML Persister maps the reply onto ContactUsResult; if the post or read
            // throws anything other than a timeout, the general catch logs it and contactUsResult
            // stays null.
            this.contactUsResult = serializer.read(c, resultString);
            
        }
        catch (ConnectTimeoutException e) { return RETURN_CODE_TIMEOUT; } 
        catch (SocketTimeoutException e)  { return RETURN_CODE_TIMEOUT; }
        catch (Exception e)               { logger.error(e.getMessage(), e); }

        // Reached both on success and after a logged error; the result step tells them apart by
        // whether contactUsResult is null.
        return 0; 
    }
    
    /**
     * Checks in order: timeout code, missing result, null isSuccess, then success or failure. On
     * failure a non-empty error list shows one input-error dialog and marks each listed field that
     * has an entry in the form's map, a null list shows the submit-failed message, and an empty
     * non-null list shows no dialog.
     */
    @Override
    protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
        super.onPostExecuteLongRunningTaskOnUiThread(returnCode);
        // A timeout returns here before contactUsResult is read, since it is null in that case.
        if(returnCode == RETURN_CODE_TIMEOUT){
            showErrorMessageDialog(getString(R.string.msg_1001));
            return;
        }
        
        if(contactUsResult == null) { showErrorMessageDialog(getString(R.string.msg_1012)); }
        else {
            if(contactUsResult.getIsSuccess() != null){
                if(contactUsResult.getIsSuccess()){
                    // A success is also reported through showErrorMessageDialog, with the message
                    // of the form that was submitted.
                    showErrorMessageDialog((action == ACTION_CONTACT_CS) ? getString(R.string.message_contact_us_message) : getString(R.string.message_app_feedback_message));
                    
                    // Only the submitted form is cleared; the other form keeps its text.
                    if(action == ACTION_CONTACT_CS){
                        ((EditText) etContactCSName).setText("");
                        ((EditText)etContactCSContactNo).setText("");
                        ((EditText)etContactCSEmail).setText("");
                        ((EditText)etContactCSMessage).setText("");
                    }
                    else{
                        ((EditText)etAppFeedbackName).setText("");
                        ((EditText)etAppFeedbackEmail).setText("");
                        ((EditText)etAppFeedbackMessage).setText("");
                    }
                }
                else {
                    if (contactUsResult.getErrorList() != null){
                        if (!contactUsResult.getErrorList().isEmpty()) {
                            showErrorMessageDialog(getString(R.string.message_input_error));
                            
                            // Example: after a feedback submit, an error on "email" looks up
                            // R.id.etAppFeedbackEmail and marks that field, while an error on
                            // "gender" or on an unknown name is skipped.
                            HashMap<String, Integer> fieldResIdHashMap = (action == ACTION_CONTACT_CS) ? this.contactCsErrorFieldResIdHashMap : this.appFeedBackErrorFieldResIdHashMap;

                            for (int i = 0; i < contactUsResult.getErrorList().size(); i++) {
                                // The fully qualified name is needed because a bare Error would
                                // refer to java.lang.Error.
                                com.evdatia.rinex.fo.client.ts.common.model.Error error = ((com.evdatia.rinex.fo.client.ts.common.model.Error) contactUsResult.getErrorList().get(i));
                                String errorField = error.getFieldName();
                                if (fieldResIdHashMap.containsKey(errorField)) {
                                    // The id is resolved against the current layout; a null view
                                    // is skipped rather than marked.
                                    EditText editText = (EditText) findViewById(fieldResIdHashMap.get(errorField));
                                    if (editText != null) { this.setErrorField(editText); }
                                }
                            }
                        }
                    }
                    else { showErrorMessageDialog(getString(R.string.message_submit_falied)); }
                }
            }
            else { showErrorMessageDialog(getString(R.string.msg_1012)); }
        }
    }
    
    /**
     * Appends the app version, device name, Android release, screen resolution and density to the
     * typed message, one labelled line each, so feedback arrives with the device context.
     */
    public String getFullMessage(String message) {
        String appVersion = "";
        try {
            // If the package lookup fails the version part is left blank and the rest of the
            // details are still appended.
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) { }
        // Manufacturer and model joined by a single space.
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        String androidVersion = android.os.Build.VERSION.RELEASE;
        
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height comes first, so a display 1920 pixels high and 1080 wide gives "1920 x 1080";
        // these metrics come from the default display, while the density comes from the resources.
        String screenResolution = dm.heightPixels + " x " + dm.widthPixels;
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        
        return message + "\n" +
                APP_VERSION + appVersion + 
                DEVICE_NAME + deviceName + 
                ANDROID_VERSION + androidVersion + 
                SCREEN_RESOLUTION + screenResolution + 
                SCREEN_DENSITY + screenDensity;
    }

    /**
     * Client whose name, mobile number and email prefill the forms; a null return leaves the forms
     * unfilled.
     */
    protected abstract ClientVo getClientVo();
    
    /**
     * Its postRequestToServer sends the parameters and returns the reply text, which the
     * background step parses as XML.
     */
    protected abstract ServletBase getContactUsDataRequestor();
    
}
