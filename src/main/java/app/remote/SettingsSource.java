package app.remote;

import kotlin.coroutines.Continuation;

import app.download.SessionApi;
import app.order.UserOrderLineDetails;

/**
 * An order line's parcel tracking (OrderParcelTrackingDelegate): the tracking url of its parcel, and
 * opening a url.
 */
public interface SettingsSource extends SessionApi {
    /**
     * The tracking url of the order line's parcel, which is later passed to openUrl.
     */
    String getParcelTrackingUrl(UserOrderLineDetails orderLine);

    /**
     * Suspend-style call: the result comes through the continuation, or the call returns at once.
     */
    Object openUrl(String url, Continuation<? super kotlin.Unit> continuation);
}
