/*
 * Holds one Koin module built at class load from DependencyModuleLambda(2), with createdAtStart
 * set to false.
 */
package app.util.dispatch;

import app.di16.DependencyModuleLambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DispatcherHolder
{
    public static final Module dispatcher = ModuleDSLKt.module(false, (Function1) new DependencyModuleLambda(2));
}
