package com.telmetro.util;

/**
 * Base64 text of bytes, as the server protocol and the rummy chat cipher carry them. Encoding
 * writes one line without breaks; decoding skips any character outside the Base64 alphabet, such
 * as a line end.
 */
public class Base64 {

	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/**
	 * Encodes the bytes of the text in the platform charset.
	 */
	public static String encode(String text) {
		return encode(text.getBytes());
	}

	public static byte[] decode(String text) {
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
