/*
 * Holds the saved state of a suspended invoke call on CartItemsRepositoryDelegate, whose return is
 * held here as updateCartItems. A completed value is boxed in Result2 while the suspension marker
 * passes through as is.
 */
package app.catalog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class ReplacementContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final CartItemsRepositoryDelegate delegate;

    public ReplacementContinuation(CartItemsRepositoryDelegate cartItemsRepositoryDelegate, Continuation3 continuation3) {
        super(continuation3);
        this.delegate = cartItemsRepositoryDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags a resumption so invoke picks up this frame and its label.
        this.label |= Integer.MIN_VALUE;
        Object updateCartItems = this.delegate.invoke(null, this);
        // Boxing only finished values keeps the suspension marker recognizable by identity to
        // whoever resumed this frame.
        return updateCartItems == CoroutineSingletons.COROUTINE_SUSPENDED ? updateCartItems : new Result2(updateCartItems);
    }
}
