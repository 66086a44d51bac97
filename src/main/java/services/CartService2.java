package services;

import di.DiModule;

import dsl.ResultKt;

import app.di.modules.ModuleSetup;

/**
 * Dependency module built once at class initialisation from setup variant four.
 */
public abstract class CartService2
{
    public static final DiModule instance = ResultKt.module(new ModuleSetup(4));
}
