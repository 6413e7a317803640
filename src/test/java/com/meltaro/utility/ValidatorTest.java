/*
 * Plain JUnit tests of Validator: convertToInt joins every digit in a string into one number
 * ("1.2" gives 12, " 1.0 " gives 10) and gives 0 when there are none, and isEmpty is true for null
 * and for whitespace-only text.
 */
package com.meltaro.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidatorTest {

	@Test
	public void convertToIntReadsAllTheDigitsAsOneNumberAndNoDigitsAsZero() {
		assertEquals(5, Validator.convertToInt("5"));
		assertEquals(12, Validator.convertToInt("1.2"));
		assertEquals(10, Validator.convertToInt(" 1.0 "));
		assertEquals(0, Validator.convertToInt("Varies with device"));
		assertEquals(0, Validator.convertToInt(""));
	}

	@Test
	public void isEmptyIsTrueForNullAndBlankText() {
		assertTrue(Validator.isEmpty(null));
		assertTrue(Validator.isEmpty(" \t"));
		assertFalse(Validator.isEmpty(" 2 "));
	}
}
