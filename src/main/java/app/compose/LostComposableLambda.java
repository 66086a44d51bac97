/*
 * Re-runs one of three composables, chosen by kind, with two captured arguments and a flag word
 * held in fields. Every case unboxes changedObject, sets bit 0 of flags and passes it through
 * Composables.updateChangedFlags, then calls its composable with firstArg cast to the case's state
 * type, secondArg as the Modifier2 and composerObject cast to Composer. Unlike
 * LostComposableInvoker, the composer and changed values arrive as Object, so values of the wrong
 * type fail at these casts.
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
 * Kinds 17, 25 and 26 of the R8-merged restart lambda group app.compose.ComposableLambda, moved out unchanged:
 * only ComposeHelpers.ImageOnlyCardContent / StateMessageList and AppHelpers.ComposeTitledBlock (which no file calls; now in
 * app/capture/LostComposeHelpers.kt) build them. Kept out of the build.
 */
final class LostComposableLambda {
    /**
     * firstArg is the state or card the composable draws, and secondArg is always cast to
     * Modifier2; flags holds the changed bits that each case ORs with 1.
     */
    Object firstArg, secondArg; int flags;
    Object invoke(int kind, Object composerObject, Object changedObject) {
        switch (kind) {
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // For example, flags 4 (binary 100) becomes 5 (101) before updateChangedFlags; the
                // stored field is left unchanged.
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                ComposeHelpers.ImageOnlyCardContent((ImageOnlyCard) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                ComposeHelpers.StateMessageList((SimCombinationUiState) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updated = Composables.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) secondArg;
                // This case calls AppHelpers from app.helpers with a TitledList, unlike the two
                // ComposeHelpers cases above.
                AppHelpers.TitledListContent((TitledList) firstArg, modifier, composer, updated);

                return Unit.INSTANCE;
            }
            // An unmatched kind, such as 3, throws IllegalArgumentException with the message
            // "Unknown kind 3".
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
