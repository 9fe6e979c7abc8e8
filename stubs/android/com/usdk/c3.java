// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's JWEAlgorithm. Equal to the Nimbus algorithm of the same name.
package com.usdk;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JWEAlgorithm;

public final class c3 extends Algorithm {
    public static final c3 d = new c3(JWEAlgorithm.RSA1_5), e = new c3(JWEAlgorithm.RSA_OAEP),
            f = new c3(JWEAlgorithm.RSA_OAEP_256), j = new c3(JWEAlgorithm.DIR),
            k = new c3(JWEAlgorithm.ECDH_ES), l = new c3(JWEAlgorithm.ECDH_ES_A128KW),
            m = new c3(JWEAlgorithm.ECDH_ES_A192KW), n = new c3(JWEAlgorithm.ECDH_ES_A256KW);

    c3(Algorithm alg) {
        super(alg.getName(), alg.getRequirement());
    }
}
