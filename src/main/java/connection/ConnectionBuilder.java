/*
 * Fluent builder: attach credentials, then call start to get a RequestConfig.
 */
package connection;

public interface ConnectionBuilder {
    ConnectionBuilder withCredentials(Credentials credentials);
    RequestConfig start();
}
