package app.common;

import continuations.ContinuationImpl;

/** Continuation frame that re-enters {@link SuspendOwner#readKey} when resumed. */
public final class ReadKeyContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public SuspendOwner frameOwner;
    public String key;
    public Object result;
    public int flags;

    public ReadKeyContinuation(SuspendOwner owner, ContinuationImpl next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value handed to resume is kept so the re-entered method can read it from this frame.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;         // marks the frame as resumed
        // The key argument is null because the key saved in this frame is used on re-entry.
        return owner.readKey(null, this);
    }
}
