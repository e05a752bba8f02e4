/*
 * Builds a list of certificates along one of two paths chosen by H, in each case giving a
 * certificate list and a name to the resolver held in I.b.
 */
package mh

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class g_2(
    @JvmField val I: h_2,
    @JvmField val J: Any?,
    @JvmField val K: Any?,
    @JvmField val H: Int,
) : pg.i_2(0), og.a_2 {

    override fun b(): Any? {
        return when (H) {
            0 -> d()
            else -> d()
        }
    }

    // Kind 0 resolves the given chain for a host name, other kinds use the handshake's certificates.
    @Suppress("UNCHECKED_CAST")
    fun d(): List<*> {
        return when (H) {
            0 -> {
                val resolver = I.b
                // These casts expect J to be a certificate list and K a String; any other type
                // throws ClassCastException.
                val rawCertificates = J as List<Certificate>
                val rawChain =
                    if (resolver != null) {
                        resolver.a(K as String, rawCertificates)
                            ?: rawCertificates
                    } else {
                        rawCertificates
                    }
                rawChain.map { it as X509Certificate }
            }
            else -> {
                // Unlike case 0, a null resolver here throws instead of falling back to the
                // unresolved certificates.
                val resolver = I.b!!
                val certificates = (J as q_2).a()
                resolver.a((K as a_2).i.d, certificates)
            }
        }
    }
}
