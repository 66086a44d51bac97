/*
 * Captures one composable call so it can be replayed later as a Kotlin Function2. A constructor
 * stores a case number, three arguments and the caller's changed bits. invoke then casts each
 * stored argument to the type that case expects and calls the matching static composable. The
 * first invoke argument is cast to l_2 and passed through unchanged, while the second, an Integer,
 * is only null-checked. Every served case returns Unit.INSTANCE; cases 1, 10 and 12 throw
 * IllegalArgumentException instead. All fields are final, so one instance replays the same call
 * any number of times.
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

import androidx.lifecycle.LifecycleOwner;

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

/**
 * Callers of invoke must pass an object castable to l_2 first and a non-null Integer second, or
 * the casts and null checks throw ClassCastException or NullPointerException.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 pick a listed case, and any other value, 29
     * included, falls to the default FileUpload call.
     */
    public final int switchId;
    /**
     * The three arguments are kept as Object and cast only in invoke; the field names do not fix
     * the call slot, since many cases pass thirdArg before secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed bits of the original call; invoke ORs in 1 on a local copy before passing them on,
     * so the stored value is never altered.
     */
    public final int changedBits;

    /**
     * Takes changedBits first, then switchId, then the arguments in field order.
     */
    public ComposableInvoker(int changedBits, int switchId, Object firstArg, Object secondArg, Object thirdArg) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
    }

    /**
     * Takes the arguments in first, third, second order and switchId after changedBits; confusing
     * this order with the first constructor silently swaps secondArg and thirdArg, which shows up
     * only as a ClassCastException in invoke.
     */
    public ComposableInvoker(Object firstArg, Object thirdArg, Object secondArg, int changedBits, int switchId, boolean flag) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Fixes switchId at 25, so the instance always replays AnalyticsMappers.Carousel, and the
     * parameter types make the casts in case 25 match by construction.
     */
    public ComposableInvoker(Function0 thirdArg, CarouselItems firstArg, Modifier2 secondArg, int changedBits) {
        switchId = 25;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    // Re-invokes the composable selected by switchId with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        l_2 composer = (l_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (switchId) {
            case 0: {
                // getClass() only forces a NullPointerException when the Integer is null; its
                // value is otherwise unused, since the bits passed on come from the stored field.
                changed.getClass();
                // Worked example: stored changedBits 6 gives 6 | 1 = 7, which goes through
                // Composables.updateChangedFlags before reaching the call; the same step repeats
                // in every served case.
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Modifier2 secondArg = (Modifier2) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                // Arguments pass in field order: first, second, third.
                ErrorView.ToastContent((BmToastData) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            // Kind 1 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 1:
                // Throws instead of returning, so an instance built with switchId 1 fails only on
                // its first invoke, not at construction.
                throw new IllegalArgumentException("Unknown switchId 1");
            case 2: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // Here thirdArg, a Function0, goes before secondArg, the Modifier2, to match the
                // OrderLineDetails parameter order.
                PaymentErrorMapper.OrderLineDetails((OrderLineDetailsUiState) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // Casts sit inline here, giving the same first, third, second order as case 2.
                CardComposables.ContentCard((ContentComposables) this.firstArg, (Function0) this.thirdArg, (Modifier2) this.secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Modifier2 secondArg = (Modifier2) this.secondArg;
                Session thirdArg = (Session) this.thirdArg;
                // The Session comes from thirdArg and is passed last, after the Modifier2.
                ProductCardKt.SelectionToggle((SelectableCardUiState) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                CardCategory thirdArg = (CardCategory) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // Cases 5, 6, 8 and 9 share one shape: an object in firstArg, a CardCategory from
                // thirdArg passed second, and a Modifier2 from secondArg passed third.
                ScreenContent.CaptionedImageCardContent((CaptionedImageCard) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                CardCategory thirdArg = (CardCategory) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // firstArg is a String here rather than a card object, with the same CardCategory
                // and Modifier2 slots as case 5.
                ErrorView.CategoryCard((String) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                AddToCartBatch.PartitionCard((CardPartition) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                CardCategory thirdArg = (CardCategory) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                android.support.v4.media.session.b_2.g((ShortNewsCard) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                CardCategory thirdArg = (CardCategory) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                BannerRenderer.TextAnnouncementCardContent((TextAnnouncementCard) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            // Kind 10 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 10:
                // Same as case 1: an instance with this switchId fails on its first invoke.
                throw new IllegalArgumentException("Unknown switchId 10");
            case 11: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function1 thirdArg = (Function1) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // thirdArg holds a Function1 here rather than a Function0, so the callback passed
                // on takes one argument.
                BannerRenderer.AddressFormResultContent((AddressFormResult) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            // Kind 12 (built only by a composable no file calls) lives in the kept-out part of
            // this class (outside the build).
            case 12:
                // Same as case 1: an instance with this switchId fails on its first invoke.
                throw new IllegalArgumentException("Unknown switchId 12");
            case 13: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function1 thirdArg = (Function1) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // Same slot layout as case 11: the Function1 goes second, the Modifier2 third.
                UiComposables.DrawSearchScreen((SearchViewModelBase) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                ComparisonItem thirdArg = (ComparisonItem) this.thirdArg;
                // No Modifier2 is captured: firstArg and secondArg are both Strings passed in
                // order, followed by the ComparisonItem.
                CardComposables.ComparisonRow((String) this.firstArg, (String) this.secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Modifier2 secondArg = (Modifier2) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                // thirdArg is a Function2 here, passed last after the Modifier2.
                ContinuationHelper.KeyEventContent((KeyEventSource) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 16: {
                // intValue() unboxes the Integer, which also throws NullPointerException on null,
                // so it guards the same way as getClass() in the other cases.
                changed.intValue();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // No Modifier2 is captured; all three slots hold call arguments and pass in field
                // order.
                AddToCartBatch.UpdatePasswordScreen((ToastController) this.firstArg, (UpdatePasswordScreenState) this.secondArg, (Function1) this.thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function1 thirdArg = (Function1) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // Uses the same state type as case 16, but here it sits in firstArg and is
                // followed by the Function1 and then the Modifier2.
                AddToCartBatch.UpdatePasswordContent((UpdatePasswordScreenState) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 18: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Modifier2 secondArg = (Modifier2) this.secondArg;
                Session thirdArg = (Session) this.thirdArg;
                // Same slot layout as case 4: Modifier2 from secondArg, Session from thirdArg
                // last.
                ReviewComposables.renderCheckbox((FullCheckbox) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 19: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Modifier2 secondArg = (Modifier2) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                CartSummaryView.TextItem((String) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 20: {
                changed.intValue();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // secondArg holds a Function2 and thirdArg a Function0, both passed in field order
                // after the String.
                CartSummaryView.TitledContent((String) this.firstArg, (Function2) this.secondArg, (Function0) this.thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 21: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                ScreenComposables.TradeInBottomSheet((TradeInSheetState) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 22: {
                changed.intValue();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // Both callbacks are Function0, so swapping secondArg and thirdArg would pass
                // every cast; the call takes thirdArg second and secondArg third, and only the
                // constructor's argument order keeps them apart.
                AppHelpers.ShowContent((ScreenTheme) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 23: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                CommonUtilsKt.LabeledItem((LabeledItemState) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 24: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                // Field order again: Flags, SwitchCallback, then the Function0.
                AppBarComposables.FlagsSwitch((Flags) this.firstArg, (SwitchCallback) this.secondArg, (Function0) this.thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 25: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                CarouselItems carouselItems = (CarouselItems) this.firstArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // The only case whose first call argument comes from thirdArg: the Function0
                // leads, then the CarouselItems and the Modifier2, matching the constructor that
                // fixes switchId 25.
                AnalyticsMappers.Carousel((Function0) this.thirdArg, carouselItems, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 26: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                String thirdArg = (String) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // thirdArg is a String passed second, before the Modifier2.
                AddressFormErrorMapper.Confirmation((ConfirmationUiState) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 27: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                ActionViewModel thirdArg = (ActionViewModel) this.thirdArg;
                Modifier2 secondArg = (Modifier2) this.secondArg;
                // The ActionViewModel from thirdArg goes second, the Modifier2 third.
                FunnelUtils.ZenneLiaNavHost((ComposeHost) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 28: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Modifier2 secondArg = (Modifier2) this.secondArg;
                BaseShipItemViewModel thirdArg = (BaseShipItemViewModel) this.thirdArg;
                // Here the Modifier2 goes second and the BaseShipItemViewModel last, the reverse
                // slot order of case 27.
                FunnelUtils.UiStateContent((DeviceCategoryUiState) this.firstArg, secondArg, thirdArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            // Catches 29 and every other unlisted value, negatives included, so a wrong switchId
            // can surface as a ClassCastException on these casts rather than as an
            // IllegalArgumentException.
            default: {
                changed.getClass();
                int updatedChangedBits = Composables.updateChangedFlags(changedBits | 1);
                Function0 thirdArg = (Function0) this.thirdArg;
                Session secondArg = (Session) this.secondArg;
                // secondArg is a Session here, not a Modifier2, and is passed last after the
                // Function0 from thirdArg.
                PageState.FileUpload((RevolveInputFileUploadState) this.firstArg, thirdArg, secondArg, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
