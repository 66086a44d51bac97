package app.lazy.providers;

import app.di.modules.ModuleSetup;
import app.result.ResultKt;

import di.DiModule;

public abstract class NotificationServiceHolder {
    /**
     * Built once at class load from setup variant 10.
     */
    public static final DiModule service = ResultKt.createModule(new ModuleSetup(10));
}
