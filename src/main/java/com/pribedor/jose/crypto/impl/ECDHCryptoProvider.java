package com.pribedor.jose.crypto.impl;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.AESKW;
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.util.Base64URL;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base Elliptic Curve Diffie-Hellman cryptographic provider.
 */
public abstract class ECDHCryptoProvider extends BaseJWEProvider {


	/**
	 * The supported encryption methods.
	 */
	public static final Set<EncryptionMethod> SUPPORTED_ENCRYPTION_METHODS = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;


	/**
	 * The supported algorithms.
	 */
	public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS;


	static {
		// Insertion order is kept, so callers iterating the set see the algorithms in this order.
		Set<JWEAlgorithm> algs = new LinkedHashSet<JWEAlgorithm>();
		algs.add(JWEAlgorithm.ECDH_ES);
		algs.add(JWEAlgorithm.ECDH_ES_A128KW);
		algs.add(JWEAlgorithm.ECDH_ES_A192KW);
		algs.add(JWEAlgorithm.ECDH_ES_A256KW);
		SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
	}


	/**
	 * The supported elliptic curve.
	 */
	private final Curve curve;


	/**
	 * The SHA-256 digest function.
	 */
	private final ConcatKDF concatKDF;


	/**
	 * Creates a new Elliptic Curve Diffie-Hellman cryptographic provider 
	 * (ECDH).
	 *
	 * @param curve The elliptic curve, must be supported by the concrete
	 *              provider.
	 *
	 * @throws JOSEException If the elliptic curve is not supported.
	 */
	protected ECDHCryptoProvider(final Curve curve)
		throws JOSEException {

		// The algorithm and encryption method sets are fixed for every ECDH provider; only the
		// curve varies.
		super(SUPPORTED_ALGORITHMS, ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS);

		// The placeholder only gives the error message a curve to name when curve is null; the
		// field below stores curve itself.
		Curve crv = curve != null ? curve : new Curve("unknown");

		// supportedEllipticCurves() runs here, before the subclass's own field initializers. Overrides
		// must therefore not rely on subclass instance fields.
		if (! supportedEllipticCurves().contains(curve)) {

			throw new JOSEException(AlgorithmSupportMessage.unsupportedEllipticCurve(crv,
				supportedEllipticCurves()));
		}

		this.curve = curve;
		// The calls to the abstract method getConcatKDF() below go to the override, not to this
		// field.
		concatKDF = new ConcatKDF("SHA-256");
	}


	/**
	 * Returns the supported elliptic curves.
	 *
	 * @return The supported elliptic curves.
	 */
	public abstract Set<Curve> supportedEllipticCurves();


	/**
	 * Returns the digest function used to derive the shared key.
	 *
	 * @return The digest function.
	 */
	protected abstract ConcatKDF getConcatKDF();


	/**
	 * Encrypts the specified plaintext.
	 *
	 * @param header           The JWE header.
	 * @param sharedSecret     The secret the shared key is derived from.
	 * @param plainText        The plain text to encrypt.
	 * @param cek              The content encryption key (CEK) to use in
	 *                         key wrapping mode. If {@code null} a new CEK
	 *                         is generated.
	 *
	 * @return The encryption result.
	 *
	 * @throws JOSEException If the encryption failed.
	 */
	protected JWECryptoParts encrypt(final JWEHeader header,
							final SecretKey sharedSecret,
							final byte[] plainText,
							SecretKey cek)
		throws JOSEException {

		// The mode comes from the header's algorithm and decides below whether a CEK is wrapped.
		ECDH.AlgorithmMode ecdhAlg = ECDH.resolveAlgorithmMode(header.getAlgorithm());
		EncryptionMethod enc = header.getEncryptionMethod();

		getConcatKDF().getJCAContext().setProvider(getJCAContext().getMACProvider());

		// The shared key is derived from the header, the shared secret and the digest returned
		// by getConcatKDF().
		SecretKey content_managed_key = ECDH.deriveSharedKey(header, sharedSecret, getConcatKDF());

		// Switch CEK for KW
		Base64URL encryptedKey;

		// DIRECT encrypts the content with the shared key itself and sends no encrypted key. KW
		// uses the given or a newly generated CEK, wraps it with the shared key and sends the
		// wrapped bytes.
		if (ecdhAlg.equals(ECDH.AlgorithmMode.DIRECT)) {
			// Continue with the ECDH shared key as the content_managed_key
			encryptedKey = null;

		} else if (ecdhAlg.equals(ECDH.AlgorithmMode.KW)) {
			// Generate a CEK if none was given
			if (cek == null)
				cek = ContentCryptoProvider.generateCEK(enc, getJCAContext().getSecureRandom());

			// Wrap the CEK with the ECDH shared key
			encryptedKey = Base64URL.encode(AESKW.wrapCEK(cek, content_managed_key, getJCAContext().getKeyEncryptionProvider()));
			// The reassignment must come after wrapping; otherwise the CEK would be wrapped with
			// itself.
			content_managed_key = cek;

		} else {
			// Any mode other than DIRECT or KW is rejected, so encryptedKey is always assigned
			// before use.
			throw new JOSEException("Unexpected JWE ECDH algorithm mode: " + ecdhAlg);
		}

		// Encrypt the plain text according to the enc method
		return ContentCryptoProvider.encrypt(header, plainText, content_managed_key, encryptedKey, getJCAContext());
	}
}
