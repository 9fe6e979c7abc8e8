// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's JWEHeader: h() the algorithm, j() the encryption method.
package com.usdk;

import com.nimbusds.jose.JWEHeader;

public final class g3 {
    public final JWEHeader a;

    public g3(JWEHeader header) {
        a = header;
    }

    public c3 h() {
        return new c3(a.getAlgorithm());
    }

    public m2 j() {
        return new m2(a.getEncryptionMethod());
    }
}
