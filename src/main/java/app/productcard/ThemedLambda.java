/*
 * Holds a deferred call that replays one of three renderers with the same CarouselItems and
 * Modifier2 captured at construction. Kind 0 calls ProductCardKt.Section, kind 1 calls
 * AddToCartBatch.render, and any other kind calls AppUtils.renderStateBanner.
 */
package app.productcard;

import runtime.Composer;
import runtime.Composables;
import app.util3.AppUtils;
import contexts.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import batch.AddToCartBatch;
import carousel.CarouselItems;

public final class ThemedLambda implements Function2 {
    public final int kind;
    /**
     * Holds CarouselItems rather than a style object, and passes it unchanged to each renderer.
     */
    public final CarouselItems style;
    public final Modifier2 composer;
    public final int changedFlags;

    public ThemedLambda(final CarouselItems style, final Modifier2 composer, final int flags, final int kind) {
        this.kind = kind;
        this.style = style;
        this.composer = composer;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Every branch receives the stored flags with bit 0 set, then normalised; for example,
        // stored 4 becomes 5 before updateChangedFlags.
        int changed = Composables.updateChangedFlags(this.changedFlags | 1);
        switch(this.kind) {
            case 0: {
                ((Integer)obj1).getClass();
                ProductCardKt.Section(this.style, this.composer, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)obj1).getClass();
                AddToCartBatch.render(this.style, this.composer, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)obj1).getClass();
                AppUtils.renderStateBanner(this.style, this.composer, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
        }
    }
}
