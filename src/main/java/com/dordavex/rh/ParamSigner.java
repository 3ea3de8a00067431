/*
 * Returns a signed copy of a parameter map and leaves the caller's map as it was.
 */
package com.dordavex.rh;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

/**
 * Adds "sign": the MD5 of the params' key=value pairs, sorted by key and joined with '&'.
 */
public class ParamSigner {

	private static final ParamSigner instance = new ParamSigner();

	public static ParamSigner getInstance() {
		return instance;
	}

	public HashMap<String, Object> sign(HashMap<String, Object> params) {
		StringJoiner text = new StringJoiner("&");
		// TreeMap sorts keys in natural String order, so {b=2, a="1"} always gives the text
		// "a=1&b=2". A null value prints as "null", and a null key throws.
		for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
			text.add(entry.getKey() + "=" + entry.getValue());
		}
		HashMap<String, Object> signed = new HashMap<String, Object>(params);
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
			// %032x pads with zeros, so the hex is always 32 characters long, even when the digest
			// starts with zero bytes.
			signed.put("sign", String.format("%032x", new BigInteger(1, digest)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		return signed;
	}
}
