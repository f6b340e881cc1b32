package com.g5;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
	
	/**
	 * Valida a data de acordo com o seu formato 
	 * @param date data a ser avaliada 
	 * @return boolean data é válida ou não? 
	 */
	public static boolean isValidDate(String date) { 
		// Only ParseException is caught, so a null argument throws instead of returning false.
		// This is why dateFormat checks for null first.
		try {
			// Each call creates its own formatter because SimpleDateFormat instances are not safe
			// to share between threads.
			SimpleDateFormat valid = new SimpleDateFormat("dd/MM/yyyy");
			// Strict mode rejects out-of-range fields such as 31/02/2020 instead of rolling them
			// over into the next month.
			valid.setLenient(false);
			valid.parse(date);
			// parse accepts a year of any length, as in 01/01/20 (year 20), and ignores trailing
			// text, so the whole string must also match the pattern.
			return date.matches("\\d{1,2}/\\d{1,2}/\\d{4}");
		} catch (ParseException e) {
			return false;
		}
	}
	
	
	
	/**
	 * Valida a hora de acordo com o seu formato
	 * @param time time a ser avaliado
	 * @return boolean time é válido ou não?
	 */
	public static boolean isValidTime(String time){
		try {
			SimpleDateFormat valid = new SimpleDateFormat("HH:mm");
			valid.setLenient(false);
			valid.parse(time);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
	
	/**
	 * Converte o Timestamp para o Date
	 * @param timeStamp (Timestamp) timeStamp a ser convertido
	 * @return Date date
	 */
	public static Date timeStampToDate(Timestamp timeStamp){
		// Only milliseconds carry over, so any nanoseconds below one millisecond are dropped.
		return timeStamp != null ? new Date (timeStamp.getTime()) : null;
	}
	
	
	
	/**
	 * Converte o Date para o Timestamp
	 * @param date (Date) date a ser convertido
	 * @return Timestamp timeStamp
	 */
	public static Timestamp dateToTimeStamp(Date date){
		return date != null ? new Timestamp(date.getTime()) : null;
	}
	
	
	
	/**
	 * Converte o Date para SQL Date
	 * @param date (Date) data a ser convertida
	 * @return java.sql.Date (Date)
	 */
	public static java.sql.Date dateToSQL(Date date){
		return date != null ? new java.sql.Date(date.getTime()) : null;
	}
	
	
	
	/**
	 * Converte a data para String no formato dd/MM/yyyy
	 * @param date (Date) data a ser convertida
	 * @return String date
	 */
	public static String dateToString(Date date){
		return date != null ? new SimpleDateFormat("dd/MM/yyyy").format(date) : null;
	}
	
	/**
	 * Converte a data/hora para String no formato dd/MM/yyyy HH:mm
	 * @param date (Date) data a ser convertida
	 * @return String date
	 */
	public static String dateTimeToString(Date date){
		return date != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm").format(date) : null;
	}

	
	
	/**
	 * Converte a data de String (dd/MM/yyyy) para Date
	 * @param date (String) data a ser convertida
	 * @return Date date
	 * @throws ParseException
	 */
	public static Date dateFormat(String date) throws ParseException{
		// Null input and strings that fail the strict check both return null. ParseException is
		// not expected here because the same pattern was just validated.
		return date != null ? (DateTime.isValidDate(date) ? new SimpleDateFormat("dd/MM/yyyy").parse(date) : null) : null;
	}
	
	
	
	/**
	 * Converte a data de Date para String formato HH:mm
	 * @param time (Date) time a ser convertido
	 * @return String time
	 */
	public static String timeToString(Date time){
		return time != null ? new SimpleDateFormat("HH:mm").format(time) : null;
	}
	
	
	
	/**
	 *  Converte o time de String (HH:mm) para Date
	 * @param time (String)
	 * @return Date time
	 * @throws ParseException
	 */
	public static Date timeFormat(String time) throws ParseException{
		// The result holds only hours and minutes, on 1 January 1970 in the default time zone. For
		// example, "14:30" gives that day at 14:30.
		return time != null ? (DateTime.isValidTime(time) ? new SimpleDateFormat("HH:mm").parse(time) : null) : null;
	}
	
	
	
	/**
	 * Converte a hora de Date para SQL Time
	 * @param time (Date) time a ser convertido
	 * @return java.sql.Time (Time)
	 */
	public static Time timeToSQL(Date time){
		return time != null ? new Time(time.getTime()) : null;
	}
}
