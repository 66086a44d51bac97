/*
 * Creates one DiModule at class load from ModuleDeclarations(16) via ResultKt.createModule.
 */
package app.di7;

import app.modules.ModuleDeclarations;
import app.util.ResultKt;
import di.DiModule;

public abstract class RetryConstants {
    public static final DiModule retryPolicy;

    static {
        retryPolicy = ResultKt.createModule(new ModuleDeclarations(16));
    }
}
