/*
 * Saved frame for resuming loadLottieComposition, with the L$ fields and label holding its
 * progress across suspensions. invokeSuspend stores the result and sets the top bit of label,
 * which in Kotlin's coroutine scheme marks a resumption. It then calls the function again with
 * this frame.
 */
package animation;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import app.support2.UiUtilsKt;

public final class SuspendContinuation extends Continuation3 {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public int label;
    public Object result;

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UiUtilsKt.loadLottieComposition(null, null, null, null, null, null, this);
    }

    public SuspendContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
