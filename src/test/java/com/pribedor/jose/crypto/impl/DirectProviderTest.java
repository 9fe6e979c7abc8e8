/*
 * Checks which encryption methods and JWE algorithms DirectCryptoProvider reports for a given key
 * length, and that a length matching no method is refused at construction.
 */
package com.pribedor.jose.crypto.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.KeyLengthException;

import java.util.Arrays;
import java.util.HashSet;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DirectProviderTest {

    private static DirectCryptoProvider direct(int bytes) throws KeyLengthException {
        // Wraps an AES key of the given byte count in an empty anonymous subclass so the provider
        // can be constructed directly.
        return new DirectCryptoProvider(new SecretKeySpec(new byte[bytes], "AES")) {};
    }

    @Test
    public void keyLengthGivesItsEncryptionMethods() throws Exception {
        // 32 bytes is 256 bits. That is the key size of A256GCM and of A128CBC_HS256, whose key is
        // split into two 128-bit halves, but not of A128GCM.
        assertTrue(direct(32).supportedEncryptionMethods().containsAll(Arrays.asList(EncryptionMethod.A256GCM, EncryptionMethod.A128CBC_HS256)));
        assertFalse(direct(32).supportedEncryptionMethods().contains(EncryptionMethod.A128GCM));
        // A 16-byte key maps to exactly one method. 20 bytes (160 bits) matches none, so
        // construction throws.
        assertEquals(new HashSet<>(Arrays.asList(EncryptionMethod.A128GCM)), new HashSet<>(direct(16).supportedEncryptionMethods()));
        assertThrows(KeyLengthException.class, () -> direct(20));
    }

    @Test
    public void onlyDirIsSupported() throws Exception {
        DirectCryptoProvider provider = direct(64);
        assertTrue(provider.supportedJWEAlgorithms().contains(JWEAlgorithm.DIR));
        // DIR is the first element. The add below shows that the returned set cannot be changed.
        assertEquals(JWEAlgorithm.DIR, provider.supportedJWEAlgorithms().iterator().next());
        assertFalse(provider.supportedJWEAlgorithms().contains(JWEAlgorithm.ECDH_ES));
        assertThrows(UnsupportedOperationException.class, () -> provider.supportedJWEAlgorithms().add(JWEAlgorithm.RSA1_5));
    }
}
