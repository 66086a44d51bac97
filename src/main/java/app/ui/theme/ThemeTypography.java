package app.ui.theme;

import app.config7.DiModuleInitializer;

import di.DiModule;

import modules.ResultKt;

public abstract class ThemeTypography {
    /**
     * Module built once when the class loads.
     */
    public static final DiModule typography = ResultKt.createDiModule(new DiModuleInitializer(21));
}
