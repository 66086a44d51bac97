package app.user;

import app.orderroute.UserLocal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of refreshLoggedInUser.
 */
public final class UpdateContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * Mutable state slots that this class neither sets nor reads.
     */
    public UserRepository repository;
    public UserLocal flow;
    /**
     * The UserRepository instance that owns this continuation.
     */
    public final UserRepository owner;

    /**
     * Constructs an UpdateContinuation instance.
     *
     * @param owner the UserRepository that owns this continuation
     * @param $completion the parent continuation
     */
    public UpdateContinuation(final UserRepository owner,
            final ContinuationImpl $completion) {
        super($completion);
        // The owner is fixed for the frame's lifetime; only label and result change on resume.
        this.owner = owner;
    }

    /**
     * Invokes the refreshLoggedInUser function from the owner UserRepository.
     *
     * @param result the value the continuation was resumed with
     * @return the result of the refreshLoggedInUser function
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the resume before re-entry so refreshLoggedInUser reuses this frame.
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume, so any input needed later must be saved in this
        // frame.
        return owner.refreshLoggedInUser(null, this);
    }
}
