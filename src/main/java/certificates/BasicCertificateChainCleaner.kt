package certificates

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/** Indexes the given CA certificates by subject to find the issuer of a certificate. */
class BasicCertificateChainCleaner(
  vararg caCerts: X509Certificate
) : IssuerLookup {
  /**
   * Keyed by each CA's subject, which a certificate names as its issuer. One subject may map to
   * several certificates.
   */
  private val trustedCertsByIssuer: Map<X500Principal, Set<X509Certificate>>

  init {
    // Index CA certificates by subject. We may be given multiple certificates with the same subject.
    trustedCertsByIssuer = mutableMapOf<X500Principal, MutableSet<X509Certificate>>().apply {
      for (caCert in caCerts) {
        val certificates = getOrPut(caCert.subjectX500Principal) { mutableSetOf() }
        certificates += caCert
      }
    }
  }

  override fun findIssuer(cert: X509Certificate): X509Certificate? {
    val issuer = trustedCertsByIssuer[cert.issuerX500Principal]
    // Returns the first CA with that subject whose public key verifies the signature. Returns null
    // if no subject matches or no key verifies.
    return issuer?.firstOrNull { caCert ->
      val verified = try {
        cert.verify(caCert.publicKey)
        true
      } catch (_: Exception) {
        false
      }
      verified
    }
  }

  /**
   * Equality depends only on the indexed certificates, so the order they were passed in does not
   * matter.
   */
  override fun equals(other: Any?): Boolean {
    return other === this ||
      (other is BasicCertificateChainCleaner &&
        other.trustedCertsByIssuer == trustedCertsByIssuer)
  }

  override fun hashCode(): Int = trustedCertsByIssuer.hashCode()
}
