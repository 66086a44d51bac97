package app.remote;

import app.coroutines.Continuation2;
import app.coroutines5.SuspendLambda;
import app.download.SessionApi;
import app.order.UserOrderLineDetails;
import app.payment.flow2.OrderLineFeatureContinuation;
import app.payment.flow2.OrderLineFetchContinuation;
import app.payment.flow2.OrderLineOptionsContinuation;
import app.payment.flow2.OrderLineSettingsContinuation;
import app.payment.flow2.PaymentKeyContinuation;

/**
 * Remote calls for order lines. Each returns Object because it is a suspend call that takes its
 * continuation as the last argument.
 */
public interface RemoteApi extends SessionApi, SettingsSource {
    Object fetchFeature(UserOrderLineDetails orderLine, OrderLineFeatureContinuation continuation);
    Object fetchSettings(UserOrderLineDetails orderLine, OrderLineSettingsContinuation continuation);
    Object fetchProduct(UserOrderLineDetails orderLine, OrderLineFetchContinuation continuation);
    Object fetchOptions(UserOrderLineDetails orderLine, OrderLineOptionsContinuation continuation);
    /**
     * Unlike the other lookups, this one takes a plain key string rather than an order line.
     */
    Object fetchByKey(String key, SuspendLambda continuation);
    Object fetchByName(String name, PaymentKeyContinuation continuation);
    /**
     * Loads orders by numeric id; RemoteApiContinuation resumes this call.
     */
    Object loadReviewableOrders(long id, Continuation2 continuation);
}
