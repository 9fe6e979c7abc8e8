// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's JCA contexts: a() sets the provider; no key-encryption or MAC provider of their own is
// ever set, so d() and e() give the general one, as Nimbus's JWEJCAContext does then.
package com.usdk;

import com.nimbusds.jose.jca.JCAContext;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.security.Provider;
import java.security.SecureRandom;

public class h3 extends JCAContext {
    public void a(Provider provider) {
        setProvider(provider);
    }

    public SecureRandom b() {
        return getSecureRandom();
    }

    public Provider d() {
        return getProvider();
    }

    public Provider e() {
        return getProvider();
    }

    JWEJCAContext f() {
        return new JWEJCAContext(getProvider(), null, null, null, getSecureRandom());
    }
}
