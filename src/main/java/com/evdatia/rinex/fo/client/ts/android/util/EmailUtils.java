package com.evdatia.rinex.fo.client.ts.android.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands an e-mail with attachments to the mail app the user picks.
 */
public class EmailUtils {

	/**
	 * Request code an activity gets back in onActivityResult when the mail app returns.
	 */
	public static final int REQUEST_CODE_SEND_EMAIL = 111111;

	private static final Logger logger = LoggerFactory.getLogger(EmailUtils.class);

	private EmailUtils() {
	}

	/**
	 * Opens the chooser of mail apps with the recipients, subject, body and the files at the
	 * attachment paths. From an activity the result comes back under REQUEST_CODE_SEND_EMAIL.
	 * Returns false when no app can send it.
	 */
	public static boolean sendEmail(Context context, String[] recipients, String subject, String body, String[] attachmentPaths) {
		ArrayList<Uri> attachments = new ArrayList<Uri>();
		// With null paths the mail is sent without attachments.
		if (attachmentPaths != null) {
			for (String attachmentPath : attachmentPaths) {
				attachments.add(Uri.fromFile(new File(attachmentPath)));
			}
		}

		// Two or more files need ACTION_SEND_MULTIPLE with a list. One file or none uses
		// ACTION_SEND with a single stream.
		Intent intent = new Intent(attachments.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
		// The mail MIME type limits the chooser to apps that handle e-mail.
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, recipients);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		if (attachments.size() > 1) {
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
		}
		else if (attachments.size() == 1) {
			intent.putExtra(Intent.EXTRA_STREAM, attachments.get(0));
		}
		// Lets the chosen app read the attached files.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// The subject doubles as the chooser's title.
		Intent chooser = Intent.createChooser(intent, subject);
		try {
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(chooser, REQUEST_CODE_SEND_EMAIL);
			}
			else {
				// Starting an activity from a context that is not an Activity needs a new task.
				chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(chooser);
			}
			// True means the chooser opened, not that a mail was sent.
			return true;
		}
		catch (ActivityNotFoundException ex) {
			logger.warn("No e-mail application: {}", ex.getMessage());
			return false;
		}
	}
}
