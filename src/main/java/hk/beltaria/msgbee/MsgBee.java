/*
 * Registers the device with Google Cloud Messaging and reports it to a message hub over HTTP. The
 * constructor reads the sender ID, keys and mode from a properties asset, and summon hands out one
 * shared instance. launch must run before register or blink, because it stores the launch options
 * without which contactHoneycomb sends nothing. register and blink post a form with the action,
 * account, keys and mode, then the call's own fields and the launch options.
 */
package hk.beltaria.msgbee;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MsgBee {
    final String TAG = "MsgBee";

    /**
     * Filled only by getSettings; picks the DEV or PRD key pair and the app_mode sent to the hub.
     */
    private Boolean isDevelop;
    private String senderID;
    private String appKey;
    private String appSecret;
    /**
     * Null until setAccountCode is called; sent as account_code on every hub request.
     */
    private String account_code;
    
    private Context context;
    
    private Map<String, String> launchOptions;
    
    private static MsgBee instance;
        
    /**
     * Settings are read at once, so the key and sender fields are set before launch or any
     * request.
     */
    public MsgBee (Context cxt) {
        context = cxt;
        this.getSettings();
    }
    
    // Singleton
    public static synchronized MsgBee summon(Context cxt) {
        // Only the first caller's Context is kept; later calls return that instance and ignore
        // their argument.
        if (instance == null) {
            instance = new MsgBee(cxt);
        }
        return instance;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Always throws, so clone never yields a second object.
        throw new CloneNotSupportedException();
    }
    
    public String getAppKey() {
        return appKey;
    }
    
    public String getAppSecret() {
        return appSecret;
    }
    
    public String getSenderID() {
        return senderID;
    }
    
    public String getAccountCode() {
        return account_code;
    }
    
    public void setAccountCode(String _code) {
        account_code = _code;
    }
    
    /**
     * Returns 0 when an ID is stored after the checks, 100 or 200 when a registration was started
     * but no ID is stored yet, 101 when the device lacks GCM support and 102 when the manifest
     * fails GCM's check.
     */
    public int launch(Map<String, String> _launchOptions) {
        int rc = 0;
        
        // Stored before any check, so even an early 101 or 102 return leaves the options in place
        // for later requests.
        launchOptions = _launchOptions;
        
        if (GCMRegistrar.isRegistered(context)) {
            String registrationId = GCMRegistrar.getRegistrationId(context);
            // Registered with an empty ID counts as broken, so the app unregisters and registers
            // again with senderID.
            if (registrationId.equals("")) {
                Log.d(TAG, "Empty Reg ID, re-registering");
                GCMRegistrar.unregister(context);
                GCMRegistrar.register(context, senderID);
                // The new ID may arrive later, so an empty ID right after register yields 100
                // rather than a failure.
                if (GCMRegistrar.getRegistrationId(context).equals("")) {
                    Log.d(TAG, "Registering...");
                    rc = 100;
                }
            }
            else {
                // No need to do anything
                Log.d(TAG, "Already registered: " + registrationId);
            }
        }
        else {
            // Not registered yet, check device and manifest
            try {
                // An UnsupportedOperationException here means the device cannot use GCM and maps
                // to 101.
                GCMRegistrar.checkDevice(context);
            } catch (UnsupportedOperationException uoe) {
                Log.e(TAG, "UnsupportedOperationException: " + uoe.getLocalizedMessage());
                return 101;
            }
            
            try {
                // An IllegalStateException here means the manifest fails GCM's check and maps to
                // 102.
                GCMRegistrar.checkManifest(context);
            } catch (IllegalStateException ise) {
                Log.e(TAG, "UnsupportedOperationException: " + ise.getLocalizedMessage());
                return 102;
            }
            
            launchOptions = _launchOptions;
            GCMRegistrar.unregister(context);
            GCMRegistrar.register(context, senderID);
            if (GCMRegistrar.getRegistrationId(context).equals("")) {
                Log.d(TAG, "Re-Registering...");
                rc = 200;
            }   
        }
        
        return rc;
    }
    
    /**
     * The map is empty, not null, because a null map makes contactHoneycomb skip the request.
     */
    public void blink() {
        Map<String, String> options = new HashMap<String, String>();
        this.contactHoneycomb("update", options);
    }
    
    public void register(String device_token) {
                
        if (device_token == null)
        {
            // Falls back to GCM's stored ID, which is empty while registration is still pending.
            device_token = GCMRegistrar.getRegistrationId(context);
        }
        
        Map<String, String> options = new HashMap<String, String>();
        options.put("device_token", device_token);
        
        Log.d(TAG, "register() with device token: " + device_token);
        
        this.contactHoneycomb("register", options);
    }
    
    // Unregister GCM device
    public void unregister() {
        // Only GCM is told; no request goes to the hub.
        GCMRegistrar.unregister(context);
        Log.d(TAG, "unregister()");
    }
    
    /**
     * Posts the form on the calling thread and blocks until the reply is read. Network and
     * protocol failures are logged, not thrown, and the caller gets no result.
     */
    private void contactHoneycomb(String action, Map<String, String> _options) {
        HttpClient httpclient = new DefaultHttpClient();
        // The setting msghub.url (e.g. a stand-in on this machine) replaces the hub's address
        HttpPost httppost = new HttpPost(System.getProperty("msghub.url", "https://push.example/msghub/honeycomb/"));
                
        try {
            if (launchOptions == null) {
                Log.d(TAG, "launchOptions is null");
            }
            else {
                if (_options != null) {
                    
                    // Capacity is the two maps plus the six fixed fields added next. Example:
                    // register with token abc and one launch option sends eight pairs: the six
                    // fixed ones, device_token=abc, then the launch entry.
                    List<NameValuePair> params = new ArrayList<NameValuePair>(_options.size() + launchOptions.size() + 6);
                    
                    params.add(new BasicNameValuePair("account_code", account_code));
                    params.add(new BasicNameValuePair("action", action));
                    params.add(new BasicNameValuePair("device_os", "2"));
                    params.add(new BasicNameValuePair("app_key", appKey));
                    params.add(new BasicNameValuePair("app_secret", appSecret));
                    
                    // isDevelop is unboxed here, so getSettings must have set it.
                    if (isDevelop) {
                        params.add(new BasicNameValuePair("app_mode", "DEV"));
                    }
                    else {
                        params.add(new BasicNameValuePair("app_mode", "PRD"));
                    }
                    
                    // Call fields precede launch options; a key present in both is sent twice, not
                    // merged.
                    for (Map.Entry<String, String> entry : _options.entrySet()) {
                        params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
                    }
                    
                    for (Map.Entry<String, String> entry : launchOptions.entrySet()) {
                        params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
                    }
                    
                    for (NameValuePair nvp : params)
                    {
                        // The app secret is masked so it never reaches the log
                        Log.d(TAG, "Key: " + nvp.getName() + ", Value: "
                                + ("app_secret".equals(nvp.getName()) ? "***" : nvp.getValue()));
                    }
                    
                    // Pairs are URL-encoded as UTF-8 in list order.
                    httppost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    
                    // Execute HTTP Post Request
                    HttpResponse response = httpclient.execute(httppost);
                    String responseString = EntityUtils.toString(response.getEntity(), "UTF-8");
                    Log.d(TAG, "HttpResponse: " + responseString);
                }
                else {
                    Log.d(TAG, "_options is null");
                }
            }
            
        } catch (ClientProtocolException e) {
            Log.e(TAG, "ClientProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        }
    }
    
    /**
     * parseBoolean yields true only for IS_DEVELOP equal to true in any letter case, so a missing
     * key or a value such as yes selects the PRD keys. Keys absent from the file leave their
     * fields null, and if the asset cannot be opened every field stays unset and the error is
     * printed.
     */
    private void getSettings() {
        Resources res = context.getResources();
        AssetManager am = res.getAssets();
        Properties props = new Properties();
        InputStream is;
        
        try {
            is = am.open("msghubconfig.properties");
            props.load(is);
            
            isDevelop = Boolean.parseBoolean(props.getProperty("IS_DEVELOP"));
            senderID = props.getProperty("SENDER_ID");
            
            
            if (isDevelop == true) {
                appKey = props.getProperty("DEV_APP_KEY");
                appSecret = props.getProperty("DEV_APP_SECRET");
            }
            else {
                appKey = props.getProperty("PRD_APP_KEY");
                appSecret = props.getProperty("PRD_APP_SECRET");
            }
        } catch (IOException e) {
            System.err.println("Failed to open property file");
            e.printStackTrace();
        }
    }
}
