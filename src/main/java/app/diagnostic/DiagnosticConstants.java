package app.diagnostic;

import app.di3.DiModuleInit;

import di.DiModule;

import results.ResultKt;

public abstract class DiagnosticConstants {
    /**
     * Created once when the class loads and shared by every user of this module.
     */
    public static final DiModule lazyDiagnostic = ResultKt.createModule(new DiModuleInit(21));
}
