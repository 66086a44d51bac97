package app.di4;

import app.results.ResultKt;

import di.DiModule;

import app.di3.DiModuleInit;

/**
 * Holds one module built once at class load and shared by every caller.
 */
public abstract class AppScopeHolder {
    public static final DiModule sharedScope = ResultKt.toModule(new DiModuleInit(8));
}
