/*
 * Holds stored arguments for one of four composables and replays them when invoked with a
 * composer, choosing the call by kind. The three Object fields take different types for each kind,
 * so the constructor must match what invoke casts them to. Kind 0 calls anchoredLabel, 1 carousel,
 * 2 lazyItemsList, and any other value deliveryMethodItem.
 */
package app.designsystem.preview;

import app.support2.ContentComposables;
import app.support2.FormUtils;

import app.cart.sync.ComposeRenderer;

import app.collections3.CardTheme;

import delivery.DeliveryMethodState;

import carousel.CarouselItems;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

public final class SwitchingContentLambda implements Function2 {
    public final int kind;
    /**
     * The roles of target, handler and composition depend on kind. A value of the wrong type only
     * fails at invoke, with a ClassCastException; for example, a String target under kind 1.
     */
    public final Object target;
    public final long seed;
    public final Object handler;
    public final Object composition;
    public final int flags;

    /**
     * General form for any kind, and the only way to build kind 2 or the default case, since the
     * other constructors fix kind at 0 or 1.
     */
    public SwitchingContentLambda(Object target, long seed, Object handler, Object composition, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.seed = seed;
        this.handler = handler;
        this.composition = composition;
        this.flags = flags;
    }

    /**
     * Builds kind 0: target is the text, handler the EdgeAnchor, and composition the modifier.
     */
    public SwitchingContentLambda(String target, EdgeAnchor handler, Modifier2 composition, long seed, int flags) {
        this.kind = 0;
        this.target = target;
        this.handler = handler;
        this.composition = composition;
        this.seed = seed;
        this.flags = flags;
    }

    /**
     * Builds kind 1: target holds the carousel items, handler the CardTheme, and composition the
     * modifier.
     */
    public SwitchingContentLambda(CarouselItems target, long seed, Modifier2 composition, CardTheme handler, int flags) {
        this.kind = 1;
        this.target = target;
        this.seed = seed;
        this.composition = composition;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // each kind re-invokes its composable with the stored arguments and the forced "changed" bit
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 of the stored flags is forced on before the update, so flags 4 becomes 5.
                int changed = Composables.updateChangedFlags(this.flags | 1);
                Modifier2 modifier = (Modifier2) this.composition;
                long seed = this.seed;
                ComposeRenderer.anchoredLabel((String) this.target, (EdgeAnchor) this.handler, modifier, seed, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Composables.updateChangedFlags(this.flags | 1);
                CardTheme theme = (CardTheme) this.handler;
                ContentComposables.carousel((CarouselItems) this.target, this.seed, (Modifier2) this.composition, theme, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Composables.updateChangedFlags(this.flags | 1);
                // Here the items come from handler and the function from composition. The default
                // branch reverses this, taking its function from handler and its modifier from
                // composition.
                FormUtils.lazyItemsList((androidx.compose.foundation.lazy.a_2) this.target, this.seed, (CarouselItems) this.handler, (Function1) this.composition, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Composables.updateChangedFlags(this.flags | 1);
                Function1 block = (Function1) this.handler;
                Modifier2 modifier = (Modifier2) this.composition;
                FormUtils.deliveryMethodItem((DeliveryMethodState) this.target, this.seed, block, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
