/*
 * Dialog content for the reviews filters fragment, picked by kind. Any kind other than 0 wraps a
 * new kind-0 instance in a tracked composable lambda keyed 1173112729 and passes it to O1_2.e.
 * Kind 0 collects the view model's route source and shows the sort and filter list, a progress
 * indicator or a retry error.
 */
package app.reviews.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment;
import com.google.android.gms.internal.measurement.O1_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.base.ui.BaseScreen;
import app.base.ui.BaseScreenViewModel;
import app.base.ui.FiltersErrorState;
import app.base.ui.FiltersLoadingState;
import app.base.ui.Success;

import kotlin.reflect.KFunction;

import app.search.ui.SortFilterComposables;

import app.permission.CommonUtils;

public final class ReviewsFiltersContent implements Function2 {
    public final /* synthetic */ int kind;
    public final ReviewsFiltersDialogFragment fragment;

    public /* synthetic */ ReviewsFiltersContent(ReviewsFiltersDialogFragment reviewsFiltersDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = reviewsFiltersDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReviewsFiltersDialogFragment reviewsFiltersDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Returns without drawing when the low two bits of the flags equal 2 (for example
                // 2 or 6) and the composer is skipping; a value like 1 or 4 gives 1 or 0 after
                // masking and always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Each value emitted by getRouteSource recomposes this lambda through
                // collectAsState, so the screen follows the view model's current state.
                BaseScreen value = SnapshotStateKt.collectAsState(reviewsFiltersDialogFragment.getViewModel().getRouteSource(), null, composer, 0, 1).getValue();
                if (value instanceof Success) {
                    // Distinct replace-group keys per branch keep the success, loading and error
                    // content in separate groups; each start is matched by an end before the
                    // branch finishes.
                    composer.startReplaceGroup(13988142);
                    SortFilterComposables.showSortFilterList((Success) value, composer, 0);
                    composer.endReplaceGroup();
                } else if (value instanceof FiltersLoadingState) {
                    composer.startReplaceGroup(13990502);
                    SortFilterComposables.showProgressIndicator(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // The state must be the loaded filters, a loading state or an error; anything
                    // else throws.
                    if (!(value instanceof FiltersErrorState)) {
                        // unexpectedValue receives the composer and key 13985483 and returns the
                        // exception thrown here.
                        throw CommonUtils.unexpectedValue(composer, 13985483, false);
                    }
                    composer.startReplaceGroup(13992564);
                    BaseScreenViewModel reviewsFiltersViewModel = reviewsFiltersDialogFragment.getViewModel();
                    // The error branch nests a second group around the remembered retry function,
                    // closed right after the lookup so showRetryError sits only in the outer
                    // group.
                    composer.startReplaceGroup(13992904);
                    // The function object is recreated when the view model instance changes or the
                    // slot is still empty, and reused otherwise, giving showRetryError the same
                    // callback across recompositions.
                    boolean changed = composer.changed(reviewsFiltersViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Calls clearState() (reload) on the view model; the last argument is 1
                        // here, where the details screen passes 0.
                        remembered = new ReceiverFunction(0, reviewsFiltersViewModel, BaseScreenViewModel.class, "clearState", "clearState()V", 0, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction retryFunction = (KFunction) remembered;
                    composer.endReplaceGroup();
                    // The KFunction is passed as a plain Function0, so the retry composable takes
                    // only a no-argument callback.
                    SortFilterComposables.showRetryError((Function0) retryFunction, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                O1_2.e(null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1173112729, true, new ReviewsFiltersContent(reviewsFiltersDialogFragment, 0)), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
