package palette;

import di.DiModule;

import app.di14.ModuleInitializer;

import support.ResultKt;

public abstract class PaletteDefaults {
    /**
     * DI module built by initializer variant 11.
     */
    public static final DiModule palette = ResultKt.createModule(new ModuleInitializer(11));
}
