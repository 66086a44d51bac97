package app.core.utils;

import di.DiModule;

import modules.ResultKt;

import app.di3.DiModuleInit;

/**
 * Holds a single module built once at class load; the argument 3 picks its initializer block.
 */
public abstract class ServiceLocator {

    public static final DiModule utilProvider = ResultKt.createModule(new DiModuleInit(3));
}
