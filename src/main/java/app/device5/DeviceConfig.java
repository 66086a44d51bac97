package app.device5;

import di.DiModule;

import app.di14.ModuleInitializer;

import app.runtime.KotlinSupport;

public abstract class DeviceConfig {
    /**
     * Created once when the class initialises, from ModuleInitializer(13), and shared by all
     * callers.
     */
    public static final DiModule lazyHolder = KotlinSupport.lazy(new ModuleInitializer(13));

}
