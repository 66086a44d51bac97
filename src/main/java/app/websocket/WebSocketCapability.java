package app.websocket;

import app.capability.Capability;

/**
 * Stateless marker capability; share INSTANCE rather than creating new copies.
 */
public final class WebSocketCapability implements Capability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
