package app.config10;

import modules.ModuleBuilders;

import di.DiModule;

import app.di14.ModuleInitializer;

public abstract class ConfigConstants {
    /**
     * Module built once, when the class is first loaded.
     */
    public static final DiModule MODULE = ModuleBuilders.module(new ModuleInitializer(16));
}
