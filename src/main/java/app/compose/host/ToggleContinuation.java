/*
 * One-shot suspend block that switches a ReconnectingSession's enabled state. invoke first uses
 * create to build a fresh copy bound to the given continuation, then runs that copy's body once
 * with Unit, so no state carries between calls.
 */
package app.compose.host;

import sessions.SessionJob;

import tasks.TaskScope;

import app.coroutines.intrinsics.CoroutineState;
import coroutines.SuspendBlock;

import continuations.Continuation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.Modules;

/**
 * {@link SuspendBlock} that applies {@link ReconnectingSession#setEnabled(boolean)}.
 */
public final class ToggleContinuation extends SuspendBlock implements Function2 {
    public final ReconnectingSession owner;
    public final boolean enabled;

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        return ((ToggleContinuation) this.create((TaskScope) coroutine, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ToggleContinuation(ReconnectingSession flag, boolean enabled, Continuation2 completion) {
        super(2, completion);
        this.owner = flag;
        this.enabled = enabled;
    }

    @Override
    public final Continuation2 create(Object coroutine, Continuation2 continuation) {
        return new ToggleContinuation(owner, enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // The incoming result goes through Modules.rethrowFailure before the flag is touched.
        Modules.rethrowFailure(result);
        // Only a switch from enabled to disabled cancels the current job first: enabled false with
        // owner.enabled true cancels, while any other pair goes straight to setEnabled.
        boolean isDisabling = !enabled && owner.enabled;
        if (isDisabling) {
            SessionJob session = owner.job;
            if (session != null) {
                session.cancel();
            }
        }
        owner.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
