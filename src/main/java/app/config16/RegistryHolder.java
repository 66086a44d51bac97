package app.config16;

import di.DiModule;

import app.di14.ModuleInitializer;

import app.runtime.KotlinSupport;

public abstract class RegistryHolder {
    /**
     * Created once at class initialisation from ModuleInitializer(15) and shared by all callers.
     */
    public static final DiModule lazyHolder = KotlinSupport.lazy(new ModuleInitializer(15));

}
