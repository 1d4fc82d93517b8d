/*
 * Logs one button-click action through TradeLogger and checks the single log file it writes. The
 * file's name joins the logged values with the date in the app time zone, and its RSA-encrypted
 * content decrypts back to the readable message. LogFileUtils accepts the file only for its own
 * environment and user, and only for dates inside the window from getValidLogFileStartDate.
 */
package com.evdatia.rinex.fo.client.ts.android.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.evdatia.rinex.fo.client.ts.android.log.security.rsa.RSAToolkit;
import com.evdatia.rinex.fo.client.ts.android.log.security.rsa.RawRSAKey;
import com.evdatia.rinex.fo.client.ts.android.log.vo.LogMessageVo;
import com.evdatia.rinex.fo.client.ts.android.util.FileOperationUtils;
import com.evdatia.rinex.fo.client.ts.android.util.LogFileUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The audit log job: a logged action goes to the user's file of the day, which the log file screen
 * (LogFileActivity) offers to that user only and only while the file is recent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuditLogFileTest {

	/**
	 * Decrypts the file block by block with the private key matching the app's public_raw.txt.
	 */
	private String decrypt(File file) throws Exception {
		// The private key comes from a test resource next to this class; only its modulus and
		// exponent are used to build the JCA key.
		RawRSAKey rawPrivateKey = RawRSAKey.getInstance(AuditLogFileTest.class.getResource("private_raw.txt"));
		PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateKeySpec(rawPrivateKey.getModulus(), rawPrivateKey.getExponent()));
		// Each encrypted block is the modulus length in bytes, rounded up: a 1024-bit modulus
		// gives (1024 + 7) / 8 = 128 bytes.
		int blockSize = (rawPrivateKey.getModulus().bitLength() + 7) / 8;

		byte[] encrypted = Files.readAllBytes(file.toPath());
		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		// The file is cut every blockSize bytes and each piece is decrypted alone; copyOfRange
		// pads a short last piece with zeros, so the file must hold whole blocks.
		for (int start = 0; start < encrypted.length; start += blockSize) {
			plain.write(RSAToolkit.decrypt(privateKey, Arrays.copyOfRange(encrypted, start, start + blockSize)));
		}
		return plain.toString("UTF-8");
	}

	@Test
	public void aLoggedActionLandsInTheDaysFileOfferedToItsUserWhileRecent() throws Exception {
		Context context = RuntimeEnvironment.getApplication();

		TradeLogger.getInstance().logReadable(context, "PRD", "U1", LogMessageVo.LogMessageType.TX_ACTION, "U1",
		                                      TradeLogger.LOG_BUTTON_ON_CLICK_MESSAGE_KEY, new String[] { "Login", "LoginActivity" },
		                                      new Date(), "HNZ", "Android", "dev1");

		String[] fileNames = FileOperationUtils.getExternalStorageFileNameList(context, LogFileUtils.getLogFileDirectory(context));
		// Exactly one file means the single log call wrote one file into a log directory that held
		// nothing else.
		assertEquals(1, fileNames.length);

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// The file name's date is taken in the app time zone, so the expected name uses that zone;
		// the device default could fall on another day near midnight.
		dateFormat.setTimeZone(TimeZoneUtils.getAppTimeZoneForCurrentDate());
		String today = dateFormat.format(new Date());
		assertEquals("trade.HNZ.PRD.U1.Android.dev1." + today + ".log", fileNames[0]);
		assertEquals(today, LogFileUtils.getLogFileNameDateString(fileNames[0]));
		assertTrue(decrypt(new File(LogFileUtils.getLogFileDirectory(context), fileNames[0])).contains("Press [Login] button in [LoginActivity]."));

		Date validStartDate = LogFileUtils.getValidLogFileStartDate();
		assertTrue(LogFileUtils.isValidLogFile("PRD", "U1", fileNames[0], validStartDate));
		assertFalse(LogFileUtils.isValidLogFile("PRD", "U2", fileNames[0], validStartDate));
		assertFalse(LogFileUtils.isValidLogFile("UAT", "U1", fileNames[0], validStartDate));

		Calendar calendar = Calendar.getInstance(TimeZoneUtils.getAppTimeZoneForCurrentDate());
		// A file six days back is still valid and one seven days back is not, which pins the edge
		// of the window.
		calendar.add(Calendar.DAY_OF_MONTH, -6);
		assertTrue(LogFileUtils.isValidLogFile("PRD", "U1", "trade.HNZ.PRD.U1.Android.dev1." + dateFormat.format(calendar.getTime()) + ".log", validStartDate));
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		assertFalse(LogFileUtils.isValidLogFile("PRD", "U1", "trade.HNZ.PRD.U1.Android.dev1." + dateFormat.format(calendar.getTime()) + ".log", validStartDate));
	}
}
