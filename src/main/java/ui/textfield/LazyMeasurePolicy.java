/*
 * Forwards all four intrinsic size queries to a TextMeasurePolicy held in a LazyValue, reading the
 * value on each call and casting it back to TextMeasurePolicy before delegating.
 */
package ui.textfield;

import measure.TextMeasurePolicy;

import state.ComposeDefaults;
import state.Composables;
import state.LazyValue;

import text.TextMeasurable;
import text.TextStyle;

public final class LazyMeasurePolicy implements TextMeasurePolicy {

    public final LazyValue lazyDelegate;

    public LazyMeasurePolicy(TextMeasurePolicy value) {
        // Wraps the given policy with ComposeDefaults.defaultPolicy; every query below goes
        // through this wrapper's getValue.
        this.lazyDelegate = Composables.lazy(value, ComposeDefaults.defaultPolicy);
    }


    @Override
    public final int minIntrinsicWidth(TextMeasurable textMeasurable, TextStyle style) {
        // Only minIntrinsicWidth and maxIntrinsicHeight pass a TextStyle on; the other two pass
        // just the measurable.
        return ((TextMeasurePolicy)lazyDelegate.getValue()).minIntrinsicWidth(textMeasurable, style);
    }

    @Override
    public final int maxIntrinsicWidth(TextMeasurable textMeasurable) {
        return ((TextMeasurePolicy)lazyDelegate.getValue()).maxIntrinsicWidth(textMeasurable);
    }

    @Override
    public final int minIntrinsicHeight(TextMeasurable textMeasurable) {
        return ((TextMeasurePolicy)lazyDelegate.getValue()).minIntrinsicHeight(textMeasurable);
    }

    @Override
    public final int maxIntrinsicHeight(TextMeasurable textMeasurable, TextStyle style) {
        return ((TextMeasurePolicy)lazyDelegate.getValue()).maxIntrinsicHeight(textMeasurable, style);
    }
}
