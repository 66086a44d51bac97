package app.checkout.state;

import modules.ResultKt;

import app.di14.ModuleInitializer;

import di.DiModule;

public abstract class CheckoutStateHolder {
    /**
     * A DI module created once, when the class first loads.
     */
    public static final DiModule pendingState = ResultKt.createModule(new ModuleInitializer(23));
}
