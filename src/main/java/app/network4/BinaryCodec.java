package app.network4;

import dsl.ModuleDsl;

import app.di.modules2.ModuleRegistrar;

import di.DiModule;

public abstract class BinaryCodec {
    /**
     * Registers the module built from registrar variant 6.
     */
    public static final DiModule binaryCodec = ModuleDsl.module(new ModuleRegistrar(6));
}
