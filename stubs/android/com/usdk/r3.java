// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's KeyLengthException.
package com.usdk;

public class r3 extends W2 {
    public r3(String message) {
        super(message);
    }
}
