/*
 * Turns text into an authenticated token and back. encryptData hashes the key string, encrypts
 * under a fresh random IV, appends an HMAC over the IV and cipher text, and Base64-encodes the
 * result. decryptData reverses those steps and checks the HMAC before it decrypts anything. Both
 * sides rely on tag() and the same key split, so any change must be made on both.
 */
package com.cw.platform.common.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding of request and response bodies: AES-128/CBC with a random IV and an HMAC-SHA256 tag,
 * both keys taken from the SHA-256 of the key string; the text form is URL-safe Base64 of
 * iv + cipher text + tag.
 */
public final class CryptoUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int IV_LEN = 16;
    private static final int TAG_LEN = 32;
    private static final int B64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    private CryptoUtils() {
    }

    public static String encryptData(String source, String key) throws GeneralSecurityException {
        // The 32-byte digest is split: bytes 0–15 are the AES key here, and bytes 16–31 are the
        // HMAC key in tag().
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF8));
        byte[] iv = new byte[IV_LEN];
        // A new IV on each call means the same source and key give different output each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(source.getBytes(UTF8));
        // Example: a 5-byte source pads to one 16-byte block, so out is 16 + 16 + 32 = 64 bytes,
        // which Base64 turns into 88 characters.
        byte[] out = Arrays.copyOf(iv, IV_LEN + body.length + TAG_LEN);
        System.arraycopy(body, 0, out, IV_LEN, body.length);
        // The tag covers only the first IV_LEN + body.length bytes, that is the IV and the cipher
        // text, and fills the last 32 bytes.
        System.arraycopy(tag(k, out, IV_LEN + body.length), 0, out, IV_LEN + body.length, TAG_LEN);
        return Base64.encodeToString(out, B64_FLAGS);
    }

    /**
     * Throws GeneralSecurityException when the text was not made with this key.
     */
    public static String decryptData(String encrypted, String key) throws GeneralSecurityException {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF8));
        byte[] in;
        try {
            in = Base64.decode(encrypted.trim(), B64_FLAGS);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not base64", e);
        }
        // Input of 48 bytes or fewer holds no cipher text and is refused here, before any array
        // range could go negative.
        int bodyLen = in.length - IV_LEN - TAG_LEN;
        // The tag is checked before the cipher is used, so a wrong key or altered text fails here
        // with this message.
        if (bodyLen <= 0 || !MessageDigest.isEqual(tag(k, in, IV_LEN + bodyLen),
                Arrays.copyOfRange(in, IV_LEN + bodyLen, in.length))) {
            throw new GeneralSecurityException("bad data or wrong key");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"),
                new IvParameterSpec(in, 0, IV_LEN));
        // Decrypts only the bodyLen bytes after the IV, leaving out the trailing tag.
        return new String(cipher.doFinal(in, IV_LEN, bodyLen), UTF8);
    }

    private static byte[] tag(byte[] k, byte[] data, int len) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(k, 16, 16, "HmacSHA256"));
        mac.update(data, 0, len);
        return mac.doFinal();
    }
}
