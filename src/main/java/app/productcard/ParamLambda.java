/*
 * Holds a deferred call to one of two composables; which constructor runs fixes kind. The String
 * constructor sets kind 0 and replays ProductCardKt.PriceRow. The AnnotatedString constructor sets
 * kind 1 and passes the text, a callback, the enabled flag and a modifier to
 * com.bumptech.glide.c_2.c.
 */
package app.productcard;

import text.AnnotatedString;
import runtime.Composer;
import runtime.Composables;
import app.price.PriceFormatter;
import contexts.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final int kind;
    public final CharSequence first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final int changedFlags;

    public ParamLambda(final AnnotatedString annotatedString, final Function1 function, final boolean flag, final Modifier2 modifier, final int flags) {
        this.kind = 1;
        this.first = annotatedString;
        this.second = function;
        this.enabled = flag;
        this.third = modifier;
        this.changedFlags = flags;
    }

    /**
     * The fields are shared between kinds: third holds the PriceFormatter here but a Modifier2 in
     * the other constructor, and second holds a String here but a Function1 there.
     */
    public ParamLambda(final String text, final PriceFormatter priceFormatter, final String secondText, final boolean flag, final int flags) {
        this.kind = 0;
        this.first = text;
        this.third = priceFormatter;
        this.second = secondText;
        this.enabled = flag;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Bit 0 is forced on before normalisation; for example, stored flags 6 become 7 before
        // updateChangedFlags.
        int changed = Composables.updateChangedFlags(this.changedFlags | 1);
        switch(this.kind) {
            case 0: {
                ((Integer)obj1).intValue();
                ProductCardKt.PriceRow(((String)this.first), ((PriceFormatter)this.third), ((String)this.second), this.enabled, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)obj1).getClass();
                // Each field is cast back to the type the kind-1 constructor stored.
                boolean flag = this.enabled;
                AnnotatedString annotatedString = (AnnotatedString)this.first;
                Modifier2 modifier = (Modifier2)this.third;
                com.bumptech.glide.c_2.c(annotatedString, ((Function1)this.second), flag, modifier, ((Composer)obj), changed);
                return Unit.INSTANCE;
            }
        }
    }
}
