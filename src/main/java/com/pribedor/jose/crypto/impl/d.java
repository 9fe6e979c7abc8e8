package com.pribedor.jose.crypto.impl;

import com.usdk.c3;
import com.usdk.g1;
import com.usdk.m2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base cryptographic provider for a fixed set of JWE algorithms.
 */
public abstract class d extends a_2 {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<m2> e = g1.a;


	/**
	 * The supported algorithms.
	 */
	public static final Set<c3> d_2;


	static {
		// Insertion order is kept, so the algorithms iterate as d, e, f.
		Set<c3> algs = new LinkedHashSet<c3>();
		algs.add(c3.d);
		algs.add(c3.e);
		algs.add(c3.f);
		d_2 = Collections.unmodifiableSet(algs);
	}


	/**
	 * Creates a new cryptographic provider.
	 */
	protected d() {

		// Takes no arguments; every instance supports the same fixed algorithm and method sets.
		super(d_2, g1.a);
	}
}
