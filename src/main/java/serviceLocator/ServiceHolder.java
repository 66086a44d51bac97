package serviceLocator;

import app.di16.DependencyModuleLambda;
import di.DiModule;
import shared.SharedFactories;

public abstract class ServiceHolder {

    public static final DiModule module;

    static {
        DependencyModuleLambda lambda = new DependencyModuleLambda(15);
        // The module is built once, when this class is first initialized.
        module = SharedFactories.createModule(lambda);
    }
}
