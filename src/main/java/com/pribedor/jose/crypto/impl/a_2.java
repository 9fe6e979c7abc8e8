package com.pribedor.jose.crypto.impl;

import com.usdk.c3;
import com.usdk.h3;
import com.usdk.i3;
import com.usdk.m2;

import java.util.Collections;
import java.util.Set;

/**
 * Abstract base class for JWE providers.
 */
abstract class a_2 implements i3 {


	/**
	 * Each provider creates and owns its own instance, and c() always returns this same one.
	 */
	private final h3 c = new h3();

	
	/**
	 * The supported JWE algorithms.
	 */
	private final Set<c3> a;


	/**
	 * The supported JWE encryption methods.
	 */
	private final Set<m2> b_2;


	/**
	 * Creates a new JWE provider.
	 *
	 * @param supportedAlgorithms        The supported JWE algorithms. Must 
	 *                                   not be {@code null}.
	 * @param supportedEncryptionMethods The supported encryption methods. Must
	 *                                   not be {@code null}.
	 */
	public a_2(final Set<c3> supportedAlgorithms,
		   final Set<m2> supportedEncryptionMethods) {

		// A null set fails here, before any field is assigned.
		if (supportedAlgorithms == null)
			throw new IllegalArgumentException("The supported JWE algorithm set must not be null");
		
		// Callers of a() get a read-only view; later changes to the passed set still show through
		// it.
		this.a = Collections.unmodifiableSet(supportedAlgorithms);
		
		if (supportedEncryptionMethods == null)
			throw new IllegalArgumentException("The supported encryption methods must not be null");
		
		// Stored as passed, so b() returns the caller's own set rather than a read-only view.
		this.b_2 = supportedEncryptionMethods;
	}


	@Override
	public Set<c3> a() {

		return a;
	}


	@Override
	public Set<m2> b() {

		return b_2;
	}


	@Override
	public h3 c() {

		return c;
	}
}
