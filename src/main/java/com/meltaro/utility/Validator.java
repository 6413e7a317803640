package com.meltaro.utility;

public class Validator {

	/**
	 * True for null and for text that is only white space.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * The digits of the text read as one number, so "5" gives 5 and the version "1.2" gives 12.
	 * Text without digits gives 0.
	 */
	public static int convertToInt(String value) {
		String digits = value.replaceAll("[^0-9]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
