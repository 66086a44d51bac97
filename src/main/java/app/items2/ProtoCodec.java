package app.items2;

import dsl.ModuleDsl;

import app.di.modules2.ModuleRegistrar;

import di.DiModule;

public abstract class ProtoCodec {
    /**
     * Registers the module built from registrar variant 5.
     */
    public static final DiModule protoCodec = ModuleDsl.module(new ModuleRegistrar(5));
}
