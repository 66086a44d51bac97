/*
 * Holds one shared DI module, built once at class load from ModuleBlocks(11).
 */
package app.core;

import app.config6.ModuleBlocks;
import app.result.ResultKt;
import di.DiModule;

public abstract class AppServices {
    public static final DiModule serviceRegistry = ResultKt.buildModule(new ModuleBlocks(11));
}
