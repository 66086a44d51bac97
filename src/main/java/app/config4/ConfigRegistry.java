/*
 * Holds a DI module, built once at class load by CoreKt.buildModule from ModuleSetup(21).
 */
package app.config4;

import app.di.modules.ModuleSetup;
import app.stacktrace.CoreKt;

import di.DiModule;

public abstract class ConfigRegistry {
    public static final DiModule configValues = CoreKt.buildModule(new ModuleSetup(21));
}
