/*
 * Suspend lambda that receives a new message list and publishes it on an AddressResult. Each
 * invoke builds a fresh instance through create, stores the list in L$0, and runs the body at once
 * without suspending. The new-message event is emitted before messages is replaced, so observers
 * of the event still see the old list.
 */
package app.viewmodel3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines5.SuspendLambda;

import app.continuation.Continuation2;

import app.coroutines.intrinsics.CoroutineState;

import app.core.CommonUtils;

import event.SingleUseEvent;

public final class ListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressResult this$0;
    public Object L$0;

    public ListUpdateCoroutine(AddressResult addressResult, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = addressResult;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ListUpdateCoroutine coroutine = new ListUpdateCoroutine(this.this$0, continuation2);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdateCoroutine) create((List) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure, before any state is touched.
        CommonUtils.throwOnFailure(obj);
        List list = (List) this.L$0;
        AddressResult addressResult = this.this$0;
        // a longer list means a new message arrived
        if (((List) addressResult.messages.d()).size() < list.size()) {
            addressResult.newMessageEvent.k(new SingleUseEvent(Unit.INSTANCE));
        }
        addressResult.messages.k(list);
        return Unit.INSTANCE;
    }
}
