/*
 * Coroutine body that tears down the holder kept in the clickedProduct field of a MarketsConfig.
 * invoke makes a fresh copy through create and runs invokeSuspend at once; the work finishes
 * without suspending. That field is shared state on the owner and is set to null at the end
 * whether or not a holder was present.
 */
package app.lifecycle;

import scope.CoroutineScope;

import androidx.lifecycle.Lifecycle;

import app.animation.AnimatableImageTarget;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import continuation.Continuation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import failure.ResultKt;

// Coroutine that detaches the clicked-product holder from its observed object and clears it.
public final class ReleaseObserversAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketsConfig owner;

    /**
     * The arity of 2 matches the two arguments of Function2.invoke.
     */
    public ReleaseObserversAction(MarketsConfig owner, Continuation2 completion) {
        this.owner = owner;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ReleaseObserversAction(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReleaseObserversAction) create((CoroutineScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume rethrows here before the owner is touched.
        ResultKt.throwOnFailure(result);

        MarketsConfig config = this.owner;
        ClickedProductContext holder = config.clickedProduct;
        if (holder != null) {
            // Cancel the holder's job, then remove the target (if any) and the holder itself.
            holder.job.cancel(null);
            Lifecycle lifecycle = holder.lifecycle;
            AnimatableImageTarget layout = holder.target;
            if (layout != null) {
                // The target is removed only when present, while the holder itself is removed in
                // every case.
                lifecycle.removeObserver(layout);
            }
            lifecycle.removeObserver(holder);
        }
        // This runs even when no holder existed, so a second run finds null and only assigns null
        // again.
        config.clickedProduct = null;
        return Unit.INSTANCE;
    }
}
