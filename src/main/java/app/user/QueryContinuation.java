package app.user;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of a saveDocuments operation.
 */
public final class QueryContinuation extends ContinuationImpl {
    /**
     * Mutable state slot; this class never writes or reads it.
     */
    public LocalDataSource source;
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * Raw List slot; nothing in this class sets or reads it.
     */
    public List items;
    /**
     * The LocalDataSource whose saveDocuments call this continuation resumes.
     */
    public final LocalDataSource owner;

    /**
     * Constructs a QueryContinuation instance.
     *
     * @param owner the LocalDataSource that owns this continuation
     * @param $completion the parent continuation
     */
    public QueryContinuation(final LocalDataSource owner,
            final ContinuationImpl $completion) {
        // The parent continuation is resumed once this frame completes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls saveDocuments of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of the saveDocuments operation
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the resume before re-entry, so saveDocuments reuses this frame instead of wrapping
        // a new one.
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume; only this frame's fields carry state back in.
        return owner.saveDocuments(null, this);
    }
}
