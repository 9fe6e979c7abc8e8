package com.pribedor.jose.crypto.impl;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.util.ByteUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base abstract provider of encryption and decryption with a shared key.
 */
public abstract class DirectCryptoProvider extends BaseJWEProvider {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<EncryptionMethod> SUPPORTED_ENCRYPTION_METHODS = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;


	/**
	 * The supported algorithms.
	 */
	public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS;


	static {
		// LinkedHashSet keeps insertion order; this provider lists exactly one algorithm, dir.
		Set<JWEAlgorithm> algs = new LinkedHashSet<JWEAlgorithm>();
		algs.add(JWEAlgorithm.DIR);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Returns the encryption methods for the specified Content Encryption
	 * Key length.
	 *
	 * @param keyLength The Content Encryption Key (CEK) key length.
	 *
	 * @return The CEK encryption methods.
	 *
	 * @throws KeyLengthException If the encryption methods for the specified key length 
	 *                         weren't found.
	 */
	private static Set<EncryptionMethod> getCompatibleEncryptionMethods(final int keyLength)
		throws KeyLengthException {

		// The lookup key is the encoded key's bit length; a length with no entry in
		// ContentCryptoProvider.COMPATIBLE_ENCRYPTION_METHODS gives null and is rejected below.
		Set<EncryptionMethod> encs = ContentCryptoProvider.COMPATIBLE_ENCRYPTION_METHODS.get(keyLength);

		if (encs == null)
			throw new KeyLengthException("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");

		return encs;
	}


	/**
	 * The symmetric key.
	 */
	private final SecretKey key;


	/**
	 * Creates a new shared key encrypter / decrypter.
	 *
	 * @param key The shared key. Must not be {@code null}.
	 *
	 * @throws KeyLengthException If the key length is invalid.
	 */
	protected DirectCryptoProvider(final SecretKey key)
		throws KeyLengthException {

		// The key length is checked while the super call's arguments are built, so an unsupported
		// length throws KeyLengthException before any field is set. A null key fails earlier, with a
		// NullPointerException from getEncoded().
		super(SUPPORTED_ALGORITHMS,
			  getCompatibleEncryptionMethods(ByteUtils.bitLength(key.getEncoded())));

		// Stored as passed; getKey() returns this same instance.
		this.key = key;
	}


	/**
	 * Returns the shared key.
	 *
	 * @return The shared key.
	 */
	public SecretKey getKey() {

		return key;
	}
}
