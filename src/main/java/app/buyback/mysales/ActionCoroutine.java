/*
 * Coroutine body that sends the owning view model's navigation stream a Web destination built from
 * the stored name. create makes a fresh copy with the same owner and name, bound to a given
 * continuation. invoke does the same and then runs invokeSuspend, which ends in one pass with no
 * suspension point.
 */
package app.buyback.mysales;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.serialization.LiveDataUtils;
import buyback.navigation.Web;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuybackMySalesViewModel owner;
    public final String name;

    public ActionCoroutine(BuybackMySalesViewModel owner, Continuation continuation, String name) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionCoroutine(owner, continuation, name);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so no navigation is sent in that
        // case.
        ResultKt.throwOnFailure(result);
        BuybackMySalesViewModel viewModel = owner;
        LiveDataUtils.emitNavigation(viewModel, viewModel.navigationEvents, new Web(name));
        return Unit.INSTANCE;
    }
}
