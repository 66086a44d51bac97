package app.user;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of a {@link FlowCollector} emit call.
 */
public final class CollectContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * The FlowCollector whose emit call this continuation resumes.
     */
    public final FlowCollector owner;

    /**
     * Constructs a CollectContinuation instance.
     *
     * @param owner the FlowCollector that owns this continuation
     * @param $completion the parent continuation
     */
    public CollectContinuation(final FlowCollector owner,
            final Continuation $completion) {
        super($completion);
        // The owner is fixed; each resume re-enters emit on the same collector.
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls emit of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of emit
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit first lets emit distinguish a resume from a new call.
        label |= Integer.MIN_VALUE;
        // The emitted value is passed as null on resume; state must come from this frame.
        return owner.emit(null, this);
    }
}
