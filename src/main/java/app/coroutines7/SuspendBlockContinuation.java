/*
 * Resumes MarketSelectionInteractor.loadMarkets after a suspension. It passes the suspended marker
 * through unchanged and wraps any completed outcome in Result2.
 */
package app.coroutines7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

public final class SuspendBlockContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final MarketSelectionInteractor block;

    public SuspendBlockContinuation(MarketSelectionInteractor block, Continuation3 $completion) {
        super($completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resumed value for loadMarkets to read, then sets the sign bit of label before
        // calling loadMarkets again with this same continuation.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = block.loadMarkets(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new Result2(outcome);
        }
    }
}
