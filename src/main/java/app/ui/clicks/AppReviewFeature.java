/*
 * Defines the single shared logger for the app review feature, which always reports at warning
 * level.
 */
package app.ui.clicks;

import app.di3.DiModuleInit;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;

import kotlin.jvm.functions.Function1;

public final class AppReviewFeature extends BaseLogger {

    public static final AppReviewFeature appReview;
    public static final LogLevel level2 = LogLevel.WARN;

    @Override
    public final LogLevel getLevel() {
        // The level is fixed at WARN, whatever was passed to the constructor.
        return level2;
    }

    public AppReviewFeature(LogIdentifier logIdentifier, boolean enabled, Function1 additionalAttributes, int mask) {
        super(logIdentifier, enabled, additionalAttributes, mask);
    }

    static {
        // Built once when the class loads: the shared instance is created disabled (false), with
        // mask 2.
        LogIdentifier logIdentifier = new LogIdentifier("✒️ App review", "com.example.features.appreview");
        appReview = new AppReviewFeature(logIdentifier, false, new DiModuleInit(20), 2);
    }
}
