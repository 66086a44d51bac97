/*
 * Holds a deferred call that replays one of six renderers with two captured arguments, chosen by
 * kind. Kind 0 calls ProductCardSurface, 1 calls RatingBadge, 2 calls TitleBlock, 3 calls O1_2.f
 * and 4 calls c_2.d; any other kind calls DeliveryMethodListFactory.render. Each branch casts arg0
 * and arg1 back to the types its renderer expects.
 */
package app.productcard;

import runtime.Composer;
import runtime.Composables;
import app.price.PriceFormatter;
import com.google.android.gms.internal.measurement.O1_2;
import contexts.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model5.HomeTitleUiState;
import delivery.DeliveryMethodListFactory;

public final class TypedLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final int changedFlags;

    /**
     * General constructor: the caller picks kind and must supply arg0 and arg1 in the types that
     * kind's branch casts to, otherwise invoke throws ClassCastException.
     */
    public TypedLambda(final Object first, final Object second, final int flags, final int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.changedFlags = flags;
    }

    /**
     * Fixed to kind 5, which invoke handles in its default branch. The order is swapped: the
     * callback goes into arg0 and the modifier into arg1.
     */
    public TypedLambda(final Modifier2 modifier, final Function0 action, final int flags) {
        this.kind = 5;
        this.arg1 = modifier;
        this.arg0 = action;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Bit 0 is forced on before normalisation; for example, stored flags 2 become 3.
        int changed = Composables.updateChangedFlags(this.changedFlags | 1);
        switch(this.kind) {
            case 0: {
                ((Integer)obj1).getClass();
                ProductCardKt.ProductCardSurface(((ProductCardUiState)this.arg0), ((Modifier2)this.arg1), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)obj1).intValue();
                ProductCardKt.RatingBadge(((Float)this.arg0), ((Integer)this.arg1), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)obj1).intValue();
                ProductCardKt.TitleBlock(((String)this.arg0), ((String)this.arg1), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)obj1).getClass();
                O1_2.f(((PriceFormatter)this.arg0), ((Modifier2)this.arg1), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer)obj1).getClass();
                com.bumptech.glide.c_2.d(((HomeTitleUiState)this.arg0), ((Modifier2)this.arg1), ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)obj1).getClass();
                Modifier2 modifier = (Modifier2)this.arg1;
                // The argument order differs here: the flags and Composer come before the callback
                // and modifier.
                DeliveryMethodListFactory.render(changed, ((Composer)obj), ((Function0)this.arg0), modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
