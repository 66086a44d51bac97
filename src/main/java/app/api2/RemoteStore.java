/*
 * Contract with four continuation-taking calls, three of them bounded by a from/to long range,
 * plus one direct listSnapshots call for a cart session.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import cart.options.CartProductOptionsSession;


import java.util.List;

public interface RemoteStore {
    public Object fetchStatus(Continuation<Object> continuation);

    public Object loadHistory(long from, long to, Continuation<Object> continuation);

    public Object refreshQuotes(long from, long to, Continuation<Object> continuation);

    public List listSnapshots(CartProductOptionsSession session);

    public Object syncRates(long from, long to, Continuation<Object> continuation);
}
