package evvatix.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

/*! Visual Basic's date and time functions. */
public class DateTime {
	/** Visual Basic's Date: today's date with no time of day. */
	public static Date now() {
		return Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/** Visual Basic's Timer: the seconds since midnight. */
	public static float timer() {
		return LocalTime.now().toNanoOfDay() / 1e9f;
	}

	/** Visual Basic's DateAdd in days: the date moved on by the given days on the local calendar. */
	public static Date add(Date date, double days) {
		LocalDateTime time = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
		return Date.from(time.plusNanos(Math.round(days * 86400e9)).atZone(ZoneId.systemDefault()).toInstant());
	}
}
