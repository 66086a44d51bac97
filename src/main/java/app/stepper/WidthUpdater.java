/*
 * Suspend lambda that writes a fixed width into a float state and finishes at once without
 * suspending. create ignores its scope argument and returns a new instance with the same width and
 * target; invoke chains create and invokeSuspend.
 */
package app.stepper;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidthUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float width;
    public final FloatState target;

    public WidthUpdater(float width, FloatState target, Continuation completion) {
        super(2, completion);
        this.width = width;
        this.target = target;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new WidthUpdater(width, target, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((WidthUpdater) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result, so the width is written only on a
        // successful start.
        ResultKt.throwOnFailure(o);
        ((MutableFloatState) target).setValue(width);
        return Unit.INSTANCE;
    }
}
