package app.registry2;

import di.DiModule;

import app.di15.KoinModuleBlock;

import support.ResultKt;

/**
 * Holds the DI module built from KoinModuleBlock variant 2; the module is created once, when the
 * class is first loaded.
 */
public abstract class ServiceHolder {
    public static final DiModule service = ResultKt.createModule(new KoinModuleBlock(2));
}
