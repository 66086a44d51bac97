package app.remote;

import kotlin.coroutines.Continuation;

import app.download.SessionApi;
import app.order.UserOrderLineDetails;

/**
 * Remote calls for order lines. Each returns Object because it is a suspend call that takes its
 * continuation as the last argument.
 */
public interface RemoteApi extends SessionApi, SettingsSource {
    Object fetchFeature(UserOrderLineDetails orderLine, Continuation<Object> continuation);
    Object fetchSettings(UserOrderLineDetails orderLine, Continuation<Object> continuation);
    Object fetchProduct(UserOrderLineDetails orderLine, Continuation<Object> continuation);
    Object fetchOptions(UserOrderLineDetails orderLine, Continuation<Object> continuation);
    /**
     * Unlike the other lookups, this one takes a plain key string rather than an order line.
     */
    Object fetchByKey(String key, Continuation<Object> continuation);
    Object fetchByName(String name, Continuation<Object> continuation);
    /**
     * Loads orders by numeric id; RemoteApiContinuation resumes this call.
     */
    Object loadReviewableOrders(long id, Continuation<Object> continuation);
}
