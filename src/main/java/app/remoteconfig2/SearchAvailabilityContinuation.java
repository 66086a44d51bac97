/*
 * A continuation for isSearchAvailable. On resume it stores the value, marks label, and calls the
 * method again with null and itself.
 */
package app.remoteconfig2;

import app.coroutines5.Continuation3;

public final class SearchAvailabilityContinuation extends Continuation3 {
    public int label;
    public final ProductComparisonABTest owner;
    public Object result;

    public SearchAvailabilityContinuation(ProductComparisonABTest productComparisonABTest, Continuation3 continuation3) {
        super(continuation3);
        this.owner = productComparisonABTest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSearchAvailable(null, this);
    }
}
