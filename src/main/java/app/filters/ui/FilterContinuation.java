/*
 * Continuation for FiltersViewModel.fetchFilterResults. On resume it stores the value, sets the
 * sign bit of label, and calls fetchFilterResults on the source view model with itself.
 */
package app.filters.ui;

import app.coroutines5.Continuation3;

public final class FilterContinuation extends Continuation3 {

    public final FiltersViewModel source;

    public FiltersViewModel owner;
    public Object result;
    public int label;

    public FilterContinuation(FiltersViewModel source, Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.fetchFilterResults(this);
    }
}
