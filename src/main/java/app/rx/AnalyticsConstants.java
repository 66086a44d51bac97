/*
 * Creates one DiModule at class load from ModuleDeclarations(15) via ResultKt.createModule.
 */
package app.rx;

import app.modules.ModuleDeclarations;
import app.util.ResultKt;
import di.DiModule;

public abstract class AnalyticsConstants {
    public static final DiModule analyticsClient;

    static {
        analyticsClient = ResultKt.createModule(new ModuleDeclarations(15));
    }
}
