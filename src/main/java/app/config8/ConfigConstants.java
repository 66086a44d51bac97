/*
 * Builds a single DiModule at class load by passing ModuleDeclarations(17) to
 * ResultKt.createModule.
 */
package app.config8;

import app.modules.ModuleDeclarations;
import app.util.ResultKt;
import di.DiModule;

public abstract class ConfigConstants {
    public static final DiModule configLoader;

    static {
        configLoader = ResultKt.createModule(new ModuleDeclarations(17));
    }
}
