/*
 * Checks whether an SSLSocket matches and creates a SocketAdapter for it.
 */
package app.tls.socket;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {

    boolean matchesSocket(SSLSocket socketParm);

    SocketAdapter createAdapter(SSLSocket socketParm);
}
