package app.coroutines6;

import app.coroutines5.Continuation3;

/**
 * Holds suspension state for CoBrandUseCaseImpl.fetchCoBrand between resumptions.
 */
public final class FlowContinuation extends Continuation3 {
    public CoBrandUseCaseImpl savedUseCase;
    public Object result;
    public int label;
    public final CoBrandUseCaseImpl this_collect;

    public FlowContinuation(CoBrandUseCaseImpl coBrandUseCaseImpl, Continuation3 continuation) {
        super(continuation);
        this.this_collect = coBrandUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so fetchCoBrand picks up from the saved label rather than
        // starting again with these placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this_collect.fetchCoBrand(null, null, false, this);
    }
}
