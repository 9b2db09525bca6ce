/*
 * Turns a string into the 32-character lowercase hex MD5 hash used for Gravatar lookups. getHash
 * normalises the input, and digest hashes its UTF-8 bytes with one shared MessageDigest. Empty
 * input, whitespace-only input and a missing MD5 algorithm all yield null rather than an
 * exception.
 */
package com.github.melmenix.android.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Helper class for creating Gravatar hashes
 */
public class GravatarUtils {

    private static final String CHARSET = "UTF-8";
    private static final int HASH_LENGTH = 32;
    private static final MessageDigest MD5;

    static {
        MessageDigest temp;
        try {
            temp = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            temp = null;
        }
        MD5 = temp;
    }

    private static String digest(final String value) {
        if (MD5 == null)
            return null;
        final byte[] utf8in;
        try {
            utf8in = value.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        final byte[] hashed;
        // The single MessageDigest is shared by every caller and is not thread-safe, so reset and
        // digest run under its lock.
        synchronized (MD5) {
            MD5.reset();
            hashed = MD5.digest(utf8in);
        }
        String hex = new BigInteger(1, hashed).toString(16);
        // BigInteger drops leading zero digits: if the first hash byte is 0x0a, the hex string has
        // 31 characters, so zeros is 1 and one '0' is prepended.
        int zeros = HASH_LENGTH - hex.length();
        if (zeros == 0)
            return hex;
        char[] padding = new char[zeros];
        Arrays.fill(padding, '0');
        return String.valueOf(padding) + hex;
    }

    /**
     * Get hash from value
     *
     * @param value
     * @return md5 hash string or null if value is null or empty
     */
    public static String getHash(String value) {
        if (TextUtils.isEmpty(value))
            return null;

        String hash = value.trim().toLowerCase(Locale.US);
        if (hash.length() > 0)
            hash = digest(hash);
        else
            hash = null;
        return hash;
    }
}
