package app.remote;

import kotlin.coroutines.Continuation;

import app.download.SessionApi;
import app.order.UserOrderLineDetails;

/**
 * Source of order-line settings, looked up by a key made from the order line.
 */
public interface SettingsSource extends SessionApi {
    /**
     * Makes the key that is later passed to loadOrderLineState.
     */
    String orderLineKey(UserOrderLineDetails orderLine);

    /**
     * Suspend-style call: the result comes through the continuation, or the call returns at once.
     */
    Object loadOrderLineState(String key, Continuation<Object> continuation);
}
