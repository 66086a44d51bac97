package app.common2;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoOpHostnameVerifier implements ConscryptHostnameVerifier {
  /**
   * Single shared instance; it adds no methods of its own.
   */
  public static final NoOpHostnameVerifier instance = new NoOpHostnameVerifier();
}
