/*
 * Holds a shared zero-length String array that callers can reuse.
 */
package com.quabelio.hindisedshayari;

public final class StringConstants {
	public static final String[] EMPTY_ARRAY = {};
}
