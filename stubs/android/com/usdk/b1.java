// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's ConcatKDF over the named digest; c() is the JCA context its digest is taken from.
package com.usdk;

import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.jca.JCAContext;

public class b1 extends ConcatKDF {
    private final h3 context = new h3();

    public b1(String hashAlgorithm) {
        super(hashAlgorithm);
    }

    public h3 c() {
        return context;
    }

    @Override
    public JCAContext getJCAContext() {
        return context;
    }
}
