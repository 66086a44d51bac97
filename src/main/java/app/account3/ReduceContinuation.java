/*
 * Continuation for SessionInvalidator.reduce: invokeSuspend stores the resumed value in result,
 * flags resumeFlags and calls reduce again with itself, returning reduce's result unchanged.
 */
package app.account3;

import app.coroutines5.Continuation3;

/**
 * Holds the state of a suspended reduce call between suspension points.
 */
public final class ReduceContinuation extends Continuation3 {
    public SessionInvalidator invalidator;
    public Object result;
    public int resumeFlags;
    public final SessionInvalidator owner;

    public ReduceContinuation(SessionInvalidator owner, Continuation3 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;

        // OR keeps the lower bits and forces only bit 31 on, so 1 becomes -2147483647.
        this.resumeFlags = (Integer.MIN_VALUE // -2147483648
                | this.resumeFlags);

        return this.owner.reduce(this);
    }
}
