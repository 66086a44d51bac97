// Stand-in for Google's datatransport TransportFactory (com.google.android.datatransport:transport-api,
// not served here), with the one member firebase-messaging's metrics export calls. The encoding is
// the app's copy of datatransport's Encoding (app.model2.Encoding), typed Object here.
package com.google.android.datatransport;

public interface TransportFactory {
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Object payloadEncoding,
            Transformer<T, byte[]> payloadTransformer);
}
