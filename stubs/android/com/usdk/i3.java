// Stand-in for the 3-D Secure SDK's obfuscated com.usdk classes (no registry serves them); the work is
// handed to nimbus-jose-jwt's JWEProvider: supported algorithms, encryption methods and the JCA context.
package com.usdk;

import java.util.Set;

public interface i3 {
    Set<c3> a();

    Set<m2> b();

    h3 c();
}
