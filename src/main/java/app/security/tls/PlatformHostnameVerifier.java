package app.security.tls;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * A TLS hostname verifier that defers to the platform's default verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    /**
     * Single shared instance; verify keeps no state of its own, so one object serves every
     * connection.
     */
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is fetched on every call, so a later change to the process-wide
        // default applies here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
