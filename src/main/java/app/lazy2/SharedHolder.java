package app.lazy2;

import di.DiModule;
import dsl.ModuleBuilder;
import app.di5.ModuleInitializer;

public abstract class SharedHolder {
    /**
     * Built once when the class is loaded and shared by all users.
     */
    public static final DiModule sharedValue = ModuleBuilder.build(new ModuleInitializer(5));
}
