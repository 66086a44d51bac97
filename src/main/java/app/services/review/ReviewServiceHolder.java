package app.services.review;

import app.di.modules.ModuleSetup;
import app.result.ResultKt;

import di.DiModule;

public abstract class ReviewServiceHolder {
    /**
     * Built once at class load from setup variant 11.
     */
    public static final DiModule service = ResultKt.createModule(new ModuleSetup(11));
}
