/*
 * Holds one Koin module, created once at class load from the ModuleSetup declarations with
 * selector 4.
 */
package services;



import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class CartService2
{
    public static final Module instance = ModuleDSLKt.module(false, (Function1) new ModuleSetup(4));
}
