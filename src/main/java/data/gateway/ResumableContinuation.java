/*
 * Continuation that resumes ApiGatewayRepository.fetch: it stores the incoming result and flags
 * label, then calls fetch again with itself, returning either the suspension marker or the outcome
 * wrapped in Result2.
 */
package data.gateway;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

public final class ResumableContinuation extends Continuation3 {
    public final ApiGatewayRepository owner1;
    public Object result;
    public int label;

    public ResumableContinuation(ApiGatewayRepository owner1, Continuation3 completion) {
        super(completion);
        this.owner1 = owner1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, keeping the other bits of label,
        // which fetch reads through this continuation.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed as is; fetch is expected to take its state from this
        // continuation instead.
        Object outcome = this.owner1.fetch(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
