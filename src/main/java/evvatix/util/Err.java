package evvatix.util;

/*!
Visual Basic's Err object: keeps the last error and where it happened, and reports both.
*/
public class Err {
	private static Exception exception = null;

	private static String source = null;

	/** Records the error raised in source and reports it with its stack trace on standard error. */
	public static void set(Exception e, String source) {
		exception = e;
		Err.source = source;
		System.err.println("Error in " + source + ": " + e);
		e.printStackTrace();
	}

	/** The last error recorded, or null. */
	public static Exception getException() {
		return exception;
	}

	/** Where the last error happened, or null. */
	public static String getSource() {
		return source;
	}
}
