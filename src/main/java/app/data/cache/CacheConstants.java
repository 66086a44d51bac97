/*
 * Creates one DiModule at class load from ModuleDeclarations(13) via ResultKt.createModule.
 */
package app.data.cache;

import app.modules.ModuleDeclarations;
import app.util.ResultKt;
import di.DiModule;

public abstract class CacheConstants {
    public static final DiModule cacheClient;

    static {
        cacheClient = ResultKt.createModule(new ModuleDeclarations(13));
    }
}
