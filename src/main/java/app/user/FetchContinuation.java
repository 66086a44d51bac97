package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of the getDocuments operation.
 */
public final class FetchContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * The LocalDataSource whose getDocuments call this continuation resumes.
     */
    public final LocalDataSource owner;

    /**
     * Constructs a FetchContinuation instance.
     *
     * @param owner the LocalDataSource that owns this continuation
     * @param $completion the parent continuation
     */
    public FetchContinuation(final LocalDataSource owner,
            final ContinuationImpl $completion) {
        // The parent continuation is resumed when this frame completes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Invokes the getDocuments operation on the owner using the provided result.
     *
     * @param result the value the continuation was resumed with
     * @return the result of the getDocuments operation
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit must be set before re-entry so getDocuments treats this as a resume and
        // keeps this frame.
        label |= Integer.MIN_VALUE;
        // getDocuments is called again with this frame; its saved label picks the point to
        // continue from.
        return owner.getDocuments(this);
    }
}
