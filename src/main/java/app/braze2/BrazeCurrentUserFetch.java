/*
 * A coroutine body that returns the current Braze user for the owner's context. create rebinds the
 * owner to a new continuation, invoke chains create into invokeSuspend with Unit, and the body
 * returns without suspending.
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

public final class BrazeCurrentUserFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrazeIntegration owner;

    public BrazeCurrentUserFetch(BrazeIntegration brazeIntegration, Continuation continuation) {
        super(2, continuation);
        this.owner = brazeIntegration;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrazeCurrentUserFetch(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BrazeCurrentUserFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The user is returned as is with no null check. Callers such as the consent sync treat a
        // null user as having nothing to update.
        return Braze.Companion.getInstance(this.owner.getContext()).getCurrentUser();
    }
}
