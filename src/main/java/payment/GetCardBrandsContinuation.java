/*
 * Resume state for PaymentRepository.getCardBrands. When the paused call completes, invokeSuspend
 * records the result, flags label and calls getCardBrands again with this object as its saved
 * state.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#getCardBrands}.
 */
public final class GetCardBrandsContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final PaymentRepository owner;

    public GetCardBrandsContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes getCardBrands reuse this continuation rather than wrap it in a new
        // one.
        this.label |= Integer.MIN_VALUE;
        Object cardBrands = this.owner.getCardBrands(null, null, null, this);
        // COROUTINE_SUSPENDED goes back to the caller as is; any other result is wrapped in
        // Result2.
        return cardBrands == CoroutineSingletons.COROUTINE_SUSPENDED ? cardBrands : new Result2(cardBrands);
    }
}
