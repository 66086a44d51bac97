package app.services.shop;

import app.di.modules.ModuleSetup;
import app.result.ResultKt;

import di.DiModule;

public abstract class ShopServiceHolder {
    /**
     * Built once at class load from setup variant 9.
     */
    public static final DiModule service = ResultKt.createModule(new ModuleSetup(9));
}
