/*
 * Builds one Koin module when the class initializes, from DiModuleFactory(11), with createdAtStart
 * set to false.
 */
package app.settings4;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di17.DiModuleFactory;

public abstract class SettingsConfigHolder {
    public static final Module sharedValue = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(11));
}
