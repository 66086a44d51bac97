package app.user;

import address3.Address2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of the step three operation.
 */
public final class StepThreeContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * Mutable state slots that this class itself neither sets nor reads.
     */
    public StepRepository repository;
    public Address2 flow;
    /**
     * The owner of this StepThreeContinuation instance.
     */
    public final StepRepository owner;

    /**
     * Constructs a StepThreeContinuation instance.
     *
     * @param owner the StepRepository that owns this continuation
     * @param $completion the parent continuation
     */
    public StepThreeContinuation(final StepRepository owner,
            final ContinuationImpl $completion) {
        // The parent continuation receives the outcome once this frame finishes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls stepThree of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of stepThree
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the call as resumed before re-entering stepThree.
        label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, so any input needed on resume must come from
        // fields saved here.
        return owner.stepThree(null, this);
    }
}
