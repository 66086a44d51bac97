package app.api2;

import cart.options.CartProductOptionsSession;

import coroutines.Continuation2;

import java.util.List;

/**
 * Suspending calls return either a result or the suspended marker; listSnapshots does not suspend.
 */
public interface RemoteStore {
    public Object fetchStatus(Continuation2 continuation);

    /**
     * from and to bound the requested range.
     */
    public Object loadHistory(long from, long to, Continuation2 continuation);

    public Object refreshQuotes(long from, long to, Continuation2 continuation);

    public List listSnapshots(CartProductOptionsSession session);

    public Object syncRates(long from, long to, Continuation2 continuation);
}
