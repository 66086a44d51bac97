package app.theme4;

import app.config7.DiModuleInitializer;
import di.DiModule;
import factory.ModuleFactory;

public abstract class AppTheme {
    /**
     * Built once when AppTheme is first loaded and shared by every caller; the argument 19 is
     * passed through to the initializer unchanged.
     */
    public static final DiModule theme = ModuleFactory.create(new DiModuleInitializer(19));
}
