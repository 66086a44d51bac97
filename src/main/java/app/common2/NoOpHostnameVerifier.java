package app.common2;

import org.conscrypt.ConscryptHostnameVerifier;

import java.security.cert.X509Certificate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class NoOpHostnameVerifier implements ConscryptHostnameVerifier {
  /**
   * Single shared instance; it adds no methods of its own.
   */
  public static final NoOpHostnameVerifier instance = new NoOpHostnameVerifier();

  /**
   * Checks the host name as the platform's default HTTPS hostname verifier does.
   */
  @Override
  public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
