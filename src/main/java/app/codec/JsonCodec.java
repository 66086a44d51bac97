package app.codec;

import dsl.ModuleDsl;

import app.di.modules2.ModuleRegistrar;

import di.DiModule;

public abstract class JsonCodec {
    /**
     * Registers the module built from registrar variant 3.
     */
    public static final DiModule jsonCodec = ModuleDsl.module(new ModuleRegistrar(3));
}
