/*
 * A closeable connection that sends credentials with a callback, receives them per request and
 * opens session builders.
 */
package connection;

import java.io.Closeable;

import transport.Callback;
import transport.Request;

public interface Connection extends Closeable {
    void send(Credentials response, Callback callback);
    Credentials receive(Request request);
    ConnectionBuilder openSession();
}
