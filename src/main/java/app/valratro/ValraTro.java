package app.valratro;

import dsl.ModuleDsl;

import app.di.modules2.ModuleRegistrar;

import di.DiModule;

public abstract class ValraTro {
    /**
     * Registers the module built from registrar variant 4.
     */
    public static final DiModule valraTro = ModuleDsl.module(new ModuleRegistrar(4));
}
