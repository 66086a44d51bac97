/*
 * Builds one Koin module at class load from DiModuleFactory(16); false means its definitions are
 * not created eagerly at start.
 */
package app.services3;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di17.DiModuleFactory;

public abstract class ServiceHolder {
    public static final Module service = ModuleDSLKt.module(false, (Function1) new DiModuleFactory(16));
}
