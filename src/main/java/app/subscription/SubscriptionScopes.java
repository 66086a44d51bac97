package app.subscription;

import di.DiModule;
import app.di19.ModuleConfigurator;
import app.result.ResultKt;

/**
 * Built once at class load and shared by every user.
 */
public abstract class SubscriptionScopes {
    public static final DiModule instance;

    static {
        instance = ResultKt.module(new ModuleConfigurator(2));
    }
}
