package app.di.modules2;

import di.DiModule;

import factories.Factories;

public abstract class LazyDefaults {
    /**
     * Module built once at class load from the registrar with argument zero.
     */
    public static final DiModule lazyDefaultValue = Factories.module(new ModuleRegistrar(0));
}
