/*
 * Dialog content for the review details fragment, picked by kind. Any kind other than 0 wraps a
 * new kind-0 instance in a tracked composable lambda keyed -1605113205 and passes it to O1_2.e.
 * Kind 0 collects the view model's state and shows the details, a progress indicator or a retry
 * error, throwing for any other state.
 */
package app.reviews.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment;
import com.google.android.gms.internal.measurement.O1_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.base6.EmptyBase;
import app.base6.BaseViewModelHost;
import app.base6.ReviewsDetailsSuccess;
import app.base6.ReviewsDetailsLoading;
import app.base6.ReviewsDetailsError;

import kotlin.reflect.KFunction;

import app.reviews.details.ReviewsDetailsComposables;

import app.permission.CommonUtils;

public final class ReviewsDetailsContent implements Function2 {
    public final /* synthetic */ int kind;
    public final ReviewsDetailsDialogFragment fragment;

    public /* synthetic */ ReviewsDetailsContent(ReviewsDetailsDialogFragment reviewsDetailsDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = reviewsDetailsDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the body when the low two bits of the flags equal 2 (6 & 3 = 2) and the
                // composer reports it is skipping, leaving the previous output in place.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ReviewsDetailsDialogFragment reviewsDetailsDialogFragment = this.fragment;
                // collectAsState turns the view model's state flow into Compose state, so each new
                // value recomposes this lambda and reruns the branch choice below.
                EmptyBase value = (EmptyBase) SnapshotStateKt.collectAsState(reviewsDetailsDialogFragment.getViewModel().getState(), null, composer, 0, 1).getValue();
                if (value instanceof ReviewsDetailsSuccess) {
                    // Each branch opens its own replace group with a distinct key and closes it
                    // before leaving, so switching between success, loading and error replaces the
                    // old content instead of reusing its slots.
                    composer.startReplaceGroup(318415733);
                    ReviewsDetailsComposables.showReviewDetails((ReviewsDetailsSuccess) value, composer, 0);
                    composer.endReplaceGroup();
                } else if (value instanceof ReviewsDetailsLoading) {
                    composer.startReplaceGroup(318418093);
                    ReviewsDetailsComposables.showProgressIndicator(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(value instanceof ReviewsDetailsError)) {
                        // A state of none of the three known types makes
                        // CommonUtils.unexpectedValue build an exception, which is thrown here.
                        throw CommonUtils.unexpectedValue(composer, 318413074, false);
                    }
                    composer.startReplaceGroup(318420155);
                    BaseViewModelHost baseViewModelHost = reviewsDetailsDialogFragment.getViewModel();
                    composer.startReplaceGroup(318420495);
                    // The retry function is rebuilt only when the view model instance differs from
                    // the last one seen or nothing is remembered yet; otherwise the same object is
                    // reused, so showRetryError gets a stable callback.
                    boolean changed = composer.changed(baseViewModelHost);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Names retry() on this view model by method name and JVM signature.
                        remembered = new ReceiverFunction(0, baseViewModelHost, BaseViewModelHost.class, "retry", "retry()V", 0, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction retryFunction = (KFunction) remembered;
                    composer.endReplaceGroup();
                    ReviewsDetailsComposables.showRetryError((Function0) retryFunction, composer, 0);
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
                O1_2.e(null, (Function2) ComposableLambdaKt.composableLambda(composer2, -1605113205, true, new ReviewsDetailsContent(this.fragment, 0)), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
