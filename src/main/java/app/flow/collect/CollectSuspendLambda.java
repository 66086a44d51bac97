/*
 * Two-argument suspend lambda that turns one UserOrderLine into an OrderLineCardUiModel, using the
 * OrderListViewModel it was built with. invoke goes through create, so each call runs on a new
 * instance that holds its own item. It then runs the body at once; the body never suspends and
 * returns the model directly.
 */
package app.flow.collect;

import app.braze.deferred.DispatchingFunction0;

import app.order.UserOrderLine;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutines.intrinsics.CoroutineState;

import kotlin.ResultKt;

import mapping.OrderLineCardUiModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final OrderListViewModel dependencies;

    public CollectSuspendLambda(OrderListViewModel receiver, Continuation completion) {
        super(2, completion);
        this.dependencies = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectSuspendLambda suspendLambda = new CollectSuspendLambda(this.dependencies, completion);
        suspendLambda.item = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollectSuspendLambda) create((UserOrderLine) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before item is read or cast.
        ResultKt.throwOnFailure(result);
        UserOrderLine item = (UserOrderLine) this.item;
        // The card pairs the mapped line with a no-argument callback built from the same view
        // model, the selector 4 and this item.
        return new OrderLineCardUiModel(dependencies.orderLineMapper.map(item), (Function0) new DispatchingFunction0(dependencies, 4, item));
    }
}
