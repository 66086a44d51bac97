package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of the step one operation.
 *
 * <p>On resumption it stores the result, marks the label and calls the
 * stepOne method of its owner again.
 */
public final class StepOneContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;

    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;

    /**
     * The repository whose stepOne call this continuation resumes.
     */
    public final StepRepository owner;

    /**
     * Constructs a StepOneContinuation instance.
     *
     * @param owner the StepRepository that owns this continuation
     * @param $completion the parent continuation
     */
    public StepOneContinuation(final StepRepository owner,
            final ContinuationImpl $completion) {
        // The parent continuation is the one resumed once this frame's work finishes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls stepOne of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of stepOne
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit before re-entry lets stepOne tell a resume from a fresh call and
        // reuse this frame.
        label |= Integer.MIN_VALUE;
        // Resumption re-enters stepOne with this frame rather than a new one.
        return owner.stepOne(this);
    }
}
