/*
 * Declares the reviews feature logger as a BaseLogger subclass with one shared static instance.
 */
package app.reviews.resources;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.di13.ModuleLambda;

import kotlin.jvm.functions.Function1;

public final class ReviewsFeatureModule extends BaseLogger {
    /**
     * The instance is created at class load with the display name and package identifier, false, a
     * ModuleLambda built with 4, and 2.
     */
    public static final ReviewsFeatureModule reviews = new ReviewsFeatureModule(
            new LogIdentifier("Reviews", "com.jalnerio.features.ecommerce.reviews"), false, new ModuleLambda(4), 2);

    public ReviewsFeatureModule(LogIdentifier logIdentifier, boolean flag, Function1 function1, int defaults) {
        super(logIdentifier, flag, function1, defaults);
    }
}
