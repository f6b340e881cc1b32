/*
 * Checks the date and time helpers in groups: strict dd/MM/yyyy and HH:mm validation, parsing text
 * back to text, formatting a Date in its three text forms, and conversion to and from the JDBC
 * types. Each group also requires null input to give null rather than an exception.
 */
package com.g5;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

public class DateTimeTest {

	@Test
	public void validaData() {
		// 2020 is a leap year, so 29 February passes, while 31 February must be refused rather
		// than rolled over into March.
		assertTrue(DateTime.isValidDate("29/02/2020"));
		assertFalse(DateTime.isValidDate("31/02/2020"));
		assertFalse(DateTime.isValidDate(""));
		assertFalse(DateTime.isValidDate("ontem"));
		// A two-digit year is refused, and so is a date followed by a time, so the whole text must
		// match the pattern.
		assertFalse(DateTime.isValidDate("01/01/20"));
		assertFalse(DateTime.isValidDate("18/12/2026 10:00"));
	}

	@Test
	public void validaHora() {
		assertTrue(DateTime.isValidTime("14:30"));
		assertFalse(DateTime.isValidTime("25:00"));
	}

	@Test
	public void leTexto() throws Exception {
		assertEquals("18/12/2026", DateTime.dateToString(DateTime.dateFormat("18/12/2026")));
		assertEquals("14:30", DateTime.timeToString(DateTime.timeFormat("14:30")));
		assertNull(DateTime.dateFormat("31/02/2020"));
		assertNull(DateTime.dateFormat(null));
		assertNull(DateTime.timeFormat("25:00"));
		assertNull(DateTime.timeFormat(null));
	}

	@Test
	public void escreveTexto() throws Exception {
		Date data = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("18/12/2026 09:05");
		assertEquals("18/12/2026", DateTime.dateToString(data));
		assertEquals("18/12/2026 09:05", DateTime.dateTimeToString(data));
		assertEquals("09:05", DateTime.timeToString(data));
		assertNull(DateTime.dateToString(null));
		assertNull(DateTime.dateTimeToString(null));
		assertNull(DateTime.timeToString(null));
	}

	@Test
	public void tiposJdbc() {
		// An arbitrary instant. Each JDBC conversion must keep it to the millisecond, time part
		// included.
		Date data = new Date(1797600123456L);
		assertEquals(data.getTime(), DateTime.dateToSQL(data).getTime());
		assertEquals(data.getTime(), DateTime.timeToSQL(data).getTime());
		Timestamp ts = DateTime.dateToTimeStamp(data);
		assertEquals(data.getTime(), ts.getTime());
		assertEquals(data, DateTime.timeStampToDate(ts));
		assertNull(DateTime.dateToSQL(null));
		assertNull(DateTime.timeToSQL(null));
		assertNull(DateTime.dateToTimeStamp(null));
		assertNull(DateTime.timeStampToDate(null));
	}
}
