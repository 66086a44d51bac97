/*
 * Holds one Koin module, built from ModuleSetup(9) at class load and not created at start.
 */
package app.services.shop;

import app.di.modules.ModuleSetup;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class ShopServiceHolder {
    public static final Module service = ModuleDSLKt.module(false, (Function1) new ModuleSetup(9));
}
