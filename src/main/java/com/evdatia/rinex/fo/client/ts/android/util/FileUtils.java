package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

/**
 * Record files in the app's internal storage, one record a line. Line breaks inside a record are
 * stored as LINE_BREAK_TOKEN, which the readers turn back into line breaks.
 */
public class FileUtils {

	/**
	 * A record that itself contains this text cannot be told apart from one that held a line
	 * break.
	 */
	public static final String LINE_BREAK_TOKEN = "<>_-abcd";

	private static final String ENCODING = "UTF-8";

	private FileUtils() {
	}

	/**
	 * Appends the content to the file as one record.
	 */
	public static void commitToFile(Context context, String fileName, String content) throws IOException {
		// MODE_APPEND keeps the earlier records and creates the file when it is missing. If
		// opening fails, no writer exists, so the finally block is never reached.
		Writer writer = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_APPEND), ENCODING);
		try {
			writeRecord(writer, content);
		}
		finally {
			writer.close();
		}
	}

	/**
	 * The whole content of the file; empty when the file does not exist.
	 */
	public static String readFromFile(Context context, String fileName) throws IOException {
		// Checks the path without opening it, so a missing file yields "" instead of a
		// FileNotFoundException from openFileInput.
		File file = context.getFileStreamPath(fileName);
		if (!file.exists()) {
			return "";
		}

		StringBuilder content = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(fileName), ENCODING));
		try {
			char[] buffer = new char[8192];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				content.append(buffer, 0, count);
			}
		}
		finally {
			reader.close();
		}
		return content.toString();
	}

	/**
	 * Replaces the file's records by the given ones; an empty list empties the file.
	 */
	public static void replaceFileContent(Context context, String fileName, List<String> records) throws IOException {
		// Without MODE_APPEND the file is truncated first, so an empty list leaves an empty file.
		Writer writer = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE), ENCODING);
		try {
			for (String record : records) {
				writeRecord(writer, record);
			}
		}
		finally {
			writer.close();
		}
	}

	private static void writeRecord(Writer writer, String record) throws IOException {
		// "\r\n" is tried first so a CRLF pair becomes one token, not two. For example, "a\r\nb"
		// is stored as "a" + token + "b", followed by "\n".
		writer.write(record.replaceAll("\r\n|\r|\n", LINE_BREAK_TOKEN));
		writer.write("\n");
	}
}
