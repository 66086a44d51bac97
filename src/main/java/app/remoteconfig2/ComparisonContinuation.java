/*
 * A continuation for isComparisonEnabled. On resume it saves the value, marks label, and calls the
 * method again with null and itself.
 */
package app.remoteconfig2;

import app.coroutines5.Continuation3;

public final class ComparisonContinuation extends Continuation3 {
    public ProductComparisonABTest firstStep;
    public int label;
    public final ProductComparisonABTest owner;
    public Object result;

    public ComparisonContinuation(ProductComparisonABTest productComparisonABTest, Continuation3 continuation3) {
        super(continuation3);
        this.owner = productComparisonABTest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isComparisonEnabled(null, this);
    }
}
