// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's JWECryptoParts: the header, encrypted key, IV, cipher text and tag.
package com.usdk;

import com.nimbusds.jose.JWECryptoParts;

public final class d3 {
    public final JWECryptoParts a;

    d3(JWECryptoParts parts) {
        a = parts;
    }
}
