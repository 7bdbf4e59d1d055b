/*
 * Turns the certificate chain a server presents into a cleaned chain for a hostname, throwing
 * SSLPeerUnverifiedException when it cannot. The companion has two factories: get asks the current
 * Platform to build a cleaner from a trust manager, and of builds a BasicCertificateChainCleaner
 * over an index of the given CA certificates.
 */
package net.ralmero;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;

import platform.Platform;

public abstract class CertificateChainCleaner {
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final CertificateChainCleaner get(@NotNull X509TrustManager trustManager) {
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }

        @NotNull
        public final CertificateChainCleaner of(@NotNull X509Certificate... caCerts) {
            // The varargs array is copied before indexing, so later changes to the caller's array
            // do not affect the cleaner.
            return new BasicCertificateChainCleaner(new CertificateTrustRootIndex(Arrays.copyOf(caCerts, caCerts.length)));
        }
    }

    @NotNull
    public abstract List<Certificate> clean(@NotNull List<? extends Certificate> chain, @NotNull String hostname) throws SSLPeerUnverifiedException;
}
