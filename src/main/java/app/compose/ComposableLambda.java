/*
 * Packs one of many composable calls into a Kotlin Function2 that takes a composer and a changed
 * value. The constructor stores two arguments, the changed bits and a kind. invoke uses the kind
 * to pick the composable function, then passes it first, second, the composer and adjusted flags.
 * Most kinds expect a state object plus a Modifier2, but kinds 15 and 16 take a Function1 and kind
 * 24 a Function0 as the second argument. Kinds 17, 25 and 26 throw IllegalArgumentException. Every
 * other branch returns Unit.INSTANCE.
 */
package app.compose;

import app.care.orders.Section;

import app.care.orders.SectionItem;

import app.care.orders.OrderDetailsMarkerI;

import app.favorites2.CardComposables;

import app.favorites2.UiComposables;

import app.core.model.ProductReassuranceItemUiState;

import buyback.orderdetails.OrderDetailsHeader;

import buyback.orderdetails.CallToActionList;

import buyback.orderdetails.TimelessItem;

import buyback.orderdetails.TimelineItem;

import app.common2.CommonExtensions;

import app.common2.PaymentErrorMapper;

import app.capture.ComposeHelpers;

import app.collections3.CardTheme;

import app.designsystem.preview.EdgeAnchor;

import app.designsystem.revolve.CheckoutRecapItemActionUiState;

import app.jalmedex.DeviceInfo;

import app.helpers.AppHelpers;

import app.instances.ShakeOpenEmailUiState;

import app.mapping.TradeInDetailsUiState;

import app.ui.feedback.ToastData;

import app.cart.state.BaseState;

import app.cart.sync.ComposeRenderer;

import app.badge.StatusTrackerUiItem;

import account.items.UserModel;

import account2.AccountBaseViewModel;

import account2.AccountPageKt;

import flow.ListFlow;

import screen.ScreenContent;

import errors.ErrorView;

import share.ShareTextBuilder;

import cart.AddToCartBatch;

import runtime.Composer;

import runtime.Composables;

import contexts.Modifier2;

import payment.PaymentErrorUiState;

import components.Components;

import refurbished.ui.state.RefurbishedUiState;

import refurbished.ui.state.RefurbishedInfoBlockUiState;

import ui.selectionmodal.ProductSelectionModalUIState;

import ui.simcombination.SimCombinationUiState;

import ui.widgets.TitledList;

import com.braze.models.cards.ImageOnlyCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so invoking one instance twice repeats the same call with the same
 * arguments.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Object passed first to the chosen composable. Its required type depends on kind, for example
     * ToastData for kind 1.
     */
    public final Object first;
    /**
     * Usually a Modifier2. For kinds 15 and 16 it is a Function1, and for kind 24 a Function0.
     */
    public final Object second;
    /**
     * Changed bits captured at construction. invoke only sets the lowest bit on a local copy and
     * never alters this field.
     */
    public final int changed;
    /**
     * Selects the branch in invoke. Values 0 to 28 have explicit cases, and anything else reaches
     * the default branch.
     */
    public final int kind;

    /**
     * Nothing is checked here. A wrong kind or mismatched argument types only show up when invoke
     * runs, as an IllegalArgumentException or a ClassCastException.
     */
    public ComposableLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int flags = this.changed;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Example: a stored 6 becomes 7 before updateChangedFlags, while an odd value such
                // as 5 is left as is by the OR.
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 0 requires a ToastController in first and a Modifier2 in second. A mismatch
                // throws ClassCastException before ScreenContent.ToastHost is reached.
                ScreenContent.ToastHost((ToastController) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 1 passes a ToastData with the same modifier and flag handling as kind 0.
                ErrorView.ToastMessage((ToastData) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 2 expects an EdgeAnchor. A null first passes the cast and reaches
                // CommonExtensions.TooltipArrow as null.
                CommonExtensions.TooltipArrow((EdgeAnchor) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 3 passes an AccountBaseViewModel to AccountPageKt.showHomeAccountPage
                // rather than a UI state object.
                AccountPageKt.showHomeAccountPage((AccountBaseViewModel) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 4 expects a PaymentErrorUiState. The callee receives the adjusted flags
                // computed above, not the raw changed field.
                PaymentErrorMapper.PaymentError((PaymentErrorUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 5 sends a TradeInDetailsUiState to ComposeRenderer, which kinds 22 and 23
                // also use.
                ComposeRenderer.TradeInDetails((TradeInDetailsUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 6 renders one StatusTrackerUiItem through ShareTextBuilder, the same holder
                // that kind 20 uses.
                ShareTextBuilder.StatusTrackerItem((StatusTrackerUiItem) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kinds 7 and 8 both go through UiComposables: this one takes a whole Section, and
                // kind 8 takes a single SectionItem.
                UiComposables.DrawComparisonContent((Section) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 8 needs a SectionItem. A Section would fail this cast even though kind 7
                // accepts one.
                UiComposables.DrawComparisonRow((SectionItem) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kinds 9 through 14 all route to AddToCartBatch and differ only in the type
                // expected in first. This one takes an OrderDetailsMarkerI.
                AddToCartBatch.OrderDetailsMarker((OrderDetailsMarkerI) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 10 expects an OrderDetailsHeader.
                AddToCartBatch.OrderDetailsHeaderContent((OrderDetailsHeader) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                AddToCartBatch.OrderDetailsBlock((android.support.v4.media.session.b_2) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 12 expects a whole CallToActionList as a single argument.
                AddToCartBatch.CallToActions((CallToActionList) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 13 expects a TimelessItem and kind 14 a TimelineItem, so the two kinds
                // cannot be swapped.
                AddToCartBatch.TimelessItemContent((TimelessItem) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                AddToCartBatch.TimelineItemContent((TimelineItem) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                // Kinds 15 and 16 cast second to Function1 instead of Modifier2. Building either
                // one with a modifier throws ClassCastException here.
                Function1 function1 = (Function1) secondArg;
                // Kind 15 pairs a ListFlow with that callback in CommonExtensions.BindEvents.
                CommonExtensions.BindEvents((ListFlow) firstArg, function1, composer, updated);

                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Function1 function1 = (Function1) secondArg;
                Components.ThemedCard((CardTheme) firstArg, function1, composer, updated);

                return Unit.INSTANCE;
            }
            // Kind 17 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 17:
                // Any invocation with kind 17 fails at once, before the composer argument is even
                // cast.
                throw new IllegalArgumentException("Unknown kind 17");
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 18 takes a DeviceInfo and renders through Components, as kind 16 does.
                Components.DeviceInfoContent((DeviceInfo) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 19 expects a UserModel for UiComposables.DrawUserAvatar.
                UiComposables.DrawUserAvatar((UserModel) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 20 expects a ShakeOpenEmailUiState.
                ShareTextBuilder.ShakeOpenEmail((ShakeOpenEmailUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 21 is the only AddToCartBatch call outside kinds 9 to 14. It takes a
                // ProductReassuranceItemUiState.
                AddToCartBatch.ProductReassuranceItem((ProductReassuranceItemUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kinds 22 and 23 split refurbished content into a full RefurbishedUiState and a
                // separate RefurbishedInfoBlockUiState.
                ComposeRenderer.Refurbished((RefurbishedUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                ComposeRenderer.RefurbishedInfoBlock((RefurbishedInfoBlockUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                // Kind 24 is the only case whose second argument is a no-argument Function0, which
                // is handed to CommonExtensions.ScreenState.
                Function0 function0 = (Function0) secondArg;
                CommonExtensions.ScreenState((BaseState) firstArg, function0, composer, updated);

                return Unit.INSTANCE;
            }
            // Kind 25 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 25:
                // Kinds 25 and 26 fail the same way as kind 17, with their own kind number in the
                // message.
                throw new IllegalArgumentException("Unknown kind 25");
            // Kind 26 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 26:
                throw new IllegalArgumentException("Unknown kind 26");
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                android.support.v4.media.session.b_2.f((ProductSelectionModalUIState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // Kind 28 requires first to be a UiComposables instance, which is passed on to
                // CardComposables.Card.
                CardComposables.Card((UiComposables) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // The default branch catches 29 and every other unlisted value, including
                // negatives, and requires a CheckoutRecapItemActionUiState. A wrong kind therefore
                // surfaces here as a ClassCastException.
                CardComposables.CheckoutRecapItemAction((CheckoutRecapItemActionUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
        }
    }
}
