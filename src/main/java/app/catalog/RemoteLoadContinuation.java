/*
 * Holds the saved state of a suspended fetchByVariant call on PaymentMethodsLoader. When resumed,
 * it re-enters fetchByVariant with this frame and wraps a finished value in Result2.
 */
package app.catalog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class RemoteLoadContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PaymentMethodsLoader loader;

    public RemoteLoadContinuation(PaymentMethodsLoader paymentMethodsLoader, Continuation3 continuation3) {
        super(continuation3);
        this.loader = paymentMethodsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchByVariant = this.loader.fetchByVariant(0L, null, this);
        // The suspension marker is returned unboxed so the caller sees the coroutine is suspended
        // again; any other value becomes Result2.
        return fetchByVariant == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchByVariant : new Result2(fetchByVariant);
    }
}
