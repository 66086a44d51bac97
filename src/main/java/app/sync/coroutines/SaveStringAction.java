/*
 * Suspend lambda of two arguments that saves a fixed key through the store of a
 * PreferenceDelegate. invoke builds a fresh copy bound to the same delegate and key, then runs it
 * with Unit. The body has no suspension point, so it returns Unit unless a step throws.
 */
package app.sync.coroutines;

import scope.CoroutineScope;
import resultutil.ResultKt;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import prefs.PreferenceDelegate;
import coroutine.Continuation2;
import appinfo.AppInfoStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceDelegate owner;
    public final String key;

    public SaveStringAction(PreferenceDelegate delegate, String key, Continuation2 completion) {
        // The 2 passed to SuspendLambda is the arity, matching Function2.
        super(2, completion);
        this.owner = delegate;
        this.key = key;
    }

    /**
     * The value argument is ignored; the copy keeps owner and key and takes only the new
     * completion, so each invoke runs on its own instance.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SaveStringAction(this.owner, this.key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Throws ClassCastException unless scope is a CoroutineScope and completion a
        // Continuation2.
        return ((SaveStringAction) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // throwOnFailure runs before the save, so the store is written only if it returns
        // normally; casting store to AppInfoStore throws if it holds another type.
        ResultKt.throwOnFailure(suspended);
        ((AppInfoStore) this.owner.store).save(this.key);
        return Unit.INSTANCE;
    }
}
