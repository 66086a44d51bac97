/*
 * Three-argument suspend lambda. Each invoke builds a fresh handler, so calls never share the
 * exception field, stores the error in that field and runs the body at once with Unit. The body
 * checks for NoCardRetrievedException and completes with Unit.
 */
package app.home2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction3;
import kotlin.ResultKt;
import com.jalnerio.domain.home.module.NoCardRetrievedException;
import kotlin.Unit;

public final class NoCardErrorHandler extends SuspendLambda implements SuspendFunction3<Object, Object, Object, Object> {
    public Throwable exception;

    public NoCardErrorHandler(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object error, Object continuation) {
        NoCardErrorHandler handler = new NoCardErrorHandler(3, ((Continuation)continuation));
        // A second argument that is not a Throwable fails here with ClassCastException.
        handler.exception = (Throwable)error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        ResultKt.throwOnFailure(arg1);
        boolean error_is_no_card = this.exception instanceof NoCardRetrievedException;
        return Unit.INSTANCE;
    }
}
