package app.reviews.ui;

import Z0.l_2;
import Z0.p_2;

import app.runtime.ComposerEmpty;
import app.runtime.Composables;

import app.lazy.LazyValue;

import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment;
import com.google.android.gms.internal.measurement.O1_2;

import app.collections3.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reviews.filters.ProductOfferState;
import app.reviews.filters.ReviewsFiltersState;
import app.reviews.filters.ReviewsFiltersViewModelHost;
import app.reviews.filters.ReviewsFiltersLoading;
import app.reviews.filters.ReviewsFiltersError;

import app.reflect.RetryFunction;

import app.fragment.FragmentKey;

import app.search.ui.SortFilterComposables;

import app.permission.CommonUtils;

/**
 * kind 0 shows the filter list for the current state; any other kind wraps kind 0 in O1_2.e.
 */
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
                l_2 composer = (l_2) obj;
                // Returns early when the flags say nothing changed and the composer can skip.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        return Unit.a;
                    }
                }
                FragmentKey fragmentKey = ReviewsFiltersDialogFragment.fragmentKey;
                // collectState turns the view model state into composable state, so each new state
                // value runs this body again.
                ReviewsFiltersState value = (ReviewsFiltersState) Composables.collectState(((ReviewsFiltersViewModelHost) ((LazyValue) reviewsFiltersDialogFragment.viewModelLazy).getValue()).getState(), composer).getValue();
                // Each branch opens its own group key, so switching from loading to the list or to
                // the error view swaps the content cleanly.
                if (value instanceof ProductOfferState) {
                    p_2 composerImpl2 = (p_2) composer;
                    composerImpl2.Q(13988142);
                    SortFilterComposables.showSortFilterList((ProductOfferState) value, composerImpl2, 0);
                    composerImpl2.p(false);
                } else if (value instanceof ReviewsFiltersLoading) {
                    p_2 composerImpl3 = (p_2) composer;
                    composerImpl3.Q(13990502);
                    SortFilterComposables.showProgressIndicator(composerImpl3, 0);
                    composerImpl3.p(false);
                } else {
                    // The state must be a product offer, a loading state or an error; anything
                    // else throws.
                    if (!(value instanceof ReviewsFiltersError)) {
                        throw CommonUtils.unexpectedValue((p_2) composer, 13985483, false);
                    }
                    p_2 composerImpl4 = (p_2) composer;
                    composerImpl4.Q(13992564);
                    ReviewsFiltersViewModelHost reviewsFiltersViewModelHost = (ReviewsFiltersViewModelHost) ((LazyValue) reviewsFiltersDialogFragment.viewModelLazy).getValue();
                    composerImpl4.Q(13992904);
                    // The retry reference is rebuilt only when the view model instance differs
                    // from the one stored before.
                    boolean changed = composerImpl4.f(reviewsFiltersViewModelHost);
                    Object remembered = composerImpl4.G();
                    if (changed || remembered == ComposerEmpty.SENTINEL) {
                        // Calls retry() on ReviewsFiltersViewModelHost; the last argument is 1
                        // here, where the details screen passes 0.
                        remembered = new ReceiverFunction(0, reviewsFiltersViewModelHost, ReviewsFiltersViewModelHost.class, "retry", "retry()V", 0, 1);
                        composerImpl4.a0(remembered);
                    }
                    RetryFunction retryFunction = (RetryFunction) remembered;
                    composerImpl4.p(false);
                    SortFilterComposables.showRetryError((Function0) retryFunction, composerImpl4, 0);
                    // Closes the branch group; the p(false) just before it closed the inner
                    // remember group.
                    composerImpl4.p(false);
                }
                return Unit.a;
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl5 = (p_2) composer2;
                    if (composerImpl5.x()) {
                        composerImpl5.K();
                        return Unit.a;
                    }
                }
                // Runs kind 0 inside O1_2.e with the same fragment.
                O1_2.e(null, ComposableLambdaFactory.create(1173112729, composer2, new ReviewsFiltersContent(reviewsFiltersDialogFragment, 0)), composer2, 48, 1);
                return Unit.a;
        }
    }
}
