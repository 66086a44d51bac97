package app.store4;

import di.DiModule;
import dsl.ModuleDsl;
import app.di19.ModuleConfigurator;

public abstract class CacheHolder {
    /**
     * Built once when the class loads, from configurator variant 4.
     */
    public static final DiModule module = ModuleDsl.module(new ModuleConfigurator(4));
}
