/*
 * Keeps the saved state of buildShareLink across suspensions, including the link generator, the
 * fallback generator and the result delivered on resume.
 */
package app.share;

import app.coroutines5.Continuation3;

import com.appsflyer.share.LinkGenerator;

public final class LinkContinuation extends Continuation3 {
    public final ShareInviteController owner;
    public int label;
    public LinkGenerator generator;
    public LinkGenerator fallbackGenerator;
    public Object result;

    public LinkContinuation(
            final ShareInviteController owner,
            final Continuation3 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so buildShareLink reads its state from here rather
        // than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildShareLink(null, null, null, this);
    }
}
