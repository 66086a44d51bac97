/*
 * Adapts a stored composable call to the two-argument function shape. Each instance captures one
 * item, the caller's changed bits and a branch number, and invoke re-runs the matching composable
 * with the composer it is handed. All 30 branches follow the same three steps: touch the second
 * argument, recompute flags from the captured bits with bit 0 set, then cast the item and call one
 * target. Only the cast type and the target differ between branches. The fields are final, so
 * repeated invokes see identical captured inputs.
 */
package app.compose.dispatch;

import accessories.AccessoriesParagraphUiState;
import app.cart.state.Content;

import account.items.AccountDiscussionModel;
import account.items.AccountOrdersModel;

import app.ui.callbacks.ScreenActionCallback;

import addtocart.AddToCartBatch;

import app.common.AppBarComposables;

import app.insurance.BannerRenderer;

import app.support2.ChatEventHandler;

import app.designsystem.revolve.CheckoutRecapSuccessState;
import app.designsystem.revolve.RevolveBase;

import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity;

import app.ui.rating.ComparisonMiscItemUIState;

import compose.Composables;
import compose.Composer;

import content.CarouselItems;
import content.FormFields;
import content.GridCellModel;

import app.jalmedex.JalmeDexHolder;

import app.common2.CommonExtensions;

import app.care.orders.SectionHeader;

import app.capture.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.market.MarketUiItem;

import modifier.ComposeModifier;

import app.model5.ButtonItem;
import app.model5.ListTextItem;
import app.model5.ModularCardUiState;
import app.model5.RichTextItem;
import app.model5.VideoUiState;

import app.checkout.model.Actionable;
import app.checkout.model.Normal;
import app.checkout.model.Option;

import app.core.model.ProductReassuranceItemUiState;

import app.productcard.ProductCardKt;
import app.productcard.ProductCardUiState;

import app.core.viewmodel.ReassuranceDialogUiState;
import reassurance.ReassuranceItemUiState;

import app.cart.sync.ComposeRenderer;

import app.cart.util.CommonUtilsKt;
import app.cart.util.PageState;
import app.cart.util.ScreenComposables;

import specifications.ErrorView;

import refurbished.modal.TextModel;

import app.mapping.TradeInDetailsUiState;

import app.favorites2.UiComposables;

/**
 * Re-invokes one of several composables, chosen by classId, with the captured item
 * and the captured changed flags.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Branch selector read on every invoke; 0 through 28 each name one target, and any other
     * value, negative or larger, lands in the default branch that casts the item to Option.
     */
    public final int classId;
    /**
     * Argument for the chosen composable, held as Object; its runtime type must match the cast in
     * the branch classId picks, or invoke throws ClassCastException before anything is drawn.
     */
    public final Object $item;
    /**
     * Changed bits captured when the lambda was built, not the ones supplied to invoke; every
     * branch reads this value, never the second argument, when computing the flags it forwards.
     */
    public final int $$changed;

    /**
     * Parameters come as item, changed, classId, unlike the field order; changed and classId are
     * both int, so a swapped call still compiles but selects a different branch.
     */
    public ComposableLambda(Object item, int changed, int classId) {
        this.classId = classId;
        this.$item = item;
        this.$$changed = changed;
    }

    /**
     * Always returns Unit.INSTANCE, so a caller learns nothing about which branch ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is not inspected here, only handed unchanged to the chosen composable as
        // its second argument.
        Composer composer = (Composer) obj;
        // Cast up front, so a non-Integer second argument fails with ClassCastException in every
        // branch; its numeric value is then ignored in favour of $$changed.
        Integer changedFlags = (Integer) obj2;
        // Plain int switch on the captured selector; no branch falls through, because each ends
        // with its own return.
        switch (this.classId) {
            case 0: {
                // The unboxed value is discarded: the call only makes a null second argument throw
                // NullPointerException here, before any composable runs.
                changedFlags.intValue();
                // Bit 0 is forced on before the helper sees the flags: a captured 6 (binary 110)
                // becomes 7, while an already odd 7 stays 7, so the result never depends on
                // whether the creator set that bit.
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                android.support.v4.media.session.b_2.c((MarketUiItem) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ComposeRenderer.TradeInDetails((TradeInDetailsUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawComparisonRows((CarouselItems) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Uses getClass instead of intValue, as cases 12 and 15 also do; both calls throw
                // on null and have their result discarded, so these branches behave like the rest.
                changedFlags.getClass();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawTitleAndSubtitle((SectionHeader) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ComposeHelpers.ReassuranceDialog((ReassuranceDialogUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ComposeHelpers.ReassuranceItem((ReassuranceItemUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ProductCardKt.ProductCard((ProductCardUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawJalmeDex((JalmeDexHolder) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ComposeHelpers.DiscussionDetails((AccountDiscussionModel) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                AddToCartBatch.ProductReassuranceItem((ProductReassuranceItemUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                BannerRenderer.OrdersBanner((AccountOrdersModel) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ComposeRenderer.RenderText((TextModel) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changedFlags.getClass();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                CommonExtensions.ScreenActions((ScreenActionCallback) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                CommonExtensions.CartContent((Content) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                CommonExtensions.AccessoriesParagraph((AccessoriesParagraphUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changedFlags.getClass();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawFormFields((FormFields) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                AddToCartBatch.GridCell((GridCellModel) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawRevolveBase((RevolveBase) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawCheckoutRecap((CheckoutRecapSuccessState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                UiComposables.DrawSnackbarWithModifier((ComposeModifier) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                CommonExtensions.ComparisonMiscItemUi((ComparisonMiscItemUIState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                // Here the item is an activity object rather than a UI-state value, so whatever
                // builds this lambda with classId 21 must capture the activity itself.
                ErrorView.ProductSpecifications((ProductSpecificationsActivity) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ChatEventHandler.ModularCard((ModularCardUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ChatEventHandler.RichText((RichTextItem) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ChatEventHandler.Button((ButtonItem) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ChatEventHandler.ListText((ListTextItem) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                AppBarComposables.VideoContent((VideoUiState) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                ScreenComposables.ActionableItem((Actionable) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                PageState.NormalState((Normal) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Catches every selector outside 0 through 28, so an unknown classId does not fail on
            // its own; the item is treated as an Option and anything else fails the cast with
            // ClassCastException.
            default: {
                changedFlags.intValue();
                int updatedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                CommonUtilsKt.OptionItem((Option) this.$item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
