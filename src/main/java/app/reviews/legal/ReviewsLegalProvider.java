/*
 * Outcome describing how to open the reviews legal dialog: it is unrestricted and does not start a
 * new task, and its route context, launch mode and categories come from shared defaults.
 */
package app.reviews.legal;

import app.auth.AuthIntentReader;
import launchmode.LaunchModesKt;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.review.params.Outcome;

import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsLegalDialogFragment;

import java.util.HashSet;

public final class ReviewsLegalProvider implements Outcome {
    @Override
    public final boolean isRestricted() {
        return false;
    }

    /**
     * Every call returns a separate dialog instance, so two callers never share one fragment.
     */
    @Override
    public final Object getPayload() {
        // The dialog itself, as its twin ReviewsSortDialog has it: R8's moved companion factory
        // (newInstance) gave a new fragment with no arguments.
        return new ReviewsLegalDialogFragment();
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final HashSet getCategories() {
        return LaunchModesKt.defaultCategories();
    }
}
