// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's ByteUtils: bit length of a byte array.
package com.usdk;

import com.nimbusds.jose.util.ByteUtils;

public final class N0 {
    public static int a(byte[] bytes) {
        return ByteUtils.bitLength(bytes);
    }
}
