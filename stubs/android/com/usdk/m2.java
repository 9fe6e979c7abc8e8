// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's EncryptionMethod. Equal to the Nimbus method of the same name.
package com.usdk;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.EncryptionMethod;

public final class m2 extends Algorithm {
    m2(Algorithm enc) {
        super(enc.getName(), enc.getRequirement());
    }

    EncryptionMethod a() {
        return EncryptionMethod.parse(getName());
    }
}
