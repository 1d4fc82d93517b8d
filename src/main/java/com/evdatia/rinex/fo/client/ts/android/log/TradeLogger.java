/*
 * Writes trade send/receive records and readable audit messages to a per-day log file on external
 * storage, RSA-encrypting the text with a public key loaded once in the private constructor. The
 * three-argument logSend and logReceive fill in the context, environment, heartbeat server time,
 * device label and device ID. They then pass through the eight-argument overloads and both log
 * methods, which add the key and format one line. logReadable builds its text from a LogMessageVo
 * instead. Both paths end in logWriter, which writes while holding the shared instance's lock, so
 * one message's chunks are never mixed with another's.
 */
package com.evdatia.rinex.fo.client.ts.android.log;

import android.content.Context;
import android.provider.Settings;

import com.evdatia.rinex.android.application.RinexApplication;
import com.evdatia.rinex.common.util.logging.GeneralAuditLogger;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.log.security.rsa.RSAToolkit;
import com.evdatia.rinex.fo.client.ts.android.log.security.rsa.RawRSAKey;
import com.evdatia.rinex.fo.client.ts.android.log.vo.LogMessageVo;
import com.evdatia.rinex.fo.client.ts.android.util.FileOperationUtils;
import com.evdatia.rinex.fo.client.ts.android.util.LogFileUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.MessageFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradeLogger implements GeneralAuditLogger {

    /**
     * Passed as the environment argument; logWriter turns its spaces into underscores and uses the
     * result as the second field of the file name.
     */
    public static final String ENVIRONMENT = "PRD";
    public static final String LOG_BUTTON_ON_CLICK_MESSAGE_KEY = "Press [{0}] button in [{1}].";

    /**
     * MessageFormat pattern filled with coCode, environment, user code, device, device ID and the
     * day. For example C1, PRD, u1, Android and x give trade.C1.PRD.u1.Android.x.<day>.log.
     * MessageFormat prints a null argument as the text null.
     */
    private static final String LOG_FILE = "trade.{0}.{1}.{2}.{3}.{4}.{5}.log";

    private static final String LOG_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Markers that the formatting log method writes between the timestamps and the order text.
     */
    private static final String TYPE_SEND = "[<<SEND]";
    private static final String TYPE_RECEIVE = "[RECV>>]";

    /**
     * Resolved by Class.getResource relative to RSAToolkit's package, not this class's.
     */
    private static final String PUBLIC_KEY_RAW = "public_raw.txt";

    /**
     * Built eagerly during class initialisation. The constructor catches only three checked
     * exceptions, so any other exception from key loading makes class initialisation fail with
     * ExceptionInInitializerError.
     */
    private static final TradeLogger INSTANCE = new TradeLogger();

    private final transient Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Set once in the constructor and left null when loading the key throws one of the caught
     * exceptions.
     */
    private PublicKey publicKey;

    private TradeLogger() {
        try {
            // This lookup only feeds the debug messages below; the key itself is read from a
            // second lookup of the same resource.
            URL url = RSAToolkit.class.getResource(PUBLIC_KEY_RAW);
            if (url != null) {
                logger.debug("XXXXXXXXX TradeLogger's PKR = {}", url.toString());
            } else {
                logger.debug("XXXXXXXXX TradeLogger's PKR is NULL");
            }

            RawRSAKey rawPublicKey = RawRSAKey.getInstance(RSAToolkit.class.getResource(PUBLIC_KEY_RAW));
            // Only the modulus and public exponent are read, which is all an RSA public key needs.
            RSAPublicKeySpec publicSpec = new RSAPublicKeySpec(rawPublicKey.getModulus(), rawPublicKey.getExponent());
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(publicSpec);

        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        } catch (NoSuchAlgorithmException e) {
            logger.error(e.getMessage(), e);
        } catch (InvalidKeySpecException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Here key is passed on as the user code, so it becomes a file name field and must be non-null
     * for anything to be written.
     */
    @Override
    public void logSend(String key, String orderStr, String coCode) {
        logSend(RinexApplication.getAppContext(), //
                ENVIRONMENT, //
                key, //
                orderStr, //
                HeartbeatProcessor.getServerTime(), //
                coCode, //
                "Android", //
                getDeviceId());
    }

    @Override
    public void logReceive(String key, String orderStr, String coCode) {
        logReceive(RinexApplication.getAppContext(), //
                ENVIRONMENT, //
                key, //
                orderStr, //
                HeartbeatProcessor.getServerTime(), //
                coCode, //
                "Android", //
                getDeviceId());
    }

    /**
     * Settings.Secure ANDROID_ID, used as the device ID field of the file name.
     */
    private String getDeviceId() {
        return Settings.Secure.getString(RinexApplication.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public void logSend(Context context, //
            String environment, //
            String userCode, String orderStr, //
            Date svrTime, //
            String coCode, //
            String device, //
            String deviceId) {

        log(context, //
                environment, //
                userCode, //
                TYPE_SEND, //
                orderStr, //
                svrTime, //
                coCode, //
                device, //
                deviceId);
    }

    public void logReceive(Context context, //
            String environment, //
            String userCode, //
            String orderStr, //
            Date svrTime, //
            String coCode, //
            String device, //
            String deviceId) {

        log(context, //
                environment, //
                userCode, //
                TYPE_RECEIVE, //
                orderStr, //
                svrTime, //
                coCode, //
                device, //
                deviceId);
    }

    /**
     * Binds the shared publicKey field; the overload below takes the key as an argument instead.
     */
    protected void log(Context context, //
            String environment, //
            String userCode, //
            String type, //
            String orderStr, //
            Date svrTime, //
            String coCode, //
            String device, //
            String deviceId) {

        log(context, //
                publicKey, //
                environment, //
                userCode, //
                type, //
                orderStr, //
                svrTime, //
                coCode, //
                device, //
                deviceId);
    }

    /**
     * Builds one record such as C:<client time>\tS:<server time>\t[<<SEND] <order> followed by two
     * newlines. The client time is the device clock in the app time zone, and the server time is
     * shown in the server time zone.
     */
    protected synchronized void log(Context context, //
            Key key, //
            String environment, //
            String userCode, //
            String type, //
            String orderStr, //
            Date svrTime, //
            String coCode, //
            String device, //
            String deviceId) {

        String msg = "";
        String clientTime = DateFormatUtils.format(getClientTime(), //
                LOG_DATE_FORMAT, //
                TimeZoneUtils.getAppTimeZoneForCurrentDate());
        msg = msg + "C:" + clientTime + "\t";

        if (svrTime != null) {
            String svrTimeStr = DateFormatUtils.format(svrTime, //
                    LOG_DATE_FORMAT, //
                    TimeZoneUtils.getServerTimeZone());
            msg = msg + "S:" + svrTimeStr + "\t";
        } else {
            // A null server time keeps its column as the placeholder S: --- so the record layout
            // does not change.
            msg = msg + "S: ---" + "\t";
        }

        msg = msg + type + " ";
        msg = msg + orderStr + "\n\n";

        logWriter(context, //
                key, //
                environment, //
                userCode, //
                msg, //
                coCode, //
                device, //
                deviceId);
    }

    /**
     * Logs a readable message and, when a login id is given, appends it to the encrypted log file.
     */
    public synchronized void logReadable(Context context, //
            String environment, //
            String loginId, //
            LogMessageVo.LogMessageType logMessageType, //
            String forWhom, //
            String messageKey, //
            String[] arguments, //
            Date serverDate, //
            String coCode, //
            String device, //
            String deviceId) {

        // The client time is taken now; the server time is set only when one is given and is
        // otherwise left as LogMessageVo holds it.
        LogMessageVo logMessage = new LogMessageVo(messageKey, arguments, getClientTime());
        if (serverDate != null) {
            logMessage.setServerTime(serverDate);
        }
        logMessage.setLogMessageType(logMessageType);
        logMessage.setLoginId(loginId);
        logMessage.setForWhom(forWhom);

        // The debug copy is trimmed, while the file gets the untrimmed text.
        logger.debug(logMessage.toString().trim());

        // Without a login id the message goes only to the debug log.
        if (loginId != null) {
            logWriter(context, //
                    publicKey, //
                    environment, //
                    loginId, //
                    logMessage.toString(), //
                    coCode, //
                    device, //
                    deviceId);
        }
    }

    /**
     * Writes nothing for a null user code. A null environment throws NullPointerException at
     * replaceAll, which is not caught here; only UnsupportedEncodingException from the UTF-8
     * conversion is caught.
     */
    private synchronized void logWriter(Context context, //
            Key key, //
            String environment, //
            String userCode, //
            String msg, //
            String coCode, //
            String device, //
            String deviceId) {

        if (userCode != null) {
            // Lists the installed security providers to the debug log only; the encryption below
            // does not use this loop.
            Provider[] providers = Security.getProviders();
            for (Provider provider : providers) {
                logger.debug(provider.toString());
            }

            try {
                // The folder is created on every call, before the file path is built.
                String logFileDirectory = LogFileUtils.getLogFileDirectory(context);
                FileOperationUtils.createFolderAtExternalStorage(context, logFileDirectory);

                String loginDate = environment.replaceAll(" ", "_");

                // The day in the name comes from the device clock in the app time zone, not from
                // the server time, so a new file starts at midnight in that zone.
                String todayStr = DateFormatUtils.format(new Date(), //
                        DATE_FORMAT, //
                        TimeZoneUtils.getAppTimeZoneForCurrentDate());
                String logFile = MessageFormat.format(LOG_FILE, //
                        coCode, //
                        loginDate, //
                        userCode, //
                        device, //
                        deviceId, //
                        todayStr);
                String fileAtPath = logFileDirectory + "/" + logFile;

                // The split below is by bytes, so a multi-byte character may straddle two chunks;
                // a reader has to decrypt and join every chunk before decoding UTF-8.
                byte[] plainByte = msg.getBytes("UTF8");

                // for block encryption
                int block = (int) Math.ceil((plainByte.length + 0.0) / 53.0);

                // The message takes ceil(length / 53) chunks. A 120-byte message gives 3 chunks
                // covering bytes 0-53, 53-106 and 106-120, so the last holds 14 bytes. An empty
                // message gives 0 chunks and writes nothing.
                for (int i = 0; i < block; i++) {
                    int start = i * 53;
                    int end = (i + 1) * 53;

                    /* for last encryption block */
                    if (end > plainByte.length) {
                        // Clamps only the final chunk; in the 120-byte case its end drops from 159
                        // to 120.
                        end = plainByte.length;
                    }
                    byte[] byteArray = new byte[end - start];
                    System.arraycopy(plainByte, start, byteArray, 0, byteArray.length);

                    // Each chunk is encrypted on its own, so the file holds a sequence of
                    // independent ciphertext blocks in message order.
                    byte[] encryptedByte = RSAToolkit.encrypt(key, byteArray);

                    FileOperationUtils.writeFileToExternalStorage(context, fileAtPath, encryptedByte);
                }
            } catch (UnsupportedEncodingException e) {
                logger.error(e.getMessage(), e);
            }
        } else {
            logger.debug("User Code is null, skip logging.");
        }
    }

    /**
     * Returns the one instance created when the class is initialised.
     */
    public static TradeLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Device clock, kept apart from the server time that HeartbeatProcessor supplies.
     */
    private Date getClientTime() {
        return new Date();
    }
}
