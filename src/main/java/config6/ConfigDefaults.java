package config6;

import di.DiModule;

import dsl.ModuleDsl;

import app.di15.KoinModuleBlock;

public abstract class ConfigDefaults {
    /**
     * Module built once at class load, from the block with selector 8.
     */
    public static final DiModule defaults = ModuleDsl.module(new KoinModuleBlock(8));
}
