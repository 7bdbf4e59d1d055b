/*
 * Indexes trusted CA certificates by subject name so that the issuer of a certificate can be found
 * and confirmed by its signature. The constructor groups the given CAs into insertion-ordered sets
 * keyed by subject principal. findByIssuerAndSignature looks up the set for a certificate's issuer
 * name and returns the first CA whose public key verifies the certificate's signature. Equality
 * and hashing depend only on this map.
 */
package net.ralmero;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CertificateTrustRootIndex implements TrustRootIndex {
    @NotNull
    public final Map<X500Principal, Set<X509Certificate>> trustedCertsByIssuer;

    public CertificateTrustRootIndex(@NotNull X509Certificate... caCerts) {
        Map trustedCertsByIssuer = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Object certs = trustedCertsByIssuer.get(subjectX500Principal);
            // Several CAs can share a subject name, so each key holds a set, and a certificate
            // added twice is kept once.
            if (certs == null) {
                certs = new LinkedHashSet();
                trustedCertsByIssuer.put(subjectX500Principal, certs);
            }
            ((Set) certs).add(caCert);
        }
        this.trustedCertsByIssuer = trustedCertsByIssuer;
    }

    @Override
    @Nullable
    public X509Certificate findByIssuerAndSignature(@NotNull X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> certs = this.trustedCertsByIssuer.get(issuerX500Principal);
        if (certs != null) {
            // Candidates are tried in the order the CAs were given, and the first one that
            // verifies is returned.
            for (X509Certificate caCert : certs) {
                boolean isVerified;
                try {
                    cert.verify(caCert.getPublicKey());
                    isVerified = true;
                } catch (Exception e) {
                    isVerified = false;
                }
                if (isVerified) {
                    return caCert;
                }
            }
            // null here means some CA matched the issuer name but none verified the signature.
            return null;
        }
        return null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other == this || ((other instanceof CertificateTrustRootIndex) && Intrinsics.areEqual(((CertificateTrustRootIndex) other).trustedCertsByIssuer, this.trustedCertsByIssuer));
    }

    @Override
    public int hashCode() {
        return this.trustedCertsByIssuer.hashCode();
    }
}
