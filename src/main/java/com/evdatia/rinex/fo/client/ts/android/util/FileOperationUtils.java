package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Files on the app's external storage. A relative path is taken from the app's external files
 * folder (the internal files folder when no external storage is mounted); an absolute path is
 * used as it is.
 */
public class FileOperationUtils {

	private static final Logger logger = LoggerFactory.getLogger(FileOperationUtils.class);

	private FileOperationUtils() {
	}

	public static File getExternalStorageFile(Context context, String path) {
		File file = new File(path);
		if (file.isAbsolute()) {
			return file;
		}

		// getExternalFilesDir returns null when external storage is not available, so fall back to
		// the internal files folder and always return a usable path.
		File root = context.getExternalFilesDir(null);
		if (root == null) {
			root = context.getFilesDir();
		}
		return new File(root, path);
	}

	/**
	 * Names of the files in the folder, or null when the folder does not exist.
	 */
	public static String[] getExternalStorageFileNameList(Context context, String folderPath) {
		return getExternalStorageFile(context, folderPath).list();
	}

	public static boolean createFolderAtExternalStorage(Context context, String folderPath) {
		File folder = getExternalStorageFile(context, folderPath);
		// mkdirs returns false for a folder that already exists, so an existing folder is checked
		// first and counts as success.
		return folder.isDirectory() || folder.mkdirs();
	}

	/**
	 * Appends the bytes to the file, creating it when missing. A failure is logged, not thrown.
	 */
	public static boolean writeFileToExternalStorage(Context context, String filePath, byte[] content) {
		FileOutputStream outputStream = null;
		try {
			// Append mode adds to an existing file rather than replacing it. A missing parent
			// folder throws FileNotFoundException here, which is caught below as an IOException.
			outputStream = new FileOutputStream(getExternalStorageFile(context, filePath), true);
			outputStream.write(content);
			return true;
		}
		catch (IOException ex) {
			logger.error("Fail to write " + filePath + ": " + ex.getMessage(), ex);
			return false;
		}
		finally {
			// Stays null when opening the file failed, so there is nothing to close.
			if (outputStream != null) {
				try {
					outputStream.close();
				}
				catch (IOException ex) {
					logger.error(ex.getMessage(), ex);
				}
			}
		}
	}
}
