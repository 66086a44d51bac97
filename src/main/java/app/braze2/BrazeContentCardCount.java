/*
 * A coroutine body that reads the Braze content card count for the owner's context and returns it
 * boxed as an Integer. create rebinds the same owner to a new continuation, and invoke chains
 * create into invokeSuspend with Unit. Nothing suspends.
 */
package app.braze2;

import kotlinx.coroutines.CoroutineScope;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.braze.logging.BrazeLog;

import app.logging.util.BaseLogger;

public final class BrazeContentCardCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrazeIntegration owner;

    public BrazeContentCardCount(BrazeIntegration brazeIntegration, Continuation continuation) {
        super(2, continuation);
        this.owner = brazeIntegration;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrazeContentCardCount(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BrazeContentCardCount) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a Result failure, so a failed resume
        // never reaches the Braze call.
        ResultKt.throwOnFailure(result);
        int contentCardCount = Braze.Companion.getInstance(this.owner.getContext()).getContentCardCount();
        // A negative count is logged as a failed fetch but is still returned unchanged; for
        // example, -1 is logged and then returned as -1. Callers must check the sign themselves.
        if (contentCardCount < 0) {
            BaseLogger.error(BrazeLog.INSTANCE, "Fetching App Inbox content cards has failed", null, null, 6);
        }
        return new Integer(contentCardCount);
    }
}
