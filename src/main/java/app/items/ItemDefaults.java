package app.items;

import di.DiModule;
import app.di5.ModuleInitializer;
import modules.ResultKt;

/**
 * Holds the DI module built from ModuleInitializer variant 9.
 */
public abstract class ItemDefaults {

    public static final DiModule defaultItems = ResultKt.createModule(new ModuleInitializer(9));
}
