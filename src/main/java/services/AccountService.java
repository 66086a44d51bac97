package services;

import di.DiModule;

import dsl.ResultKt;

import app.di.modules.ModuleSetup;

/**
 * Dependency module built once at class initialisation from setup variant two.
 */
public abstract class AccountService
{
    public static final DiModule instance = ResultKt.module(new ModuleSetup(2));
}
