/*
 * Runs a coroutine body for LauncherViewModel that posts NavDestinationDelegate.instance to the
 * view model's navigation events through LiveDataUtils.sendEvent, then completes. create makes a
 * fresh copy bound to the same view model and the new continuation. invoke runs that copy with
 * Unit, which is how a coroutine builder starts it.
 */
package app.launch;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.navigation6.NavDestinationDelegate;
import kotlin.ResultKt;
import app.serialization.LiveDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel owner;

    public StartJob(LauncherViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LauncherViewModel launcherViewModel = this.owner;
        return new StartJob(launcherViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so in that case the navigation event is never sent.
        ResultKt.throwOnFailure(result);
        LauncherViewModel launcherViewModel = this.owner;
        LiveDataUtils.sendEvent(launcherViewModel, launcherViewModel.navigationEvents(), NavDestinationDelegate.instance);
        // Nothing in the body suspends, so it finishes within a single call.
        return Unit.INSTANCE;
    }
}
