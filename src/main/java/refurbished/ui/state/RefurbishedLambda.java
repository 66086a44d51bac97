/*
 * Compose content lambdas for RefurbishedActivity, chosen by switching_field: 0 renders
 * RefurbishedLambda2.ScreenContent with the TextModel held in the activity's viewModel field, and
 * any other value nests a new case-0 instance inside a composable lambda handed to O1_2.e.
 */
package refurbished.ui.state;

import app.collections3.ComposableLambdaFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.lazy.LazyValue;
import com.jalnerio.features.ecommerce.product.refurbished.RefurbishedActivity;
import com.google.android.gms.internal.measurement.O1_2;
import refurbished.modal.TextModel;
import refurbished.ui.screen.RefurbishedLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefurbishedLambda implements Function2 {

    public final int switching_field;
    public final RefurbishedActivity nope;

    public RefurbishedLambda(RefurbishedActivity refurbishedActivity, int i) {
        this.switching_field = i;
        this.nope = refurbishedActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RefurbishedActivity refurbishedActivity = this.nope;
        switch (switching_field) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                // The body is skipped only if the two lowest flag bits equal 2 and the composer is
                // skipping; for example flags 2 and 6 qualify, while flags 0 or 3 always run the
                // body.
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The model is fetched from the activity's field when this branch runs; a
                    // value of another type would fail the cast.
                    LazyValue<TextModel> lazyValue = (LazyValue<TextModel>) refurbishedActivity.viewModel;
                    TextModel value = lazyValue.getValue();
                    RefurbishedLambda2.ScreenContent(value, composer, 0);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RefurbishedLambda lambda = new RefurbishedLambda(refurbishedActivity, 0);
                    // 587075631 is the composer key for the wrapped case-0 content.
                    ComposableLambdaFactory composableLambda = ComposableLambdaFactory.composableLambda(587075631, composer, lambda);
                    O1_2.e(null, composableLambda, composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
