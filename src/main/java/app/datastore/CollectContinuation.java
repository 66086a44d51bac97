/*
 * When resumed, this continuation stores the result and sets bit 31 of suspendFlags. It then
 * re-enters collector.a with a null first argument and itself, returning whatever that call
 * returns.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import HR.V_2;

public final class CollectContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final V_2 collector;
    public CollectContinuation(V_2 collector, gR.a_2 completion) {
        super(completion);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }
}
