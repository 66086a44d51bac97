package app.common;

import continuations.ContinuationImpl;

/** Continuation frame that re-enters {@link SuspendOwner#resume} when resumed. */
public final class ResumeOwnerContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public SuspendOwner frameOwner;
    public Object result;
    public int flags;

    public ResumeOwnerContinuation(SuspendOwner owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value handed to resume is kept so the re-entered method can read it after the frame
        // is resumed.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;         // marks the frame as resumed
        // Passes this frame back so the owner continues from the state stored in its fields.
        return owner.resume(this);
    }
}
