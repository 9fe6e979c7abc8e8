// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's ContentCryptoProvider: the supported encryption methods, those for each content-key
// bit length, key generation and content encryption.
package com.usdk;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKey;

public final class g1 {
    public static final Set<m2> a = of(ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS);
    public static final Map<Integer, Set<m2>> b;

    static {
        Map<Integer, Set<m2>> map = new HashMap<>();
        for (Map.Entry<Integer, Set<EncryptionMethod>> e : ContentCryptoProvider.COMPATIBLE_ENCRYPTION_METHODS.entrySet())
            map.put(e.getKey(), of(e.getValue()));
        b = Collections.unmodifiableMap(map);
    }

    private static Set<m2> of(Set<EncryptionMethod> methods) {
        Set<m2> set = new LinkedHashSet<>();
        for (EncryptionMethod m : methods) set.add(new m2(m));
        return Collections.unmodifiableSet(set);
    }

    public static SecretKey a(m2 enc, SecureRandom random) throws W2 {
        try {
            return ContentCryptoProvider.generateCEK(enc.a(), random);
        } catch (JOSEException e) {
            throw new W2(e);
        }
    }

    public static d3 a(g3 header, byte[] clearText, SecretKey cek, y0 encryptedKey, h3 context) throws W2 {
        try {
            return new d3(ContentCryptoProvider.encrypt(header.a, clearText, cek, encryptedKey, context.f()));
        } catch (JOSEException e) {
            throw new W2(e);
        }
    }
}
