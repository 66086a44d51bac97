package app.launch;

import app.coroutines.Scope;
import app.coroutines.base.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.navigation6.NavDestinationDelegate;
import app.result.ResultKt;
import app.serialization.LiveDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel owner;

    public StartJob(LauncherViewModel owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LauncherViewModel launcherViewModel = this.owner;
        return new StartJob(launcherViewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartJob) create((Scope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before any event is sent.
        ResultKt.throwOnFailure(obj);
        LauncherViewModel launcherViewModel = this.owner;
        // Emits the NavDestinationDelegate singleton on the owner's events stream.
        LiveDataUtils.sendEvent(launcherViewModel, launcherViewModel.events, NavDestinationDelegate.instance);
        return Unit.INSTANCE;
    }
}
