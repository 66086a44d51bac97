package app.dependencies;

import app.di.modules.ModuleSetup;
import app.stacktrace.CoreKt;

import di.DiModule;

public abstract class DependencyRegistry {
    /**
     * Built once at class load from ModuleSetup variant 20.
     */
    public static final DiModule dependencies = CoreKt.buildModule(new ModuleSetup(20));
}
