package app.codec4;

import app.dsl.ModuleDsl;

import di.DiModule;

import app.di.modules2.ModuleRegistrar;

public abstract class SharedCodec {
    /**
     * Created once at class initialization and shared by every reader.
     */
    public static final DiModule sharedInstance = ModuleDsl.module(new ModuleRegistrar(27));
}
