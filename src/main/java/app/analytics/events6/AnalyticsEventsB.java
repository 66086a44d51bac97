/*
 * Builds one Koin module when the class loads, with its definitions supplied by a
 * ModuleConfigurator; the leading false is Koin's createdAtStart flag.
 */
package app.analytics.events6;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di19.ModuleConfigurator;

public abstract class AnalyticsEventsB {
    public static final Module sharedEvents = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(8));
}
