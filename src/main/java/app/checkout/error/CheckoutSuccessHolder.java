package app.checkout.error;

import modules.ResultKt;

import app.di14.ModuleInitializer;

import di.DiModule;

public abstract class CheckoutSuccessHolder {

    /**
     * A DI module created once, when the class first loads.
     */
    public static final DiModule diModule = ResultKt.createModule(new ModuleInitializer(22));
}
