/*
 * Contract for TLS socket helpers: ALPN support, whether an SSLSocket is handled, setting
 * protocols for a host, and reading the selected one.
 */
package app.tls.socket;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean supportsAlpn();

    boolean isSupported(SSLSocket sslSocketParm);

    String getSelectedProtocol(SSLSocket sslSocketParm);

    void configureProtocols(SSLSocket sslSocketParm,
                            String hostnameParm, List protocolsParm);
}
