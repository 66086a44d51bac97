/*
 * Ktor engine capability marker with one shared instance, INSTANCE; toString returns the fixed
 * name WebSocketCapability.
 */
package app.websocket;

import io.ktor.client.engine.HttpClientEngineCapability;

public final class WebSocketCapability implements HttpClientEngineCapability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
