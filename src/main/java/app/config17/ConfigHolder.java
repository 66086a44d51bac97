/*
 * Builds one Koin module when the class initializes, from DiModuleFactory(10), with Koin's
 * createdAtStart flag set to false.
 */
package app.config17;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di17.DiModuleFactory;

public abstract class ConfigHolder {
    public static final Module sharedValue = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(10));
}
