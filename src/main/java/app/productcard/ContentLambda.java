/*
 * Holds a deferred call that replays one of two card renderers with arguments captured at
 * construction, chosen by kind. Kind 0 calls ComposeRenderer.render with carousel items, a
 * modifier and a card theme. Any other kind calls CardComposables.render with a string, a card
 * partition and a callback. The Composer comes from invoke's first argument.
 */
package app.productcard;

import runtime.Composer;
import runtime.Composables;
import app.cart.sync.ComposeRenderer;
import app.collections3.CardTheme;
import app.favorites2.CardComposables;
import contexts.Modifier2;
import lambdas.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import partition.CardPartition;
import carousel.CarouselItems;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final FunctionBase action;
    public final int changedFlags2;
    public final int index;

    /**
     * The action is typed FunctionBase, but invoke casts it to CardTheme or Function0 depending on
     * kind, so callers must pass the matching type.
     */
    public ContentLambda(final int changedFlags, final Object first, final Object second, final FunctionBase action, final int changedFlags2, final int index, final int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changedFlags2 = changedFlags2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Only changedFlags2 gets bit 0 set and is normalised; changedFlags and index are passed
        // on unchanged.
        int changed = Composables.updateChangedFlags(this.changedFlags2 | 1);
        switch(this.kind) {
            case 0: {
                ((Integer)obj1).getClass();
                ComposeRenderer.render(this.changedFlags, ((CarouselItems)this.first), ((Modifier2)this.second), ((CardTheme)this.action), ((Composer)obj), changed, this.index);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)obj1).getClass();
                CardComposables.render(this.changedFlags, ((String)this.first), ((CardPartition)this.second), ((Function0)this.action), ((Composer)obj), changed, this.index);
                return Unit.INSTANCE;
            }
        }
    }
}
