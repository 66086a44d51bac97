package app.user;

import flow.FourState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of a {@link FourState} invoke call.
 */
public final class ObserveContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * The FourState that owns the continuation.
     */
    public final FourState owner;

    /**
     * Constructs an ObserveContinuation instance.
     *
     * @param owner the FourState instance that owns this continuation
     * @param $completion the parent continuation
     */
    public ObserveContinuation(final FourState owner,
            final Continuation $completion) {
        // Unlike the other frames here, the parent may be any Continuation, not only a
        // ContinuationImpl.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls invoke of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of the invocation
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Set the resume flag first so invoke reuses this frame rather than starting over.
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume; state comes only from this frame.
        return owner.invoke(null, this);
    }
}
