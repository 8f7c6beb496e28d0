/*
 * Checks CryptoUtils.encryptData and decryptData. A round trip gives back the body, even an empty
 * one, and the sealed text uses only letters, digits, "_", "=" and "-". A wrong key, one changed
 * character, empty text or text that is not base64 makes decryptData throw
 * GeneralSecurityException.
 */
package com.cw.platform.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    /**
     * The body holds "@", a space, "&" separators and non-ASCII text, so the round trip covers
     * characters that need care in a request.
     */
    private static final String BODY = "appid=10001&account=user&psw=p@ss word&note=中文";

    @Test
    public void roundTripGivesBackTheBodyAsPostableText() throws Exception {
        String sealed = CryptoUtils.encryptData(BODY, "key-1");
        assertFalse(sealed.contains("appid"));
        // Removing every character outside letters, digits, "_", "=" and "-" changes nothing, so
        // only those appear in the sealed text.
        assertEquals(sealed, sealed.replaceAll("[^A-Za-z0-9_=-]", ""));
        // a fresh IV each time: equal bodies do not give equal text
        assertNotEquals(sealed, CryptoUtils.encryptData(BODY, "key-1"));
        assertEquals(BODY, CryptoUtils.decryptData(sealed, "key-1"));
        assertEquals("", CryptoUtils.decryptData(CryptoUtils.encryptData("", "key-1"), "key-1"));
    }

    @Test
    public void wrongKeyOrDamagedTextIsRefused() throws Exception {
        String sealed = CryptoUtils.encryptData(BODY, "key-1");
        // Changes character 30 to another letter: "A" becomes "B" and anything else becomes "A",
        // so the text always differs there.
        String damaged = (sealed.charAt(30) == 'A' ? "B" : "A");
        damaged = sealed.substring(0, 30) + damaged + sealed.substring(31);
        for (String[] c : new String[][]{{sealed, "key-2"}, {damaged, "key-1"}, {"", "key-1"}, {"not base64!", "key-1"}}) {
            try {
                CryptoUtils.decryptData(c[0], c[1]);
                // fail throws an AssertionError, which the GeneralSecurityException catch does not
                // take, so an accepted case fails the test.
                fail("accepted " + c[0] + " with " + c[1]);
            } catch (GeneralSecurityException expected) {
                // BaseApi turns this into an empty reply (error 1000)
            }
        }
    }
}
