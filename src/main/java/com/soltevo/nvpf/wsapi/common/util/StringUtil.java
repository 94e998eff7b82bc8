package com.soltevo.nvpf.wsapi.common.util;

/**
 * StringUtil holds checks on strings.
 */
public class StringUtil {

	private StringUtil() {
	}

	/**
	 * Whether a string holds something.
	 *
	 * @param value
	 *            the string
	 * @return true when the string is neither null nor empty
	 */
	public static boolean notEmptyOrNull(String value) {
		return value != null && !value.isEmpty();
	}
}
