/*
 * Holds a deferred call into one of two product card composables, chosen by kind. Kind 0 renders
 * ProductColumn with a ProductCardUiState; any other kind renders ProductContent with a
 * DescriptionSideState.
 */
package app.productcard;

import runtime.Composer;
import runtime.Composables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    public ActionLambda(final Object target, final int flags, final int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((Integer)obj1).intValue();
        // Sets bit 0 of the stored flags and normalises them through updateChangedFlags; the
        // Integer second argument is only cast and then ignored.
        int changed = Composables.updateChangedFlags(this.changedFlags | 1);
        switch(this.kind) {
            case 0: {
                // For kind 0, target must be a ProductCardUiState, otherwise the cast throws
                // ClassCastException.
                ProductCardKt.ProductColumn(((ProductCardUiState)this.target), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            default: {
                ProductCardKt.ProductContent(((DescriptionSideState)this.target), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
        }
    }
}
