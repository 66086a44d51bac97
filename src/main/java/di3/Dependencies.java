/*
 * Koin module named feature, not created at start, whose definitions come from
 * DependencyModuleLambda(13).
 */
package di3;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di16.DependencyModuleLambda;

public abstract class Dependencies {
   public static final Module feature = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(13));
}
