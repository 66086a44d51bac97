/*
 * Chainable request settings for timeout, headers and defaults, plus reset and access to the
 * credentials.
 */
package connection;

public interface RequestConfig {
    Credentials getCredentials();
    RequestConfig withTimeout(Integer timeout);
    void reset();
    RequestConfig withHeader(String key, String value);
    RequestConfig withDefaults();
}
