package com.pribedor.jose.crypto.impl;

import com.usdk.K;
import com.usdk.W2;
import com.usdk.b1;
import com.usdk.c3;
import com.usdk.d3;
import com.usdk.g1;
import com.usdk.g3;
import com.usdk.h;
import com.usdk.k1;
import com.usdk.m2;
import com.usdk.y0;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base Elliptic Curve Diffie-Hellman cryptographic provider.
 */
public abstract class c extends a_2 {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<m2> g = g1.a;


	/**
	 * The supported algorithms.
	 */
	public static final Set<c3> f;


	static {
		// Insertion order is kept, so callers iterating f see k, l, m, n in this order.
		Set<c3> algs = new LinkedHashSet<c3>();
		algs.add(c3.k);
		algs.add(c3.l);
		algs.add(c3.m);
		algs.add(c3.n);
		f = Collections.unmodifiableSet(algs);
	}


	/**
	 * The supported elliptic curve.
	 */
	private final k1 d;


	/**
	 * The SHA-256 digest function.
	 */
	private final b1 e;


	/**
	 * Creates a new Elliptic Curve Diffie-Hellman cryptographic provider 
	 * (ECDH).
	 *
	 * @param curve The elliptic curve, must be supported by the concrete
	 *              provider.
	 *
	 * @throws W2 If the elliptic curve is not supported.
	 */
	protected c(final k1 curve)
		throws W2 {

		// The algorithm and encryption method sets are fixed for every ECDH provider; only the
		// curve varies.
		super(f, g1.a);

		// The placeholder only gives the error message a curve to name when curve is null; the
		// field below stores curve itself.
		k1 crv = curve != null ? curve : new k1("unknown");

		// f() is abstract and runs here, before the subclass's own field initializers. Overrides
		// must therefore not rely on subclass instance fields.
		if (! f().contains(curve)) {

			throw new W2(K.a(crv,
				f()));
		}

		this.d = curve;
		// This field shares its name with the abstract method e(); the calls to e() below go to
		// the override, not to this field.
		e = new b1("SHA-256");
	}


	/**
	 * Returns the supported elliptic curves.
	 *
	 * @return The supported elliptic curves.
	 */
	public abstract Set<k1> f();


	/**
	 * Returns the digest function used to derive the shared key.
	 *
	 * @return The digest function.
	 */
	protected abstract b1 e();


	/**
	 * Encrypts the specified plaintext.
	 *
	 * @param header           The JWE header.
	 * @param ephemeralKeyPair The secret the shared key is derived from.
	 * @param plainText        The plain text to encrypt.
	 * @param cek              The content encryption key (CEK) to use in
	 *                         key wrapping mode. If {@code null} a new CEK
	 *                         is generated.
	 *
	 * @return The encryption result.
	 *
	 * @throws W2 If the encryption failed.
	 */
	protected d3 a(final g3 header,
							final SecretKey ephemeralKeyPair,
							final byte[] plainText,
							SecretKey cek)
		throws W2 {

		// The mode comes from the header's algorithm and decides below whether a CEK is wrapped.
		ECDH.AlgorithmMode ecdhAlg = ECDH.a(header.h());
		m2 enc = header.j();

		e().c().a(c().e());

		// The shared key is derived from the header, the ephemeral secret and the digest returned
		// by e().
		SecretKey content_managed_key = ECDH.a(header, ephemeralKeyPair, e());

		// Switch CEK for KW
		y0 encryptedKey;

		// DIRECT encrypts the content with the shared key itself and sends no encrypted key. KW
		// uses the given or a newly generated CEK, wraps it with the shared key and sends the
		// wrapped bytes.
		if (ecdhAlg.equals(ECDH.AlgorithmMode.DIRECT)) {
			// Continue with the ECDH shared key as the content_managed_key
			encryptedKey = null;

		} else if (ecdhAlg.equals(ECDH.AlgorithmMode.KW)) {
			// Generate a CEK if none was given
			if (cek == null)
				cek = g1.a(enc, c().b());

			// Wrap the CEK with the ECDH shared key
			encryptedKey = y0.a(h.a(cek, content_managed_key, c().d()));
			// The reassignment must come after wrapping; otherwise the CEK would be wrapped with
			// itself.
			content_managed_key = cek;

		} else {
			// Any mode other than DIRECT or KW is rejected, so encryptedKey is always assigned
			// before use.
			throw new W2("Unexpected JWE ECDH algorithm mode: " + ecdhAlg);
		}

		// Encrypt the plain text according to the enc method
		return g1.a(header, plainText, content_managed_key, encryptedKey, c());
	}
}
