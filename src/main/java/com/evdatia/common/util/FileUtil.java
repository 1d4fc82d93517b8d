package com.evdatia.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers.
 **/
public class FileUtil {

	/**
	 * Read a whole file.
	 * @param p_objFile
	 * @return the file's bytes
	 * @throws IOException when the file cannot be read
	 */
	public static byte[] getBytes(File p_objFile) throws IOException {
		// Loads the whole file into one array in memory.
		return Files.readAllBytes(p_objFile.toPath());
	}
}
