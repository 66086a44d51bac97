/*
 * Packs a choice among seventeen composable calls into one Function2 object. The constructor
 * stores a kind and a flags word. Each invoke with a Composer runs the composable for that kind
 * and passes it the flags with bit 0 set, converted by Composables.updateChangedFlags. The second
 * invoke argument is only unboxed and is never otherwise used.
 */
package app.ui.animation;

import app.cart.util.AppHelpers;
import app.cart.util.CartSummaryView;
import app.common.AppUtilsKt;
import app.common2.CommonExtensions;
import app.compose.Composer;
import app.compose.Composables;
import app.favorites2.UiComposables;
import app.insets.SpacingHelper;
import app.keyevent.ContinuationHelper;
import app.search.ui.SortFilterComposables;
import app.share.DiagnosticTracker;
import app.support2.FormUtils;
import app.support2.ProductEventMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of several composables, chosen by {@code kind}, with updated flags.
 */
public final class ComponentComposable implements Function2 {
    /**
     * Selects the composable that invoke calls. Values 0 to 15 pick specific calls, and any other
     * value, including a negative one, falls through to
     * SortFilterComposables.showProgressIndicator.
     */
    public final int kind;
    /**
     * The flag word captured at construction. On every call, invoke ORs in bit 0 without changing
     * this field, so repeated invocations pass the same value; for example, flags 4 becomes 5
     * before updateChangedFlags.
     */
    public final int flags;

    /**
     * The parameters come in the order flags, then kind, the reverse of the field order. Both are
     * int, so swapping them at a call site still compiles but silently picks another branch.
     */
    public ComponentComposable(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // This cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The changed value is unboxed above only through its cast, so a null throws
        // NullPointerException and a non-Integer throws ClassCastException; otherwise it is
        // ignored, and kind alone picks the branch.
        switch(kind) {
            case 0:
                UiComposables.DrawDivider(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 1:
                DiagnosticTracker.Content(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 2:
                CommonExtensions.Content(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 3:
                ContinuationHelper.Content(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 4:
                UiComposables.DrawLoadingSpinner(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 5:
                UiComposables.DrawLoadingRow(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 6:
                UiComposables.DrawDividerPair(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 7:
                ProductEventMapper.Content(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 8:
                ProductEventMapper.ContentRow(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 9:
                AppHelpers.FavoritesLoading(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 10:
                CartSummaryView.SummaryContent(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 11:
                CartSummaryView.SummaryRow(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 12:
                CartSummaryView.SummaryItem(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 13:
                FormUtils.loadingShimmer(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 14:
                AppUtilsKt.LoadingPlaceholder(composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 15:
                SpacingHelper.Spacer(composer, Composables.updateChangedFlags(flags | 1));
                break;
            // Reached for every kind not listed above, such as 16, 99 or -1, so no kind value
            // makes invoke throw.
            default:
                SortFilterComposables.showProgressIndicator(composer, Composables.updateChangedFlags(flags | 1));
        }

        // Returns Unit for every kind, because the composables are called only for their effect
        // through composer.
        return Unit.INSTANCE;
    }
}
