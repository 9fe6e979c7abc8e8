package com.pribedor.jose.crypto.impl;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base cryptographic provider for a fixed set of JWE algorithms.
 */
public abstract class RSACryptoProvider extends BaseJWEProvider {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<EncryptionMethod> SUPPORTED_ENCRYPTION_METHODS = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;


	/**
	 * The supported algorithms.
	 */
	public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS;


	static {
		// Insertion order is kept, so the algorithms iterate as RSA1_5, RSA-OAEP, RSA-OAEP-256.
		Set<JWEAlgorithm> algs = new LinkedHashSet<JWEAlgorithm>();
		algs.add(JWEAlgorithm.RSA1_5);
		algs.add(JWEAlgorithm.RSA_OAEP);
		algs.add(JWEAlgorithm.RSA_OAEP_256);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new cryptographic provider.
	 */
	protected RSACryptoProvider() {

		// Takes no arguments; every instance supports the same fixed algorithm and method sets.
		super(SUPPORTED_ALGORITHMS, ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS);
	}
}
