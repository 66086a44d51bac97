/*
 * Resumes ItemFetcher.fetch after a suspension by storing the result, flagging the label and
 * calling fetch again with this continuation. If fetch suspends again, the suspension marker
 * passes through; any other value is wrapped in Result2 for the caller.
 */
package app.coroutines.resume;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class ResumeContinuation extends Continuation3 {
    public final ItemFetcher delegate;
    public Object result;
    public int label;

    public ResumeContinuation(ItemFetcher viewModel, Continuation3 continuation) {
        super(continuation);
        this.delegate = viewModel;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = delegate.fetch(null, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result2(obj);
    }
}
