package app.coroutines.resume;

import app.coroutines.impl.BaseContinuation;
import app.coroutines.intrinsics.CoroutineState;
import app.lazy.ResultBox;

/**
 * Holds the resume state of a suspended call into the view model.
 */
public final class ResumeContinuation extends BaseContinuation {
    public final ResumeViewModel delegate;
    public Object result;
    public int label;

    public ResumeContinuation(ResumeViewModel viewModel, BaseContinuation continuation) {
        super(continuation);
        this.delegate = viewModel;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so the callee reuses this continuation rather than
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        Object obj = delegate.runSuspend(null, this);
        // The suspend marker is passed up as it is; any other outcome is wrapped in a ResultBox.
        return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : new ResultBox(obj);
    }
}
