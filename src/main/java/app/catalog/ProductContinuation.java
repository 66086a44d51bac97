/*
 * Holds the saved state of a suspended submitCartItem call on CartRepositoryDelegate. When
 * resumed, it re-enters submitCartItem with this frame and wraps a finished value in Result2.
 */
package app.catalog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class ProductContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final CartRepositoryDelegate delegate;

    public ProductContinuation(CartRepositoryDelegate cartRepositoryDelegate, Continuation3 continuation3) {
        super(continuation3);
        this.delegate = cartRepositoryDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object submitCartItem = this.delegate.submitCartItem(null, this);
        // Only a non-suspended value is boxed, so the caller can still tell the suspension marker
        // apart by identity.
        return submitCartItem == CoroutineSingletons.COROUTINE_SUSPENDED ? submitCartItem : new Result2(submitCartItem);
    }
}
