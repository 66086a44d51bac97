/*
 * A coroutine body that asks the DeviceSyncActivity's DeviceSyncViewModel, read through the
 * activity's lazy holder, to refresh its content, then finishes without suspending. create makes a
 * fresh instance bound to the same activity and ignores the scope argument. invoke creates one and
 * runs it, and always returns Unit whatever invokeSuspend gives back.
 */
package devicesync;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines.core.Continuation2;
import app.coroutines.scope.CoroutineScope;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;
import app.util.lazy.LazyValue;

import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity;

import devicesync.viewmodel.DeviceSyncViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceSyncActivity activity;

    public DeviceSyncContinuation(DeviceSyncActivity deviceSyncActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = deviceSyncActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DeviceSyncContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceSyncContinuation deviceSyncContinuation = (DeviceSyncContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        deviceSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // This check runs before the activity is touched, so a failure passed in skips the
        // refresh.
        ResultKt.throwOnFailure(obj);
        int i = DeviceSyncActivity.defaultValue7;
        ((DeviceSyncViewModel) ((LazyValue) this.activity.viewModel).getValue()).refreshContent();
        // Returns Unit directly, so the body finishes in a single step after the refresh.
        return Unit.INSTANCE;
    }
}
