package app.resources11;

import app.result.ResultKt;

import app.di17.DiModuleFactory;

import di.DiModule;

public abstract class Icons {

    /**
     * Built once when the class is first loaded.
     */
    public static final DiModule icons = ResultKt.of(new DiModuleFactory(17));
}
