package com.evdatia.rinex.fo.client.ts.common.lang;

import com.evdatia.rinex.fo.common.constant.RtnCode;

/**
 * Adds client-side codes to RtnCode; the private constructor keeps it from being instantiated.
 */
public final class ReturnCode extends RtnCode {
	private ReturnCode()
	{
		// Throwing here stops instantiation even through reflection.
		throw new AssertionError();
	}
	
	/** <pre>
	 * Invalid password length
	 * </pre> 
	 */
	public static final short RTN_INVALID_PWD_LENGTH = 0x001B;
	
	/** <pre>
	 * Current password is invalid
	 * </pre> 
	 */
	public static final short RTN_INVALID_OLD_PWD  = 0x001A;
	

	/**
	 * This class consists exclusively 
	 * of constants for internal use only.
	 */
	public static final class InternalUse {
		/**
		 * These codes are all negative so they stay apart from the positive server codes above.
		 * The two timeout and general codes sit at -89 and -88, away from the -1 to -5 run.
		 */
		public static final int NOT_INITIALIZED = -1;
		public static final int NOT_INITIALIZED_AUTHENTICATION = -2;
		public static final int NETWORK_NOT_AVAILABLE = -3;
		public static final int CONNECTION_RESET_BY_PEER = -4;
		public static final int FAILED_TO_CONNECT_TO_SERVER = -5;
		public static final int LONG_RUNNING_TASK_TIMEOUT = -89;
		public static final int GENERAL_ERROR = -88;
	}
}
