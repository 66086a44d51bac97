/*
 * Resumes ItemLister.invoke after a suspension by storing the result, flagging the label and
 * re-entering invoke with this continuation. The suspension marker is returned as is; any finished
 * value comes back wrapped in Result2.
 */
package app.coroutines.resume;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class ResumeNoArgContinuation extends Continuation3 {
    public final ItemLister delegate;
    public Object result;
    public int label;

    public ResumeNoArgContinuation(ItemLister contract, Continuation3 continuation) {
        super(continuation);
        this.delegate = contract;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = delegate.invoke(this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result2(obj);
    }
}
