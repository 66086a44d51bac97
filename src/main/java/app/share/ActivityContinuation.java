/*
 * Keeps the saved state of shareContent across suspensions: the activity, the share data, the
 * parameters, the controller and the delivered result stay here between steps.
 */
package app.share;

import renmelio.ShareData;
import renmelio.ShareParams;

import android.app.Activity;

import app.coroutines5.Continuation3;

public final class ActivityContinuation extends Continuation3 {
    public final ShareInviteController owner;
    public int label;
    public Activity activity;
    public ShareData request;
    public ShareParams options;
    public ShareInviteController handler;
    public Object result;

    public ActivityContinuation(
            final ShareInviteController owner,
            final Continuation3 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumed call, so shareContent rebuilds its state from
        // these fields and ignores its null arguments.
        return this.owner.shareContent(null, null, null, this);
    }
}
