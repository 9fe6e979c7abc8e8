// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's Curve, named as in JWK.
package com.usdk;

import com.nimbusds.jose.jwk.Curve;

public final class k1 {
    final Curve a;

    public k1(String name) {
        a = Curve.parse(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k1 && a.equals(((k1) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
