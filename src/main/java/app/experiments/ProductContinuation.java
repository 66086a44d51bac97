/*
 * Keeps the state of a suspended ForwardingCollector.emit call, including the collector, first
 * value and flow fields, and re-enters emit with itself on resume.
 */
package app.experiments;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;
import flow.ForwardingCollector;

public final class ProductContinuation extends Continuation3 {
    public Object result;
    public int label;
    public Object collector;
    public Object first;
    public FlowCollector flow;
    public final ForwardingCollector owner;

    public ProductContinuation(ForwardingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit stays set across repeated resumes because OR is idempotent.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
