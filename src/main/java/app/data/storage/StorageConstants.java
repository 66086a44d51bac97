/*
 * Builds one DiModule from ModuleDeclarations(14) at class load; every reader shares that
 * instance.
 */
package app.data.storage;

import app.modules.ModuleDeclarations;
import app.util.ResultKt;
import di.DiModule;

public abstract class StorageConstants {
    public static final DiModule storageClient;

    static {
        storageClient = ResultKt.createModule(new ModuleDeclarations(14));
    }
}
