/*
 * Logs in-app review events through the BaseLogger machinery. The shared INSTANCE carries one
 * fixed identifier made of a display label and a feature tag, and logRequestGenerated writes a
 * single fixed message through the log extension.
 */
package activity.flow;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LoggerExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class InAppReviewLogger extends BaseLogger {
    public static final InAppReviewLogger INSTANCE = new InAppReviewLogger(new LogIdentifier("\u2712\ufe0f App review",
            "com.example.features.appreview.googleplay"), false, null, 6);

    public InAppReviewLogger(LogIdentifier identifier, boolean enabled, Function1 transform, int mask) {
        super(identifier, enabled, transform, mask);
    }

    public final void logRequestGenerated() {
        // The two null arguments are the defaults (no throwable, no details).
        LoggerExtensionsKt.log(this, "In app review request generated", null, null);
    }
}
