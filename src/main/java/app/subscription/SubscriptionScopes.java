/*
 * Builds one Koin module at class load from ModuleConfigurator(2); the false argument leaves
 * createdAtStart off.
 */
package app.subscription;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di19.ModuleConfigurator;

public abstract class SubscriptionScopes {
    public static final Module instance;

    static {
        instance = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(2));
    }
}
