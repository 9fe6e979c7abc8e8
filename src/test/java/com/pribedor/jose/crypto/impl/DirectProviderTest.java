package com.pribedor.jose.crypto.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.usdk.c3;
import com.usdk.r3;

import java.util.Arrays;
import java.util.HashSet;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DirectProviderTest {

    private static b direct(int bytes) throws r3 {
        return new b(new SecretKeySpec(new byte[bytes], "AES")) {};
    }

    @Test
    public void keyLengthGivesItsEncryptionMethods() throws Exception {
        assertTrue(direct(32).b().containsAll(Arrays.asList(EncryptionMethod.A256GCM, EncryptionMethod.A128CBC_HS256)));
        assertFalse(direct(32).b().contains(EncryptionMethod.A128GCM));
        assertEquals(new HashSet<>(Arrays.asList(EncryptionMethod.A128GCM)), new HashSet<>(direct(16).b()));
        assertThrows(r3.class, () -> direct(20));
    }

    @Test
    public void onlyDirIsSupported() throws Exception {
        b provider = direct(64);
        assertTrue(provider.a().contains(c3.j));
        assertEquals(JWEAlgorithm.DIR, provider.a().iterator().next());
        assertFalse(provider.a().contains(c3.k));
        assertThrows(UnsupportedOperationException.class, () -> provider.a().add(c3.d));
    }
}
