package io.bytes;

import okio.ByteString;

/** Base64 alphabets. */
public abstract class Base642 {

    /**
     * Standard alphabet bytes, where the index is the 6-bit value; the url-safe alphabet is never
     * exposed.
     */
    public static final byte[] BASE64_ALPHABET;

    static {
        // Loads ByteString before the alphabets are encoded.
        ByteString empty = ByteString.EMPTY;
        BASE64_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + "+/").getData$okio();
        // Url-safe alphabet; the result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + "-_");
    }
}
