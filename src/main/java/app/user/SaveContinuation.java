package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of fetchCurrentUser.
 */
public final class SaveContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * The UserRepository whose call this continuation resumes.
     */
    public final UserRepository owner;

    /**
     * Constructs a SaveContinuation instance.
     *
     * @param owner the UserRepository that owns this continuation
     * @param $completion the parent continuation
     */
    public SaveContinuation(final UserRepository owner,
            final ContinuationImpl $completion) {
        // The parent continuation is resumed once this frame finishes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Invokes the fetchCurrentUser method from the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of fetchCurrentUser
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this as a resume before fetchCurrentUser is entered again.
        label |= Integer.MIN_VALUE;
        // Re-entry hands this frame back so the saved label decides where work continues.
        return owner.fetchCurrentUser(this);
    }
}
