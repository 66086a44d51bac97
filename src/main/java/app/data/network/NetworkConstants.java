/*
 * Creates one DiModule at class load from ModuleDeclarations(12) via ResultKt.createModule.
 */
package app.data.network;

import app.modules.ModuleDeclarations;
import app.util.ResultKt;
import di.DiModule;

public abstract class NetworkConstants {
    public static final DiModule apiService;

    static {
        apiService = ResultKt.createModule(new ModuleDeclarations(12));
    }
}
