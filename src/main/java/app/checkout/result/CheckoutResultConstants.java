package app.checkout.result;

import modules.ResultKt;

import app.di14.ModuleInitializer;

import di.DiModule;

public abstract class CheckoutResultConstants {
    /**
     * A DI module created once, when the class first loads.
     */
    public static final DiModule defaultCheckoutState = ResultKt.createModule(new ModuleInitializer(21));
}
