package mh;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

/** okhttp3.Handshake under its shrunk name: a() = the peer's certificates. It wraps the real handshake. */
public final class q_2 {
    public final Handshake handshake;

    public q_2(Handshake handshake) {
        this.handshake = handshake;
    }

    public List<Certificate> a() {
        // The list may be empty when the peer presented no certificates.
        return handshake.peerCertificates();
    }
}
