package config;

import app.di.KoinModuleBlocks;

import di.DiModule;

import dsl.ModuleDsl;

public abstract class TimeoutConfig {
    /**
     * Dependency module holding the timeout bindings.
     */
    public static final DiModule timeout = ModuleDsl.module(new KoinModuleBlocks(29));
}
