/*
 * The resolvedUri and resolveStep fields carry that call's locals across a suspension. On resume,
 * resolveBrileBex is re-entered with a null URI, because the sign bit set here makes it take its
 * state from this object.
 */
package app.soldator;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended resolveBrileBex call across its suspension points.
 */
public final class ResolveUriContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Uri resolvedUri;
    public final BrileBexResolver resolver;
    public BrileBexResolver resolveStep;

    public ResolveUriContinuation(BrileBexResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return resolver.resolveBrileBex(null, this);
    }
}
