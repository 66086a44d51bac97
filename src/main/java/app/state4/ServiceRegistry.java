package app.state4;

import app.di.modules.ModuleSetup;
import app.stacktrace.CoreKt;

import di.DiModule;

public abstract class ServiceRegistry {
    public static final DiModule services = CoreKt.buildModule(new ModuleSetup(22));
}
