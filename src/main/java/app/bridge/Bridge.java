package app.bridge;

import app.bridge.event.BridgeEvent;

/**
 * A bridge is started before events are passed to process.
 */
public interface Bridge {

    void start();

    String getLabel();

    Object process(BridgeEvent event);
}
