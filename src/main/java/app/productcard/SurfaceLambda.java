/*
 * Holds a deferred call to one of two composables, chosen by kind. Kind 0 replays
 * ProductCardKt.ProductImage with an ImageResource and CarouselItems. Any other kind replays
 * DateFormatter.render with a RevolveButtonState and RevolveButtonSpecs. Both branches pass the
 * stored Modifier2 and the Composer taken from invoke's first argument.
 */
package app.productcard;

import runtime.Composer;
import runtime.Composables;
import app.image.ImageResource;
import app.revolve.button.RevolveButtonSpecs;
import app.revolve.button.RevolveButtonState;
import contexts.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import formatting.DateFormatter;
import carousel.CarouselItems;

public final class SurfaceLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Despite its name, this field holds a Modifier2 that is passed through to the callee; the
     * real Composer arrives as invoke's first argument.
     */
    public final Modifier2 composer;
    public final int changedFlags;

    public SurfaceLambda(final Object first, final Object second, final Modifier2 composer, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.composer = composer;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so stored 0 becomes 1.
        int changed = Composables.updateChangedFlags(this.changedFlags | 1);
        switch(this.kind) {
            case 0: {
                ((Integer)obj1).getClass();
                ProductCardKt.ProductImage(((ImageResource)this.first), ((CarouselItems)this.second), this.composer, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)obj1).getClass();
                RevolveButtonSpecs revolveButtonSpecs = (RevolveButtonSpecs)this.second;
                Modifier2 modifier = this.composer;
                DateFormatter.render(((RevolveButtonState)this.first), revolveButtonSpecs, modifier, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
        }
    }
}
