package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of the step two operation.
 */
public final class StepTwoContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * A StepRepository instance that represents the owner of this step.
     */
    public final StepRepository owner;

    /**
     * Constructs a StepTwoContinuation instance.
     *
     * @param owner the StepRepository that owns this continuation
     * @param $completion the parent continuation
     */
    public StepTwoContinuation(final StepRepository owner,
            final ContinuationImpl $completion) {
        // The parent continuation is resumed once this frame completes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls stepTwo of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of stepTwo
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit has to be set before stepTwo runs again, so it sees a resume rather than a
        // fresh call.
        label |= Integer.MIN_VALUE;
        // Re-entry passes this frame back, so stepTwo continues from the saved label.
        return owner.stepTwo(this);
    }
}
