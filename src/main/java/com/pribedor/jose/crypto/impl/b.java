package com.pribedor.jose.crypto.impl;

import com.usdk.N0;
import com.usdk.c3;
import com.usdk.g1;
import com.usdk.m2;
import com.usdk.r3;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base abstract provider of encryption and decryption with a shared key.
 */
public abstract class b extends a_2 {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<m2> f = g1.a;


	/**
	 * The supported algorithms.
	 */
	public static final Set<c3> e;


	static {
		// LinkedHashSet keeps insertion order; this provider lists exactly one algorithm, c3.j.
		Set<c3> algs = new LinkedHashSet<c3>();
		algs.add(c3.j);
		e = Collections.unmodifiableSet(algs);
	}


	/**
	 * Returns the encryption methods for the specified Content Encryption
	 * Key length.
	 *
	 * @param keyLength The Content Encryption Key (CEK) key length.
	 *
	 * @return The CEK encryption methods.
	 *
	 * @throws r3 If the encryption methods for the specified key length 
	 *                         weren't found.
	 */
	private static Set<m2> a(final int keyLength)
		throws r3 {

		// The lookup key is the value N0.a returns for the encoded key; a length with no entry in
		// g1.b gives null and is rejected below.
		Set<m2> encs = g1.b.get(keyLength);

		if (encs == null)
			throw new r3("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");

		return encs;
	}


	/**
	 * The symmetric key.
	 */
	private final SecretKey d;


	/**
	 * Creates a new shared key encrypter / decrypter.
	 *
	 * @param key The shared key. Must not be {@code null}.
	 *
	 * @throws r3 If the key length is invalid.
	 */
	protected b(final SecretKey key)
		throws r3 {

		// The key length is checked while the super call's arguments are built, so an unsupported
		// length throws r3 before any field is set. A null key fails earlier, with a
		// NullPointerException from getEncoded().
		super(e,
			  a(N0.a(key.getEncoded())));

		// Stored as passed; e() returns this same instance.
		this.d = key;
	}


	/**
	 * Returns the shared key.
	 *
	 * @return The shared key.
	 */
	public SecretKey e() {

		return d;
	}
}
