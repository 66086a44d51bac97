/*
 * Suspend body that forwards one SingleUseEvent to the owning CartViewModel2's
 * screenState.handleEvent and returns Unit without suspending.
 */
package app.cart5;

import app.continuation.Continuation2;
import app.coroutines5.SuspendLambda;
import app.runtime.ResultKt;
import event.SingleUseEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsumerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CartViewModel2 owner;

    public ConsumerLambda(CartViewModel2 cartViewModel2, Continuation2 continuation) {
        super(2, continuation);
        this.owner = cartViewModel2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each call makes a fresh instance bound to the same owner, so separate invocations never
        // share the stored event.
        ConsumerLambda consumerLambda = new ConsumerLambda(owner, continuation);
        consumerLambda.value = obj;
        return consumerLambda;
    }

    @Override
    public final Object invoke(Object singleUseEvent, Object continuation) {
        // invoke casts the arguments, builds a copy through create and runs its body at once with
        // Unit as the resume value.
        return ((ConsumerLambda) create((SingleUseEvent) singleUseEvent, (Continuation2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        owner.screenState.handleEvent((SingleUseEvent) value);
        return Unit.a;
    }
}
