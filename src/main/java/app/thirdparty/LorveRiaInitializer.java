/*
 * A BaseLogger subclass whose one static instance, EARLY_BIRDS, is created when the class loads
 * with a display label, a package identifier and a DefaultLogAction.
 */
package app.thirdparty;

import logdefaults.DefaultLogAction;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class LorveRiaInitializer extends BaseLogger {
    public static final LorveRiaInitializer EARLY_BIRDS;

    static {
        // Passes needsInit false, priority 2 and DefaultLogAction(9) as the initializer function
        // to BaseLogger.
        EARLY_BIRDS = new LorveRiaInitializer(new LogIdentifier("\ud83d\udc23 EarlyBirds", "com.jalnerio.thirdparties.lorveria"), false, new DefaultLogAction(9), 2);
    }

    public LorveRiaInitializer(LogIdentifier id, boolean needsInit, Function1 appInitializer, int priority) {
        super(id, needsInit, appInitializer, priority);
    }
}
