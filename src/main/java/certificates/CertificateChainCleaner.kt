package certificates

import ik.TlsPlatform
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** Removes certificates from a chain that aren't necessary for TLS handshakes. */
abstract class CertificateChainCleaner : Any() {
  /**
   * Returns a copy of [chain] with all unnecessary certificates removed.
   *
   * Throws [SSLPeerUnverifiedException] if the chain can't be verified.
   */
  @Throws(SSLPeerUnverifiedException::class)
  abstract fun cleanChain(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate>

  companion object {
    /** Returns a certificate chain cleaner for [trustManager]. */
    fun buildCleaner(
      trustManager: X509TrustManager
    ): CertificateChainCleaner {
      // The current platform chooses the cleaner implementation. This class defines only the
      // contract that chains are trimmed or rejected with SSLPeerUnverifiedException.
      return TlsPlatform.get().buildCertificateChainCleaner(trustManager)
    }
  }
}
