/*
 * Suspension state for DeepLinkRouter.collectIntents. The fields keep its locals, such as the
 * intent list, intent and flag, across suspensions. On resume the null and false arguments go
 * unused, because the sign bit makes collectIntents continue from this object.
 */
package app.soldator;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deeplink.IntentList;

public final class IntentContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object value;
    public IntentList intentList;
    public boolean flag;
    public Intent intent;
    public Cloneable cloneable;
    public final DeepLinkRouter router;
    public Object other;

    public IntentContinuation(DeepLinkRouter router, ContinuationImpl completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return router.collectIntents(null, false, false, this);
    }
}
