/*
 * Composable content for GradeDescriptionActivity, with two bodies chosen by lambdaId. Any id
 * other than 0 draws an outer wrapper that passes a lambdaId-0 instance, wrapped by
 * ComposableLambdaFactory.create, to O1_2.e. Id 0 draws ViewModelContent for the activity's view
 * model, read through its LazyValue.
 */
package app.grade.modal;

import app.cart.util.CartScreenUtilsKt;

import app.collections3.ComposableLambdaFactory;

import composer.UiComposer;
import composer.UiComposerImpl;

import app.ui.screens.BaseStatefulScreen;

import values.LazyValue;

import com.jalnerio.features.ecommerce.product.gradedescription.ui.GradeDescriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradeDescriptionContent implements Function2 {
    public final int lambdaId;
    public final GradeDescriptionActivity activity;

    public GradeDescriptionContent(GradeDescriptionActivity gradeDescriptionActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        activity = gradeDescriptionActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        UiComposerImpl composerImpl;
        GradeDescriptionActivity gradeDescriptionActivity = activity;
        switch (lambdaId) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The body is skipped only when the two low bits of the changed int equal 2 and
                // the composer reports canSkip: 6 & 3 is 2, but 7 & 3 is 3, which always runs the
                // body.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipGroup();
                        return Unit.INSTANCE;
                    }
                }
                int i = GradeDescriptionActivity.noFlags;
                // getValue on the lazy holder yields the view model, which is cast to
                // BaseStatefulScreen; 0 is passed as its changed flags.
                CartScreenUtilsKt.ViewModelContent((BaseStatefulScreen) ((LazyValue) gradeDescriptionActivity.viewModel).getValue(), composer, 0);
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    composerImpl = (UiComposerImpl) composer2;
                    if (composerImpl.canSkip()) {
                        composerImpl.skipGroup();
                        return Unit.INSTANCE;
                    }
                }
                com.google.android.gms.internal.measurement.O1_2.e(null, ComposableLambdaFactory.create(-934667141, composer2, new GradeDescriptionContent(gradeDescriptionActivity, 0)), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
