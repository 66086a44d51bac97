/*
 * Builds one process-wide TLS socket factory when the class loads, from an SSLContext set up with
 * default settings.
 */
package app.net.tls;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public abstract class TlsSocketFactories {

    public static final SSLSocketFactory socketFactory;

    static {
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null for all three arguments makes the context use the default key managers,
            // trust managers and secure random source.
            sslContext.init(null, null, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Throwing here makes class initialization fail, so the first use of socketFactory
            // gets an ExceptionInInitializerError.
            throw new RuntimeException("Could not initialize SSLSocketFactory.", e);
        }
    }
}
