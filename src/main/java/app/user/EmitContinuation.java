package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wallet.UserWallet;

/**
 * Continuation holding the suspended state of saveUserProfile.
 */
public final class EmitContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * State slots that this class itself never sets or reads.
     */
    public UserProfileSaver source;
    public UserWallet flow;
    /**
     * The UserProfileSaver whose call this continuation resumes.
     */
    public final UserProfileSaver owner;

    /**
     * Constructs an EmitContinuation instance.
     *
     * @param owner the UserProfileSaver that owns this continuation
     * @param $completion the parent continuation
     */
    public EmitContinuation(final UserProfileSaver owner,
            final ContinuationImpl $completion) {
        // The parent continuation is resumed when this frame completes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls saveUserProfile of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of the saveUserProfile function
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the resume before re-entry so saveUserProfile keeps this frame and its label.
        label |= Integer.MIN_VALUE;
        // The first argument is null on resume, so the profile must be recoverable from this
        // frame.
        return owner.saveUserProfile(null, this);
    }
}
