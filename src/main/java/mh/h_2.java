package mh;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * okhttp3.CertificatePinner under its shrunk name: b = its certificate chain cleaner (null when
 * none is set). It wraps the real pinner (pinner).
 */
public final class h_2 {
    public final CertificatePinner pinner;
    public final Cleaner b;

    public h_2(CertificatePinner pinner) {
        this.pinner = pinner;
        // The $okhttp suffix is Kotlin's mangled name for an internal member; Java can reach it
        // only by this name.
        CertificateChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
        // b stays null when no cleaner is set, so callers must check it before cleaning.
        this.b = cleaner == null ? null : new Cleaner(cleaner);
    }

    /** okhttp3.internal.tls.CertificateChainCleaner under its shrunk form: a = clean(chain, host). */
    public static final class Cleaner {
        public final CertificateChainCleaner cleaner;

        public Cleaner(CertificateChainCleaner cleaner) {
            this.cleaner = cleaner;
        }

        public List<Certificate> a(String hostname, List<Certificate> chain) throws javax.net.ssl.SSLPeerUnverifiedException {
            // The argument order is swapped: a takes the host first, clean takes the chain first.
            return cleaner.clean(chain, hostname);
        }
    }
}
