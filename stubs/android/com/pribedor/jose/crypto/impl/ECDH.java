// Stand-in for the 3-D Secure SDK's ECDH helper of its JOSE providers (no registry serves the SDK):
// the algorithm mode and the shared-key derivation are handed to nimbus-jose-jwt's ECDH.
package com.pribedor.jose.crypto.impl;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.usdk.W2;
import com.usdk.b1;
import com.usdk.c3;
import com.usdk.g3;

import javax.crypto.SecretKey;

public final class ECDH {
    public enum AlgorithmMode { DIRECT, KW }

    public static AlgorithmMode a(c3 alg) throws W2 {
        try {
            return AlgorithmMode.valueOf(com.nimbusds.jose.crypto.impl.ECDH.resolveAlgorithmMode(JWEAlgorithm.parse(alg.getName())).name());
        } catch (JOSEException e) {
            throw new W2(e.getMessage());
        }
    }

    public static SecretKey a(g3 header, SecretKey z, b1 concatKDF) throws W2 {
        try {
            return com.nimbusds.jose.crypto.impl.ECDH.deriveSharedKey(header.a, z, concatKDF);
        } catch (JOSEException e) {
            throw new W2(e.getMessage());
        }
    }
}
