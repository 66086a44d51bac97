package app.ui.toggle;

import app.config7.DiModuleInitializer;

import di.DiModule;

import modules.ResultKt;

public abstract class ToggleStateDefaults {
    /**
     * Module built once when the class loads.
     */
    public static final DiModule defaultState = ResultKt.createDiModule(new DiModuleInitializer(20));
}
