package com.pribedor.jose.crypto.impl;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEProvider;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.util.Collections;
import java.util.Set;

/**
 * Abstract base class for JWE providers.
 */
abstract class BaseJWEProvider implements JWEProvider {


	/**
	 * The JCA context.
	 */
	private final JWEJCAContext jcaContext = new JWEJCAContext();

	
	/**
	 * The supported JWE algorithms.
	 */
	private final Set<JWEAlgorithm> algs;


	/**
	 * The supported JWE encryption methods.
	 */
	private final Set<EncryptionMethod> encs;


	/**
	 * Creates a new JWE provider.
	 *
	 * @param supportedAlgorithms        The supported JWE algorithms. Must 
	 *                                   not be {@code null}.
	 * @param supportedEncryptionMethods The supported encryption methods. Must
	 *                                   not be {@code null}.
	 */
	public BaseJWEProvider(final Set<JWEAlgorithm> supportedAlgorithms,
		   final Set<EncryptionMethod> supportedEncryptionMethods) {

		// A null set fails here, before any field is assigned.
		if (supportedAlgorithms == null)
			throw new IllegalArgumentException("The supported JWE algorithm set must not be null");
		
		// A read-only view; later changes to the passed set still show through
		// it.
		this.algs = Collections.unmodifiableSet(supportedAlgorithms);
		
		if (supportedEncryptionMethods == null)
			throw new IllegalArgumentException("The supported encryption methods must not be null");
		
		// Stored as passed, not as a read-only view.
		this.encs = supportedEncryptionMethods;
	}


	@Override
	public Set<JWEAlgorithm> supportedJWEAlgorithms() {

		return algs;
	}


	@Override
	public Set<EncryptionMethod> supportedEncryptionMethods() {

		return encs;
	}


	@Override
	public JWEJCAContext getJCAContext() {

		return jcaContext;
	}
}
