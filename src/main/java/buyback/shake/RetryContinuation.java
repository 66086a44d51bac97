/*
 * Keeps the suspended state of a call to source.a. On resume it records the result, flags label
 * and calls source.a again, passing itself.
 */
package buyback.shake;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import HR.V_2;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final V_2 source;

    public RetryContinuation(V_2 collector, gR.a_2 continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The re-entered call reads the resumed value from here.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the collector.
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
