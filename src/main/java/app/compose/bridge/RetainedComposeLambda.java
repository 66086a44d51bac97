/*
 * Calls one of 29 composables again from a stored pair of arguments, in the (Composer, Int) form
 * that Compose uses to redraw a single composable. In invoke, classId picks the target. Fields
 * first and second are cast to that composable's parameter types and passed with the composer and
 * recomputed changed flags. The general constructor takes any two objects, while the
 * three-argument one always builds kind 12 for a themed card. A stored value of the wrong type
 * fails with ClassCastException only when invoke runs, not at construction.
 */
package app.compose.bridge;

import app.favorites2.UiComposables;

import comparison.state.ComparisonScreenUIState;
import comparison.state.EmptyContentState;
import comparison.state.ErrorContentState;

import app.callbacks3.CheckoutAction;
import app.callbacks3.KitUiState;

import app.button.RevolveButtonRoundedState;

import app.support2.ProductEventMapper;
import app.support2.ChatEventHandler;
import app.support2.UiUtilsKt;

import app.common.AppBarComposables;

import app.cart.util.ScreenComposables;
import app.cart.util.AppHelpers;
import app.cart.util.PageState;
import app.cart.util.CartScreenUtilsKt;
import app.cart.util.FunnelUtils;
import app.cart.util.CommonUtilsKt;

import androidx.compose.runtime.Composer;
import runtime.Composables;

import seller.ScreenTheme;

import app.insurance.BannerRenderer;

import app.collections3.CardTheme;

import app.model5.ImageItem;
import app.model5.ReassuranceUiState;
import app.model5.VideosUiState;
import app.model5.ModularCardUiState;

import app.checkout.model.OrderSummaryUiState;

import app.common2.PaymentErrorMapper;

import app.util8.ComposeHost;

import app.cart.sync.ComposeRenderer;

import renderers.ScoreItemRenderer;

import screen.ScreenContent;

import app.ui.rating.ComparisonColorItemUIState;
import app.ui.rating.ComparisonRatingItemUIState;
import app.ui.rating.ComparisonScoreItemUIState;
import app.ui.rating.ComparisonVariantOptionsItemUIState;

import app.ui.comparison.ComparisonToggleUiState;

import diagnostic.ui.ReviewComposables;
import diagnostic.ui.UiHelpers;

import home.ui.content.AnalyticsMappers;

import analytics.AnalyticsEvent;

import app.search3.SearchRecentItem;

import app.content.block.ContentBlockText;
import app.content.block.ActionRow;

import buyback.shake.StatefulViewModel;

import document.RevolveDocumentState;

import navigation.CheckoutNavigator;

import ui.ChipState;

import horizontal.chips.HorizontalChipsContainerUiState;

import seller.SellerSummaryData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RetainedComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 map to fixed composables and 3 throws; any other
     * value, including a negative one, falls to the filter-chips default.
     */
    public final int classId;
    /**
     * Usually the composable's state argument; in kind 12 it holds the CardTheme.
     */
    public final Object first;
    /**
     * Usually the Modifier; kinds 21 and 23 hold a ComposeHost and a Function0 instead.
     */
    public final Object second;
    /**
     * Changed flags of the original call, replayed on every invoke.
     */
    public final int flags;

    /**
     * Parameter order differs from storage: the parameter named second goes into field first and
     * the one named first into field second. So the first positional argument, the state object,
     * ends up in field first.
     */
    public RetainedComposeLambda(Object second, Object first, int flags, int i) {
        this.classId = i;
        this.first = second;
        this.second = first;
        this.flags = flags;
    }

    /**
     * Builds kind 12 with the CardTheme in first and the Modifier in second, which matches the
     * cast order in case 12.
     */
    public RetainedComposeLambda(Modifier second, CardTheme first, int flags) {
        this.classId = 12;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Sets bit 0 before conversion, so stored flags of 6 become 7 before updateChangedFlags
        // runs.
        int $changed = Composables.updateChangedFlags(flags | 1);
        switch (classId) {
            case 0:
                android.support.v4.media.session.b_2.a((ComparisonScreenUIState) first, (Modifier) second, composer, $changed);
                // Each branch returns Unit.INSTANCE because Function2 must return an Object.
                return Unit.INSTANCE;
            case 1:
                UiComposables.DrawButton((RevolveButtonRoundedState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 2:
                BannerRenderer.KitContent((KitUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            // Kind 3 (built only by a composable no file calls) lives in the kept-out part of this
            // class (outside the build).
            case 3:
                throw new IllegalArgumentException("Unknown classId 3");
            case 4:
                CheckoutNavigator.CheckoutActionContent((CheckoutAction) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 5:
                PaymentErrorMapper.ComparisonColorItem((ComparisonColorItemUIState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 6:
                ComposeRenderer.ComparisonRatingItem((ComparisonRatingItemUIState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 7:
                ScoreItemRenderer.ComparisonScoreItem((ComparisonScoreItemUIState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 8:
                ScreenContent.ComparisonVariantOptionsItem((ComparisonVariantOptionsItemUIState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 9:
                UiUtilsKt.ComparisonToggle((ComparisonToggleUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 10:
                ReviewComposables.renderReviewSummary((EmptyContentState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 11:
                UiHelpers.UiStateContent((ErrorContentState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 12:
                // The only branch where the Modifier comes before the state object in the call,
                // mirroring the second constructor.
                ProductEventMapper.ThemedCard((Modifier) second, (CardTheme) first, composer, $changed);
                return Unit.INSTANCE;
            case 13:
                AnalyticsMappers.AnalyticsEventContent((AnalyticsEvent) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 14:
                ScreenComposables.PromoBanner((SearchRecentItem) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 15:
                CartScreenUtilsKt.ContentBlockText((ContentBlockText) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 16:
                // first must hold an Integer here; any other Number type fails the cast.
                CartScreenUtilsKt.NumberLabel((Integer) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 17:
                CartScreenUtilsKt.ContentBlockButton((ActionRow) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 18:
                FunnelUtils.CardPositionItem((Pair) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 19:
                ScreenComposables.SellerSummaryContent((SellerSummaryData) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 20:
                AppHelpers.CoinAnimationBanner((ScreenTheme) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 21:
                // Here second holds a ComposeHost rather than a Modifier, and first holds a
                // StatefulViewModel.
                PageState.StatefulContent((StatefulViewModel) first, (ComposeHost) second, composer, $changed);
                return Unit.INSTANCE;
            case 22:
                AppHelpers.DetailsScreen((OrderSummaryUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 23:
                // second holds a Function0 callback rather than a Modifier.
                CartScreenUtilsKt.DocumentActionBar((RevolveDocumentState) first, (Function0) second, composer, $changed);
                return Unit.INSTANCE;
            case 24:
                ChatEventHandler.ModularCard((ModularCardUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 25:
                ChatEventHandler.ImageItemContent((ImageItem) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 26:
                UiUtilsKt.ReassuranceBlock((ReassuranceUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 27:
                AppBarComposables.VideosContent((VideosUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            case 28:
                CommonUtilsKt.StatusCard((ChipState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for any classId not listed above.
                ReviewComposables.renderFilterChips((HorizontalChipsContainerUiState) first, (Modifier) second, composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
