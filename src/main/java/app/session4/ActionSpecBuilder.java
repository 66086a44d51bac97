/*
 * Builds ActionSpec objects: newInstance makes a bare spec from the saved owner and cache key, and
 * build copies the builder's five callbacks onto the spec the base builder returns.
 */
package app.session4;

import app.collections3.CardTheme;
import app.util8.BaseSpec;
import app.util8.BaseSpecBuilder;

import kotlin.jvm.functions.Function1;

/** ActionSpecBuilder — builder for {@link ActionSpec}. */
public final class ActionSpecBuilder extends BaseSpecBuilder {

    /** Cache key passed to the created {@link ActionSpec}. */
    public final CardTheme cacheKey;

    public final Delivery owner;

    public Function1 onSelect;
    public Function1 onConfirm;
    public Function1 onDismiss;
    public Function1 onShow;
    public Function1 onHide;

    /**
     * initialKey goes only to the base builder; owner is also kept here because newInstance needs
     * it.
     */
    public ActionSpecBuilder(Delivery owner, String initialKey, CardTheme cacheKey) {
        super(owner, initialKey);
        this.owner = owner;
        this.cacheKey = cacheKey;
    }

    @Override
    public final BaseSpec build() {
        // The cast throws ClassCastException unless super.build() returns an ActionSpec.
        ActionSpec spec = (ActionSpec) super.build();
        spec.onSelect = this.onSelect;
        spec.onConfirm = this.onConfirm;
        spec.onDismiss = this.onDismiss;
        spec.onShow = this.onShow;
        spec.onHide = this.onHide;
        return spec;
    }

    @Override
    public final BaseSpec newInstance() {
        return new ActionSpec(owner, cacheKey);
    }
}
