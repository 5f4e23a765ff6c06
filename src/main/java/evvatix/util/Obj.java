package evvatix.util;

/*! Visual Basic's conversions of values. */
public class Obj {
	/**
	 Converts a value to an int as CInt does: a number or a numeric text is rounded to the
	 nearest whole number, for example "12" gives 12. Empty (null) gives 0.
	 */
	public static int toInt(Object value) {
		if (value == null)
			return 0;
		if (value instanceof Number)
			return (int)Math.rint(((Number)value).doubleValue());
		return (int)Math.rint(Double.parseDouble(value.toString().trim()));
	}
}
