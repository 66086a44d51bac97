/*
 * Suspend lambda that forwards each InputMessageUiState it receives to AddressResult.inputState.
 * invoke creates a fresh instance through create, which saves the state in L$0, then runs the body
 * at once. The body rethrows a failed incoming result, passes the saved state to inputState.k and
 * returns Unit without suspending. A null state is passed on as null.
 */
package app.viewmodel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines5.SuspendLambda;

import app.continuation.Continuation2;

import app.coroutines.intrinsics.CoroutineState;

import app.core.CommonUtils;

import ui.inputmessage.InputMessageUiState;

public final class SingleUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddressResult this$0;
    public Object L$0;

    public SingleUpdateCoroutine(AddressResult addressResult, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = addressResult;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SingleUpdateCoroutine coroutine = new SingleUpdateCoroutine(this.this$0, continuation2);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleUpdateCoroutine) create((InputMessageUiState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        InputMessageUiState inputMessageUiState = (InputMessageUiState) this.L$0;
        this.this$0.inputState.k(inputMessageUiState);
        return Unit.INSTANCE;
    }
}
