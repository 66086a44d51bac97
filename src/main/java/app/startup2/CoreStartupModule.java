package app.startup2;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class CoreStartupModule extends BaseLogger {
    public static final CoreStartupModule CORE;

    static {
        // The single CORE instance is created at class load, passing needsInit false and priority
        // 2 to BaseLogger.
        // The attribute lambda was app.injection2.ModuleDefinitions(6), a class that no file holds;
        // until it exists the logger runs with no extra attributes.
        CORE = new CoreStartupModule(new LogIdentifier("App Startup", "com.jalnerio.foundation.core"), false, (Function1) null, 2);
    }

    public CoreStartupModule(LogIdentifier id, boolean needsInit, Function1 appInitializer, int priority) {
        super(id, needsInit, appInitializer, priority);
    }
}
