/*
 * Builds one DI module from ModuleBlocks(22) during class initialization and shares it through a
 * static field.
 */
package app.continuation2;

import app.config6.ModuleBlocks;
import app.util.ResultKt;
import di.DiModule;

public abstract class SharedLoaders {
    public static final DiModule sharedValue;

    static {
        sharedValue = ResultKt.createModule(new ModuleBlocks(22));
    }
}
