/*
 * Re-runs one of three composables, chosen by switchId, with arguments captured earlier in three
 * untyped fields plus a flag word. Each call checks that changed is not null, sets the lowest bit
 * of changedBits, passes that through Composables.updateChangedFlags, casts the fields to the
 * types the case names, calls the composable and returns Unit. The fields must already hold
 * objects of those types when invoke runs, or the cast throws ClassCastException.
 */
package app.compose;

import app.care.orders.OrderLineDetailsUiState;
import app.productcard.SelectableCardUiState;
import app.favorites2.UiComposables;
import app.support2.ContentComposables;
import app.cart.util.CartSummaryView;
import app.cart.util.AppHelpers;
import app.cart.util.AddressFormErrorMapper;
import app.cart.util.CommonUtilsKt;
import app.cart.util.FunnelUtils;
import app.cart.util.PageState;
import app.cart.util.ScreenComposables;
import app.ui.feedback.BmToastData;
import app.util4.AppUtils;
import app.ui.state2.ConfirmationUiState;
import app.ui.state2.DeviceCategoryUiState;
import app.util8.ComposeHost;
import app.ui.compose4.RevolveInputFileUploadState;
import app.common.AppBarComposables;
import app.callbacks4.SwitchCallback;
import app.sessions.Session;
import app.ui.slider.FullCheckbox;
import app.shop.search.SearchViewModelBase;
import app.comparison.ComparisonItem;
import app.common2.PaymentErrorMapper;
import app.favorites2.CardComposables;
import app.productcard.ProductCardKt;
import app.insurance.BannerRenderer;
import app.capture.ComposeHelpers;
import app.keyevent.ContinuationHelper;
import authpassword.BaseViewModel;
import authpassword.UpdatePasswordScreenState;
import buyback.recycling.ActionViewModel;
import buyback.recycling.BaseShipItemViewModel;
import contexts.Modifier2;
import diagnostic.ui.ReviewComposables;
import home.ui.content.AnalyticsMappers;
import account.items.AccountDiscussionModel;
import account.items.AddressFormResult;
import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import Z0.l_2;
import runtime.Composables;
import errors.ErrorView;
import input.KeyEventSource;
import partition.CardPartition;
import batch.AddToCartBatch;
import tradein.LabeledItemState;
import tradein.ScreenTheme;
import tradein.TradeInSheetState;
import category.CardCategory;
import content.ScreenContent;
import carousel.CarouselItems;
import ui.widgets.PriceDescription;
import config.Flags;
import androidx.lifecycle.T_2;

/**
 * Kinds 1, 10 and 12 of the R8-merged restart lambda group ComposableInvoker, moved out unchanged: only
 * the util4 AppUtils composables observeHostState / renderCartInsuranceRow and ComposeHelpers.DiscussionListItem (which no file calls; now
 * in app/util4/LostAppUtils.kt) build them. Kept out of the build.
 */
final class LostComposableInvoker {
    /**
     * The fields are declared in the order firstArg, secondArg, thirdArg, but the cases do not
     * always pass them in that order; changedBits is ORed with 1 by every case before use.
     */
    Object firstArg, secondArg, thirdArg; int changedBits;
    Object invoke(int switchId, l_2 composer, Integer changed) {
        switch (switchId) {
            case 1: {
                // getClass() throws NullPointerException when changed is null; otherwise its value
                // is not used, and the flags the callee gets come from changedBits instead.
                changed.getClass();
                // Setting bit 0 is the only change made to the stored flags: for example
                // changedBits 6 (binary 110) becomes 7 (111) before updateChangedFlags sees it,
                // and the field itself keeps 6.
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                ToastController secondArg = (ToastController) this.secondArg;
                BaseViewModel thirdArg = (BaseViewModel) this.thirdArg;
                // Case 1 is the only case that passes the fields in declaration order: firstArg as
                // T_2, then secondArg, then thirdArg.
                AppUtils.observeHostState((T_2) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // The fields are read out of order here: the callee takes firstArg, then thirdArg
                // as the Function0, then secondArg as the Modifier2.
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                AppUtils.renderCartInsuranceRow((PriceDescription) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // This case reorders the fields the same way as case 12: thirdArg is the Function1
                // and goes before secondArg, the Modifier2.
                Function1 thirdArg = (Function1) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                ComposeHelpers.DiscussionListItem((AccountDiscussionModel) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            // Any other id, for example 5, throws IllegalArgumentException with the message
            // "Unknown switchId 5"; the order of the cases in the switch has no effect.
            default:
                throw new IllegalArgumentException("Unknown switchId " + switchId);
        }
    }
}
