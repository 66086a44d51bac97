/*
 * Holds the saved state of a suspended fetchItems call on PaymentMethodsLoader. On resume it
 * re-enters fetchItems with this frame and wraps a finished value in Result2.
 */
package app.catalog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class CacheLoadContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PaymentMethodsLoader loader;

    public CacheLoadContinuation(PaymentMethodsLoader paymentMethodsLoader, Continuation3 continuation3) {
        super(continuation3);
        this.loader = paymentMethodsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchItems = this.loader.fetchItems(null, this);
        // The suspension marker passes through unwrapped so the caller can see it by identity; any
        // other value is boxed as Result2.
        return fetchItems == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchItems : new Result2(fetchItems);
    }
}
