/*
 * Coroutine body that, when run in a scope, starts an AddressFieldMapper job for the captured
 * context and boolean state inside the scoped owner, then finishes at once. The three captured
 * fields are passed on unchanged by create, so each call of invoke runs a fresh copy bound to the
 * caller's continuation.
 */
package app.braze.contentcards;

import android.content.Context;

import app.compose.ComposeBooleanState;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;

import app.dialog.ScopedOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCardsCacheCoroutine
extends SuspendLambda
implements Function2 {
    public final ScopedOwner scopedOwner;
    public final Context context;
    public final ComposeBooleanState booleanState;

    public ContentCardsCacheCoroutine(ScopedOwner scopedOwner, Context context, ComposeBooleanState composeBooleanState, Continuation2 continuation2) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation2);
        this.scopedOwner = scopedOwner;
        this.context = context;
        this.booleanState = composeBooleanState;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new ContentCardsCacheCoroutine(this.scopedOwner, this.context, this.booleanState, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ContentCardsCacheCoroutine)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is started.
        ResultKt.throwOnFailure(object);
        AddressFieldMapper addressFieldMapper = new AddressFieldMapper(this.context, this.booleanState, null);
        // The mapper runs as a separate job; this coroutine does not wait for it and returns Unit
        // straight away.
        CoroutineLauncher.launch(this.scopedOwner, null, null, addressFieldMapper, 3);
        return Unit.INSTANCE;
    }
}
