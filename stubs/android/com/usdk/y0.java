// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's Base64URL.
package com.usdk;

import com.nimbusds.jose.util.Base64URL;

public class y0 extends Base64URL {
    y0(String base64URL) {
        super(base64URL);
    }

    public static y0 a(byte[] bytes) {
        return new y0(Base64URL.encode(bytes).toString());
    }
}
