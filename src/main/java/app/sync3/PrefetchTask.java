/*
 * Runs one store operation as a two-argument coroutine body: create rebuilds the task with the
 * same use case and key, and invoke creates one and runs it immediately.
 */
package app.sync3;

import coroutine.Continuation2;
import app.coroutines5.SuspendLambda;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resultutil.ResultKt;
import scope.CoroutineScope;

public final class PrefetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetUserAddressUseCase cache;
    public final String key;

    public PrefetchTask(GetUserAddressUseCase cache, String key, Continuation2 continuation) {
        super(2, continuation);
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PrefetchTask(this.cache, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless obj is a CoroutineScope and obj2 a
        // Continuation2.
        return ((PrefetchTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // throwOnFailure runs on the incoming result before process is called with the key, and
        // Unit is returned.
        ResultKt.throwOnFailure(obj);
        this.cache.store.process(this.key);
        return Unit.a;
    }
}
