package app.service.locator2;

import dsl.ResultKt;

import app.di.modules2.ModuleRegistrar;

import di.DiModule;

public abstract class ServiceLocator {
    public static final DiModule service;

    static {
        // Built once, when this class is first initialized.
        service = ResultKt.module(new ModuleRegistrar(12));
    }
}
