/*
 * Compose content for a buyback shipping-mode row, chosen by variant. Variant 0 draws a radio item
 * from the item's name, description, tag, selection and enabled flags, with a click handler
 * remembered until the item changes. Any other variant wraps a variant-0 lambda for the same item
 * and hands it to O1_2.e. Both variants skip their body when the changed flags and the composer
 * allow it.
 */
package app.ui.adapter;

import app.buyback.funnel.ShippingModeActionProvider;
import app.buyback.shipping.BuybackShippingModeUiItem;
import app.collections3.ComposableLambdaFactory;
import app.ui.components.RecyclerViewHolderFactoriesKt;
import app.ui.theme3.RevolveRadioState;

import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerImpl;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int variant;
    public final BuybackShippingModeUiItem item;

    public ComposableLambda(BuybackShippingModeUiItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Variant 0 draws the row itself, and every other value falls to the default wrapper.
        switch (this.variant) {
            case 0: {
                Composer composer0 = (Composer) object0;
                ComposerImpl skippingComposer;
                // The body is skipped when the low two bits of the flags are 2 (for example 6 & 3
                // = 2) and the composer also reports skipping.
                if ((((Number) object1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer0).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    BuybackShippingModeUiItem buybackShippingModeUiItem0 = this.item;
                    String name = buybackShippingModeUiItem0.name;
                    ComposerImpl composerImpl = (ComposerImpl) composer0;
                    // This fixed-key replaceable group scopes the remembered click handler, and
                    // end(false) closes it before the radio item is drawn.
                    composerImpl.startReplaceableGroup(2120104533);
                    boolean z = composerImpl.changed(buybackShippingModeUiItem0);
                    Object object2 = composerImpl.rememberedValue();
                    // A new ShippingModeActionProvider is made only when the item changed or
                    // nothing was remembered yet; otherwise the stored handler is reused.
                    if (z || object2 == ComposerEmpty.EMPTY) {
                        object2 = new ShippingModeActionProvider(5, buybackShippingModeUiItem0);
                        composerImpl.updateRememberedValue(object2);
                    }
                    Function0 onClick = (Function0) object2;
                    composerImpl.end(false);
                    boolean isEnabled = buybackShippingModeUiItem0.isEnabled;
                    String tag = buybackShippingModeUiItem0.tag;
                    String description = buybackShippingModeUiItem0.description;
                    boolean isSelected = buybackShippingModeUiItem0.isSelected;
                    // The radio state is built from the item's fields and the remembered click
                    // handler, then passed to RadioItem with this composer.
                    RecyclerViewHolderFactoriesKt.RadioItem(new RevolveRadioState(176, name, description, tag, onClick, isSelected, isEnabled), null, composerImpl, 8, 2);
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here.
            default: {
                Composer composer1 = (Composer) object0;
                ComposerImpl skippingComposer;
                // The same skip check applies here: flags whose low two bits are 2, plus a
                // skipping composer, end the group at once.
                if ((((Number) object1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer1).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    BuybackShippingModeUiItem buybackShippingModeUiItem1 = this.item;
                    // A new variant-0 lambda for the same item is wrapped by
                    // ComposableLambdaFactory under a fixed key, then passed with the composer to
                    // O1_2.e.
                    O1_2.e(null, ComposableLambdaFactory.create(-1284234261, composer1, new ComposableLambda(buybackShippingModeUiItem1, 0)), composer1, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
