package app.sharing;

import app.di.modules2.ModuleRegistrar;
import di.DiModule;
import dsl.ModuleDsl;

/**
 * Shared dependency module, built once when the class is loaded.
 */
public abstract class ObservableHolder {
    public static final DiModule DEFAULT_OPS;

    static {
        DEFAULT_OPS = ModuleDsl.module(new ModuleRegistrar(22));
    }
}
