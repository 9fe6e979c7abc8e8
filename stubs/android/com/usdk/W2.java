// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's JOSEException.
package com.usdk;

public class W2 extends Exception {
    public W2(String message) {
        super(message);
    }

    W2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
