package app.di3;

import di.DiModule;

import dsl.ModuleDsl;

public abstract class DefaultSettings {
    /**
     * Dependency module for the default settings.
     */
    public static final DiModule defaultSettingsModule = ModuleDsl.module(new DiModuleInit(0));
}
