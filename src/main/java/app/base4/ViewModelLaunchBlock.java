/*
 * A coroutine body that navigates DevicesOnboardingViewModel to the home destination and then
 * clears its navigation. It never suspends, so it finishes in a single invokeSuspend pass.
 */
package app.base4;

import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.devices.destinations.HomeDestination;
import app.serialization.LiveDataUtils;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DevicesOnboardingViewModel this$0;

    public ViewModelLaunchBlock(DevicesOnboardingViewModel devicesOnboardingViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = devicesOnboardingViewModel;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation2) {
        // A fresh instance is bound to the given continuation, so each launch gets its own state.
        return new ViewModelLaunchBlock(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The scope argument is cast but not used; the body runs at once with Unit.
        return ((ViewModelLaunchBlock) this.create(((CoroutineScope) object0), ((Continuation) object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineState coroutineState0 = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(object0);
        DevicesOnboardingViewModel devicesOnboardingViewModel0 = this.this$0;
        LiveDataUtils.navigate(devicesOnboardingViewModel0, devicesOnboardingViewModel0.getNavigation(), HomeDestination.Companion.getInstance());
        // Runs only after navigate has been called, passing null for the same navigation value.
        devicesOnboardingViewModel0.clearNavigation(devicesOnboardingViewModel0.getNavigation(), null);
        return Unit.INSTANCE;
    }
}
