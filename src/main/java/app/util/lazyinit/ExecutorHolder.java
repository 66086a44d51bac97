/*
 * Holds one Koin module built at class load from DependencyModuleLambda(3), with createdAtStart
 * set to false.
 */
package app.util.lazyinit;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ExecutorHolder
{
    public static final Module lazyValue = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(3));
}
