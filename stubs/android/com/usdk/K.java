// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's AlgorithmSupportMessage: the unsupported-curve message.
package com.usdk;

import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;
import com.nimbusds.jose.jwk.Curve;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class K {
    public static String a(k1 curve, Set<k1> supported) {
        List<Curve> curves = new ArrayList<>();
        for (k1 c : supported) curves.add(c.a);
        return AlgorithmSupportMessage.unsupportedEllipticCurve(curve.a, curves);
    }
}
