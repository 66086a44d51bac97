package spacing;

import di.DiModule;

import app.di14.ModuleInitializer;

import support.ResultKt;

public abstract class SpacingDefaults {
    /**
     * DI module built by initializer variant 10.
     */
    public static final DiModule spacing = ResultKt.createModule(new ModuleInitializer(10));
}
