// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's AESKW: wraps a content key with a key-encryption key.
package com.usdk;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.AESKW;

import java.security.Provider;

import javax.crypto.SecretKey;

public final class h {
    public static byte[] a(SecretKey cek, SecretKey kek, Provider provider) throws W2 {
        try {
            return AESKW.wrapCEK(cek, kek, provider);
        } catch (JOSEException e) {
            throw new W2(e);
        }
    }
}
